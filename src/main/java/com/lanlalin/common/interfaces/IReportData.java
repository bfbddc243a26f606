/*
 * Contract a reporting backend implements. ReportDataAdapter calls init once at registration, then
 * forwards each event to it.
 */
package com.lanlalin.common.interfaces;

import android.content.Context;

import java.util.Map;

/**
 * A reporting backend that ReportDataAdapter hands every call to.
 */
public interface IReportData {
    void init(Context context);

    void onError(Context context, Throwable error);

    void onPause(Context context);

    void onResume(Context context);

    void onEvent(Context context, String eventId);

    void onEvent(Context context, String eventId, String label);

    void onEvent(Context context, String eventId, String label, String label1);

    /**
     * The map here may be null; in onEventGame it is never null when it comes from
     * ReportDataAdapter.
     */
    void onEvent(Context context, String eventId, Map map);

    void onEvent(Context context, String eventId, String label, Map map);

    void onEventGame(Context context, String eventId, Map map);
}
