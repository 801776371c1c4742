// Stand-in for the Huawei Games SDK, not the SDK itself: the game's own player info, which the client keeps.
package com.huawei.hms.jos.games;

/**
 * Empty here; Huawei's class carries player fields.
 */
public class AppPlayerInfo {
}
