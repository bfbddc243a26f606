/*
 * Each call forwards to the service found by load; before load, or when the router finds none,
 * calls do nothing.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlalin.center.router.moduleApi.IMobClickService;

/**
 * The app's way to the mobclick module's service (router path /Mobclick/service).
 */
public class MobClickManager {
    private static IMobClickService service;

    public static void load() {
        // The router's provider must implement IMobClickService, or the cast throws.
        service = (IMobClickService) ARouter.getInstance().build("/Mobclick/service").navigation();
    }

    public static void onGoogleReferrerStart(Context context) {
        if (service != null) {
            service.onGoogleReferrerStart(context);
        }
    }

    public static void onLoginEventReporter(String userId) {
        if (service != null) {
            service.onLoginEventReporter(userId);
        }
    }

    public static void updateSuperProperties() {
        if (service != null) {
            service.updateSuperProperties();
        }
    }
}
