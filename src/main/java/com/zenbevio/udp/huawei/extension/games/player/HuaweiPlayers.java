/*
 * Bridges the Huawei HMS Games players client to the SDK's own callback interfaces. Each method
 * gets a players client from the given Activity, starts one asynchronous HMS call and attaches
 * success and failure listeners that forward the outcome to the caller's callback. Failures become
 * a Result: an ApiException gives its status code and message and is logged, and any other
 * exception gives a bare Result(-1). The class keeps no state between calls. setGameTrialProcess
 * does not start a Task; it registers a listener object with the client instead.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import android.app.Activity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.GameTrialProcess;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.extra.ExtrasCallback;
import com.zenbevio.udp.extension.sdk.utils.Logger;
import com.zenbevio.udp.huawei.extension.games.event.PlayerAdapter;

/**
 * Has no fields, so one instance can serve every call, and nothing carries over from one request
 * to the next.
 */
public class HuaweiPlayers {

    /**
     * get player info
     *
     * @param activity
     * @param callback
     */
    public void getGamePlayer(Activity activity, final ExtrasCallback.OnGetPlayer callback) {
        // Returns as soon as the request is started; the player arrives later on one of the
        // listeners chained onto the returned task.
        Games.getPlayersClient(activity).getGamePlayer()
                .addOnSuccessListener(new OnSuccessListener<Player>() {
                    @Override
                    public void onSuccess(Player player) {
                        if (callback != null) {
                            // Converts the HMS Player into the SDK's player type through the
                            // PlayerAdapter singleton before handing it over. With a null callback
                            // the player is simply dropped.
                            callback.onSuccess(PlayerAdapter.getInstance().adapt(player));
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Result result;
                        // Only an ApiException carries a status code. For example, an ApiException
                        // with status N logs "status: N" and yields Result(N, message), while any
                        // other exception yields Result(-1) with no message and no log line.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            Logger.logError("Extras module, getPlayerInfo failed, status: " + apiException.getStatusCode());
                            result = new Result(apiException.getStatusCode(), e.getMessage());
                        } else {
                            result = new Result(-1);
                        }
                        if (callback != null) {
                            // The original exception goes out with the Result, so a caller can
                            // still inspect the cause behind a -1.
                            callback.onFailure(e, result);
                        }
                    }
                });
    }

    /**
     * get player info
     *
     * @param activity
     * @param isRealNameChecked
     * @param callback
     */
    public void getGamePlayer(Activity activity, boolean isRealNameChecked, final ExtrasCallback.OnGetPlayer callback) {
        // Same flow as the one-argument overload, except that isRealNameChecked is passed straight
        // through to the HMS request. The success and failure handling is identical.
        Games.getPlayersClient(activity).getGamePlayer(isRealNameChecked)
                .addOnSuccessListener(new OnSuccessListener<Player>() {
                    @Override
                    public void onSuccess(Player player) {
                        if (callback != null) {
                            callback.onSuccess(PlayerAdapter.getInstance().adapt(player));
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Result result;
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            Logger.logError("Extras module, getPlayerInfo failed, status: " + apiException.getStatusCode());
                            result = new Result(apiException.getStatusCode(), e.getMessage());
                        } else {
                            result = new Result(-1);
                        }
                        if (callback != null) {
                            callback.onFailure(e, result);
                        }
                    }
                });
    }

    /**
     * submit player event
     *
     * @param activity
     * @param playerId
     * @param eventId
     * @param upValue
     * @param callback
     */
    public void submitPlayerEvent(Activity activity, String playerId, String eventId, String upValue, final PlayersCallback.OnSubmitPlayerEvent callback) {
        // The task is kept in a local so that the success and failure listeners can be attached in
        // two separate statements. Both are registered on the same task, and the outcome the task
        // reaches decides which one runs.
        Task<String> task = Games.getPlayersClient(activity).submitPlayerEvent(playerId, eventId, upValue);
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    // The string from HMS is passed on unchanged; no adapter is applied here,
                    // unlike for the player object.
                    callback.onSuccess(result);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    // These player methods log the status as "rtnCode:<code>", whereas
                    // getGamePlayer logs "status: <code>". The Result sent to the callback has the
                    // same shape in both cases.
                    String msg = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("players module, submitPlayerEvent failed " + msg);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * get PlayerExtraInfo
     *
     * @param activity
     * @param playerId
     * @param callback
     */
    public void getPlayerExtraInfo(Activity activity, String playerId, final PlayersCallback.OnPlayerExtraInfo callback) {
        Task<PlayerExtraInfo> task = Games.getPlayersClient(activity).getPlayerExtraInfo(playerId);
        task.addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
            @Override
            public void onSuccess(PlayerExtraInfo playerExtraInfo) {
                if (callback != null) {
                    // Hands over the HMS PlayerExtraInfo object itself, so implementers of this
                    // callback work directly with the HMS type.
                    callback.onSuccess(playerExtraInfo);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String msg = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("players module, getPlayerExtraInfo failed " + msg);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * get cached playerId
     *
     * @param activity
     * @param callback
     */
    public void getCachePlayerId(Activity activity, final PlayersCallback.OnCachePlayerId callback) {
        // Takes no player id; the client is asked for the id it already holds, and the success
        // path delivers that string, or whatever the client returns, as is.
        Task<String> task = Games.getPlayersClient(activity).getCachePlayerId();
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String playerId) {
                if (callback != null) {
                    callback.onSuccess(playerId);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String msg = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("players module, getCachePlayerId failed " + msg);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * save player info
     *
     * @param activity
     * @param appPlayerInfo
     * @param callback
     */
    public void savePlayerInfo(Activity activity, AppPlayerInfo appPlayerInfo, final PlayersCallback.OnSavePlayerInfo callback) {
        // The task is typed Void, so success carries no value, and the callback's onSuccess is
        // called with no arguments.
        Task<Void> task = Games.getPlayersClient(activity).savePlayerInfo(appPlayerInfo);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String msg = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("players module, savePlayerInfo failed " + msg);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * setGameTrialProcess
     *
     * @param activity
     * @param callback
     */
    public void setGameTrialProcess(Activity activity, final PlayersCallback.OnGameTrialProcess callback) {
        // Registers a GameTrialProcess listener with the client rather than waiting for a Task, so
        // the callback is captured here and is invoked whenever the client reports trial or
        // real-name events.
        Games.getPlayersClient(activity).setGameTrialProcess(new GameTrialProcess() {
            @Override
            public void onTrialTimeout() {
                if (callback != null) {
                    // Forwards the trial-timeout notice. A null callback makes this a no-op, and
                    // the listener is still registered.
                    callback.onTrialTimeout();
                }
            }

            @Override
            public void onCheckRealNameResult(boolean isCheckedRealName) {
                if (callback != null) {
                    // Passes the real-name check flag through unchanged.
                    callback.onCheckRealNameResult(isCheckedRealName);
                }
            }
        });
    }
}
