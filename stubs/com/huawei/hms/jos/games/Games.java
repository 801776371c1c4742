// Stand-in for the Huawei Games SDK, not the SDK itself: one in-memory players client for each Activity.
package com.huawei.hms.jos.games;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class Games {

    private static final Map<Activity, PlayersClient> CLIENTS = new WeakHashMap<>();

    public static synchronized PlayersClient getPlayersClient(Activity activity) {
        return CLIENTS.computeIfAbsent(activity, a -> new PlayersClient());
    }
}
