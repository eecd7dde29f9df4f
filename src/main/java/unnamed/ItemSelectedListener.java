package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

/**
 * Told which setting the user picked in the editor's settings types view.
 */
public interface ItemSelectedListener {
    void onSettingSelected(SettingsType settingsType);
}
