/*
 * Stand-in for the ThinkingData Android SDK (not served). Keeps in memory what the app hands it
 * (super properties, the logged-in account, the auto-tracked event types, user properties); it
 * sends nothing.
 */
package cn.thinkingdata.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_VIEW_SCREEN
    }

    static volatile ThinkingAnalyticsSDK current;

    private final TDConfig config;
    private final List<AutoTrackEventType> autoTrack = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    final JSONObject userProperties = new JSONObject();
    private String accountId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    /**
     * Each call makes a new instance and makes it current, whereas the SDK returns the instance it
     * already holds for that app id.
     */
    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK sdk = new ThinkingAnalyticsSDK(config);
        current = sdk;
        return sdk;
    }

    /**
     * Off when it was made without a configuration.
     */
    public boolean isEnabled() {
        return config != null;
    }

    /**
     * This stub only stores the types and tracks no events, unlike the SDK.
     */
    public void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrack.clear();
        autoTrack.addAll(types);
    }

    public synchronized void clearSuperProperties() {
        Iterator<String> keys = superProperties.keys();
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties);
    }

    public void login(String accountId) {
        this.accountId = accountId;
    }

    static void copy(JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
