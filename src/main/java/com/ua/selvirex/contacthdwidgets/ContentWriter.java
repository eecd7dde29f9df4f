/*
 * Declares writeTo, which writes content to a ProtoOutput with an int argument and may throw
 * IOException.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

public interface ContentWriter {
    void writeTo(ProtoOutput protoOutput, int i) throws IOException;
}
