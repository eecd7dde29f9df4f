/*
 * Supplier that reads one of two boolean preferences from the view model's preference manager each
 * time it is invoked. Variant 0 reads firstKey and any other value reads secondKey, both
 * defaulting to true. The manager must be a ContactPreferences, or the cast throws.
 */
package com.ua.selvirex.contacthdwidgets;

public final class LazyBooleanSupplier implements Function0 {
    public final int variant;
    public final WidgetSettingsViewModel viewModel;

    public LazyBooleanSupplier(WidgetSettingsViewModel widgetSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = widgetSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                ContactPreferences contactPreferences = (ContactPreferences) this.viewModel.preferenceManager;
                return Boolean.valueOf(contactPreferences.getBoolean(contactPreferences.firstKey, true));
            }

            default: {
                ContactPreferences contactPreferences2 = (ContactPreferences) this.viewModel.preferenceManager;
                return Boolean.valueOf(contactPreferences2.getBoolean(contactPreferences2.secondKey, true));
            }
        }
    }
}
