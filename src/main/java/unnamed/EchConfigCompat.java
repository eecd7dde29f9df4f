/*
 * Static pass-throughs to the platform's Encrypted Client Hello classes, grouped in one holder.
 * Calling isEchConfigMismatch before asEchConfigMismatch avoids the ClassCastException its cast
 * throws for any other object. parseEchConfigList and serializeEchConfigList convert between bytes
 * and EchConfigList.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.EchConfigMismatchException;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class EchConfigCompat {
    public static EchConfigList getRetryConfigList(EchConfigMismatchException ex) {
        return ex.getRetryConfigList();
    }

    public static boolean isEchConfigMismatch(Object obj) {
        return obj instanceof EchConfigMismatchException;
    }

    public static EchConfigMismatchException asEchConfigMismatch(Object obj) {
        return (EchConfigMismatchException) obj;
    }

    public static String getPublicHostname(EchConfigMismatchException ex) {
        return ex.getPublicHostname();
    }

    public static void setEchConfigList(SSLSocket socket, EchConfigList config) {
        SSLSockets.setEchConfigList(socket, config);
    }

    public static EchConfigList parseEchConfigList(byte[] bytes) {
        return EchConfigList.fromBytes(bytes);
    }

    public static byte[] serializeEchConfigList(EchConfigList config) {
        return config.toBytes();
    }
}
