/*
 * Chainable logger contract with reset, an attached exception and argument-based logging.
 */
package unnamed;

public interface Logger2 {
    Logger2 reset();

    Logger2 withCause(Exception exc);

    void log(String str, Object[] objArr);
}
