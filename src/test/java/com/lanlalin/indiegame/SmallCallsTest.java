/*
 * Small unit checks: the level text of ChristmasAllRewardInfo, and the events DownloadEvent
 * reports through a RecordingReporter registered as the report adapter.
 */
package com.lanlalin.indiegame;

import static org.junit.Assert.assertEquals;

import com.lanlalin.center.utils.DownloadEvent;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasAllRewardInfo;
import com.lanlalin.testing.RecordingReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmallCallsTest {

    @Test
    public void christmasLevelTextCarriesTheLevel() {
        // The first constructor argument is the level; nulls for the other two are enough for this
        // text.
        assertEquals("Upgrade to Lv.7", new ChristmasAllRewardInfo(7, null, null).getStringLevel());
    }

    @Test
    public void downloadEventsMapTheResourceType() {
        RecordingReporter reporter = new RecordingReporter();
        ReportDataAdapter.registerReportAdapter(RuntimeEnvironment.getApplication(), reporter);
        List<Object> reported = new ArrayList<>();
        // Each resource type from 0 to 6 is reported once, and the res_type of the latest map is
        // kept: 1 to 4 come out reversed as 4, 3, 2, 1, 5 stays 5, and both 0 and 6 give 0.
        for (int resType = 0; resType <= 6; resType++) {
            DownloadEvent.reportRetryDownloadEvent(resType);
            reported.add(reporter.maps.get(reporter.maps.size() - 1).get("res_type"));
        }
        assertEquals(Arrays.asList(0, 4, 3, 2, 1, 5, 0), reported);

        DownloadEvent.reportDownloadErrorEvent(2, 40, 512, "timeout");
        assertEquals("download_game_res_error", reporter.events.get(reporter.events.size() - 1));
        // The error message is stored under error_msg in the event's map.
        assertEquals("timeout", reporter.maps.get(reporter.maps.size() - 1).get("error_msg"));
        DownloadEvent.reportDownloadStartEvent(1, 2500);
        // wait_time is reported as a long with the fraction dropped: 2500 gives 2, not 3.
        assertEquals(2L, reporter.maps.get(reporter.maps.size() - 1).get("wait_time"));
    }
}
