/*
 * A singleton that collects startup tasks and, on start, hands a snapshot of them to a new Run.
 * Run works out which declared dependencies of each task are present in that snapshot. It
 * dispatches the tasks that wait for nothing, and each finished task frees those waiting on its
 * class. A task that throws is logged and still counts as finished, so its dependents run.
 */
package com.lanlalin.center.appstart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tradplus.ads.AppStartTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the queued startup tasks, each once and only after the queued tasks it depends on have
 * finished: main-thread tasks on the main looper, the others on a background pool. A dependency
 * that was never queued does not hold a task back.
 */
public class AppStartTaskDispatcher {
    private static final String TAG = "AppStartTask";
    private static final AppStartTaskDispatcher INSTANCE = new AppStartTaskDispatcher();

    /**
     * A cached pool: a background task that finds no idle thread gets a new one, and idle threads
     * end after a while.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Guarded by this. start empties it, so tasks added later wait for the next start.
     */
    private final List<AppStartTask> queued = new ArrayList<>();
    private Context context;
    /**
     * Controls only the timing line; the thread line and failure logs are written either way.
     */
    private boolean showLog;

    public static AppStartTaskDispatcher getInstance() {
        return INSTANCE;
    }

    public AppStartTaskDispatcher setContext(Context context) {
        this.context = context;
        return this;
    }

    public AppStartTaskDispatcher setShowLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public synchronized AppStartTaskDispatcher addAppStartTask(AppStartTask task) {
        queued.add(task);
        return this;
    }

    /**
     * Starts every task queued since the last start.
     */
    public AppStartTaskDispatcher start() {
        List<AppStartTask> tasks;
        synchronized (this) {
            // The copy and the clear happen under the same lock as addAppStartTask, so a
            // concurrent add lands in either this batch or the next and is never lost.
            tasks = new ArrayList<>(queued);
            queued.clear();
        }
        // Each start gets its own Run, so dependencies resolve only among tasks queued in the same
        // batch.
        new Run(tasks).start();
        return this;
    }

    private final class Run {
        /**
         * Keyed by class, so a dependent waits for a class, not an instance. If two queued tasks
         * share a class, the first to finish releases that class.
         */
        private final Map<Class<?>, AppStartTask> byClass = new HashMap<>();
        /**
         * Holds each task's remaining dependency classes. A task leaves this map the moment it is
         * handed out, which keeps it from being dispatched twice.
         */
        private final Map<AppStartTask, Set<Class<?>>> waitingFor = new HashMap<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        Run(List<AppStartTask> tasks) {
            for (AppStartTask task : tasks) {
                byClass.put(task.getClass(), task);
            }
            // This second pass runs after byClass is complete, so a dependency queued after its
            // dependent still counts.
            for (AppStartTask task : tasks) {
                Set<Class<?>> depends = new HashSet<>();
                List<Class<? extends AppStartTask>> list = task.getDependsTaskList();
                if (list != null) {
                    for (Class<? extends AppStartTask> depend : list) {
                        // Dependencies outside this batch are dropped. For example, if A depends
                        // on B and C and only B is queued, A waits for B alone. A cycle such as A
                        // on B and B on A leaves both waiting, since neither set can empty.
                        if (byClass.containsKey(depend)) {
                            depends.add(depend);
                        }
                    }
                }
                waitingFor.put(task, depends);
            }
        }

        void start() {
            // Starts the tasks with no queued dependencies; an empty batch dispatches nothing.
            for (AppStartTask task : readyTasks(null)) {
                dispatch(task);
            }
        }

        /**
         * Marks finished as done (when not null) and takes the tasks that now wait for nothing.
         */
        private synchronized List<AppStartTask> readyTasks(AppStartTask finished) {
            List<AppStartTask> ready = new ArrayList<>();
            for (Map.Entry<AppStartTask, Set<Class<?>>> entry : new ArrayList<>(waitingFor.entrySet())) {
                if (finished != null) {
                    // If the finished task's class was not awaited, the set stays as it is.
                    entry.getValue().remove(finished.getClass());
                }
                if (entry.getValue().isEmpty()) {
                    ready.add(entry.getKey());
                    // Removing the task here, under the lock, makes it ready exactly once, even
                    // when two finishing tasks call in together.
                    waitingFor.remove(entry.getKey());
                }
            }
            return ready;
        }

        private void dispatch(AppStartTask task) {
            Runnable runnable = () -> {
                long begin = System.currentTimeMillis();
                try {
                    // Catching Throwable means even an Error does not stop the chain; the task
                    // counts as finished below.
                    task.run();
                } catch (Throwable t) {
                    Log.e(TAG, task.getClass().getSimpleName() + " failed", t);
                }
                Log.d(TAG, task.getClass().getSimpleName() + " ran on " + Thread.currentThread().getName());
                if (showLog) {
                    Log.i(TAG, task.getClass().getSimpleName() + " took " + (System.currentTimeMillis() - begin) + " ms");
                }
                // Dependents are released from whichever thread this task ran on. Each one still
                // goes to its own thread through dispatch.
                for (AppStartTask next : readyTasks(task)) {
                    dispatch(next);
                }
            };
            if (task.isRunOnMainThread()) {
                mainHandler.post(runnable);
            } else {
                executor.execute(runnable);
            }
        }
    }
}
