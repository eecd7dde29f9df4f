package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;

/** The SIM setting by its stored id (an unknown id is ABLE_TO_SET, as SimCardGeneralSettingsType reads it). */
public final class SimChoiceCompanion {
    public static SimSelectionMode fromValue(int value) {
        return SimSelectionMode.valueOf(SimCardGeneralSettingsType.Companion.getTypeById(value).name());
    }
}
