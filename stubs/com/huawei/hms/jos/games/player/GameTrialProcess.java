// Stand-in for the Huawei Games SDK, not the SDK itself: the listener of the game trial.
package com.huawei.hms.jos.games.player;

public interface GameTrialProcess {
    void onTrialTimeout();

    void onCheckRealNameResult(boolean isCheckedRealName);
}
