package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

/**
 * A widget preset as WidgetPresets writes it: its values and edit flags under the presets' names,
 * read by the widget (Widget.kt) under the widget's column names. A value no preset sets keeps its
 * default (null, 0, false, or an empty text).
 */
public final class WidgetConfig {
    public final int widgetNumber;
    public final int useTypeId;
    public final WidgetType widgetType;
    public final int widgetStyleId;
    public final int nameId;
    public TextSize textSize = TextSize.MIDDLE;
    public ColorScheme colorScheme = ColorScheme.CUSTOM;
    public int layoutVariant;
    public int buttonCount;
    public String buttonActions = "";
    public Integer backgroundShape;
    public int backgroundStyle;
    public Integer backgroundColor;
    public Integer nameFont;
    public Integer nameShadowStyle;
    public Integer nameColor;
    public Integer nameTextSize;
    public Integer nameTextStyle;
    public Integer nameMaxLines;
    public Integer nameGravity;
    public Integer nameShadowColor;
    public Integer nameShadowRadius;
    public Integer nameShadowAlpha;
    public Integer infoFont;
    public Integer infoColor;
    public Integer infoTextSize;
    public Integer infoTextStyle;
    public Integer infoMaxLines;
    public Integer frameStyle;
    public Integer frameColor;
    public Integer frameWidth;
    public Integer frameAlpha;
    public Integer borderStyle;
    public Integer borderColor;
    public Integer borderWidth;
    public Integer borderAlpha;
    public Integer buttonsStyle;
    public Integer buttonsColor;
    public int photoShape;
    public Integer photoStyle;
    public Integer buttonsLayout;
    public Integer messageColor;
    public Integer messageTextSize;
    public Integer messageMaxLines;
    public Integer messageTextStyle;
    public Integer messageFont;
    public Integer dateColor;
    public Integer dateTextSize;
    public Integer themeStyle;
    public int headerShape;
    public Integer headerColor;
    public Integer iconColor;
    public Integer titleShadowStyle;
    public Integer titleFont;
    public Integer titleColor;
    public Integer titleTextStyle;
    public Integer titleTextSize;
    public Integer titleMaxLines;
    public Integer titleShadowColor;
    public Integer titleShadowRadius;
    public Integer titleShadowAlpha;
    public Integer dividerStyle;
    public Integer dividerColor;
    public Integer dividerWidth;
    public Integer dividerAlpha;
    public boolean backgroundShapeEditable;
    public boolean textSizeEditable;
    public boolean backgroundStyleEditable;
    public boolean backgroundColorEditable;
    public boolean nameEditable;
    public boolean nameShadowStyleEditable;
    public boolean nameFontEditable;
    public boolean nameTextSizeEditable;
    public boolean nameColorEditable;
    public boolean nameGravityEditable;
    public boolean nameShadowColorEditable;
    public boolean nameShadowRadiusEditable;
    public boolean nameShadowAlphaEditable;
    public boolean infoFontEditable;
    public boolean infoColorEditable;
    public boolean infoTextSizeEditable;
    public boolean frameStyleEditable;
    public boolean frameColorEditable;
    public boolean frameWidthEditable;
    public boolean frameAlphaEditable;
    public boolean borderStyleEditable;
    public boolean borderColorEditable;
    public boolean borderWidthEditable;
    public boolean borderAlphaEditable;
    public boolean buttonCountEditable;
    public boolean buttonsColorEditable;
    public boolean buttonActionsEditable;
    public boolean scaleEditable;
    public boolean photoShapeEditable;
    public boolean photoStyleEditable;
    public boolean buttonsLayoutEditable;
    public boolean messageEditable;
    public boolean layoutVariantEditable;
    public boolean messageColorEditable;
    public boolean messageTextSizeEditable;
    public boolean messageFontEditable;
    public boolean themeStyleEditable;
    public boolean messageMaxLinesEditable;
    public boolean messageTextStyleEditable;
    public boolean dateColorEditable;
    public boolean dateTextSizeEditable;
    public boolean photoEditable;
    public boolean photoFrameEditable;
    public boolean colorSchemeEditable;
    public boolean nameTextStyleEditable;
    public boolean headerShapeEditable;
    public boolean headerColorEditable;
    public boolean headerVisibleEditable;
    public boolean iconStyleEditable;
    public boolean iconSizeEditable;
    public boolean iconColorEditable;
    public boolean titleTextStyleEditable;
    public boolean titleFontEditable;
    public boolean titleColorEditable;
    public boolean titleTextSizeEditable;
    public boolean titleMaxLinesEditable;
    public boolean titleShadowColorEditable;
    public boolean titleShadowRadiusEditable;
    public boolean titleShadowAlphaEditable;
    public boolean dividerEditable;
    public boolean dividerStyleEditable;
    public boolean dividerColorEditable;
    public boolean dividerWidthEditable;
    public boolean dividerAlphaEditable;

