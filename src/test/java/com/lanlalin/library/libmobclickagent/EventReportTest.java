/*
 * Drives the event pipeline end to end against StubApiServer. Events go in through
 * ReportDataAdapter and are cached to files, filtered by the blacklist the app fetches at start.
 * Closed files are then uploaded on a timer that the test moves forward by idling the main looper.
 * configure() sets a 120 s server clock offset and a two-entry blacklist before the test runs. The
 * single test then checks file sizes, filtering, screen events, the server-time shift of uploaded
 * events, deletion after upload, and the super properties ThinkingAnalyticsSDK holds after an
 * account change.
 */
package com.lanlalin.library.libmobclickagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.google.gson.JsonObject;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.testing.ServerBackedTest;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventReportTest extends ServerBackedTest {

    /**
     * JUnit runs the superclass's startServer before this method, so server already exists here.
     * The offset and blacklist have to be in place before the test's application starts and
     * requests them.
     */
    @BeforeClass
    public static void configure() {
        // This sets the server clock 120 000 ms ahead of the local one. The upload checks below
        // expect event_time to exceed event_time_local by about this amount.
        server.setClockOffsetMillis(120_000);
        // The first entry blocks blocked_app_event for this package. The second blocks
        // blocked_game_event only when game_type is g1, so the test expects the g2 call below to
        // be cached.
        server.setConfig("/config/files/event/blacklist", "[{\"packageName\":\"com.lanlalin.indiegame.skywar\","
                + "\"eventId\":\"blocked_app_event\"},{\"eventId\":\"blocked_game_event\",\"gameType\":\"g1\"}]");
    }

    /**
     * Returns the first event the server has received with that name, or null while none has
     * arrived. The upload loop below polls it.
     */
    private static JsonObject uploaded(String event) {
        for (JsonObject object : server.events()) {
            if (object.get("event").getAsString().equals(event)) {
                return object;
            }
        }
        return null;
    }

    @Test
    public void eventsAreCachedThreeToAFileFilteredAndUploadedWithServerTime() throws Exception {
        awaitStart();
        // The blacklist request must have been seen before the probe events are logged, otherwise
        // they could be cached unfiltered. The 500 ms sleep leaves time for the response to be
        // applied after the request shows up.
        await(() -> server.requests().stream().anyMatch(r -> r.path.equals("/config/files/event/blacklist")));
        Thread.sleep(500);
        Application app = RuntimeEnvironment.getApplication();

        ReportDataAdapter.onEvent(app, "blocked_app_event");
        ReportDataAdapter.onEventGame(app, "blocked_game_event", Collections.singletonMap("game_type", "g1"));
        ReportDataAdapter.onEventGame(app, "blocked_game_event", Collections.singletonMap("game_type", "g2"));
        ReportDataAdapter.onResume(app);
        ReportDataAdapter.onPause(app);
        // Waiting until filler_3 is cached is taken as a sign that the events logged before it are
        // on disk as well.
        for (String event : new String[]{"job_event_1", "job_event_2", "job_event_3", "filler_1", "filler_2", "filler_3"}) {
            ReportDataAdapter.onEvent(app, event, "label_of_" + event);
        }
        await(() -> EventFiles.cached("filler_3"));

        // Closed files hold three events each; blacklisted keys never reach a file.
        List<File> closed = EventFiles.closed();
        List<File> jobFiles = new ArrayList<>();
        for (File file : closed) {
            List<JSONObject> events = EventFiles.events(file);
            // Every closed file must hold exactly three events, and the file name serves as the
            // failure message.
            assertEquals(file.getName(), 3, events.size());
            // Files holding any job event are kept so the test can check later that uploading
            // deleted them.
            if (events.stream().anyMatch(e -> e.optString("event").startsWith("job_event"))) {
                jobFiles.add(file);
            }
        }
        assertFalse(jobFiles.isEmpty());
        int gameEvents = 0;
        int screenEvents = 0;
        // allCached also reads the live file, so the filtering checks cover events that have not
        // been closed yet.
        for (JSONObject event : EventFiles.allCached()) {
            assertFalse(event.getString("event").equals("blocked_app_event"));
            if (event.getString("event").equals("blocked_game_event")) {
                // Only the g2 call may pass the blacklist, and it must keep its game_type
                // parameter.
                assertEquals("g2", event.getJSONObject("params").getString("game_type"));
                gameEvents++;
            }
            // Resume and pause events name the screen.
            if (event.getString("event").equals("onResume") || event.getString("event").equals("onPause")) {
                // The context passed to onResume and onPause is the Application, so its class name
                // is the expected label.
                assertEquals(app.getClass().getSimpleName(), event.getJSONObject("params").getString("label"));
                screenEvents++;
            }
        }
        assertEquals(1, gameEvents);
        assertEquals(2, screenEvents);

        // Closed files go up one by one, every 3 s, and are deleted once the server has them.
        for (int i = 0; i < 20 && (uploaded("job_event_1") == null || uploaded("job_event_2") == null || uploaded("job_event_3") == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Thread.sleep(300);
        }
        for (String name : new String[]{"job_event_1", "job_event_2", "job_event_3"}) {
            JsonObject event = uploaded(name);
            // The shift should equal the 120 000 ms offset within 2 s. For example, a local time
            // of 1 000 000 and a server time of 1 120 500 give a shift of 120 500, which passes.
            long shift = event.get("event_time").getAsLong() - event.get("event_time_local").getAsLong();
            assertTrue(name + " shifted by " + shift, Math.abs(shift - 120_000) < 2_000);
            assertEquals("android", event.get("os_platform").getAsString());
            assertEquals("label_of_" + name, event.getAsJsonObject("params").get("label").getAsString());
        }
        for (File file : jobFiles) {
            assertFalse("uploaded file still there: " + file, file.exists());
        }
        // Once synced, the server time is the current one, not the one of the sync.
        Thread.sleep(1_500);
        long[] serverTime = new long[1];
        // The three arguments are Kotlin function types, so each lambda returns Unit. Only the
        // first one, which receives the time, records anything.
        ServerTimeSynchronizer.INSTANCE.checkServerTime(time -> {
            serverTime[0] = time;
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
        assertTrue(Math.abs(serverTime[0] - System.currentTimeMillis() - 120_000) < 1_000);

        // A changed account re-sends the super properties to the analytics SDK, with the A/B scene.
        await(() -> ABTestManager.getAllABTestAction() != null);
        // current and superProperties are not reachable from this package, so the test reads them
        // by reflection.
        Field current = ThinkingAnalyticsSDK.class.getDeclaredField("current");
        Field properties = ThinkingAnalyticsSDK.class.getDeclaredField("superProperties");
        current.setAccessible(true);
        properties.setAccessible(true);
        ThinkingAnalyticsSDK sdk = (ThinkingAnalyticsSDK) current.get(null);
        // Clearing first proves that the values asserted below were sent by the account update,
        // not left over from start.
        sdk.clearSuperProperties();
        AccountCenter.Info changed = new AccountCenter.Info();
        changed.userId = 4242;
        changed.nickName = "Changed";
        AccountCenter.newInstance().update(changed, app);
        // The map is read right after update returns, so the properties must have been re-sent
        // synchronously by then.
        JSONObject sent = (JSONObject) properties.get(sdk);
        assertEquals("scene_mix_a", sent.getString("abtest_scene_mix"));
        assertEquals("android", sent.getString("os_platform"));
    }
}
