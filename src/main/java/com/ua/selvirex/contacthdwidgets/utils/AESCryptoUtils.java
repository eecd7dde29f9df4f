/*
 * Wraps a pair of AES ciphers in ECB mode with PKCS5 padding, both built once from the same key in
 * the constructor. encode encrypts bytes and returns them as Base64 text, and decode
 * Base64-decodes and decrypts, reading the result as UTF-8. Every failure is logged and turns into
 * a null result instead of an exception.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESCryptoUtils {

    private static final String TAG = AESCryptoUtils.class.getSimpleName();

    private static String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static String ALGORITHM = "AES";

    private Cipher encrypter;
    private Cipher decrypter;

    /**
     * With a key that is not 16, 24 or 32 bytes long, init throws and the error is only logged.
     * Every later encode or decode then returns null.
     */
    public AESCryptoUtils(byte[] key) {
        SecretKey keySpec = new SecretKeySpec(key, ALGORITHM);

        try {
            encrypter = Cipher.getInstance(TRANSFORMATION);
            encrypter.init(Cipher.ENCRYPT_MODE, keySpec);
        } catch(Exception e) {
            L.e("", "Error encrypter init");
        }

        try {
            decrypter = Cipher.getInstance(TRANSFORMATION);
            decrypter.init(Cipher.DECRYPT_MODE, keySpec);
        } catch(Exception e) {
            L.e("", "Error decrypter init");
        }
    }

    public String encode(int value) {
        // The int is encrypted as its decimal text, so 42 becomes the two bytes of "42".
        return encode(String.valueOf(value).getBytes());
    }

    public String encode(String str) {
        // getBytes uses the platform default charset while decode reads UTF-8, so the two match
        // only where the default is UTF-8, as on Android.
        return encode(str.getBytes());
    }

    public String encode(byte[] value) {
        String result = null;

        try {
            byte[] encrypted = encrypter.doFinal(value);
            // Base64.DEFAULT wraps long output and appends a newline, so the result ends with a
            // line break, and decode accepts this form.
            result = new String(Base64.encode(encrypted, Base64.DEFAULT), "UTF-8");
        } catch(Exception e) {
            L.e("", "Error encode string");
        }

        return result;
    }

    public String decode(String str) {
        return decode(str.getBytes());
    }

    public String decode(byte[] value) {
        String result = null;

        try {
            byte[] decrypted = decrypter.doFinal(Base64.decode(value, Base64.DEFAULT));
            result = new String(decrypted, "UTF-8");
        } catch(Exception e) {
            L.e("", "Error decode string");
        }

        return result;
    }

}
