/*
 * Decides, for one widget and one editor setting, whether that setting may be offered for editing.
 * abilityToEdit switches on the setting type and mostly returns the widget's matching permission
 * flag unchanged. A few settings also depend on the widget's current values, so changing one
 * setting can change which others are offered. The editor adapters call it once per setting type
 * while building their galleries, so its answer decides which entries appear. It keeps no state
 * and can be called in any order.
 */
package com.ua.selvirex.contacthdwidgets.editor;

import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.models.Widget;

public class EditorHelper {

    /**
     * Any setting type without a case below, such as NONE, gets false, because result starts false
     * and nothing assigns it. A null settingsType makes the switch throw NullPointerException
     * before any case runs. widget must be non-null for every case except RANDOM.
     */
    public static boolean abilityToEdit(final Widget widget, final SettingsType settingsType) {
        boolean result = false;
        switch (settingsType) {
            case PROFILE:
                result = widget.getCanEditUserIds();
                break;
            case RANDOM:
                // RANDOM is the only case that reads nothing from widget, so it is editable
                // whatever the widget's flags say.
                result = true;
                break;
            case LAST_ITEMS_COUNT:
                result = widget.getCanEditLastItemsCountId();
                break;
            case SORTING:
                result = widget.getCanEditSortTypeId();
                break;
            case FOLDER_IMAGE:
                result = widget.getCanEditFolderImageMaskId();
                break;
            case FOLDER_IMAGE_COLOR:
                // Offered only when an image mask id is set to a value other than 0 or -1 and the
                // colour flag allows it. For example, id 5 with the flag true gives true, while id
                // 0, -1 or null gives false whatever the flag. The null check comes first so the
                // later comparisons never unbox null.
                result = (widget.getFolderImageMaskId() != null && widget.getFolderImageMaskId() != 0
                        && widget.getFolderImageMaskId() != -1) && widget.getCanEditFolderImageColor();
                break;
            case FOLDER_MASK:
                // Offered when its flag allows it and either the image mask id is 0 or -1, or
                // image mask editing is switched off. With both edit flags true, id 0 gives true
                // and id 5 gives false, so this and FOLDER_IMAGE_COLOR are never offered together.
                // With image mask editing off, the mask follows its own flag alone, even for a
                // null id.
                result =
                        (widget.getCanEditFolderMaskId() && (widget.getFolderImageMaskId() != null
                                && (widget.getFolderImageMaskId() == 0
                                || widget.getFolderImageMaskId() == -1)))
                                || (widget.getCanEditFolderMaskId() && !widget.getCanEditFolderImageMaskId());
                break;
            case FOLDER_BORDER_SIZE:
                result = widget.getCanEditFolderBorderSize();
                break;
            case FOLDER_BORDER_COLOR:
                result = widget.getCanEditFolderBorderColor();
                break;
            case OPEN_FOLDER_BG_COLOR:
                result = widget.getCanEditOpenFolderBackgroundColor();
                break;
            case OPEN_FOLDER_BG_TRANSPARENCY:
                result = widget.getCanEditOpenFolderBackgroundTransparency();
                break;
            case OPEN_FOLDER_BG_ANGLE:
                result = widget.getCanEditOpenFolderBackgroundAngleId();
                break;
            case PHOTO_VISIBILITY:
                result = widget.getCanEditPhotoVisibilityId();
                break;
            case MASK:
                result = widget.getCanEditMaskId();
                break;
            case BORDER_SIZE:
                result = widget.getCanEditBorderSize();
                break;
            case BORDER_COLOR:
                result = widget.getCanEditBorderColor();
                break;
            case GROUP_BACKGROUND:
                result = widget.getCanEditGroupBackgroundId();
                break;
            case GROUP_BACKGROUND_COLOR:
                result = widget.getCanEditGroupBackgroundColor();
                break;
            case GROUP_BACKGROUND_ANGLE:
                result = widget.getCanEditGroupBackgroundAngleId();
                break;
            case GROUP_BACKGROUND_TRANSPARENCY:
                result = widget.getCanEditGroupBackgroundTransparency();
                break;
            case BACKGROUND:
                result = widget.getCanEditBackgroundId();
                break;
            case BACKGROUND_COLOR:
                result = widget.getCanEditBackgroundColor();
                break;
            case BACKGROUND_ANGLE:
                result = widget.getCanEditBackgroundAngleId();
                break;
            case BACKGROUND_TRANSPARENCY:
                result = widget.getCanEditBackgroundTransparency();
                break;
            case FOLDER_NAME:
                result = widget.getCanEditFolderName();
                break;
            case FOLDER_NAME_VISIBILITY:
                // The visibility setting itself is not gated, so it stays reachable when the
                // sub-settings below are hidden.
                result = widget.getCanEditFolderNameVisibilityId();
                break;
            case FOLDER_NAME_POSITION:
                // Every folder name sub-setting from here to FOLDER_NAME_BACKGROUND_ANGLE needs
                // folderNameVisibilityId to be exactly 0 as well as its own flag. A null id or any
                // other id hides all six, so changing the visibility changes how many entries the
                // gallery shows.
                result = widget.getFolderNameVisibilityId() != null && widget.getFolderNameVisibilityId() == 0
                        && widget.getCanEditFolderNamePositionId();
                break;
            case FOLDER_NAME_COLOR:
                result = widget.getFolderNameVisibilityId() != null && widget.getFolderNameVisibilityId() == 0
                        && widget.getCanEditFolderNameColor();
                break;
            case FOLDER_NAME_FONT:
                result = widget.getFolderNameVisibilityId() != null && widget.getFolderNameVisibilityId() == 0
                        && widget.getCanEditFolderNameFontId();
                break;
            case FOLDER_NAME_BACKGROUND_COLOR:
                result = widget.getFolderNameVisibilityId() != null && widget.getFolderNameVisibilityId() == 0
                        && widget.getCanEditFolderNameBackgroundColor();
                break;
            case FOLDER_NAME_BACKGROUND_TRANSPARENCY:
                result = widget.getFolderNameVisibilityId() != null && widget.getFolderNameVisibilityId() == 0
                        && widget.getCanEditFolderNameBackgroundTransparency();
                break;
            case FOLDER_NAME_BACKGROUND_ANGLE:
                result = widget.getFolderNameVisibilityId() != null && widget.getFolderNameVisibilityId() == 0
                        && widget.getCanEditFolderNameBackgroundAngleId();
                break;
            case NAME_VISIBILITY:
                result = widget.getCanEditNameVisibilityId();
                break;
            case NAME_FORMAT:
                // Same gate as the folder name group, but on nameVisibilityId: the seven settings
                // from here to NAME_BACKGROUND_ANGLE are offered only when that id is 0. For
                // example, id 1 with every flag true still yields false for all seven.
                result = (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0
                        && widget.getCanEditNameTypeId());
                break;
            case NAME_POSITION:
                result = (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0
                        && widget.getCanEditNamePositionId());
                break;
            case NAME_COLOR:
                result = (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0
                        && widget.getCanEditNameColor());
                break;
            case NAME_FONT:
                result = (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0
                        && widget.getCanEditNameFontId());
                break;
            case NAME_BACKGROUND_COLOR:
                result = (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0
                        && widget.getCanEditNameBackgroundColor());
                break;
            case NAME_BACKGROUND_TRANSPARENCY:
                result = (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0
                        && widget.getCanEditNameBackgroundTransparency());
                break;
            case NAME_BACKGROUND_ANGLE:
                result = (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0
                        && widget.getCanEditNameBackgroundAngleId());
                break;
            case MESSAGE_TYPE:
                result = widget.getCanEditMessageTypeId();
                break;
            case MESSAGE_COLOR:
                result = widget.getCanEditMessageColor();
                break;
            case DATE_COLOR:
                result = widget.getCanEditDateColor();
                break;
            case PHONE_NUMBER_COLOR:
                result = widget.getCanEditPhoneNumberColor();
                break;
            case BUTTONS:
                result = widget.getCanEditButtons();
                break;
            case BUTTON_COLOR:
                result = widget.getCanEditButtonColor();
                break;
            case CLICK_ACTION:
                result = widget.getCanEditClickActionId();
                break;
            case CLICK_ACTION_ICON_VISIBILITY:
                result = widget.getCanEditClickActionIconVisibilityId();
                break;
            case MENU_STYLE:
                result = widget.getCanEditMenuStyleId();
                break;
        }
        return result;
    }
}
