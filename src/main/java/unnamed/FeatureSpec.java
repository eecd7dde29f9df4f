/*
 * Base for feature specs with empty defaults: apply does nothing, there are no dependencies, and
 * the flags are 0.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class FeatureSpec {
    public static final DefaultFeature DEFAULT = new DefaultFeature();

    public void apply(EntryVisitor visitor, VisitContext context) {}

    public Set getDependencies() {
        return Collections.EMPTY_SET;
    }

    public int getFlags() {
        return 0;
    }
}
