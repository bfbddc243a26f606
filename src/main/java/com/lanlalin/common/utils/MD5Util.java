/*
 * Hashes text with MD5 and hex-encodes it through CommonHelper.toHex, so the 16-byte digest comes
 * back as 32 lowercase characters.
 */
package com.lanlalin.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 text; "" if the digest is unavailable.
     */
    public static String getMD5String(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return CommonHelper.toHex(digest);
        } catch (Exception e) {
            return "";
        }
    }
}
