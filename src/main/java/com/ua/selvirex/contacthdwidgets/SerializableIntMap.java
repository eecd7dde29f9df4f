/*
 * Random source that passes nextBits and nextRawInt straight to the shared
 * RandomBase.implementation, so every instance draws from that one generator.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.Serializable;

public final class SerializableIntMap extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int i) {
        return RandomBase.implementation.nextBits(i);
    }

    @Override
    public final int nextIntInRange(int i, int i2) {
        throw null;
    }

    @Override
    public final int nextRawInt() {
        return RandomBase.implementation.nextRawInt();
    }
}
