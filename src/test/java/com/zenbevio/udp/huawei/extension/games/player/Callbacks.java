/*
 * Test double that implements every callback interface of the players and extras modules at once,
 * turning each call into one text line appended to got so that a test can compare the whole
 * ordered list. A subclass may override add to print each line instead of recording it, as the
 * example does.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.extra.ExtrasCallback;
import com.zenbevio.udp.extension.sdk.games.extra.PlayerInfo;

import java.util.ArrayList;
import java.util.List;

/** Writes down, in order, a line for whatever reaches any of the callbacks. */
class Callbacks implements ExtrasCallback.OnGetPlayer, PlayersCallback.OnSubmitPlayerEvent,
        PlayersCallback.OnPlayerExtraInfo, PlayersCallback.OnCachePlayerId, PlayersCallback.OnSavePlayerInfo,
        PlayersCallback.OnGameTrialProcess {

    final List<String> got = new ArrayList<>();

    void add(String line) {
        got.add(line);
    }

    @Override
    public void onSuccess(PlayerInfo playerInfo) {
        add("player " + playerInfo.getPlayerId() + ", " + playerInfo.getDisplayName() + ", level " + playerInfo.getLevel());
    }

    /**
     * One method serves both OnSubmitPlayerEvent and OnCachePlayerId, because their success
     * signatures are identical, so a cached player id also shows up as "answer".
     */
    @Override
    public void onSuccess(String result) {
        add("answer " + result);
    }

    @Override
    public void onSuccess(PlayerExtraInfo playerExtraInfo) {
        add("extra info of " + playerExtraInfo.getPlayerId());
    }

    @Override
    public void onSuccess() {
        add("saved");
    }

    @Override
    public void onFailure(Exception e, Result result) {
        // Serves the onFailure of every interface alike; a Result built without a message prints
        // as "null", as in "-1 null".
        add(e.getClass().getSimpleName() + " -> " + result.getCode() + " " + result.getMessage());
    }

    @Override
    public void onTrialTimeout() {
        add("trial timeout");
    }

    @Override
    public void onCheckRealNameResult(boolean isCheckedRealName) {
        add("real-name checked " + isCheckedRealName);
    }
}
