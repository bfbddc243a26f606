/*
 * Wraps android.util.Log behind one process-wide switch. TagLogger instances from tag() read that
 * same static switch on every call, so setEnable also silences loggers created earlier.
 */
package com.lanlalin.common.utils;

import android.util.Log;

/**
 * The app's log: Android's log under a tag, switched off as a whole by setEnable(false).
 */
public class SandboxLogUtils {
    /**
     * Volatile, so a change made on any thread is seen by the next log call.
     */
    private static volatile boolean enable = true;

    public static void setEnable(boolean enable) {
        SandboxLogUtils.enable = enable;
    }

    public static void e(String tag, String msg) {
        if (enable) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (enable) {
            Log.i(tag, msg);
        }
    }

    public static TagLogger tag(String tag) {
        return new TagLogger(tag);
    }

    public static class TagLogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        public void d(String msg) {
            if (enable) {
                Log.d(tag, msg);
            }
        }

        public void e(String msg) {
            SandboxLogUtils.e(tag, msg);
        }

        public void i(String msg) {
            SandboxLogUtils.i(tag, msg);
        }

        public void w(String msg) {
            if (enable) {
                Log.w(tag, msg);
            }
        }

        /**
         * For example, w("net", "timeout") logs "net: timeout" under the logger's own tag.
         */
        public void w(String subTag, String msg) {
            w(subTag + ": " + msg);
        }
    }
}
