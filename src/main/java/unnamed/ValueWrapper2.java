/*
 * Passes its DelegateHost to DelegatingBase and adds no behaviour of its own.
 */
package unnamed;

public final class ValueWrapper2 extends DelegatingBase {
    public ValueWrapper2(DelegateHost input) {
        super(input);
    }
}
