/*
 * Checks HuaweiPlayers against the in-memory players client: which lines reach a recording
 * Callbacks, in order, and which error lines reach Android's log. Each test builds a new activity
 * and so gets a new client from Games, with nobody signed in and no id cached; a test signs in
 * only when it needs a player. Failures are checked both as callback lines and as logged messages.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPlayersTest {

    /**
     * JUnit creates a new instance for each test, so these start empty every time.
     */
    private final HuaweiPlayers players = new HuaweiPlayers();
    private final Callbacks callbacks = new Callbacks();
    private Activity activity;
    private PlayersClient client;

    @Before
    public void setUp() {
        // Games keys clients by activity, so this test's client shares no state with other tests.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        client = Games.getPlayersClient(activity);
    }

    @Test
    public void getGamePlayerHandsOnTheAdaptedPlayer() {
        client.signIn(new Player("p1", "Ann", 7), false);
        players.getGamePlayer(activity, callbacks);
        // The adapter copies id, name and level one to one, so "p1", "Ann", 7 give exactly this
        // line.
        assertGot("player p1, Ann, level 7");
    }

    @Test
    public void getGamePlayerForwardsTheRealNameCheck() {
        client.signIn(new Player("p2", "Bo", 3), true);
        players.setGameTrialProcess(activity, callbacks);
        players.getGamePlayer(activity, true, callbacks);
        // The real-name report comes first because the client calls the trial listener inside its
        // task work, before the success listener runs; the true comes from signIn.
        assertGot("real-name checked true", "player p2, Bo, level 3");
    }

    @Test
    public void submitPlayerEventHandsOnTheAnswer() {
        players.submitPlayerEvent(activity, "p1", "e9", "5", callbacks);
        // The client echoes its arguments as JSON, so this shows exactly what HuaweiPlayers passed
        // on.
        assertGot("answer {\"playerId\":\"p1\",\"eventId\":\"e9\",\"upValue\":\"5\"}");
    }

    @Test
    public void getPlayerExtraInfoHandsOnTheInfoOfThatPlayer() {
        players.getPlayerExtraInfo(activity, "p3", callbacks);
        assertGot("extra info of p3");
    }

    @Test
    public void getCachePlayerIdHandsOnTheLastPlayersId() {
        client.signIn(new Player("p4", "Cy", 1), false);
        // Even with a null callback, this call caches "p4" in the client, because the caching
        // happens inside the task work.
        players.getGamePlayer(activity, null);
        players.getCachePlayerId(activity, callbacks);
        // The cached id arrives through the shared onSuccess(String), hence the "answer" prefix.
        assertGot("answer p4");
    }

    @Test
    public void savePlayerInfoSignalsSuccess() {
        players.savePlayerInfo(activity, new AppPlayerInfo(), callbacks);
        assertGot("saved");
    }

    @Test
    public void setGameTrialProcessPassesOnEveryReport() {
        client.signIn(new Player("p5", "Di", 2), false);
        players.setGameTrialProcess(activity, callbacks);
        // signIn passed false, so the check reports false; it is reported at all only because true
        // asks for the check.
        players.getGamePlayer(activity, true, null);
        client.trialTimeout();
        assertGot("real-name checked false", "trial timeout");
    }

    @Test
    public void apiExceptionBecomesResultWithItsCodeAndMessageAndOneLogLine() {
        // Nobody is signed in, so both getGamePlayer calls fail with NOT_SIGNED_IN. The empty
        // eventId passes the playerId check and then fails its own check, giving EMPTY_PARAMETER
        // with "eventId is empty".
        players.getGamePlayer(activity, callbacks);
        players.getGamePlayer(activity, true, callbacks);
        players.submitPlayerEvent(activity, "p1", "", "5", callbacks);
        players.getPlayerExtraInfo(activity, "", callbacks);
        players.getCachePlayerId(activity, callbacks);
        assertGot("ApiException -> 7001 no player is signed in",
                "ApiException -> 7001 no player is signed in",
                "ApiException -> 7003 eventId is empty",
                "ApiException -> 7003 playerId is empty",
                "ApiException -> 7002 no player id is cached");
        // Each ApiException gives exactly one error log line, with the code but not the message;
        // both getGamePlayer calls log under the extras module's wording.
        assertEquals(Arrays.asList(
                "Extras module, getPlayerInfo failed, status: 7001",
                "Extras module, getPlayerInfo failed, status: 7001",
                "players module, submitPlayerEvent failed rtnCode:7003",
                "players module, getPlayerExtraInfo failed rtnCode:7003",
                "players module, getCachePlayerId failed rtnCode:7002"), errorLogs());
    }

    @Test
    public void otherExceptionBecomesMinusOneAndIsNotLogged() {
        // A null AppPlayerInfo makes the client throw IllegalArgumentException, which is not an
        // ApiException: it arrives as code -1 with a null message and adds nothing to the error
        // log.
        players.savePlayerInfo(activity, null, callbacks);
        assertGot("IllegalArgumentException -> -1 null");
        assertEquals(0, errorLogs().size());
    }

    @Test
    public void nullCallbackIsFireAndForgetButApiFailuresStillLog() {
        // Only this call logs, because nobody is signed in. The null-info save logs nothing, the
        // submit succeeds, and the timeout runs after a null listener was set without anything
        // throwing.
        players.getGamePlayer(activity, true, null);
        players.savePlayerInfo(activity, null, null);
        players.submitPlayerEvent(activity, "p1", "e1", "1", null);
        players.setGameTrialProcess(activity, null);
        client.trialTimeout();
        assertEquals(Arrays.asList("Extras module, getPlayerInfo failed, status: 7001"), errorLogs());
    }

    private void assertGot(String... lines) {
        // Compares whole lists, so an extra, missing or reordered callback line fails the test.
        assertEquals(Arrays.asList(lines), callbacks.got);
    }

    private static List<String> errorLogs() {
        // Keeps only error-level messages, dropping any lower-level lines Robolectric captured.
        return ShadowLog.getLogs().stream().filter(item -> item.type == Log.ERROR).map(item -> item.msg)
                .collect(Collectors.toList());
    }
}
