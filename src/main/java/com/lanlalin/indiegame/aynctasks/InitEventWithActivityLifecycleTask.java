/*
 * Registers uploadDeviceId with AppManager's background hook, passing null for the other two
 * arguments, off the main thread.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.manager.AppManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.tradplus.ads.AppStartTask;

public class InitEventWithActivityLifecycleTask extends AppStartTask {

    /**
     * Sends a report_device_id event whose value is the Android ID.
     */
    private void uploadDeviceId() {
        ReportDataAdapter.onEvent(BaseApplication.getApp(),
                "report_device_id",
                CommonHelper.getAndroidId(BaseApplication.getApp()));
    }

    @Override
    public void run() {
        AppManager.registerAppInBackground(BaseApplication.getApp(), this::uploadDeviceId, null, null);
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
