package unnamed;

public abstract class ResourceAttrs {
    // attribute resource ids
    public static final int[] attributeIds = {2130969081};
}
