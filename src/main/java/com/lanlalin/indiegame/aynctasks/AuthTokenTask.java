/*
 * Starts token authentication and marks completion only after two signals arrive: the config load
 * and the auth result. Event callbacks set two instance flags. afterTask checks both, and once
 * both are set it raises the static flag, reports an event and stops listening.
 */
package com.lanlalin.indiegame.aynctasks;

import android.util.Log;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.MobClickManager;
import com.lanlalin.center.tasks.BaseAppStartTask;
import com.lanlalin.center.utils.TempDomainManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.tradplus.ads.AppStartTask;
import com.tradplus.ads.TokenAuth;

import java.util.ArrayList;
import java.util.List;

public class AuthTokenTask extends BaseAppStartTask {
    private boolean isAuthFinish = false;
    private boolean isLoadConfig = false;
    /**
     * Static so isTaskFinish works without the instance. It is set in afterTask, once both
     * signals have arrived.
     */
    private static boolean taskFinish = false;

    /**
     * When only the first of the two signals has arrived, this does nothing.
     */
    private void afterTask() {
        if (isCanRun()) {
            taskFinish = true;
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "auth_token_task_finish");
            MobClickManager.onGoogleReferrerStart(BaseApplication.getApp());
            Messenger.getDefault().unregister(this);
        }
    }

    private boolean isCanRun() {
        return isLoadConfig && isAuthFinish;
    }

    public static boolean isTaskFinish() {
        return taskFinish;
    }

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        List<Class<? extends AppStartTask>> classes = new ArrayList<>();
        classes.add(InitAccountCenterTask.class);
        classes.add(InitARouterModuleTask.class);
        return classes;
    }

    @Override
    public void run() {
        TempDomainManager.setDependentTasks(new MainAppAfterDomainSetTasks());
        // If the config is already loaded, its signal counts as received, so only the auth event
        // is awaited.
        if (!AppInfoCenter.newInstance().isLoaded()) {
            Messenger.getDefault().registerByObject(this, "token.load.config.finish", () -> {
                isLoadConfig = true;
                afterTask();
            });
        } else {
            isLoadConfig = true;
        }
        // Both listeners are registered before TokenAuth.start, so a finish event raised by start
        // is not missed.
        Messenger.getDefault().register(this, "token.auth.token.finish", () -> {
            isAuthFinish = true;
            Log.d("indieGame_time", "AuthTokenTask register = " + System.currentTimeMillis());
            // A failed auth also marks the config as done. For example, if the config is not
            // loaded and auth fails, this callback sets both flags and afterTask completes without
            // a config event.
            if (!AppInfoCenter.newInstance().isAuthTokenSuccess()) {
                isLoadConfig = true;
            }
            afterTask();
        });

        TokenAuth.INSTANCE.start(BaseApplication.getApp());
        Log.d("indieGame_time", "AuthTokenTask run = " + System.currentTimeMillis());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }

}
