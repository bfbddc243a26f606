/*
 * Fetches the A/B configuration and wraps it in an ABTestAction that callers read statically.
 * Until a fetch succeeds, getAllABTestAction returns null, so callers must check for it.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.center.web.retrofit.ApiClient;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * The A/B test configuration this device takes part in.
 */
public class ABTestManager {
    public static final String ABTEST_PATH = "/config/files/app/abtest";

    public static class ABTestConfiguration {
        public String reportSceneMix;
    }

    public static class ABTestAction {
        private final ABTestConfiguration configuration;

        /**
         * Package-private, so only load creates actions.
         */
        ABTestAction(ABTestConfiguration configuration) {
            this.configuration = configuration;
        }

        public ABTestConfiguration getABTestConfiguration() {
            return configuration;
        }
    }

    private static volatile ABTestAction action;

    public static ABTestAction getAllABTestAction() {
        return action;
    }

    public static void load() {
        ApiClient.get(ABTEST_PATH, ABTestConfiguration.class, new OnResponseListener<ABTestConfiguration>() {
            @Override
            public void onSuccess(ABTestConfiguration data) {
                // An empty answer clears a previous action to null; errors keep whatever the last
                // success left.
                action = data == null ? null : new ABTestAction(data);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}
