/*
 * Holds three immutable bytes built from ints narrowed to their low eight bits, so 300 becomes 44.
 */
package unnamed;

/**
 * Class, that holds three bytes.
 */
public final class ByteTriple
{

    // Fields

    public final byte first;
    public final byte second;
    public final byte third;

    // Constructor

    public ByteTriple(int first, int second, int third)
    {
        this.first = (byte) first;
        this.second = (byte) second;
        this.third = (byte) third;
    }

}
