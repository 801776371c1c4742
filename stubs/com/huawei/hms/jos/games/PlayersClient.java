// Stand-in for the Huawei Games SDK, not the SDK itself: the players client, kept in memory in place of
// Huawei's game and sign-in service. signIn and trialTimeout are the host's part.
package com.huawei.hms.jos.games;

import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.GameTrialProcess;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;

/**
 * A class holding state in memory; Huawei's PlayersClient is an interface whose calls go to the
 * game service, and it has no signIn or trialTimeout.
 */
public class PlayersClient {

    public static final int NOT_SIGNED_IN = 7001;
    public static final int NO_CACHED_PLAYER = 7002;
    public static final int EMPTY_PARAMETER = 7003;

    private Player player;
    private boolean realNameChecked;
    private String cachedPlayerId;
    private GameTrialProcess gameTrialProcess;
    private AppPlayerInfo appPlayerInfo;

    /** Signs a player in, as the sign-in service would. */
    public void signIn(Player player, boolean isRealNameChecked) {
        this.player = player;
        this.realNameChecked = isRealNameChecked;
    }

    /** The service's trial timer runs out. */
    public void trialTimeout() {
        if (gameTrialProcess != null) {
            gameTrialProcess.onTrialTimeout();
        }
    }

    public Task<Player> getGamePlayer() {
        return getGamePlayer(false);
    }

    public Task<Player> getGamePlayer(boolean isRealNameChecked) {
        return new Task<>(() -> {
            if (player == null) {
                throw new ApiException(NOT_SIGNED_IN, "no player is signed in");
            }
            cachedPlayerId = player.getPlayerId();
            if (isRealNameChecked && gameTrialProcess != null) {
                gameTrialProcess.onCheckRealNameResult(realNameChecked);
            }
            return player;
        });
    }

    public Task<String> submitPlayerEvent(String playerId, String eventId, String upValue) {
        return new Task<>(() -> {
            requireNotEmpty("playerId", playerId);
            requireNotEmpty("eventId", eventId);
            // Echoes the arguments as JSON; Huawei's service answers with its own data instead.
            return "{\"playerId\":\"" + playerId + "\",\"eventId\":\"" + eventId + "\",\"upValue\":\"" + upValue + "\"}";
        });
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String playerId) {
        return new Task<>(() -> {
            requireNotEmpty("playerId", playerId);
            return new PlayerExtraInfo(playerId);
        });
    }

    public Task<String> getCachePlayerId() {
        return new Task<>(() -> {
            if (cachedPlayerId == null) {
                throw new ApiException(NO_CACHED_PLAYER, "no player id is cached");
            }
            return cachedPlayerId;
        });
    }

    public Task<Void> savePlayerInfo(AppPlayerInfo appPlayerInfo) {
        return new Task<>(() -> {
            if (appPlayerInfo == null) {
                throw new IllegalArgumentException("appPlayerInfo is null");
            }
            this.appPlayerInfo = appPlayerInfo;
            return null;
        });
    }

    public void setGameTrialProcess(GameTrialProcess gameTrialProcess) {
        this.gameTrialProcess = gameTrialProcess;
    }

    private static void requireNotEmpty(String name, String value) throws ApiException {
        if (TextUtils.isEmpty(value)) {
            throw new ApiException(EMPTY_PARAMETER, name + " is empty");
        }
    }
}
