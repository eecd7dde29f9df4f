/*
 * Each setter calls checkMutable first and only then forwards its value to the delegate given to
 * the constructor, cast to ConfigDelegate, so every write passes through that check.
 */
package unnamed;

public final class ConfigBuilder extends DelegatingBase {
    public final void setName(String name) {
        checkMutable();
        ((ConfigDelegate) this.delegate).setName(name);
    }

    public final void setDescription(String description) {
        checkMutable();
        ((ConfigDelegate) this.delegate).setDescription(description);
    }

    public final void setTimestamp(long timestamp) {
        checkMutable();
        ((ConfigDelegate) this.delegate).setTimestamp(timestamp);
    }

    public ConfigBuilder(DelegateHost delegate) {
        super(delegate);
    }
}
