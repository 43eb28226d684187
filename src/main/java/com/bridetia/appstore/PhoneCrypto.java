package com.bridetia.appstore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way digest of a phone number: the lookup key VerifyResultHandler reads from deviceId.json.
 */
public final class PhoneCrypto {

    private PhoneCrypto() {
    }

    /**
     * Lower-case hex SHA-256 of the phone number's UTF-8 bytes.
     */
    public static String encrypt(String phone) {
        byte[] digest;
        try {
            // The same phone text always gives the same key; a null phone throws
            // NullPointerException.
            digest = MessageDigest.getInstance("SHA-256").digest(phone.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to run.
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // High nibble then low, zero-padded: byte 0x0a gives "0a", so 32 bytes give 64
            // characters.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
