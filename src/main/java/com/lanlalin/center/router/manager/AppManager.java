/*
 * One lifecycle listener drives three things. The static started count decides foreground and
 * background, the listener's own created count decides when all activities are gone, and each
 * resume records the current activity. Both counts begin at zero, so activities started before
 * registerAppInBackground runs are not counted.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities: which one is current, and when the app goes to the background
 * (no activity started) or comes back.
 */
public class AppManager {

    public interface Callback {
        void call();
    }

    /**
     * Weak, so a finished activity can be collected, after which getCurrentActivity returns null.
     * A paused activity stays current until another one resumes.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static int startedCount;

    /**
     * onBackground runs each time the last started activity stops, onForeground each time the
     * first one starts again; either may be null.
     */
    public static void registerAppInBackground(Application application, Callback onBackground,
                                               Callback onForeground, Callback onAllDestroyed) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int created;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                created++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the step from 0 to 1 calls onForeground. With A started, starting B (1 to
                // 2) calls nothing, and stopping A and then B (2, 1, 0) calls onBackground once.
                if (startedCount++ == 0 && onForeground != null) {
                    onForeground.call();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0 && onBackground != null) {
                    onBackground.call();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Counts creates minus destroys seen by this listener; onAllDestroyed, when given,
                // runs each time that count reaches 0.
                if (--created == 0 && onAllDestroyed != null) {
                    onAllDestroyed.call();
                }
            }
        });
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
