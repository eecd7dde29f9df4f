/*
 * Lets callers read the held value or clear it.
 */
package unnamed;

public interface ValueHolder {
    void clearValue();

    Object peekValue();
}
