// Stand-in for the Huawei Games SDK, not the SDK itself: the extra info of one player.
package com.huawei.hms.jos.games.player;

/**
 * Huawei's class holds more fields.
 */
public class PlayerExtraInfo {

    private final String playerId;

    public PlayerExtraInfo(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
