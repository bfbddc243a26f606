/*
 * Installs BlockCanary on the application with the app's own context settings and starts
 * main-thread block monitoring, running on the main thread.
 */
package com.lanlalin.indiegame.aynctasks;

import com.github.moduth.blockcanary.BlockCanary;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppBlockCanaryContext;
import com.tradplus.ads.AppStartTask;

public class InitBlockCanaryTask extends AppStartTask {

    @Override
    public void run() {
        BlockCanary.install(BaseApplication.getApp(), new AppBlockCanaryContext()).start();
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
