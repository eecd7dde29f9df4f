/*
 * Holds one nc4 value, set once by the constructor and final.
 */
package unnamed;

public final class ConfigHolder {
    public final nc4 config;


    public ConfigHolder(nc4 config) {
        this.config = config;
    }
}
