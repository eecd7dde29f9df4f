/*
 * Holder that forwards optional window insets to BaseHolder.
 */
package unnamed;

public class BaseSettingsHolder extends BaseHolder {
    public BaseSettingsHolder() {

    }

    public BaseSettingsHolder(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
