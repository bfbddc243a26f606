/*
 * Implements IReportData by recording events as strings instead of reporting them, so tests can
 * assert on the text. Lifecycle and error callbacks are ignored. Every onEvent form appends one
 * string to events, but only the form taking a map without a label also keeps that map. As a
 * result, events and maps line up only when that form is the only one used.
 */
package com.lanlalin.testing;

import android.content.Context;

import com.lanlalin.common.interfaces.IReportData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps each reported event as "id" or "id:label", and the maps of events with one. */
public class RecordingReporter implements IReportData {
    /**
     * Copy-on-write lists let a test iterate while reports are still being appended.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();
    public final List<Map> maps = new CopyOnWriteArrayList<>();

    public void init(Context context) { }
    public void onError(Context context, Throwable error) { }
    public void onPause(Context context) { }
    public void onResume(Context context) { }
    public void onEvent(Context context, String eventId) { events.add(eventId); }
    public void onEvent(Context context, String eventId, String label) { events.add(eventId + ":" + label); }
    /**
     * The second label is dropped, so this form records only eventId:label.
     */
    public void onEvent(Context context, String eventId, String label, String label1) { events.add(eventId + ":" + label); }
    public void onEvent(Context context, String eventId, Map map) { events.add(eventId); maps.add(map); }
    /**
     * Neither this form nor onEventGame keeps its map.
     */
    public void onEvent(Context context, String eventId, String label, Map map) { events.add(eventId + ":" + label); }
    public void onEventGame(Context context, String eventId, Map map) { events.add(eventId); }
}
