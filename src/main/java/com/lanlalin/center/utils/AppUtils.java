/*
 * Classifies the current process through ProcessHelper on every call; nothing is cached.
 */
package com.lanlalin.center.utils;

import com.lanlalin.common.base.app.BaseApplication;

public class AppUtils {
    public static boolean isMainProcess() {
        int status = ProcessHelper.getCurrencyProcessStatus(BaseApplication.getContext());
        // On a device that does not report its process name this is true, and isGameProcess false,
        // whichever process is running.
        return status == ProcessHelper.IN_MAIN_PROCESS || status == ProcessHelper.IN_SPECIAL_MACHINE;
    }

    public static boolean isGameProcess() {
        return ProcessHelper.getCurrencyProcessStatus(BaseApplication.getContext()) == ProcessHelper.IN_GAME_PROCESS;
    }
}
