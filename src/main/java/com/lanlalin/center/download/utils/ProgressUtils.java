/*
 * Converts rate to KB by integer division and reports it with a fixed 100. For example, 2,560,000
 * gives 2500.
 */
package com.lanlalin.center.download.utils;

import android.content.Context;

import com.lanlalin.center.utils.DownloadEvent;

public class ProgressUtils {
    /**
     * Reports a finished download's rate, in KB/s.
     */
    public static void downloadSpeedUpload(Context context, int typeId, long rate) {
        DownloadEvent.reportDownloadProgressEvent(typeId, 100, (int) (rate / 1024));
    }
}
