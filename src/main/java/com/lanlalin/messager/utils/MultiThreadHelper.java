/*
 * Offers four ways to run a Runnable: on the single game HandlerThread, on a cached thread pool,
 * on the main looper, or on the pool after a delay timed on the main looper.
 */
package com.lanlalin.messager.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's threads: the main thread, one game thread for engine work, and a background pool.
 */
public class MultiThreadHelper {
    private static final ExecutorService background = Executors.newCachedThreadPool();
    private static volatile Handler gameHandler;
    private static volatile Handler mainHandler;

    /**
     * Starts the game thread; the first post to it also does.
     */
    public static synchronized void init() {
        // synchronized and the volatile field together make sure only one game thread is created,
        // even when several threads post at the same moment.
        if (gameHandler == null) {
            HandlerThread gameThread = new HandlerThread("game-thread");
            gameThread.start();
            // A single HandlerThread runs game-thread work one task at a time, in the order it was
            // posted.
            gameHandler = new Handler(gameThread.getLooper());
        }
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void postOnGameThread(Runnable runnable) {
        init();
        gameHandler.post(runnable);
    }

    public static void post(Runnable runnable) {
        background.execute(runnable);
    }

    public static void postOnMainThread(Runnable runnable) {
        mainHandler().post(runnable);
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        // The delay is timed on the main looper, but the runnable itself then runs on the
        // background pool, not on the main thread.
        mainHandler().postDelayed(() -> post(runnable), delayMillis);
    }
}
