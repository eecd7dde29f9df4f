package unnamed;

/**
 * Pairs a support check with a load at given pixel dimensions.
 */
public interface ImageLoader {
    boolean handles(Object model, DecodeOptions options);

    ListRow load(Object model, int widthPx, int heightPx, DecodeOptions options);
}
