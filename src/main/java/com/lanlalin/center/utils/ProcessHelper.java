/*
 * Compares the current process name with the package name plus each known suffix.
 * getCurrentProcessName supplies the name, and getCurrencyProcessStatus turns it into one of the
 * IN_ codes. The status is worked out anew on every call.
 */
package com.lanlalin.center.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

/**
 * Tells which of the app's processes this is, from the current process name.
 */
public class ProcessHelper {
    public static final int IN_OTHER_PROCESS = 0;
    public static final int IN_MAIN_PROCESS = 1;
    /** A device that does not tell the process name: treated as the main process. */
    public static final int IN_SPECIAL_MACHINE = 2;
    public static final int IN_RONG_PROCESS = 3;
    public static final int IN_RONG_PUSH_PROCESS = 4;
    public static final int IN_GAME_PROCESS = 5;

    public static final String GAME_PROCESS_SUFFIX = ":game";
    public static final String RONG_PROCESS_SUFFIX = ":ipc";
    public static final String RONG_PUSH_PROCESS_SUFFIX = ":pushservice";

    /**
     * Only exact names match: with package "a.b", "a.b:game" gives IN_GAME_PROCESS, while
     * "a.b:game2" or any unknown suffix gives IN_OTHER_PROCESS.
     */
    public static int getCurrencyProcessStatus(Context context) {
        String processName = getCurrentProcessName(context);
        String packageName = context.getPackageName();
        // Checked first so that a null name never reaches equals.
        if (TextUtils.isEmpty(processName)) {
            return IN_SPECIAL_MACHINE;
        } else if (processName.equals(packageName)) {
            return IN_MAIN_PROCESS;
        } else if (processName.equals(packageName + GAME_PROCESS_SUFFIX)) {
            return IN_GAME_PROCESS;
        } else if (processName.equals(packageName + RONG_PROCESS_SUFFIX)) {
            return IN_RONG_PROCESS;
        } else if (processName.equals(packageName + RONG_PUSH_PROCESS_SUFFIX)) {
            return IN_RONG_PUSH_PROCESS;
        }
        return IN_OTHER_PROCESS;
    }

    /**
     * The process name, or null where the device does not tell it.
     */
    public static String getCurrentProcessName(Context context) {
        // API 28 and above give the name directly; older versions search the running processes for
        // this process id.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null service, a null list or no entry with this id all end in null, which
        // getCurrencyProcessStatus reads as IN_SPECIAL_MACHINE.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
