/*
 * Pairs two keys with a UUID as a value compared on all three fields; each must be non-null, since
 * equals and hashCode call methods on them.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class UuidKeyPair {

    public final Key first;
    public final Key second;
    public final UUID id;

    public UuidKeyPair(Key first, Key second, UUID id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UuidKeyPair) {
            UuidKeyPair other = (UuidKeyPair) o;
            if (first.equals(other.first) && second.equals(other.second) && id.equals(other.id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((first.hashCode() ^ 1000003) * 1000003 ^ second.hashCode()) * 1000003 ^ id.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        // Text shows only the elements of first, joined by " -> "; second and id are left out.
        return TextUtils.join(" -> ", first);
    }
}
