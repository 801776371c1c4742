/*
 * Declares the callbacks through which the players module reports each call. Each has one success
 * method carrying the platform's value and one failure method carrying the exception and its
 * Result. The trial listener is the exception: it has no failure path and instead receives the
 * timeout report and the real-name check result.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.Result;

/**
 * Callbacks of the players module.
 */
public interface PlayersCallback {

    interface OnSubmitPlayerEvent {
        void onSuccess(String result);

        void onFailure(Exception e, Result result);
    }

    interface OnPlayerExtraInfo {
        void onSuccess(PlayerExtraInfo playerExtraInfo);

        void onFailure(Exception e, Result result);
    }

    interface OnCachePlayerId {
        void onSuccess(String playerId);

        void onFailure(Exception e, Result result);
    }

    interface OnSavePlayerInfo {
        void onSuccess();

        void onFailure(Exception e, Result result);
    }

    interface OnGameTrialProcess {
        void onTrialTimeout();

        void onCheckRealNameResult(boolean isCheckedRealName);
    }
}
