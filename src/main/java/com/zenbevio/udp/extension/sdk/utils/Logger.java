/*
 * Writes error messages to Android's log at error level, always under one fixed tag.
 */
package com.zenbevio.udp.extension.sdk.utils;

import android.util.Log;

/**
 * Logs of the UDP extension, all under one tag.
 */
public class Logger {

    private static final String TAG = "UDPExtension";

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
