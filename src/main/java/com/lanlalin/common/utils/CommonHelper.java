/*
 * Gathers device facts (country, language, Android ID) and hashing helpers. getGameLanguage
 * prefers the language stored under BaseApplication.KEY_LANGUAGE. SHA1 and MD5Util both turn their
 * digests into lowercase hex with toHex.
 */
package com.lanlalin.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanlalin.common.base.app.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public class CommonHelper {

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing ID is returned as "" rather than null.
        return androidId == null ? "" : androidId;
    }

    /**
     * The device language, e.g. "en" or "zh".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The language the user chose in the app, else the device's, as language_COUNTRY.
     */
    public static String getGameLanguage() {
        String chosen = SharedUtils.getString(BaseApplication.getContext(), BaseApplication.KEY_LANGUAGE);
        Locale locale = TextUtils.isEmpty(chosen) ? Locale.getDefault() : Locale.forLanguageTag(chosen);
        // For example, a stored "zh-TW" gives "zh_TW", and a stored "en" with no country gives
        // "en".
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String SHA1(String text) {
        try {
            return toHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any failure, including a null text, yields "".
            return "";
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %02x prints a byte unsigned and padded: -1 gives "ff" and 10 gives "0a". A 20-byte
            // SHA-1 digest becomes 40 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
