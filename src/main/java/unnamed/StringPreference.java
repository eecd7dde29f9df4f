/*
 * Stored string preference whose values pass through unchanged in both directions, with the
 * default taken from the constructor. The cached value lives in a volatile field, so a value set
 * on one thread is visible to reads on others.
 */
package unnamed;

public final class StringPreference extends StoredPreference {
    public final String defaultValue;
    public volatile String cachedValue;

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object fromString(String value) {
        return value;
    }

    @Override
    public final Object toStringValue(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object getCachedValue() {
        return cachedValue;
    }

    @Override
    public final void setCachedValue(Object obj) {
        this.cachedValue = (String) obj;
    }

    public StringPreference(String key, PreferenceConverter converter, String defaultValue) {
        super(key, converter);
        this.defaultValue = defaultValue;
    }
}
