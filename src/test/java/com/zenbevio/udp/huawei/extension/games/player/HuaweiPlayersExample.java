/*
 * Calls each HuaweiPlayers method once against the in-memory players client under Robolectric and
 * prints every callback line and error log. It ends with a failing call and a call that has no
 * callback.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import android.app.Activity;

import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not a test: does the UDP caller's part, with Robolectric as the Android host and the
 * stand-in in stubs/ as the Huawei Games service, and prints what reaches each callback.
 * Run it with: mvn -B -q test -Dtest=HuaweiPlayersExample
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPlayersExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends the log output Robolectric captures to stdout, so Logger's error lines appear
        // between the callback lines.
        ShadowLog.stream = System.out;
        // Games returns the same client for this activity on every call, so the sign-in below is
        // seen by later calls made with this activity.
        PlayersClient client = Games.getPlayersClient(activity);
        client.signIn(new Player("player-42", "Ada", 12), true);
        // Overrides add so each line is printed instead of collected.
        Callbacks print = new Callbacks() {
            @Override
            void add(String line) {
                System.out.println(line);
            }
        };

        HuaweiPlayers players = new HuaweiPlayers();
        // Registers the trial listener first, so that the real-name check on the next line but one
        // has somewhere to report, and so does the later timeout.
        players.setGameTrialProcess(activity, print);
        players.getGamePlayer(activity, print);
        players.getGamePlayer(activity, true, print);
        players.submitPlayerEvent(activity, "player-42", "level-up", "13", print);
        players.getPlayerExtraInfo(activity, "player-42", print);
        // This succeeds only because a getGamePlayer call above cached the signed-in player's id.
        players.getCachePlayerId(activity, print);
        players.savePlayerInfo(activity, new AppPlayerInfo(), print);
        client.trialTimeout();

        // An empty player id fails with an ApiException, which is printed via onFailure and
        // logged.
        players.getPlayerExtraInfo(activity, "", print);
        // With a null callback the call still returns normally, as the next line shows.
        players.submitPlayerEvent(activity, "player-42", "level-up", "14", null);
        System.out.println("a call with a null callback returned");
    }
}
