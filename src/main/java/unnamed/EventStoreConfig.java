/*
 * Holds the limits of an event store: total size in bytes, clean-up age, load batch size,
 * critical-section wait time and the largest blob per row. DEFAULT is the shared instance used
 * when nothing else is given. Instances are immutable values that compare, hash and print by all
 * five fields.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * The arguments follow the constructor order: 10485760 is 10 × 1024 × 1024 bytes, 604800000 is
     * the clean-up age, 200 is the batch size, 10000 is the timeout in ms, and 81920 is 80 × 1024
     * bytes.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 604800000L, 200, 10000, 81920);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * eventCleanUpAge comes second here, before loadBatchSize, even though the fields, equals and
     * toString list it fourth; callers must pass arguments in this order.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, long eventCleanUpAge, int loadBatchSize,
            int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
        if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes
                && this.loadBatchSize == eventStoreConfig.loadBatchSize
                && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs
                && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge
                && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long size = this.maxStorageSizeInBytes;
        // Mixes the fields with XOR and multiplication by 1000003, in field order rather than
        // constructor order; each long is folded to an int by XOR-ing its two halves.
        int hash = ((((int) (size ^ (size >>> 32)) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003
                ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long age = this.eventCleanUpAge;
        int result = (hash ^ ((int) (age ^ (age >>> 32)))) * 1000003;
        return result ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        // The last value and the closing brace go through MapProviderFactory.appendValue, whose
        // returned string is the result.
        return MapProviderFactory.appendValue(this.maxBlobByteSizePerRow, "}", sb);
    }
}
