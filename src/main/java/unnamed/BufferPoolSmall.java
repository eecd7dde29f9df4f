/*
 * Holds one shared BufferPool built on the default buffer source with argument 6.
 */
package unnamed;

public final class BufferPoolSmall {
    public static final BufferPool pool = new BufferPool(BufferSources.DEFAULT, 6);
}
