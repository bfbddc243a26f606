/*
 * Analytics sink registered with ReportDataAdapter. Each report call is posted to its own
 * HandlerThread, checked against a blacklist, and forwarded to SandboxEventReport. Each forwarded
 * event carries an app-market id from SystemHelper and the type "app" or "game". setBlackListEvent
 * replaces the blacklist on that same thread, so lookups and replacement run in one queue, and
 * nothing is blocked until the first list arrives. Game events are also tagged or dropped by their
 * "sdk" entry, and the events listed in gameConvertEvents go out as "app" events.
 */
package com.lanlalin.library.libmobclickagent;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.IReportData;
import com.lanlalin.repository.event.entity.BlackListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared through Holder. The constructor starts a thread, so each extra instance created with new
 * starts another one.
 */
public class ReportMobclickAgent extends HandlerThread implements IReportData {

    private static final String APP_EVENT_TYPE = "app";

    private static final String GAME_EVENT_TYPE = "game";

    private static final String PARAM_LABEL = "label";

    private static final String PARAM_LABEL1 = "label1";

    private final Handler handler;

    /**
     * Game events listed here are sent with type "app" instead of "game"; the list holds only
     * "game_start_process".
     */
    private final ArrayList<String> gameConvertEvents = new ArrayList<>(
            Collections.singletonList("game_start_process")
    );

    /**
     * Entries are BlackListItem.toString() values with no separator. App events match as package
     * name plus event id, for example package "a.b" with "onPause" gives "a.bonPause". Game events
     * match as event id plus game type.
     */
    private List<String> blackListEvent = new ArrayList<>();

    /**
     * False until the first setBlackListEvent task runs; while it is false, no event is blocked.
     */
    private AtomicBoolean blackListInit = new AtomicBoolean(false);

    public static ReportMobclickAgent getInstance() {
        return Holder.get();
    }

    /**
     * start() must come before getLooper(), which waits until the thread's looper exists. The
     * handler then runs every posted task on that thread in posting order.
     */
    public ReportMobclickAgent() {
        super("Handler-ReportAgent");
        start();
        handler = new Handler(getLooper());
    }

    // Tags events without an "sdk" entry as "mods" and drops those from "ga".
    private boolean filterEvent(Map map) {
        // For example, {} returns true and becomes {sdk: "mods"}, {sdk: "ga"} returns false so the
        // event is dropped, and {sdk: 5} returns true. The caller's map is changed in place.
        Object val = map.get("sdk");
        if (val == null) {
            map.put("sdk", "mods");
            return true;
        }
        if (val instanceof String) {
            return !"ga".equals(val);
        }
        return true;
    }

    @Override
    public void onError(Context context, Throwable error) {
        // As in every report method here, the work is posted, so the caller returns at once. The
        // blacklist is read as it stands when the task runs. A null error is dropped after the
        // check.
        handler.post(() -> {
            if (isBlackListEvent("app_onError")) {
                return;
            }
            if (error != null) {
                Map map = new HashMap<>(1);
                map.put("var", error.toString());
                String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
                SandboxEventReport.INSTANCE.onEvent("app_onError", appmarket, APP_EVENT_TYPE, map);
            }
        });
    }

    @Override
    public void onPause(Context context) {
        handler.post(() -> {
            if (isBlackListEvent("onPause")) {
                return;
            }
            Map map = new HashMap<>(1);
            // The label is the simple class name of the passed context, such as the name of the
            // Activity that paused.
            map.put(PARAM_LABEL, context.getClass().getSimpleName());
            String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent("onPause", appmarket, APP_EVENT_TYPE, map);
        });
    }

    @Override
    public void onResume(Context context) {
        handler.post(() -> {
            if (isBlackListEvent("onResume")) {
                return;
            }
            Map map = new HashMap<>(1);
            map.put(PARAM_LABEL, context.getClass().getSimpleName());
            String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent("onResume", appmarket, APP_EVENT_TYPE, map);
        });
    }

