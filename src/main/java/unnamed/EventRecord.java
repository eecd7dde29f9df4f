/*
 * Holds one immutable report event: a timestamp, a type, app and device data, and an optional log
 * and rollouts state. toBuilder hands the same values to a mutable EventBuilder, so a changed copy
 * can be built without touching this one. equals and hashCode compare field by field, and both
 * treat a null log or rollouts as a value of its own.
 */
package unnamed;

public final class EventRecord extends ReportEvent {
    public final long timestamp;
    public final String type;
    public final AppInfo app;
    public final DeviceInfo device;
    public final LogMessage log;
    public final RolloutsState rollouts;

    public EventRecord(long epochMillis, String eventType, AppInfo appData, DeviceInfo deviceIds, LogMessage payload,
            RolloutsState rolloutSet) {
        this.timestamp = epochMillis;
        this.type = eventType;
        this.app = appData;
        this.device = deviceIds;
        this.log = payload;
        this.rollouts = rolloutSet;
    }

    /**
     * Copies all six fields across by reference; the builder and this record then share the same
     * app, device, log and rollouts objects.
     */
    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.setMask = (byte) 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportEvent)) {
            return false;
        }
        EventRecord other = (EventRecord) (ReportEvent) obj;
        // type, app and device are compared by calling equals on them directly, so a null in any
        // of them throws; log and rollouts match only when both sides are null or when equals
        // holds.
        return this.timestamp == other.timestamp &&
            this.type.equals(other.type) &&
            this.app.equals(other.app) &&
            this.device.equals(other.device) &&
            (this.log == null ? other.log == null : this.log.equals(other.log)) &&
            (this.rollouts == null ? other.rollouts == null : this.rollouts.equals(other.rollouts));
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves, then mixes
        // each field in with XOR and multiplication by 1000003; for timestamp 1 the start is 1 ^
        // 1000003 = 1000002.
        int hashCode = (((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.type.hashCode())
            * 1000003) ^ this.app.hashCode())
            * 1000003) ^ this.device.hashCode())
            * 1000003) ^
            (this.log == null ? 0 : this.log.hashCode())
            ) * 1000003;
        RolloutsState rolloutsState = this.rollouts;
        // A null rollouts counts as 0, so it XORs in unchanged, the same way a null log does
        // above.
        return (rolloutsState == null ? 0 : rolloutsState.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", log=");
        sb.append(this.log);
        sb.append(", rollouts=");
        sb.append(this.rollouts);
        sb.append("}");
        return sb.toString();
    }
}
