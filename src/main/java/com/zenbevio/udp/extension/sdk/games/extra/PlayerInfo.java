/*
 * Immutable holder of a player's id, display name and level in the SDK's own type, so callers of
 * the extras module need no platform player class; PlayerAdapter fills it from a Huawei player.
 */
package com.zenbevio.udp.extension.sdk.games.extra;

/**
 * The SDK's own player, independent of any platform's player type.
 */
public class PlayerInfo {

    private final String playerId;
    private final String displayName;
    private final int level;

    public PlayerInfo(String playerId, String displayName, int level) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.level = level;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getLevel() {
        return level;
    }
}
