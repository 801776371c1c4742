/*
 * Declares the callback through which a player lookup delivers the SDK's PlayerInfo, or an
 * exception together with its Result.
 */
package com.zenbevio.udp.extension.sdk.games.extra;

import com.zenbevio.udp.extension.sdk.Result;

/**
 * Callbacks of the extras module.
 */
public interface ExtrasCallback {

    interface OnGetPlayer {
        void onSuccess(PlayerInfo playerInfo);

        void onFailure(Exception e, Result result);
    }
}
