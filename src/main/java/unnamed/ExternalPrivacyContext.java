/*
 * Value wrapper around one PrivacyContext: two instances are equal when their wrapped contexts are
 * equal, and the hash and text form derive from the wrapped context alone.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {

    /**
     * Must be non-null, since equals and hashCode call methods on it.
     */
    public final PrivacyContext privacyContext;

    public ExternalPrivacyContext(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        } else if (otherObj instanceof ExternalPrivacyContext) {
            PrivacyContextBase other = (PrivacyContextBase) otherObj;
            return this.privacyContext.equals(((ExternalPrivacyContext) other).privacyContext);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // The hash is 1000003 XOR the wrapped hash, consistent with equals because both use only
        // privacyContext.
        h = h ^ this.privacyContext.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest="
                + this.privacyContext
                + "}";
    }
}
