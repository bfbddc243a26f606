/*
 * Checks upload retry and back-off against StubApiServer, with timing driven by moving the main
 * looper's clock. It first drains the files cached at start, then creates exactly one closed file
 * and makes the server fail the next two uploads. After the first failure the file is renamed with
 * a retry_ prefix and retried 6 s later. After the second failure the file is deleted and a
 * retry_report_error event is cached, and from then on uploads come every 9 s.
 */
package com.lanlalin.library.libmobclickagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.library.libmobclickagent.web.ReportInfoApi;
import com.lanlalin.testing.ServerBackedTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EventUploadRetryTest extends ServerBackedTest {

    /**
     * Counts every request to the report path so far, failed or not. Comparing against before
     * isolates this test's uploads.
     */
    private static long uploads() {
        return server.requests().stream().filter(r -> r.path.equals(ReportInfoApi.REPORT_PATH)).count();
    }

    /**
     * Runs whatever falls due within the given seconds of looper time, then waits 300 ms of real
     * time for the results.
     */
    private static void advance(int seconds) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Thread.sleep(300);
    }

    @Test
    public void aFailedFileIsRetriedOnceThenDroppedWithBackOff() throws Exception {
        awaitStart();
        Application app = RuntimeEnvironment.getApplication();
        // Upload whatever the start cached, until no closed file is left.
        ReportDataAdapter.onEvent(app, "flush");
        await(() -> EventFiles.cached("flush"));
        for (int i = 0; i < 20 && !EventFiles.closed().isEmpty(); i++) {
            advance(3);
        }
        assertTrue(EventFiles.closed().isEmpty());

        // Exactly one closed file.
        for (int i = 0; EventFiles.closed().isEmpty(); i++) {
            String event = "retry_event_" + i;
            ReportDataAdapter.onEvent(app, event);
            await(() -> EventFiles.cached(event));
        }
        File closed = EventFiles.closed().get(0);
        // The failure is queued twice, so both the first try and the retry fail. The 5001 given
        // here is the error_code expected in the loss event below.
        server.failNext(ReportInfoApi.REPORT_PATH, 200, 5001);
        server.failNext(ReportInfoApi.REPORT_PATH, 200, 5001);
        long before = uploads();

        // First failure: renamed retry_, next try 6 s later.
        advance(3);
        await(() -> new File(closed.getParentFile(), "retry_" + closed.getName()).exists());
        assertEquals(before + 1, uploads());
        // Five seconds after the failure, no new request has gone out. One more second reaches the
        // 6 s delay and sends the retry.
        advance(5);
        assertEquals(before + 1, uploads());
        advance(1);
        // Second failure: the retry_ file is dropped and the loss recorded.
        await(() -> !new File(closed.getParentFile(), "retry_" + closed.getName()).exists());
        assertEquals(before + 2, uploads());
        await(() -> EventFiles.cached("retry_report_error"));
        for (JSONObject event : EventFiles.allCached()) {
            if (event.getString("event").equals("retry_report_error")) {
                assertEquals("error", event.getJSONObject("params").getString("type"));
                assertEquals(5001, event.getJSONObject("params").getInt("error_code"));
            }
        }
        // Now 9 s between tries.
        ReportDataAdapter.onEvent(app, "after_1");
        ReportDataAdapter.onEvent(app, "after_2");
        await(() -> !EventFiles.closed().isEmpty());
        advance(8);
        assertEquals(before + 2, uploads());
        advance(1);
        await(() -> EventFiles.closed().isEmpty());
        // The 9 s try succeeds: the closed file is gone and the server holds events.
        assertFalse(server.events().isEmpty());
    }
}
