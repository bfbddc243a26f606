/*
 * Keeps at most one waiting Runnable: a second setDependentTasks before the domain arrives
 * replaces the first, which then never runs.
 */
package com.lanlalin.center.utils;

import android.text.TextUtils;

/**
 * Holds the API domain of this run. Work that needs the domain is handed in with
 * setDependentTasks and runs once the domain is set (at once if it already is).
 */
public class TempDomainManager {
    private static String domain;
    private static Runnable dependentTasks;

    public static void setDomain(String domain) {
        Runnable tasks;
        // The swap happens under the lock, but the task runs outside it, so the task may call back
        // into this class without deadlock.
        synchronized (TempDomainManager.class) {
            TempDomainManager.domain = domain;
            tasks = dependentTasks;
            // Cleared so the task runs only once, even if setDomain is called again.
            dependentTasks = null;
        }
        if (tasks != null) {
            tasks.run();
        }
    }

    public static void setDependentTasks(Runnable tasks) {
        synchronized (TempDomainManager.class) {
            // A null or empty domain counts as not set; setDomain("") still runs and clears a
            // waiting task, after which new tasks wait again.
            if (TextUtils.isEmpty(domain)) {
                dependentTasks = tasks;
                return;
            }
        }
        tasks.run();
    }
}
