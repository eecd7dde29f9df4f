/*
 * Wraps one ObservableBase, fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final ObservableBase source;

    public SourceHolder(ObservableBase source) {
        this.source = source;
    }
}
