/*
 * Static settings written by config; volatile so a write on one thread is seen on others without a
 * lock.
 */
package com.lanlalin.center.utils;

/**
 * The debug log's settings: whether it is on, and whether its lines carry the calling thread
 * and source position.
 */
public class Logger {
    public enum TYPE {
        PLAIN, WITH_THREAD_PATH
    }

    private static volatile TYPE type = TYPE.PLAIN;
    private static volatile boolean enable;

    public static void config(TYPE type, boolean enable) {
        // The two fields are written one after the other, so another thread may briefly see the
        // new type with the old flag.
        Logger.type = type;
        Logger.enable = enable;
    }
}
