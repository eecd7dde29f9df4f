/*
 * Holds one shared BufferPool built on the default buffer source with argument 20.
 */
package unnamed;

public final class BufferPoolLarge {
    public static final BufferPool pool = new BufferPool(BufferSources.DEFAULT, 20);
}
