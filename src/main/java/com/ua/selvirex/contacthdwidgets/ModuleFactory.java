/*
 * Builds one of two services depending on the kind given at construction. Kind 0 yields a JSON
 * converter with custom adapters for booleans and three app enums. Any other kind yields a holder
 * with AES encrypt and decrypt ciphers that share one key. The second constructor argument is
 * ignored.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.network.converter.BooleanSerializer;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppLogger;
import unnamed.WidgetTypeAdapter;

public final class ModuleFactory implements ServiceMarker {

    /**
     * Selects which service get builds; only 0 is special-cased, and every other value falls to
     * the cipher branch.
     */
    public final int kind;

    public ModuleFactory(int kind, Object dependencyContainer) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                JsonBuilder gsonBuilder = new JsonBuilder();
                BooleanSerializer booleanSerializer = new BooleanSerializer();
                // Both the primitive and the boxed boolean type get a serializer, so fields of
                // either type convert the same way.
                gsonBuilder.register(Boolean.TYPE, booleanSerializer);
                gsonBuilder.register(Boolean.class, new BooleanSerializer());
                gsonBuilder.register(PhotoSizeType.class, new PhotoSizeTypeAdapter());
                gsonBuilder.register(SortType.class, new SortTypeAdapter());
                gsonBuilder.register(WidgetType.class, new WidgetTypeAdapter());
                return gsonBuilder.build();
            default:
                // The UTF-8 bytes of a fixed string become the AES key, so the byte length decides
                // the AES key size.
                byte[] bytes = "PLACEHOLDER_AES_KEY_0123456789AB".getBytes(StandardCharsets.UTF_8);

                CoroutineScopeHolder encrypter = new CoroutineScopeHolder();
                SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
                // Each cipher is set up in its own try, so a failed encrypter setup is logged and
                // the decrypter is still attempted. On failure the holder is returned with that
                // cipher unset or uninitialized.
                try {
                    encrypter.encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    if(encrypter.encryptCipher != null) {
                        encrypter.encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                    }
                } catch (Exception exc) {
                    AppLogger.logger.error(exc, "Error encrypter init");
                }
                try {
                    encrypter.decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    if(encrypter.decryptCipher != null) {
                        encrypter.decryptCipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                    }
                } catch (Exception exc2) {
                    AppLogger.logger.error(exc2, "Error decrypter init");
                }
                return encrypter;
        }
    }
}
