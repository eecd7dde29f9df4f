/*
 * Wraps one AES key in a pair of reusable ciphers, set up once in the constructor, for turning
 * strings into Base64 ciphertext and back. encrypt runs the bytes through encryptCipher and
 * Base64-encodes the result. decrypt Base64-decodes, decrypts and reads the bytes as UTF-8.
 * Failures at setup or in either call are logged and produce a null result instead of an
 * exception.
 */
package com.zalranix.profile.utils;

import android.util.Base64;

import com.orhanobut.logger.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESCryptoUtils {
    private final static String TAG = AESCryptoUtils.class.getSimpleName();
    private static String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static String ALGORITHM = "AES";

    private Cipher encryptCipher;
    private Cipher decryptCipher;

    /**
     * AES cipher init rejects keys that are not 16, 24 or 32 bytes long. That error is caught and
     * leaves the cipher null, so every later call through it returns null.
     */
    public AESCryptoUtils(byte[] key) {
        SecretKey keySpec = new SecretKeySpec(key, ALGORITHM);
        try {
            encryptCipher = Cipher.getInstance(TRANSFORMATION);
            encryptCipher.init(Cipher.ENCRYPT_MODE, keySpec);
        } catch (Exception e) {
            Logger.e("Error encrypter init");
        }
        try {
            decryptCipher = Cipher.getInstance(TRANSFORMATION);
            decryptCipher.init(Cipher.DECRYPT_MODE, keySpec);
        } catch (Exception e) {
            Logger.e("", "Error decrypter init");
        }
    }

    public String encrypt(String input) {
        // On Android the default charset is UTF-8, matching the UTF-8 decoding in decrypt.
        return encrypt(input.getBytes());
    }

    public String encrypt(byte[] input) {
        String encodedBytes = null;
        try {
            // doFinal also resets the cipher, so the same object serves the next call.
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
            encodedBytes = new String(Base64.encode(encryptCipher.doFinal(input), Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            Logger.e("Error encode string");
        }
        return encodedBytes;
    }

    public String decrypt(String input) {
        return decrypt(input.getBytes());
    }

    public String decrypt(byte[] input) {
        String decodedBytes = null;
        try {
            // decrypt(String) passes the Base64 text's own bytes here, so input is encoded text,
            // not raw ciphertext. The decode accepts the line breaks that encrypt adds.
            decodedBytes = new String(decryptCipher.doFinal(Base64.decode(input, Base64.DEFAULT)), "UTF-8");
        } catch (Exception e) {
            Logger.e("", "Error decode string");
        }
        return decodedBytes;
    }
}
