/*
 * Starts the download client and installs a global RxJava error handler, but only in the process
 * whose name equals the package name.
 */
package com.lanlalin.indiegame.aynctasks;

import android.util.Log;

import com.lanlalin.center.download.client.DownloadClient;
import com.lanlalin.center.utils.ProcessHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

import io.reactivex.plugins.RxJavaPlugins;

public class InitDownloadServerTask extends AppStartTask {

    @Override
    public void run() {
        // Other processes skip both steps and keep RxJava's default error handling.
        if (BaseApplication.getApp().getApplicationInfo().packageName.equals(ProcessHelper.getCurrentProcessName(BaseApplication.getApp()))) {
            DownloadClient.getInstance().onStart(BaseApplication.getApp());
            rxJavaError();
        }
    }

    private void rxJavaError() {
        // Errors that RxJava cannot deliver are logged as warnings instead of being rethrown. A
        // throwable with a null message is dropped without any log.
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable.getMessage() != null) {
                Log.w("APP", throwable.getMessage());
            }
        });
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
