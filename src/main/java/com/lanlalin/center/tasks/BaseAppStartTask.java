package com.lanlalin.center.tasks;

import com.tradplus.ads.AppStartTask;

/**
 * Base of the startup tasks that modules outside the app's own task package provide.
 */
public abstract class BaseAppStartTask extends AppStartTask {
}
