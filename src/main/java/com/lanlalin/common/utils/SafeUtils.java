/*
 * Shields callers from whatever an RxJava Action0 throws, errors included, by logging its text
 * through SandboxLogUtils.
 */
package com.lanlalin.common.utils;

import rx.functions.Action0;

public class SafeUtils {
    /**
     * Runs the action; whatever it throws is logged and goes no further.
     */
    public static void runOnSafe(Action0 action) {
        try {
            action.call();
        } catch (Throwable t) {
            SandboxLogUtils.e("SafeUtils", String.valueOf(t));
        }
    }
}
