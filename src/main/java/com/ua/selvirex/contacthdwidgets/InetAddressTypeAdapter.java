/*
 * Converts InetAddress values to and from JSON strings: write emits the host address text, read
 * parses a string back with InetAddress.getByName, and JSON null maps to null in both directions.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;
import java.net.InetAddress;

public class InetAddressTypeAdapter extends EnumTypeAdapter {


    @Override
    public final void write(JsonWriterWrapper out, Object value) throws IOException {
        InetAddress ia = (InetAddress) value;
        out.writeString((ia == null) ? null : ia.getHostAddress());
    }

    @Override
    public final Object read(JsonReaderWrapper in) {
        try {
            // token 9 marks a JSON null
            if (in.peekToken() == 9) {
                in.skipNull();
                return null;
            }
            return InetAddress.getByName(in.nextString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call, so the cast is erased and any throwable,
     * including a checked UnknownHostException from getByName, propagates unchanged from read.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
