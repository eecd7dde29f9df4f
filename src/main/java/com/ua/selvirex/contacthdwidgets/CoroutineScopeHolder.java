package com.ua.selvirex.contacthdwidgets;

import javax.crypto.Cipher;

/**
 * The AES ciphers that the profile factory sets up for the profile repository.
 */
public final class CoroutineScopeHolder {
    public Cipher encryptCipher;
    public Cipher decryptCipher;
}
