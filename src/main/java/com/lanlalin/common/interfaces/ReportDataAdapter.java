/*
 * Fans each reporting call out to every registered backend, in registration order, on the caller's
 * thread. Registration calls init on a backend before adding it, so a backend never gets an event
 * before init. A backend already present (by equals) is neither initialised nor added again. Maps
 * are copied for each backend.
 */
package com.lanlalin.common.interfaces;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static facade of event reporting: every call goes to each registered IReportData. Calls made
 * while none is registered are dropped.
 */
public class ReportDataAdapter {
    /**
     * Copy-on-write: each loop walks a snapshot. Registering or unregistering, from another thread
     * or from inside a backend, never disturbs a call in progress.
     */
    private static final List<IReportData> reporters = new CopyOnWriteArrayList<>();

    public static void registerReportAdapter(Application application, IReportData reportData) {
        if (reportData != null && !reporters.contains(reportData)) {
            reportData.init(application);
            reporters.add(reportData);
        }
    }

    public static void unRegisterReportAdapter(IReportData reportData) {
        // Removal uses equals; an unknown reporter leaves the list unchanged.
        reporters.remove(reportData);
    }

    public static void onError(Context context, Throwable error) {
        for (IReportData reporter : reporters) {
            reporter.onError(context, error);
        }
    }

    public static void onPause(Context context) {
        for (IReportData reporter : reporters) {
            reporter.onPause(context);
        }
    }

    public static void onResume(Context context) {
        for (IReportData reporter : reporters) {
            reporter.onResume(context);
        }
    }

    public static void onEvent(Context context, String eventId) {
        for (IReportData reporter : reporters) {
            reporter.onEvent(context, eventId);
        }
    }

    public static void onEvent(Context context, String eventId, String label) {
        for (IReportData reporter : reporters) {
            reporter.onEvent(context, eventId, label);
        }
    }

    public static void onEvent(Context context, String eventId, String label, String label1) {
        for (IReportData reporter : reporters) {
            reporter.onEvent(context, eventId, label, label1);
        }
    }

    /**
     * Each reporter gets its own copy of the map, as reporters may write into it.
     */
    public static void onEvent(Context context, String eventId, Map<String, ?> map) {
        for (IReportData reporter : reporters) {
            // A null map stays null here, unlike in onEventGame.
            reporter.onEvent(context, eventId, map == null ? null : new HashMap<>(map));
        }
    }

    public static void onEventGame(Context context, String eventId, Map<String, ?> map) {
        for (IReportData reporter : reporters) {
            // A null map becomes an empty one, so game events always carry a map; for example,
            // null gives {} to each reporter.
            reporter.onEventGame(context, eventId, map == null ? new HashMap<>() : new HashMap<>(map));
        }
    }
}
