/*
 * ModuleApplication builds each module through its no-argument constructor, then calls onCreate
 * and later onDestroy.
 */
package com.lanlalin.center.router.moduleApplication;

import android.app.Application;

/**
 * A module's start and stop, run by ModuleApplication.
 */
public interface IModuleInit {
    void onCreate(Application application);

    void onDestroy(Application application);
}
