package com.lanlalin.center.router.manager;

import android.util.Base64;

import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.MD5Util;

import java.nio.charset.StandardCharsets;

/**
 * Signs API requests. The sign is an MD5 over every input together with a key derived from the
 * API key, so equal inputs give equal signs and any changed input changes it. With an access
 * token the result is "sign|encToken", encToken being the token as URL-safe Base64.
 */
public class DressManager {
    /**
     * Cached SHA1 of signKeyApiKey. Both are set together under the class lock, so the cache is
     * rebuilt only when a different API key arrives.
     */
    private static String signKey;
    private static String signKeyApiKey;

    public static synchronized String getUrlSign(String accessToken, String urlPath, String apiKey, String time,
                                                 String params, String nonce, int isPrd) {
        if (signKey == null || !apiKey.equals(signKeyApiKey)) {
            signKey = CommonHelper.SHA1(apiKey);
            signKeyApiKey = apiKey;
        }
        // Inputs are joined by newlines in this fixed order; a null token enters the text as
        // "null", so a null token and an empty one sign differently.
        String sign = MD5Util.getMD5String(signKey + "\n" + urlPath + "\n" + time + "\n" + nonce + "\n"
                + params + "\n" + accessToken + "\n" + isPrd);
        if (accessToken == null || accessToken.isEmpty()) {
            return sign;
        }
        // NO_WRAP keeps the token on one line and URL_SAFE uses '-' and '_' in place of '+' and
        // '/'; padding is kept.
        String encToken = Base64.encodeToString(accessToken.getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE);
        return sign + "|" + encToken;
    }

    /**
     * Forgets the derived key.
     */
    public static synchronized void onDestroy() {
        signKey = null;
        signKeyApiKey = null;
    }
}
