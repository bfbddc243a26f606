/*
 * Unlike the startup tasks, this is a plain Runnable: it loads AppInfoCenter on whatever thread
 * calls run and declares no dependencies.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.entity.AppInfoCenter;

/**
 * Main-process work that needs the API domain: loading the app config.
 */
public class MainAppAfterDomainSetTasks implements Runnable {
    @Override
    public void run() {
        AppInfoCenter.newInstance().load();
    }
}
