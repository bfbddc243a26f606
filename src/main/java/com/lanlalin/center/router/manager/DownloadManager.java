/*
 * load replaces service with the router's answer each time; a missing provider leaves it null.
 */
package com.lanlalin.center.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Holds the module service at /Download/service, when a module of the build provides one.
 */
public class DownloadManager {
    private static Object service;

    public static void load() {
        service = ARouter.getInstance().build("/Download/service").navigation();
    }
}
