package com.welvovel.foundation.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The password chain that ApiReporsitory.getEncordPwd applies:
 * encode(encode(setEncryption(pwd)) + ":" + getMd5Key()). The server undoes the two encodings,
 * checks the key and compares the digest with the one of the password it holds.
 */
public class Encipher {
    private static final String MD5_KEY = "coe-app";

    /**
     * The MD5 digest of the text, as 32 lower-case hex digits.
     */
    public static String setEncryption(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64 of the UTF-8 text, on one line.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getMd5Key() {
        return MD5_KEY;
    }
}
