/*
 * Reports the app page-start event on a background thread once the module managers and test config
 * are ready. It is queued only in main and special-machine processes, where LoadTestConfigTask is
 * also queued.
 */
package com.lanlalin.indiegame.aynctasks;

import android.util.Log;

import com.lanlalin.center.router.manager.IGEventReportManager;
import com.tradplus.ads.AppStartTask;

import java.util.ArrayList;
import java.util.List;

public class EventReportTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        List<Class<? extends AppStartTask>> classes = new ArrayList<>();
        classes.add(InitARouterModuleTask.class);
        classes.add(LoadTestConfigTask.class);
        return classes;
    }

    @Override
    public void run() {
        IGEventReportManager.Companion.reportAppPageStart();
        Log.d("indieGame_time", "app EventReportTask = " + System.currentTimeMillis());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }

}
