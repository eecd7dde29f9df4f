/*
 * Holds three constant int arrays of attribute ids, each under its own name.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] itemAttrs = {16842755, 2130968578, 2130969005, 2130969006, 2130969981};
    public static final int[] buttonTintAttrs = {2130969651};
    public static final int[] checkStateAttrs = {2130969240};
}
