/*
 * Three fixed parameter sets for an indicator, each pairing a dot radius and a color-id array with
 * five integer settings that the constructor only stores.
 */
package unnamed;

public enum IndicatorStyle {
    DEFAULT(8.0f, IndicatorColors.defaultIds, 1, 4, 5, 2, 0),
    SPRING(4.0f, IndicatorColors.springIds, 2, 4, 5, 3, 1),
    WORM(4.0f, IndicatorColors.wormIds, 1, 3, 4, 2, 0);

    /**
     * DEFAULT uses twice the radius of SPRING and WORM, and SPRING alone has a nonzero
     * animatedFrames.
     */
    public final float dotRadius;
    public final int[] colorIds;
    public final int activeSize;
    public final int inactiveSize;
    public final int spacing;
    public final int strokeWidth;
    public final int animatedFrames;

    IndicatorStyle(float dotRadius, int[] colorIds, int activeSize, int inactiveSize, int spacing, int strokeWidth, int animatedFrames) {
        this.dotRadius = dotRadius;
        this.colorIds = colorIds;
        this.activeSize = activeSize;
        this.inactiveSize = inactiveSize;
        this.spacing = spacing;
        this.strokeWidth = strokeWidth;
        this.animatedFrames = animatedFrames;
    }
}
