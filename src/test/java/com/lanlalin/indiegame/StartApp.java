package com.lanlalin.indiegame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.aynctasks.AuthTokenTask;
import com.lanlalin.stubserver.StubApiServer;
import com.lanlalin.testing.ServerBackedTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start command: boots BaseApp as the main process in its host (Robolectric) against
 * the stand-in API server, lets the startup run, and prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ServerBackedTest {

    @Test
    public void start() throws Exception {
        await(() -> AuthTokenTask.isTaskFinish()
                && ShadowLog.getLogsForTag("AppStartTask").stream().filter(l -> l.msg.contains(" ran on ")).count() >= 23);
        System.out.println("== startup tasks, in the order they finished");
        ShadowLog.getLogsForTag("AppStartTask").forEach(l -> System.out.println("  " + l.msg));
        for (int i = 1; i <= 6; i++) {
            ReportDataAdapter.onEvent(RuntimeEnvironment.getApplication(), "start_demo_event_" + i);
        }
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Thread.sleep(300);
        }
        System.out.println("== requests the stand-in API server got");
        for (StubApiServer.Recorded r : server.requests()) {
            System.out.println("  " + r.method + " " + r.path + (r.query == null ? "" : "?" + r.query.substring(0, Math.min(40, r.query.length())) + "...")
                    + "  X-Sign=" + r.header("X-Sign") + " Access-Token=" + r.header("Access-Token"));
        }
        System.out.println("== events the stand-in API server got");
        server.events().forEach(e -> System.out.println("  " + e.get("event") + " event_time=" + e.get("event_time")
                + " event_time_local=" + e.get("event_time_local") + " os_platform=" + e.get("os_platform")));
    }
}
