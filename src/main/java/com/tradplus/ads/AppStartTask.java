/*
 * Base type for one startup task: the dispatcher reads its dependency list, then calls run on the
 * thread that isRunOnMainThread chooses.
 */
package com.tradplus.ads;

import java.util.List;

/**
 * One startup task: AppStartTaskDispatcher runs it once, after the queued tasks it depends on.
 */
public abstract class AppStartTask {

    /**
     * The task classes this one waits for; none by default.
     */
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return null;
    }

    public abstract void run();

    public abstract boolean isRunOnMainThread();
}
