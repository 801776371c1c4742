/*
 * Holds the status code and the optional message of a failed call, passed to a callback's
 * onFailure; the one-argument constructor leaves the message null.
 */
package com.zenbevio.udp.extension.sdk;

/**
 * Outcome of a failed call handed to a callback: a status code and, where the platform gave one,
 * its message.
 */
public class Result {

    private final int code;
    private final String message;

    public Result(int code) {
        this(code, null);
    }

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
