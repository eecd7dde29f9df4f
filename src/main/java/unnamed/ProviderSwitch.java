/*
 * Builds a new object on each get, choosing by kind. Kind 0 makes a ContactStorage from the first
 * provider's held context and the other two providers' values. Any other kind makes a
 * SettingsService with a fresh cache and flag source, plus values from all three providers.
 */
package unnamed;

import android.content.Context;

public final class ProviderSwitch implements InstanceProvider {
    public final byte kind;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;

    public ProviderSwitch(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, byte kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The providers must be of the cast types, or get throws ClassCastException.
                return new ContactStorage((Context) ((ContextHolder2) firstProvider).context, (Account2) secondProvider.get(), (Session) ((ProviderWrapper) thirdProvider).get(), (byte) 25);
            default:
                return new SettingsService(new Cache((byte) 8), new FlagValueSource((byte) 2), (Config) ((ProviderFactory) firstProvider).get(), (Storage) ((ProviderSource) secondProvider).get(), (ContextHolder) ((ProviderLazy) thirdProvider).get());
        }
    }
}
