/*
 * Static entry points that pass setup facts to the engine through NativeEngine.record, plus the
 * listener interface the game screen implements for calls coming back. initMemInfoForGame reads
 * the device's memory figures from ActivityManager. initContent passes the path of the app's files
 * directory. leaveVoiceRoomKey needs no input.
 */
package com.lanlalin.blockmango;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Calls from the app into the engine that do not belong to one screen, and the callbacks the
 * engine makes into its game screen.
 */
public class EchoesHelper {

    /**
     * What the engine calls on its game screen.
     */
    public interface EchoesHelperListener {
        void onCloseGame(int type);

        void onGameExit();

        void onGameExit(String type);

        void onAppActionTrigger(int code, String value);

        void onLoadMapComplete(int status);

        void onNextGame();

        /**
         * Takes the same seven figures, in the same order, as the ChristmasLevel constructor.
         */
        void onExpResult(int level, int levelExp, int pointExp, int gold, int money, int skin, int points);

        void onEngine2GetServerInfo();

        void onEditorDataReport(String action, String subAction);

        void onLoadingTips(String tips, boolean showInDialog);

        void showGameVideoAds(int type);

        void showDialog(String title, String message);

        void showEditTextDialog(String title, String defaultText, int yourInput, int maxLen, int funcID, int visionId);

        void showSmallEditTextDialog(String title, String defaultText, int yourInput, int maxLen, int funcID, int visionId);

        void onRecharge(int type);

        void onRecharge(int type, String params);

        void onRecharge(int type, String params, String preOrder);

        void onWatchAd(int type);

        void onWatchAd(int type, String params, String adsId);

        void showEditorProgressBar(boolean show, int progress, int current, int total);

        void showEditorDialog(int type);

        void showEditorGallery(String path, int width, int height);
    }

    /**
     * Tells the engine how much memory the device has and has free, in MB.
     */
    public static void initMemInfoForGame(Context context) {
        // getSystemService returns the system ActivityManager for this Context, and getMemoryInfo
        // fills the MemoryInfo passed to it.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // totalMem and availMem are longs, so the division is done in long and rounds down to
        // whole MB. For example, 3,221,225,472 bytes gives 3072, and 1,500,000,000 bytes gives
        // 1430 rather than 1430.5.
        NativeEngine.record("initMemInfo(" + info.totalMem / (1024 * 1024) + ", " + info.availMem / (1024 * 1024) + ")");
    }

    /**
     * Points the loaded engine at the app's files, where its content lives.
     */
    public static void initContent(Context context) {
        // getFilesDir is the app-private directory, so the recorded path differs per user and per
        // install.
        NativeEngine.record("initContent(" + context.getFilesDir().getAbsolutePath() + ")");
    }

    /**
     * Leaves the game's voice chat room.
     */
    public static void leaveVoiceRoomKey() {
        NativeEngine.record("leaveVoiceRoom()");
    }
}
