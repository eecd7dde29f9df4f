/*
 * Immutable value holding two t40 settings and a sampling rate, with equality, hashing and text
 * output all built from those three fields.
 */
package unnamed;

public final class DataCollectionStatus
{
    public final t40 crashlytics;
    public final t40 performance;
    public final double sessionSamplingRate;
    
    public DataCollectionStatus(final t40 performance, final t40 crashlytics, final double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DataCollectionStatus) {
                final DataCollectionStatus other = (DataCollectionStatus) o;
                // The t40 fields are compared by reference, while the rate uses Double.compare, so
                // two NaN rates count as equal and 0.0 differs from -0.0.
                if (this.performance != other.performance || this.crashlytics != other.crashlytics || Double.compare(this.sessionSamplingRate, other.sessionSamplingRate) != 0) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Computes (performance*31 + crashlytics)*31 plus the rate's hash. Double.hashCode agrees
        // with Double.compare, so objects that are equal by rate also hash alike.
        return Double.hashCode(this.sessionSamplingRate) + (this.crashlytics.hashCode() + this.performance.hashCode() * 31) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DataCollectionStatus(performance=");
        sb.append(this.performance);
        sb.append(", crashlytics=");
        sb.append(this.crashlytics);
        sb.append(", sessionSamplingRate=");
        sb.append(this.sessionSamplingRate);
        sb.append(')');
        return sb.toString();
    }
}
