/*
 * Tests objects against a stored argument, with the kind byte choosing the check. Kinds 0, 1 and 2
 * all match a TaggedEntry whose name equals the argument string. Any other kind keeps a File whose
 * last-modified time is not earlier than the argument Instant and logs that comparison at debug
 * level.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.time.Instant;
import java.util.function.Predicate;

public final class FilePredicate implements Predicate {
    public final byte kind;

    public final Object argument;

    public FilePredicate(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object object) {
        TaggedEntry entry;
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                entry = (TaggedEntry) object;
                String str = (String) argument;
                // equals is called on the entry's name, so a null name throws, while a null
                // argument just gives false.
                return entry.name.equals(str);
            }
            case 1: {
                entry = (TaggedEntry) object;
                String str = (String) argument;
                return entry.name.equals(str);
            }
            case 2: {
                entry = (TaggedEntry) object;
                String str = (String) argument;
                return entry.name.equals(str);
            }
            // Example: a file last modified at exactly the argument instant passes, because only
            // strictly earlier times are rejected.
            default: {
                Instant instant = (Instant) argument;
                File file = (File) object;
                Instant lmt = Instant.ofEpochMilli(file.lastModified());
                {
                    StringBuilder outstring = new StringBuilder();
                    outstring.append("Perfetto file [lmt=");
                    outstring.append((Object) lmt);
                    outstring.append(", sst=");
                    outstring.append((Object) instant);
                    outstring.append("] ");
                    outstring.append(file.getName());
                    // The message is always built, but it is written only when the
                    // FirebaseCrashlytics tag allows debug priority (3).
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", outstring.toString(), null);
                    }
                    return !lmt.isBefore(instant);
                }
            }
        }
    }

}
