/*
 * Holds a list of log requests as one request value, with equality, hashing and text all derived
 * from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequestBase) {
            ArrayList other = ((BatchedLogRequest) (LogRequestBase) o).logRequests;
            return this.logRequests.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant 1000003 is XORed into the list hash, so two batches with equal lists hash
        // alike.
        return (1000003) ^ logRequests.hashCode();
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