    public WidgetConfig(int widgetNumber, int useTypeId, WidgetType widgetType, int widgetStyleId, int nameId) {
        this.widgetNumber = widgetNumber;
        this.useTypeId = useTypeId;
        this.widgetType = widgetType;
        this.widgetStyleId = widgetStyleId;
        this.nameId = nameId;
    }

    public void setTextSize(TextSize textSize) {
        this.textSize = textSize;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public int getWidgetNumber() {
        return widgetNumber;
    }

    public int getUseTypeId() {
        return useTypeId;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    public int getWidgetStyleId() {
        return widgetStyleId;
    }

    public int getWidgetGroupStyleId() {
        return layoutVariant;
    }

    public int getMaxButtonsCount() {
        return buttonCount;
    }

    public String getButtonIds() {
        return buttonActions;
    }

    public int getNameId() {
        return nameId;
    }

    public boolean isTemplate() {
        return false;
    }

    public Integer getMaskId() {
        return backgroundShape;
    }

    public Integer getNoPhotoImageId() {
        return null;
    }

    public int getBorderSize() {
        return backgroundStyle;
    }

    public Integer getBorderColor() {
        return backgroundColor;
    }

    public int getNameTypeId() {
        return 0;
    }

    public Integer getNameVisibilityId() {
        return nameFont;
    }

    public Integer getNamePositionId() {
        return nameShadowStyle;
    }

    public Integer getNameColor() {
        return nameColor;
    }

    public Integer getNameSize() {
        return nameTextSize;
    }

    public Integer getNameFontId() {
        return nameTextStyle;
    }

    public Integer getNameMaxLines() {
        return nameMaxLines;
    }

    public Integer getNameGravity() {
        return nameGravity;
    }

    public Integer getNameBackgroundColor() {
        return nameShadowColor;
    }

    public Integer getNameBackgroundAngleId() {
        return nameShadowRadius;
    }

    public Integer getNameBackgroundTransparency() {
        return nameShadowAlpha;
    }

    public Integer getMessageTypeId() {
        return infoFont;
    }

    public Integer getMessageColor() {
        return infoColor;
    }

    public Integer getMessageSize() {
        return infoTextSize;
    }

    public Integer getMessageFontId() {
        return infoTextStyle;
    }

    public Integer getMessageMaxLines() {
        return infoMaxLines;
    }

    public Integer getMessageBackgroundColor() {
        return null;
    }

    public Integer getGroupBackgroundId() {
        return frameStyle;
    }

    public Integer getGroupBackgroundImageId() {
        return null;
    }

    public Integer getGroupBackgroundColor() {
        return frameColor;
    }

    public Integer getGroupBackgroundAngleId() {
        return frameWidth;
    }

    public Integer getGroupBackgroundTransparency() {
        return frameAlpha;
    }

    public Integer getBackgroundId() {
        return borderStyle;
    }

    public Integer getBackgroundImageId() {
        return null;
    }

    public Integer getBackgroundColor() {
        return borderColor;
    }

    public Integer getBackgroundAngleId() {
        return borderWidth;
    }

    public Integer getBackgroundTransparency() {
        return borderAlpha;
    }

    public Integer getButtonStyleId() {
        return buttonsStyle;
    }

    public Integer getButtonColor() {
        return buttonsColor;
    }

    public Integer getButtonPressColor() {
        return null;
    }

    public Integer getNotificationColor() {
        return null;
    }

    public Integer getNotificationTextColor() {
        return null;
    }

    public int getClickActionId() {
        return photoShape;
    }

    public Integer getClickActionIconVisibilityId() {
        return photoStyle;
    }

    public Integer getPhotoVisibilityId() {
        return buttonsLayout;
    }

    public int getLastItemsCountId() {
        return 0;
    }

    public Integer getDateColor() {
        return messageColor;
    }

    public Integer getDateSize() {
        return messageTextSize;
    }

    public Integer getDateFontId() {
        return null;
    }

    public Integer getCallTypeId() {
        return messageMaxLines;
    }

    public Integer getSmsTypeId() {
        return messageTextStyle;
    }

    public Integer getDateFormatId() {
        return messageFont;
    }

    public Integer getPhoneNumberColor() {
        return dateColor;
    }

    public Integer getPhoneNumberSize() {
        return dateTextSize;
    }

    public Integer getPhoneNumberFontId() {
        return null;
    }

    public Integer getMenuStyleId() {
        return themeStyle;
    }

    public int getColumnsCountId() {
        return 0;
    }

    public SortType getSortType() {
        return colorScheme.type;
    }

    public int getFolderImageMaskId() {
        return headerShape;
    }

    public Integer getFolderImageColor() {
        return headerColor;
    }

    public String getFolderName() {
        return null;
    }

    public Integer getFolderMaskId() {
        return null;
    }

    public int getFolderBorderSize() {
        return 0;
    }

    public Integer getFolderBorderColor() {
        return iconColor;
    }

    public Integer getFolderNamePositionId() {
        return titleShadowStyle;
    }

    public Integer getFolderNameVisibilityId() {
        return titleFont;
    }

    public Integer getFolderNameColor() {
        return titleColor;
    }

    public Integer getFolderNameFontId() {
        return titleTextStyle;
    }

    public Integer getFolderNameSize() {
        return titleTextSize;
    }

    public Integer getFolderNameMaxLines() {
        return titleMaxLines;
    }

    public Integer getFolderNameBackgroundColor() {
        return titleShadowColor;
    }

    public Integer getFolderNameBackgroundAngleId() {
        return titleShadowRadius;
    }

    public Integer getFolderNameBackgroundTransparency() {
        return titleShadowAlpha;
    }

    public String getFolderImagePhotoUri() {
        return null;
    }

    public String getFolderImageOriginPhotoUri() {
        return null;
    }

    public Integer getOpenFolderBackgroundImageId() {
        return dividerStyle;
    }

    public Integer getOpenFolderBackgroundColor() {
        return dividerColor;
    }

    public Integer getOpenFolderBackgroundAngleId() {
        return dividerWidth;
    }

    public Integer getOpenFolderBackgroundTransparency() {
        return dividerAlpha;
    }

    public PhotoSizeType getPhotoSize() {
        return textSize.type;
    }

    public boolean getCanEditMaskId() {
        return backgroundShapeEditable;
    }

    public boolean getCanEditNoPhotoImageId() {
        return textSizeEditable;
    }

    public boolean getCanEditBorderSize() {
        return backgroundStyleEditable;
    }

    public boolean getCanEditBorderColor() {
        return backgroundColorEditable;
    }

    public boolean getCanEditNameVisibilityId() {
        return nameEditable;
    }

    public boolean getCanEditNamePositionId() {
        return nameShadowStyleEditable;
    }

    public boolean getCanEditNameColor() {
        return nameFontEditable;
    }

    public boolean getCanEditNameSize() {
        return nameTextSizeEditable;
    }

    public boolean getCanEditNameFontId() {
        return nameColorEditable;
    }

    public boolean getCanEditNameMaxLines() {
        return nameGravityEditable;
    }

    public boolean getCanEditNameGravity() {
        return false;
    }

    public boolean getCanEditNameBackgroundColor() {
        return nameShadowColorEditable;
    }

    public boolean getCanEditNameBackgroundAngleId() {
        return nameShadowRadiusEditable;
    }

    public boolean getCanEditNameBackgroundTransparency() {
        return nameShadowAlphaEditable;
    }

    public boolean getCanEditMessageTypeId() {
        return infoFontEditable;
    }

    public boolean getCanEditMessageColor() {
        return infoColorEditable;
    }

    public boolean getCanEditMessageSize() {
        return infoTextSizeEditable;
    }

    public boolean getCanEditMessageFontId() {
        return false;
    }

    public boolean getCanEditMessageMaxLines() {
        return false;
    }

    public boolean getCanEditMessageBackgroundColorId() {
        return false;
    }

    public boolean getCanEditGroupBackgroundId() {
        return frameStyleEditable;
    }

    public boolean getCanEditGroupBackgroundImageId() {
        return false;
    }

    public boolean getCanEditGroupBackgroundColor() {
        return frameColorEditable;
    }

    public boolean getCanEditGroupBackgroundAngleId() {
        return frameWidthEditable;
    }

    public boolean getCanEditGroupBackgroundTransparency() {
        return frameAlphaEditable;
    }

    public boolean getCanEditBackgroundId() {
        return borderStyleEditable;
    }

    public boolean getCanEditBackgroundImageId() {
        return false;
    }

    public boolean getCanEditBackgroundColor() {
        return borderColorEditable;
    }

    public boolean getCanEditBackgroundAngleId() {
        return borderWidthEditable;
    }

    public boolean getCanEditBackgroundTransparency() {
        return borderAlphaEditable;
    }

    public boolean getCanEditButtons() {
        return buttonCountEditable;
    }

    public boolean getCanEditButtonStyleId() {
        return buttonsColorEditable;
    }

    public boolean getCanEditButtonColor() {
        return buttonActionsEditable;
    }

    public boolean getCanEditButtonPressColor() {
        return false;
    }

    public boolean getCanEditNotificationColor() {
        return false;
    }

    public boolean getCanEditNotificationTextColor() {
        return false;
    }

    public boolean getCanEditPhoto() {
        return scaleEditable;
    }

    public boolean getCanEditClickActionId() {
        return photoShapeEditable;
    }

    public boolean getCanEditClickActionIconVisibilityId() {
        return photoStyleEditable;
    }

    public boolean getCanEditPhotoVisibilityId() {
        return buttonsLayoutEditable;
    }

    public boolean getCanEditLastItemsCountId() {
        return messageEditable;
    }

    public boolean getCanEditColumnCount() {
        return layoutVariantEditable;
    }

    public boolean getCanEditDateColor() {
        return messageColorEditable;
    }

    public boolean getCanEditDateSize() {
        return messageTextSizeEditable;
    }

    public boolean getCanEditDateFontId() {
        return false;
    }

    public boolean getCanEditDateFormatId() {
        return messageFontEditable;
    }

    public boolean getCanEditUserIds() {
        return themeStyleEditable;
    }

    public boolean getCanEditCallTypeId() {
        return messageMaxLinesEditable;
    }

    public boolean getCanEditSmsTypeId() {
        return messageTextStyleEditable;
    }

    public boolean getCanEditPhoneNumberColor() {
        return dateColorEditable;
    }

    public boolean getCanEditPhoneNumberSize() {
        return dateTextSizeEditable;
    }

    public boolean getCanEditPhoneNumberFontId() {
        return false;
    }

    public boolean getCanEditMenuStyleId() {
        return photoEditable;
    }

    public boolean getCanShowMissedEventsBadge() {
        return photoFrameEditable;
    }

    public boolean getCanEditSortTypeId() {
        return colorSchemeEditable;
    }

    public boolean getCanEditNameTypeId() {
        return nameTextStyleEditable;
    }

    public boolean getCanEditFolderImageMaskId() {
        return headerShapeEditable;
    }

    public boolean getCanEditFolderImageColor() {
        return headerColorEditable;
    }

    public boolean getCanEditFolderName() {
        return headerVisibleEditable;
    }

    public boolean getCanEditFolderMaskId() {
        return iconStyleEditable;
    }

    public boolean getCanEditFolderBorderSize() {
        return iconSizeEditable;
    }

    public boolean getCanEditFolderBorderColor() {
        return iconColorEditable;
    }

    public boolean getCanEditFolderNamePositionId() {
        return false;
    }

    public boolean getCanEditFolderNameVisibilityId() {
        return titleTextStyleEditable;
    }

    public boolean getCanEditFolderNameColor() {
        return titleFontEditable;
    }

    public boolean getCanEditFolderNameFontId() {
        return titleColorEditable;
    }

    public boolean getCanEditFolderNameSize() {
        return titleTextSizeEditable;
    }

    public boolean getCanEditFolderNameMaxLines() {
        return titleMaxLinesEditable;
    }

    public boolean getCanEditFolderNameBackgroundColor() {
        return titleShadowColorEditable;
    }

    public boolean getCanEditFolderNameBackgroundAngleId() {
        return titleShadowRadiusEditable;
    }

    public boolean getCanEditFolderNameBackgroundTransparency() {
        return titleShadowAlphaEditable;
    }

    public boolean getCanEditFolderImagePhotoUri() {
        return dividerEditable;
    }

    public boolean getCanEditOpenFolderBackgroundImageId() {
        return dividerStyleEditable;
    }

    public boolean getCanEditOpenFolderBackgroundColor() {
        return dividerColorEditable;
    }

    public boolean getCanEditOpenFolderBackgroundAngleId() {
        return dividerWidthEditable;
    }

    public boolean getCanEditOpenFolderBackgroundTransparency() {
        return dividerAlphaEditable;
    }
}
