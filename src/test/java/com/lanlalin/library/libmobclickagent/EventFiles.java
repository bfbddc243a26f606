/*
 * Reads the event cache that the app writes to the all_events folder of its external cache
 * directory, so tests can inspect it. Each file holds one JSON event per line. The file named LIVE
 * is the one still being written, and every other file is closed and waiting for upload. For that
 * reason closed() leaves LIVE out, while allCached() and cached() read every file, LIVE included.
 */
package com.lanlalin.library.libmobclickagent;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The event cache files of the test's application. */
final class EventFiles {
    /**
     * closed() tells the file still being appended to apart from the others by this exact name.
     */
    static final String LIVE = "com_lanlalin_indiegame_skywar_cache.log";

    static File dir() {
        return new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "all_events");
    }

    /** Files closed for upload (every file but the one being written). */
    static List<File> closed() {
        List<File> closed = new ArrayList<>();
        File[] files = dir().listFiles();
        // listFiles gives null while the folder does not exist yet, so before the app writes
        // anything the result is an empty list rather than an exception.
        if (files != null) {
            for (File file : files) {
                if (!file.getName().equals(LIVE)) {
                    closed.add(file);
                }
            }
        }
        return closed;
    }

    static List<JSONObject> events(File file) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        // Every line must parse as a whole JSON object. Any other line throws JSONException out to
        // the caller, and through cached() that includes the await loop.
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            events.add(new JSONObject(line));
        }
        return events;
    }

    static List<JSONObject> allCached() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        File[] files = dir().listFiles();
        if (files != null) {
            for (File file : files) {
                events.addAll(events(file));
            }
        }
        return events;
    }

    static boolean cached(String event) throws Exception {
        for (JSONObject object : allCached()) {
            // getString throws if a cached object has no "event" key, so such an object fails the
            // check instead of being skipped.
            if (object.getString("event").equals(event)) {
                return true;
            }
        }
        return false;
    }
}
