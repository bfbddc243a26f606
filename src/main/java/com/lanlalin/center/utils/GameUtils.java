/*
 * Parses the engine's call text into a map with Gson.
 */
package com.lanlalin.center.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class GameUtils {
    /**
     * The engine's function call, a JSON object ("functionName" and its arguments); empty when
     * the text is not one.
     */
    public static Map<String, Object> functionData(String json) {
        try {
            // Gson gives null for empty text, hence the check; JSON numbers come back as Double
            // because the value type is Object.
            Map<String, Object> map = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
            return map == null ? new HashMap<>() : map;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }
}
