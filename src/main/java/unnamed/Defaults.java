/*
 * Holds one shared DefaultStatus instance, created when this class is first initialized.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultStatus DEFAULT_STATUS = new DefaultStatus();
}
