package unnamed;

/**
 * The screen waiting for a picked image (TaggedDelegate's kind 23, moved out): the panel sets it
 * on the picker (ImageFileCreator.pendingRequest) when it opens the gallery; the pick's callbacks
 * find the editor fragment in target.
 */
public final class ImageResultListener {
    public final Object target;
    public final byte kind;

    public ImageResultListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