    @Override
    public void onEvent(Context context, String eventId) {
        handler.post(() -> {
            if (isBlackListEvent(eventId)) {
                return;
            }
            Map map = new HashMap<>(1);
            map.put(PARAM_LABEL, eventId);
            String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventId, appmarket, APP_EVENT_TYPE, null);
        });
    }

    @Override
    public void onEvent(Context context, String eventId, String label) {
        handler.post(() -> {
            if (isBlackListEvent(eventId)) {
                return;
            }
            Map map = new HashMap<>(1);
            map.put(PARAM_LABEL, label);
            String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventId, appmarket, APP_EVENT_TYPE, map);
        });
    }

    @Override
    public void onEvent(Context context, String eventId, String label, String label1) {
        handler.post(() -> {
            if (isBlackListEvent(eventId)) {
                return;
            }
            Map map = new HashMap<>(2);
            map.put(PARAM_LABEL, label);
            map.put(PARAM_LABEL1, label1);
            String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventId, appmarket, APP_EVENT_TYPE, map);
        });
    }

    @Override
    public void onEvent(Context context, String eventId, Map map) {
        handler.post(() -> {
            if (isBlackListEvent(eventId)) {
                return;
            }
            String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventId, appmarket, APP_EVENT_TYPE, map);
        });
    }

    @Override
    public void onEvent(Context context, String eventId, String label, Map map) {
        handler.post(() -> {
            if (isBlackListEvent(eventId)) {
                return;
            }
            // The label is written into the caller's map on the handler thread. A null map throws
            // NullPointerException there, and an unmodifiable map throws
            // UnsupportedOperationException.
            map.put(PARAM_LABEL, label);
            String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventId, appmarket, APP_EVENT_TYPE, map);
        });
    }

    @Override
    public void onEventGame(Context context, String eventId, Map map) {
        handler.post(() -> {
            // gameType stays "" when the key is missing or the value is not a String, since the
            // ClassCastException is caught. A null value leaves it null, so the blacklist key
            // becomes eventId + "null".
            String gameType = "";
            if (map.containsKey("game_type")) {
                try {
                    gameType = (String) map.get("game_type");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isBlackListGameEvent(eventId, gameType)) {
                return;
            }
            if (filterEvent(map)) {
                String appmarket = SystemHelper.getEventId(BaseApplication.getContext());
                // For example, "game_start_process" is sent with type "app", and any other game
                // event with type "game".
                if (gameConvertEvents.contains(eventId)) {
                    SandboxEventReport.INSTANCE.onEvent(eventId, appmarket, APP_EVENT_TYPE, map);
                } else {
                    SandboxEventReport.INSTANCE.onEvent(eventId, appmarket, GAME_EVENT_TYPE, map);
                }
            }
        });
    }

    @Override
    public void init(Context context) {

    }

    private boolean isBlackListEvent(String eventId) {
        if (blackListInit.get()) {
            String packageName = BaseApplication.getApp().getPackageName();
            if (blackListEvent.contains(packageName + eventId)) {
                return true;
            }
        }
        return false;
    }

    private boolean isBlackListGameEvent(String eventId, String gameType) {
        // For example, event "level_end" with game type "2d" is blocked by the entry
        // "level_end2d"; no package prefix is used here.
        return blackListInit.get() && blackListEvent.contains(eventId + gameType);
    }

    public void setBlackListEvent(List<BlackListItem> blackListEvents) {
        // A null list returns at once and keeps the current list and flag. An empty list clears
        // every entry and still sets the flag.
        if(blackListEvents == null){
            return;
        }
        handler.post(() -> {
            // Clearing and refilling run in one task on the handler thread, so no queued event
            // sees a half-filled list.
            blackListEvent.clear();
            for (BlackListItem item : blackListEvents) {
                blackListEvent.add(item.toString());
            }
            blackListInit.set(true);
        });
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, and the
     * background thread starts at that moment.
     */
    private static final class Holder {
        private static final ReportMobclickAgent INSTANCE = new ReportMobclickAgent();

        static ReportMobclickAgent get() {
            return INSTANCE;
        }
    }
}
