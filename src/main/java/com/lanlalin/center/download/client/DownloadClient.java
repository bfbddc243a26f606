/*
 * A singleton whose onStart launches DownloadService as a started service. The service returns
 * START_STICKY, so the system recreates it after a kill.
 */
package com.lanlalin.center.download.client;

import android.content.Context;
import android.content.Intent;

import com.lanlalin.center.download.service.DownloadService;

/**
 * The app's side of the download service.
 */
public class DownloadClient {
    private static final DownloadClient INSTANCE = new DownloadClient();

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the download service, which then serves requests until the app ends.
     */
    public void onStart(Context context) {
        context.startService(new Intent(context, DownloadService.class));
    }
}
