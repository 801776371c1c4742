/*
 * Copies a Huawei player's id, display name and level into the SDK's PlayerInfo, through one
 * shared instance that keeps no state.
 */
package com.zenbevio.udp.huawei.extension.games.event;

import com.huawei.hms.jos.games.player.Player;
import com.zenbevio.udp.extension.sdk.games.extra.PlayerInfo;

/**
 * Converts the Huawei player into the SDK's PlayerInfo.
 */
public class PlayerAdapter {

    private static final PlayerAdapter INSTANCE = new PlayerAdapter();

    public static PlayerAdapter getInstance() {
        return INSTANCE;
    }

    public PlayerInfo adapt(Player player) {
        // A null player throws NullPointerException here, since its getters are called without a
        // check.
        return new PlayerInfo(player.getPlayerId(), player.getDisplayName(), player.getLevel());
    }
}
