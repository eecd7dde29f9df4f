/*
 * Holds headers as a map from name to a list of StringHeader values. On the first call to b, it
 * builds and caches an unmodifiable map of each name to its values joined by commas. Equality and
 * hashing use only the source headers, never the cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements RegistryHolder {
    public final Map headers;
    public volatile Map c;

    public LazyHeaders(Map header) {
        // The map is wrapped, not copied, so later changes to the caller's map show through
        // headers but not through an already built cache.
        headers = Collections.unmodifiableMap(header);
    }

    // Joins the non-empty values of each header with commas.
    public final HashMap a() {
        HashMap result = new HashMap<>();
        Iterator iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            StringBuilder joinedHeaderValue = new StringBuilder();
            List originalHeaderValues = (List) entry.getValue();
            // A comma follows each non-empty value that is not at the last index, so values gzip
            // and deflate give gzip,deflate. A name whose joined text is empty is left out.
            for (int i = 0, length = originalHeaderValues.size(); i < length; i++) {
                String value = ((StringHeader) originalHeaderValues.get(i)).value;
                if (!TextUtils.isEmpty(value)) {
                    joinedHeaderValue.append(value);
                    if (i != originalHeaderValues.size() - 1) {
                        joinedHeaderValue.append(',');
                    }
                }
            }
            String buildFinal = joinedHeaderValue.toString();
            if (!TextUtils.isEmpty(buildFinal)) {
                result.put(entry.getKey(), buildFinal);
            }
        }
        return result;
    }

    public final Map b() {
        // The volatile field and the second check inside the lock let only one thread build the
        // map, while later calls skip locking.
        if (c == null) {
            synchronized (this) {
                if (c == null) {
                    c = Collections.unmodifiableMap(a());
                }
            }
        }
        return c;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + headers + "}";
    }
}
