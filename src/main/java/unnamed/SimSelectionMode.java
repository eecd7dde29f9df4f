package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;

/**
 * The SIM setting (SimCardGeneralSettingsType) as the contact-action code reads it: value is the
 * stored id; ABLE_TO_SET lets a SIM be chosen per contact.
 */
public enum SimSelectionMode {
    USE_DEFAULT(SimCardGeneralSettingsType.USE_DEFAULT),
    SIM_1(SimCardGeneralSettingsType.SIM_1),
    SIM_2(SimCardGeneralSettingsType.SIM_2),
    ABLE_TO_SET(SimCardGeneralSettingsType.ABLE_TO_SET);

    public static final SimChoiceCompanion companion = new SimChoiceCompanion();
    public final byte value;

    SimSelectionMode(SimCardGeneralSettingsType type) {
        this.value = (byte) type.getId();
    }
}
