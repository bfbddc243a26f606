/*
 * Sets the app language, creates the module application and loads the five routed managers on a
 * background thread. It then raises a static flag that other code can poll through isTaskFinish.
 */
package com.lanlalin.indiegame.aynctasks;

import android.util.Log;

import com.lanlalin.center.router.manager.AppBridgeManager;
import com.lanlalin.center.router.manager.AppCallManager;
import com.lanlalin.center.router.manager.DialogManager;
import com.lanlalin.center.router.manager.DownloadManager;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;
import com.lanlalin.center.tasks.BaseAppStartTask;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

import java.util.ArrayList;
import java.util.List;

public class InitARouterModuleTask extends BaseAppStartTask {

    /**
     * Set only after loadService returns and never reset, so true means every manager load has
     * finished in this process.
     */
    private static boolean taskFinish = false;

    public static boolean isTaskFinish() {
        return taskFinish;
    }

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        List<Class<? extends AppStartTask>> classes = new ArrayList<>();
        classes.add(InitMMKVTask.class);
        classes.add(InitEngineEnvTask.class);
        classes.add(InitAccountCenterTask.class);
        // Prerequisites differ by process. The main process waits for LoadTestConfigTask, which
        // only the main-process group queues; other processes wait for InitMetaDataTask.
        if (AppUtils.isMainProcess()) {
            classes.add(LoadTestConfigTask.class);
        } else {
            classes.add(InitMetaDataTask.class);
        }
        return classes;
    }

    @Override
    public void run() {
        BaseApplication.getApp().setDefaultLanguage();
        // The callback passed to onCreate ignores every type and parameter.
        ModuleApplication.getInstance().onCreate(BaseApplication.getApp(), (type, parameter) -> {

        });
        loadService();
        taskFinish = true;
        Log.d("indieGame_time", "InitARouterModuleTask run = " + System.currentTimeMillis());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }

    private void loadService() {
        AppBridgeManager.load();
        AppCallManager.load();
        DialogManager.load();
        DownloadManager.load();
        GameDetailManager.load();
    }
}
