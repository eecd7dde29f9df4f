/*
 * Supplies one configuration value per kind. get switches on kind to read a boolean flag, a count,
 * an interval or a string from a set of static flag objects, and apply reads a value from a given
 * ReadableFlag. Most cases first touch FlagCatalog.ENTRIES and a holder before reading, so those
 * classes are loaded and their holders fetched before the value; the fetched results are thrown
 * away. Count kinds come back as Integer, interval kinds as Long, toggles as Boolean and two kinds
 * as String, so callers must know which kind they asked for.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;

public final class FlagSupplier implements SupplierFunction, ValueSupplier {
    /**
     * Selects the value that get returns; it is fixed at construction, so one instance always
     * reads the same setting, though the setting's value is read again on each call.
     */
    public final int kind;

    public FlagSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public Object apply(Object flag) {
        // The argument must be a ReadableFlag; its read result is returned as it is.
        ReadableFlag buildData = (ReadableFlag) flag;

        return buildData.read();
    }
    @Override
    public Object get() {
        // Kind 6 has no case and, like negative kinds or any kind above 28, falls to the default
        // expiry interval.
        switch (this.kind) {
            case 0: {
                // Reading the static list and calling the holder's get load both classes before
                // the flag is read; the values they return are unused.
                List entries = FlagCatalog.ENTRIES;
                FlagLazyHolder.INSTANCE.get();
                // Boolean kinds return the flag object's current value: kinds 0 and 1 read two
                // flags of FlagFactory, and kinds 3, 4, 7, 21 and 27 read ToggleSet.
                Boolean enabled = (Boolean) FlagFactory.primaryEnabled.getValue();

                return enabled;
            }
            case 1: {
                List entries = FlagCatalog.ENTRIES;
                FlagLazyHolder.INSTANCE.get();
                Boolean enabled = (Boolean) FlagFactory.compatEnabled.getValue();

                return enabled;
            }
            case 2: {
                List entries = FlagCatalog.ENTRIES;
                // The rollout, launch, trial, preview, stable and experiment flags fetch their
                // holder's supplier value instead of calling get; the trial, preview, stable and
                // experiment cases also skip FlagCatalog.
                RolloutSource source = (RolloutSource) RolloutHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) RolloutFlags.enabled.getValue();

                return enabled;
            }
            case 3: {
                List entries = FlagCatalog.ENTRIES;
                ToggleSetHolder.INSTANCE.get();
                Boolean enabled = (Boolean) ToggleSet.primaryEnabled.getValue();

                return enabled;
            }
            case 4: {
                List entries = FlagCatalog.ENTRIES;
                ToggleSetHolder.INSTANCE.get();
                Boolean enabled = (Boolean) ToggleSet.extendedEnabled.getValue();

                return enabled;
            }
            case 5: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                // Count values are stored as Long and narrowed with an int cast that keeps the low
                // 32 bits, so a stored 4294967297 comes back as 1, boxed as Integer.
                return (int) ((Long) ConfigValues.maxCount.getValue()).longValue();
            }
            case 7: {
                List entries = FlagCatalog.ENTRIES;
                ToggleSetHolder.INSTANCE.get();
                Boolean enabled = (Boolean) ToggleSet.legacyEnabled.getValue();

                return enabled;
            }
            case 8: {
                List entries = FlagCatalog.ENTRIES;
                LaunchSource source = (LaunchSource) LaunchHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) LaunchFlags.enabled.getValue();

                return enabled;
            }
            case 9: {
                TrialSource source = (TrialSource) TrialHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) TrialFlags.enabled.getValue();

                return enabled;
            }
            case 10: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                // Interval values are returned as the stored Long, with no narrowing.
                Long value = (Long) ConfigValues.baseInterval.getValue();

                return value;
            }
            case 11: {
                PreviewSource source = (PreviewSource) PreviewHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) PreviewFlags.enabled.getValue();

                return enabled;
            }
            case 12: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                // Kind 12 reads minCount this way, as kinds 5, 15, 16, 22 and 23 read maxCount,
                // batchCount, retryCount, queueCount and cacheCount.
                return (int) ((Long) ConfigValues.minCount.getValue()).longValue();
            }
            case 13: {
                StableSource source = (StableSource) StableHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) StableFlags.enabled.getValue();

                return enabled;
            }
            case 14: {
                ExperimentSource source = (ExperimentSource) ExperimentHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) ExperimentFlags.enabled.getValue();

                return enabled;
            }
            case 15: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                return (int) ((Long) ConfigValues.batchCount.getValue()).longValue();
            }
            case 16: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                return (int) ((Long) ConfigValues.retryCount.getValue()).longValue();
            }
            case 17: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                // The two string kinds, 17 and 18, return the stored value cast to String.
                return (String) ConfigValues.primaryValue.getValue();
            }
            case 18: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                return (String) ConfigValues.secondaryValue.getValue();
            }
            case 19: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                Long value = (Long) ConfigValues.extendedInterval.getValue();

                return value;
            }
            case 20: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                Long value = (Long) ConfigValues.retryInterval.getValue();

                return value;
            }
            case 21: {
                List entries = FlagCatalog.ENTRIES;
                ToggleSetHolder.INSTANCE.get();
                Boolean enabled = (Boolean) ToggleSet.baseEnabled.getValue();

                return enabled;
            }
            case 22: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                return (int) ((Long) ConfigValues.queueCount.getValue()).longValue();
            }
            case 23: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();

                return (int) ((Long) ConfigValues.cacheCount.getValue()).longValue();
            }
            case 24: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                Long value = (Long) ConfigValues.cacheInterval.getValue();

                return value;
            }
            case 25: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                Long value = (Long) ConfigValues.syncInterval.getValue();

                return value;
            }
            case 26: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                Long value = (Long) ConfigValues.idleInterval.getValue();

                return value;
            }
            case 27: {
                List entries = FlagCatalog.ENTRIES;
                ToggleSetHolder.INSTANCE.get();
                Boolean enabled = (Boolean) ToggleSet.strictEnabled.getValue();

                return enabled;
            }
            case 28: {
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                Long value = (Long) ConfigValues.uploadInterval.getValue();

                return value;
            }
            default: {
                // The default case also touches the catalog and ConfigValuesHolder before it
                // returns expiryInterval unchanged as a Long.
                List entries = FlagCatalog.ENTRIES;
                ConfigValuesHolder.INSTANCE.get();
                Long value = (Long) ConfigValues.expiryInterval.getValue();

                return value;
            }
        }
    }
}
