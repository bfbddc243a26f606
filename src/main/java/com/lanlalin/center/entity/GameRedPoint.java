/*
 * Filled by Gson from the app config; startTime2ms turns the start text into epoch milliseconds so
 * it can be compared with the clock.
 */
package com.lanlalin.center.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The game tab's red point in the app config: shown from startTime ("yyyy-MM-dd HH:mm:ss").
 */
public class GameRedPoint {
    private boolean show;
    private String startTime;

    public boolean isShow() {
        return show;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The start time in epoch milliseconds, or 0 when it cannot be read.
     */
    public static long startTime2ms(String startTime) {
        try {
            // Locale.US keeps the digits readable on any device, and the time zone is the device's
            // own. A null or empty text throws, which gives 0.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startTime);
            return date == null ? 0 : date.getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
