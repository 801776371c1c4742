// Stand-in for the Huawei Games SDK, not the SDK itself: the signed-in player.
package com.huawei.hms.jos.games.player;

/**
 * Huawei's Player has more fields than these three.
 */
public class Player {

    private final String playerId;
    private final String displayName;
    private final int level;

    public Player(String playerId, String displayName, int level) {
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
