/*
 * Holds a mode narrowed to a byte, so 300 would become 44.
 */
package unnamed;

public final class ModeHolder extends ModeBase {
    public final byte type;

    public ModeHolder(int i) {
        this.type = (byte) i;
    }
}
