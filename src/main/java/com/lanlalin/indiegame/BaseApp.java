/*
 * Decides, per process, which startup tasks to queue on the shared AppStartTaskDispatcher, then
 * runs them. onCreate stores the singleton and calls initForProcess, which reads the process
 * status once. Main and special-machine processes queue the auth and main-process groups, and the
 * game process queues the game group. Every process except the two Rong statuses queues the common
 * group and calls start(). Since only startCommonTasks calls start(), tasks added earlier run in
 * the same batch and may depend on tasks from any group. The class also tracks live activities,
 * reports WorkManager init errors and separates WebView data per process.
 */
package com.lanlalin.indiegame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.InitializationExceptionHandler;

import com.bytedance.boost_multidex.BoostMultiDex;
import com.lanlalin.blockmango.EchoesHelper;
import com.lanlalin.center.appstart.AppStartTaskDispatcher;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;
import com.lanlalin.center.utils.ProcessHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.indiegame.aynctasks.AppStatusTask;
import com.lanlalin.indiegame.aynctasks.AuthTokenTask;
import com.lanlalin.indiegame.aynctasks.EventReportTask;
import com.lanlalin.indiegame.aynctasks.GamePreInitTask;
import com.lanlalin.indiegame.aynctasks.GameProcessLogger;
import com.lanlalin.indiegame.aynctasks.InitARouterModuleTask;
import com.lanlalin.indiegame.aynctasks.InitAccountCenterTask;
import com.lanlalin.indiegame.aynctasks.InitBlacklistConfigTask;
import com.lanlalin.indiegame.aynctasks.InitBlockCanaryTask;
import com.lanlalin.indiegame.aynctasks.InitChannelManagerTask;
import com.lanlalin.indiegame.aynctasks.InitCommonMsgEventTask;
import com.lanlalin.indiegame.aynctasks.InitDownloadServerTask;
import com.lanlalin.indiegame.aynctasks.InitEngineEnvTask;
import com.lanlalin.indiegame.aynctasks.InitEventWithActivityLifecycleTask;
import com.lanlalin.indiegame.aynctasks.InitLoggerToolTask;
import com.lanlalin.indiegame.aynctasks.InitMMKVTask;
import com.lanlalin.indiegame.aynctasks.InitMetaDataTask;
import com.lanlalin.indiegame.aynctasks.InitServerTimeTask;
import com.lanlalin.indiegame.aynctasks.InitUnimportantTask;
import com.lanlalin.indiegame.aynctasks.LoadTestConfigTask;
import com.lanlalin.indiegame.aynctasks.MainProcessMetaDataTask;
import com.lanlalin.indiegame.aynctasks.MessageTask;
import com.lanlalin.indiegame.aynctasks.ReadGameResVersionTask;
import com.lanlalin.indiegame.aynctasks.ResetGameResVersionTask;
import com.lanlalin.indiegame.aynctasks.SetupAccountManagerTask;
import com.lanlalin.messager.MessageMediator;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BaseApp extends BaseApplication implements Configuration.Provider {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    /**
     * 保存Activity对象的集合
     */
    private List<Activity> activities = Collections.synchronizedList(new LinkedList<>());

    /**
     * Order matters here: auth and game tasks are only queued, and start() is called later inside
     * startCommonTasks, so they must be added first. In a Rong or Rong push process no activity
     * callbacks are registered and no start() happens.
     */
    private void initForProcess() {
        int processStatus = ProcessHelper.getCurrencyProcessStatus(getContext());
        boolean isMainProcess = processStatus == ProcessHelper.IN_MAIN_PROCESS;
        boolean isSpecialMachine = processStatus == ProcessHelper.IN_SPECIAL_MACHINE;
        boolean isInRongProcess = processStatus == ProcessHelper.IN_RONG_PROCESS
                || processStatus == ProcessHelper.IN_RONG_PUSH_PROCESS;
        boolean isInGameProcess = processStatus == ProcessHelper.IN_GAME_PROCESS;

        if (isMainProcess || isSpecialMachine) {
            addAuthTasks();
        }

        if (isInGameProcess) {
            startGameTasks();
        }

        if (!isInRongProcess) {
            startCommonTasks();
        }
        // On Android 9 and later, WebView needs a separate data directory in each process.
        // setDataDirectorySuffix throws if a WebView was already used in this process, and the
        // catch only logs it, so startup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                setWebViewDataDirectory(this);
            } catch (Exception e) {
                SandboxLogUtils.e(" fun webviewSetPath ", " Exception  = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Tasks name their prerequisites through getDependsTaskList rather than through this add
     * order. For example, InitBlacklistConfigTask is added first yet lists InitARouterModuleTask,
     * which is added later.
     */
    private void startCommonTasks() {

        registerActivityCallbacks();

        AppStartTaskDispatcher
                .getInstance()
                .setContext(this)
                .setShowLog(false)
                .addAppStartTask(new InitBlacklistConfigTask())
                .addAppStartTask(new InitMMKVTask())
                .addAppStartTask(new InitServerTimeTask())
                .addAppStartTask(new InitBlockCanaryTask())
                .addAppStartTask(new InitMetaDataTask())
                .addAppStartTask(new MessageTask())
                .addAppStartTask(new InitUnimportantTask())
                .addAppStartTask(new InitLoggerToolTask())
                .addAppStartTask(new SetupAccountManagerTask())
                .addAppStartTask(new InitAccountCenterTask())
                .addAppStartTask(new InitARouterModuleTask())
                .addAppStartTask(new InitDownloadServerTask())
                .addAppStartTask(new InitEngineEnvTask())
                .addAppStartTask(new InitChannelManagerTask())
                .addAppStartTask(new InitEventWithActivityLifecycleTask())
                .start();
    }

    /**
     * Queues the game tasks without starting the dispatcher; startCommonTasks starts them.
     * GamePreInitTask needs InitMetaDataTask, which only the common group adds.
     */
    private void startGameTasks() {
        EchoesHelper.initMemInfoForGame(this);
        AppStartTaskDispatcher.getInstance().addAppStartTask(new GameProcessLogger());
        AppStartTaskDispatcher.getInstance().addAppStartTask(new GamePreInitTask());
    }

    /**
     * Registered once, from startCommonTasks. Only create and destroy change the list; the other
     * callbacks do nothing.
     */
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity == null) {
                    return;
                }
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == null) {
                    return;
                }
                activities.remove(activity);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Below API 21 the extra dex files must be installed by hand; from Lollipop the runtime
        // loads them itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            BoostMultiDex.install(this);
        }
    }

    /**
     * The list is cleared right away instead of waiting for onActivityDestroyed, whose later
     * remove calls then find nothing. The list stays empty in Rong processes.
     */
    public void finishAllActivities() {
        if (activities != null && !activities.isEmpty()) {
            for (Activity activity : activities) {
                activity.finish();
            }
            activities.clear();
        }
    }

    /**
     * WorkManager reads this through Configuration.Provider when it initializes on demand. Init
     * failures go to ReportDataAdapter.onError with this application as the context.
     */
    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setInitializationExceptionHandler(new InitializationExceptionHandler() {
                    @Override
                    public void handleException(@NonNull Throwable e) {
                        ReportDataAdapter.onError(BaseApp.this, e);
                    }
                })
                .build();
    }

    /**
     * Protected so a subclass can change the setup. AuthTokenTask waits on InitAccountCenterTask
     * and InitARouterModuleTask from the common group.
     */
    protected void addAuthTasks() {
        AppStartTaskDispatcher.getInstance().addAppStartTask(new AuthTokenTask());
        addMainProcessTasks();
    }

    /**
     * In the main process, EventReportTask and InitARouterModuleTask both depend on
     * LoadTestConfigTask, which only this group queues.
     */
    protected void addMainProcessTasks() {
        AppStartTaskDispatcher.getInstance().addAppStartTask(new MainProcessMetaDataTask());
        AppStartTaskDispatcher.getInstance().addAppStartTask(new LoadTestConfigTask());
        AppStartTaskDispatcher.getInstance().addAppStartTask(new EventReportTask());
        AppStartTaskDispatcher.getInstance().addAppStartTask(new ReadGameResVersionTask());
        AppStartTaskDispatcher.getInstance().addAppStartTask(new ResetGameResVersionTask());
        AppStartTaskDispatcher.getInstance().addAppStartTask(new AppStatusTask());
        AppStartTaskDispatcher.getInstance().addAppStartTask(new InitCommonMsgEventTask());
    }

    /**
     * The main process, whose name equals the package name, keeps the default directory. Any other
     * process uses its full name as the suffix; for example, a process named <package>:game gets
     * that whole name. On versions before Android 9 a direct call does nothing.
     */
    public void setWebViewDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessHelper.getCurrentProcessName(context);
            if (!getApplicationContext().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("indieGame_time", "app onCreate = " + System.currentTimeMillis());
        // Set before initForProcess so code that runs during task setup and calls getInstance gets
        // this object.
        instance = this;
        initForProcess();
    }

    /**
     * Android calls onTerminate only in emulated processes, never on production devices, so this
     * teardown does not run in the field.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        MessageMediator.INSTANCE.unRegisterAll();
        ModuleApplication.getInstance().onDestroy(this);
        DressManager.onDestroy();
    }
}
