/*
 * onCreate starts the router, then builds and starts each listed module in order, keeping the ones
 * that started. onDestroy stops those in the same order and forgets them.
 */
package com.lanlalin.center.router.moduleApplication;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts and stops the modules of the app. Modules are named by class so that the app does not
 * depend on them at compile time.
 */
public class ModuleApplication {
    private static final String TAG = "ModuleApplication";
    private static final String[] MODULES = {
            "com.lanlalin.library.libmobclickagent.MobclickApp",
            "com.lanlalin.googlepay.BillingStandIn",
            "com.lanlalin.ads.AdsStandIn"
    };
    private static final ModuleApplication INSTANCE = new ModuleApplication();

    /**
     * Where the app takes events the modules send; the modules of this build send none.
     */
    public interface ModuleCallback {
        void onModuleEvent(String type, Object parameter);
    }

    private final List<IModuleInit> modules = new ArrayList<>();

    public static ModuleApplication getInstance() {
        return INSTANCE;
    }

    public synchronized void onCreate(Application application, ModuleCallback callback) {
        // The router starts before any module so that modules and the managers' load calls can
        // find routes.
        ARouter.init(application);
        for (String name : MODULES) {
            try {
                IModuleInit module = (IModuleInit) Class.forName(name).getDeclaredConstructor().newInstance();
                module.onCreate(application);
                modules.add(module);
            } catch (Exception e) {
                Log.e(TAG, "module " + name + " failed to start", e);
            }
        }
    }

    public synchronized void onDestroy(Application application) {
        for (IModuleInit module : modules) {
            module.onDestroy(application);
        }
        // Cleared so that a second onDestroy does not stop any module twice.
        modules.clear();
    }
}
