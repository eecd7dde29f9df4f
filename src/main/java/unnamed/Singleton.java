/*
 * Enum whose only constant is VALUE.
 */
package unnamed;

public enum Singleton {
    VALUE;

    private Singleton() {
    }
}
