/*
 * Holds a name with its owner. SKIP_PATTERN matches names that start or end with a dot, or whose
 * last segment is numeric or hex.
 */
package unnamed;

public final class ClassNameFilter {
    public static final RegexPattern SKIP_PATTERN = new RegexPattern("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String name;
    public final OwnerDescriptor owner;

    public ClassNameFilter(OwnerDescriptor owner, String name) {
        this.name = name;
        this.owner = owner;
    }
}
