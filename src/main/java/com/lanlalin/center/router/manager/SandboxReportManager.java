/*
 * Both overloads send one event with category and source, adding a data entry only when json is
 * given.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Sandbox (behaviour funnel) events: an event under a category, from a source.
 */
public class SandboxReportManager {

    public static void onEvent(String event, String category, String source) {
        // Passes null for json, so the event carries no data key.
        onEvent(event, category, source, null);
    }

    public static void onEvent(String event, String category, String source, String json) {
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        params.put("source", source);
        // category and source go in even when null; only json is left out when it is absent.
        if (json != null) {
            params.put("data", json);
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, params);
    }
}
