/*
 * Stand-in for the ThinkingData Android SDK (not served): the configuration of one project.
 */
package cn.thinkingdata.analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.TimeZone;

public class TDConfig {
    final String appId;
    final String serverUrl;
    boolean mutiprocess;
    TimeZone timeZone = TimeZone.getDefault();

    private TDConfig(String appId, String serverUrl) {
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    /**
     * Null when the app id or server address is missing, as the SDK does.
     */
    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(serverUrl)) {
            return null;
        }
        return new TDConfig(appId, serverUrl);
    }

    public void setMutiprocess(boolean mutiprocess) {
        this.mutiprocess = mutiprocess;
    }

    public void setDefaultTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }
}
