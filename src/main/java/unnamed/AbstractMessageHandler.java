/*
 * Abstract subclass of p60 that declares no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractMessageHandler extends p60 {
}
