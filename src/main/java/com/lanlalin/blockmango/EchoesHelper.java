package com.lanlalin.blockmango;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Calls from the app into the engine that do not belong to one screen.
 */
public class EchoesHelper {

    /**
     * Tells the engine how much memory the device has and has free, in MB.
     */
    public static void initMemInfoForGame(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        NativeEngine.record("initMemInfo(" + info.totalMem / (1024 * 1024) + ", " + info.availMem / (1024 * 1024) + ")");
    }

    /**
     * Points the loaded engine at the app's files, where its content lives.
     */
    public static void initContent(Context context) {
        NativeEngine.record("initContent(" + context.getFilesDir().getAbsolutePath() + ")");
    }
}
