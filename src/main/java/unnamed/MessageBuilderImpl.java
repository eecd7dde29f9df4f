/*
 * Adds nothing to DelegatingBase; its constructor passes the given DelegateHost through.
 */
package unnamed;

public final class MessageBuilderImpl extends DelegatingBase {
    public MessageBuilderImpl(DelegateHost delegateHost) {
        super(delegateHost);
    }
}
