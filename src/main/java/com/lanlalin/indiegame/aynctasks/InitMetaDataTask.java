/*
 * Calls BaseModuleApp.init with the application context, off the main thread. Tasks that read
 * BaseModuleApp settings, such as the API host, declare this task as a dependency.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

/**
 * Reads the build settings from the manifest's meta-data, in every process.
 */
public class InitMetaDataTask extends AppStartTask {
    @Override
    public void run() {
        BaseModuleApp.init(BaseApplication.getContext());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
