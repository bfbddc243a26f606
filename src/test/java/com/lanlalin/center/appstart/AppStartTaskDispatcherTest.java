/*
 * Checks that AppStartTaskDispatcher orders tasks by their dependencies rather than by queue
 * order, and runs each task on the thread its flag asks for. Three tasks queued as Third, Second,
 * First must run as First, Second, Third, with only Second on the main thread.
 */
package com.lanlalin.center.appstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tradplus.ads.AppStartTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppStartTaskDispatcherTest {
    /**
     * Static and copy-on-write because tasks append to these lists from both worker threads and
     * the main thread.
     */
    static final List<String> ran = new CopyOnWriteArrayList<>();
    static final List<Thread> threads = new CopyOnWriteArrayList<>();

    abstract static class Task extends AppStartTask {
        private final boolean main;

        Task(boolean main) {
            this.main = main;
        }

        @Override
        public void run() {
            // Each task records its class name and thread, so the test can check both the order
            // and the thread of each run.
            ran.add(getClass().getSimpleName());
            threads.add(Thread.currentThread());
        }

        @Override
        public boolean isRunOnMainThread() {
            return main;
        }
    }

    static class First extends Task {
        First() {
            super(false);
        }
    }

    static class Second extends Task {
        Second() {
            super(true);
        }

        @Override
        public List<Class<? extends AppStartTask>> getDependsTaskList() {
            return Collections.singletonList(First.class);
        }
    }

    static class Third extends Task {
        Third() {
            super(false);
        }

        @Override
        public List<Class<? extends AppStartTask>> getDependsTaskList() {
            // NeverQueued is never added, so Third still running shows that a dependency missing
            // from the queue is not waited for.
            return Arrays.asList(Second.class, NeverQueued.class);
        }
    }

    static class NeverQueued extends Task {
        NeverQueued() {
            super(false);
        }
    }

    @Test
    public void runsEachTaskOnceAfterItsQueuedDependenciesOnItsThread() throws Exception {
        ran.clear();
        threads.clear();
        // The queue order is the reverse of the dependency order, so a run in queue order would
        // fail the order check.
        AppStartTaskDispatcher.getInstance().addAppStartTask(new Third()).addAppStartTask(new Second())
                .addAppStartTask(new First()).start();
        // Second needs the main looper, so the loop idles it and sleeps 10 ms, up to 200 times
        // (about two seconds), until all three tasks have run.
        for (int i = 0; i < 200 && ran.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("First", "Second", "Third"), ran);
        // The threads are checked by position in the run order: First and Third off the main
        // thread, Second on it.
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
        assertEquals(Looper.getMainLooper().getThread(), threads.get(1));
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(2));
    }
}
