/*
 * One-shot public-key encryption: it decodes the key, builds a cipher, encrypts and encodes, with
 * a new cipher on every call.
 */
package com.lanlalin.center.utils.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    /**
     * RSA (PKCS#1 padding) of the UTF-8 text with the Base64 X.509 public key, as Base64 text
     * without line breaks; "" if it fails.
     */
    public static String encrypt(String base64PublicKey, String plain) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 padding takes 11 bytes, so a 2048-bit key encrypts at most 256 - 11 = 245
            // bytes of UTF-8; longer text fails and gives "".
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A bad key, a null text or too long a text all end here, and callers cannot tell
            // these cases apart.
            return "";
        }
    }
}
