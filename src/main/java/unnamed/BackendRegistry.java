/*
 * Keeps named entries in one of two shapes. The no-argument form keeps names in first-seen order
 * with a list of decoder entries per name, and both of its methods lock on the instance while they
 * read or change that shared state. The list constructor instead maps each storage backend's name
 * to the backend; it logs and skips a backend with an empty name and throws when two backends
 * share a name.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BackendRegistry {
    public final ArrayList names;
    public final HashMap entries;

    public BackendRegistry() {
        this.names = new ArrayList();
        this.entries = new HashMap();
    }

    public final List getOrCreateEntries(String str) {
        List list;
        synchronized (this) {
            // The contains check keeps each name once in names, which getResourceClasses walks in
            // order. The list returned is the same one stored in the map, so items added to it are
            // seen by later lookups under that name.
            if (!this.names.contains(str)) {
                this.names.add(str);
            }
            list = (List) this.entries.get(str);
            if (list == null) {
                list = new ArrayList();
                this.entries.put(str, list);
            }
        }
        return list;
    }

    public final ArrayList getResourceClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            Iterator it = this.names.iterator();
            while (it.hasNext()) {
                List<DecoderEntry> list = (List) this.entries.get((String) it.next());
                if (list != null) {
                    for (DecoderEntry entry : list) {
                        // An entry matches when its data class accepts cls and its resource class
                        // is a subtype of cls2. Results follow name order, then entry order, and
                        // each resource class is listed once: two names whose entries yield the
                        // same resource class add it a single time.
                        if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                            arrayList.add(entry.resourceClass);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public BackendRegistry(ArrayList arrayList) {
        this.names = new ArrayList();
        this.entries = new HashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StorageBackend backend = (StorageBackend) it.next();
            if (TextUtils.isEmpty(backend.getName())) {
                Log.w("MobStore.FileStorage", "Cannot register backend, name empty");
            } else {
                // put returns whatever backend was already under that name, so a second backend
                // with a name already used makes the constructor throw instead of quietly
                // replacing the first.
                StorageBackend previous = (StorageBackend) this.entries.put(backend.getName(), backend);
                if (previous != null) {
                    String canonicalName = previous.getClass().getCanonicalName();
                    String canonicalName2 = backend.getClass().getCanonicalName();
                    // Sized for both class names plus the fixed text. String.valueOf turns a null
                    // canonical name, as anonymous classes have, into "null".
                    StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 30 + String.valueOf(canonicalName2).length());
                    sb.append("Cannot override Backend ");
                    sb.append(canonicalName);
                    sb.append(" with ");
                    sb.append(canonicalName2);
                    throw new IllegalArgumentException(sb.toString());
                }
            }
        }
        // An iterator over the empty list has no next element, so the first branch always runs and
        // names stays empty after this constructor.
        Iterator it2 = Collections.EMPTY_LIST.iterator();
        if (!it2.hasNext()) {
            this.names.addAll(Collections.EMPTY_LIST);
        } else {
            throw StringFormat.unexpectedElement(it2);
        }
    }
}
