/*
 * Stand-in for the ThinkingData Android SDK (not served): the static facade, acting on the
 * instance made last by ThinkingAnalyticsSDK.sharedInstance.
 */
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class TDAnalytics {
    /**
     * This stub only merges the properties into the current instance's in-memory map, whereas the
     * SDK records a user_set event for upload.
     */
    public static void userSet(JSONObject properties) {
        ThinkingAnalyticsSDK sdk = ThinkingAnalyticsSDK.current;
        if (sdk != null && sdk.isEnabled()) {
            synchronized (sdk) {
                ThinkingAnalyticsSDK.copy(properties, sdk.userProperties);
            }
        }
    }
}
