/*
 * Runs once at startup, off the main thread. It adds one to the stored launch count, saves the new
 * count and posts it as JSON, with status start, to APP_STATUS_PATH. The response is ignored
 * however the request ends.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.web.retrofit.ApiClient;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;
import com.tradplus.ads.AppStartTask;

import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Tells the server the app has started, with how many times it has started on this device.
 */
public class AppStatusTask extends AppStartTask {
    public static final String APP_STATUS_PATH = "/msg/api/v1/msg/app/status";
    private static final String KEY_LAUNCH_COUNT = "app.launch.count";

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        // The declared dependencies are InitMetaDataTask, which loads BaseModuleApp's settings,
        // and SetupAccountManagerTask, which restores the access token.
        return Arrays.asList(InitMetaDataTask.class, SetupAccountManagerTask.class);
    }

    @Override
    public void run() {
        // The count is saved before the post, so a failed request still counts the launch; a
        // stored 4 sends launchCount 5.
        long launchCount = SharedUtils.getLong(BaseApplication.getContext(), KEY_LAUNCH_COUNT) + 1;
        SharedUtils.putLong(BaseApplication.getContext(), KEY_LAUNCH_COUNT, launchCount);
        // Only a number is spliced into the text, so the JSON needs no escaping.
        String body = "{\"status\":\"start\",\"launchCount\":" + launchCount + "}";
        ApiClient.post(APP_STATUS_PATH, RequestBody.create(body, ApiClient.JSON), null, Object.class,
                new OnResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onServerError(int code) {
                    }
                });
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
