/*
 * Runs the device's token auth once per call to start: it posts an empty JSON object to
 * AUTH_TOKEN_PATH. On a usable reply it stores the access token, updates the shared account, marks
 * auth success and reports the login. Every outcome (a success with or without a token, an error
 * or a server error) ends with the same finish message, which StartModel listens for.
 */
package com.tradplus.ads;

import android.app.Application;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.MobClickManager;
import com.lanlalin.center.web.retrofit.ApiClient;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;

import okhttp3.RequestBody;

/**
 * Token auth: asks the server for the account and access token of this device (the API client
 * adds the encrypted q parameter on this path) and sends "token.auth.token.finish" when done,
 * whatever the outcome.
 */
public final class TokenAuth {
    public static final String AUTH_TOKEN_PATH = "/user/api/v5/account/auth-token";
    public static final TokenAuth INSTANCE = new TokenAuth();

    /**
     * The reply type: the account fields of AccountCenter.Info, userId among them, plus the access
     * token.
     */
    public static class AuthToken extends AccountCenter.Info {
        public String accessToken;
    }

    private TokenAuth() {
    }

    public void start(Application application) {
        ApiClient.post(AUTH_TOKEN_PATH, RequestBody.create("{}", ApiClient.JSON), null, AuthToken.class,
                new OnResponseListener<AuthToken>() {
                    @Override
                    public void onSuccess(AuthToken data) {
                        // A reply without a token changes no state, yet finish still runs, so a
                        // listener cannot take the message as proof of success.
                        if (data != null && data.accessToken != null) {
                            ((BaseApplication) application).setAccessToken(data.accessToken);
                            AccountCenter.newInstance().update(data, application);
                            AppInfoCenter.newInstance().setAuthTokenSuccess(true);
                            MobClickManager.onLoginEventReporter(String.valueOf(data.userId));
                        }
                        // finish runs after the updates, so a listener on the message already sees
                        // the new token and account.
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        finish();
                    }

                    @Override
                    public void onServerError(int code) {
                        finish();
                    }
                });
    }

    private void finish() {
        Messenger.getDefault().sendNoMsg("token.auth.token.finish");
    }
}
