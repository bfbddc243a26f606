/*
 * Copies BaseModuleApp's API host into TempDomainManager, off the main thread.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.TempDomainManager;
import com.tradplus.ads.AppStartTask;

import java.util.Collections;
import java.util.List;

/**
 * Main process: sets the API domain of this run from the settings, which starts the work that
 * waits for it.
 */
public class MainProcessMetaDataTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return Collections.singletonList(InitMetaDataTask.class);
    }

    @Override
    public void run() {
        // getApiHost reads settings that InitMetaDataTask loads, which is why that task is the
        // declared dependency.
        TempDomainManager.setDomain(BaseModuleApp.getApiHost());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
