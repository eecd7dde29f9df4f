/*
 * Immutable pair of an integer version and an asked flag; the constructor takes the version first,
 * then the flag.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events;

public final class NewVersionAvailable {

    private final boolean asked;
    private final int version;

    public NewVersionAvailable(int i, boolean z) {
        this.version = i;
        this.asked = z;
    }

    public final boolean getAsked() {
        return this.asked;
    }

    public final int getVersion() {
        return this.version;
    }
}
