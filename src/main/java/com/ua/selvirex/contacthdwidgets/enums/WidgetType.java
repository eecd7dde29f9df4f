/*
 * Catalogs each kind of contact widget and shortcut the app offers. Each constant pairs a numeric
 * id, a size in grid cells, a single-contact flag, string and preview-image resources, and the
 * AppWidgetProvider class that hosts it. Pixel sizes are derived by mapping the cell counts onto
 * dimension resources through the Context. The nested Companion resolves a constant either from a
 * stored numeric id or from a live app widget id, by matching the bound provider's class name.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.fs0;
import com.ua.selvirex.contacthdwidgets.pa0;
import com.ua.selvirex.contacthdwidgets.w93;
import com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetStackProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x1Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x2Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x1Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x2Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x3Provider;

/**
 * Ids run 0 to 10 and then 12 to 14, so no constant carries 11; getTypeById(11) therefore returns
 * the default SINGLE_1X1.
 */
public enum WidgetType {
    SINGLE_1X1(0, 1, 1, true, R.string.app_name_1_1, R.string.size_1x1, R.drawable.image_preview_1x1, Widget1x1Provider.class),
    SINGLE_2X1(1, 2, 1, true, R.string.app_name_2_1, R.string.size_2x1, R.drawable.image_preview_2x1, Widget2x1Provider.class),
    SINGLE_2X2(2, 2, 2, true, R.string.app_name_2_2, R.string.size_2x2, R.drawable.image_preview_2x2, Widget2x2Provider.class),
    SINGLE_4X1(3, 4, 1, true, R.string.app_name_4_1, R.string.size_4x1, R.drawable.image_preview_4x1, Widget4x1Provider.class),
    SINGLE_4X2(4, 4, 2, true, R.string.app_name_4_2, R.string.size_4x2, R.drawable.image_preview_4x2, Widget4x2Provider.class),
    SINGLE_4X3(5, 4, 3, true, R.string.app_name_4_3, R.string.size_4x3, R.drawable.image_preview_4x3, Widget4x3Provider.class),

    GROUP(6, 4, 3, false, R.string.app_name_group, R.string.size_group, R.drawable.image_preview_group, GroupWidgetProvider.class),
    STACK(7, 4, 3, false, R.string.app_name_stack, R.string.size_stack, R.drawable.image_preview_stack, GroupWidgetStackProvider.class),
    /**
     * GROUP_LIST, SHORTCUT_FOLDER and SHORTCUT_SINGLE have a null provider class, so
     * getProviderClass returns null for them. GROUP_LIST reuses the group size label and the group
     * preview image.
     */
    GROUP_LIST(8, 4, 3, false, R.string.app_name_list, R.string.size_group, R.drawable.image_preview_group, null),

    FOLDER(9, 1, 1, false, R.string.app_name_folder, R.string.size_folder, R.drawable.image_preview_folder, FolderWidgetProvider.class),
    SHORTCUT_FOLDER(10, 1, 1, false, R.string.app_name_shortcut_folder, R.string.size_shortcut, R.drawable.image_preview_folder, null),

    LAST_SMS_LIST(12, 4, 3, false, R.string.app_name_last_sms_list, R.string.size_last_sms_list, R.drawable.image_preview_list, LastSmsListWidgetProvider.class),
    LAST_CALL_LIST(13, 4, 3, false, R.string.app_name_last_call_list, R.string.size_last_call_list, R.drawable.image_preview_list, LastCallListWidgetProvider.class),

    SHORTCUT_SINGLE(14, 1, 1, true, R.string.app_name_shortcut_single, R.string.size_shortcut, R.drawable.image_preview_1x1, null);

    /**
     * The argument order is: id, width in cells, height in cells, single flag, full name, short
     * name, preview image, provider class.
     */
    WidgetType(int id, int cellByWidth, int cellByHeight, boolean isSingle, int fullNameResId, int shortNameResid, int imageResId, Class<?> providerClass) {
        this.id = id;
        this.cellByWidth = cellByWidth;
        this.cellByHeight = cellByHeight;
        this.isSingle = isSingle;
        this.fullNameResId = fullNameResId;
        this.shortNameResId = shortNameResid;
        this.imageResId = imageResId;
        this.providerClass = providerClass;
    }

    /**
     * This is the key getTypeById matches on. The scan stops at the first match in declaration
     * order, so a duplicated id would make the later constant unreachable by id.
     */
    private final int id;
    private final int cellByWidth;
    private final int cellByHeight;
    private final boolean isSingle;
    private final int fullNameResId;
    private final int shortNameResId;
    private final int imageResId;
    private final Class<?> providerClass;

    /**
     * Built once during class initialization from values(), and handed out unchanged by
     * getEntries.
     */
    private static final fs0 ENTRIES = w93.o(values());

    public static final Companion Companion = new Companion();

    public static fs0 getEntries() {
        return ENTRIES;
    }

    public final int getCellByHeight() {
        return cellByHeight;
    }

    public final int getCellByWidth() {
        return cellByWidth;
    }

    public final int getFullNameResId() {
        return fullNameResId;
    }

    public final int getId() {
        return id;
    }

    public final int getImageResId() {
        return imageResId;
    }

    public final Class<?> getProviderClass() {
        return providerClass;
    }

    public final int getShortNameResId() {
        return shortNameResId;
    }

    /**
     * A cell count of 1 to 4 selects cell_N_height, and any other count keeps cell_1_height. For
     * example, GROUP has 3 cells of height and reads cell_3_height. The value comes back as whole
     * pixels from getDimensionPixelSize.
     */
    public final int getWidgetHeight(Context context) {
        w93.k("context", context);
        int cellByHeight = this.cellByHeight;
        int dimenResId = R.dimen.cell_1_height;

        if (cellByHeight != 1) {
            if (cellByHeight != 2) {
                if (cellByHeight != 3) {
                    if (cellByHeight == 4) {
                        dimenResId = R.dimen.cell_4_height;
                    }
                } else {
                    dimenResId = R.dimen.cell_3_height;
                }
            } else {
                dimenResId = R.dimen.cell_2_height;
            }
        }
        return context.getResources().getDimensionPixelSize(dimenResId);
    }

    /**
     * Uses the same mapping as getWidgetHeight, applied to widths. For example, SINGLE_2X1 has 2
     * cells of width and reads cell_2_width, while a count outside 1 to 4 would fall back to
     * cell_1_width.
     */
    public final int getWidgetWidth(Context context) {
        w93.k("context", context);
        int cellByWidth = this.cellByWidth;
        int dimenResId = R.dimen.cell_1_width;

        if (cellByWidth != 1) {
            if (cellByWidth != 2) {
                if (cellByWidth != 3) {
                    if (cellByWidth == 4) {
                        dimenResId = R.dimen.cell_4_width;
                    }
                } else {
                    dimenResId = R.dimen.cell_3_width;
                }
            } else {
                dimenResId = R.dimen.cell_2_width;
            }
        }
        return context.getResources().getDimensionPixelSize(dimenResId);
    }

    /**
     * True for both folder kinds, whether they are hosted by FolderWidgetProvider or have no
     * provider at all.
     */
    public final boolean isFolder() {
        return this == FOLDER || this == SHORTCUT_FOLDER;
    }

    /**
     * True for the six SINGLE_* constants and for SHORTCUT_SINGLE. Every other constant is false.
     */
    public final boolean isSingle() {
        return isSingle;
    }

    public static final class Companion {
        /**
         * The argument is ignored; this constructor only delegates to the private one. The static
         * Companion field is created through the no-argument constructor.
         */
        public Companion(pa0 marker) {
            this();
        }

        private Companion() {
        }

        public final WidgetType defaultValue() {
            return WidgetType.SINGLE_1X1;
        }

        /**
         * Performs a linear scan of values() and returns the first constant whose id equals the
         * argument, or defaultValue() when none does. For example, 13 gives LAST_CALL_LIST, while
         * -1 or 11 gives SINGLE_1X1.
         */
        public final WidgetType getTypeById(int id) {
            WidgetType widgetType = null;
            WidgetType[] values = WidgetType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    WidgetType widgetTypeLocal = values[i];
                    if (id == widgetTypeLocal.getId()) {
                        widgetType = widgetTypeLocal;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return widgetType == null ? defaultValue() : widgetType;
        }

        /**
         * Maps a host widget id to its type through the provider class the system has bound to it.
         * An id of 0 always yields SINGLE_1X1, even when info exists, because both branches
         * require a non-zero id. A class name matching none of the eleven providers also leaves
         * SINGLE_1X1.
         */
        public final WidgetType getWidgetTypeByWidgetId(Context context, int widgetId) {
            w93.k("context", context);
            WidgetType defaultSingleType = WidgetType.SINGLE_1X1;

            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);

            // AppWidgetManager returns null here when no widget is bound to this id. That null
            // case is what routes a non-zero id to the shortcut-folder branch below.
            AppWidgetProviderInfo appWidgetInfo = mAppWidgetManager.getAppWidgetInfo(widgetId);
            if (appWidgetInfo != null && widgetId != 0) {
                // The provider's fully qualified class name is compared against Class.getName() of
                // each provider. Renaming or moving a provider class therefore changes which
                // branch matches.
                String providerClass = appWidgetInfo.provider.getClassName();
                w93.j("getClassName(...)", providerClass);

                if (w93.c(providerClass, Widget1x1Provider.class.getName())) {
                    defaultSingleType = WidgetType.SINGLE_1X1;
                } else if (w93.c(providerClass, Widget2x1Provider.class.getName())) {
                    defaultSingleType = WidgetType.SINGLE_2X1;
                } else if (w93.c(providerClass, Widget2x2Provider.class.getName())) {
                    defaultSingleType = WidgetType.SINGLE_2X2;
                } else if (w93.c(providerClass, Widget4x1Provider.class.getName())) {
                    defaultSingleType = WidgetType.SINGLE_4X1;
                } else if (w93.c(providerClass, Widget4x2Provider.class.getName())) {
                    defaultSingleType = WidgetType.SINGLE_4X2;
                } else if (w93.c(providerClass, Widget4x3Provider.class.getName())) {
                    defaultSingleType = WidgetType.SINGLE_4X3;
                } else if (w93.c(providerClass, GroupWidgetProvider.class.getName())) {
                    defaultSingleType = WidgetType.GROUP;
                } else if (w93.c(providerClass, GroupWidgetStackProvider.class.getName())) {
                    defaultSingleType = WidgetType.STACK;
                } else if (w93.c(providerClass, FolderWidgetProvider.class.getName())) {
                    defaultSingleType = WidgetType.FOLDER;
                } else if (w93.c(providerClass, LastSmsListWidgetProvider.class.getName())) {
                    defaultSingleType = WidgetType.LAST_SMS_LIST;
                } else if (w93.c(providerClass, LastCallListWidgetProvider.class.getName())) {
                    defaultSingleType = WidgetType.LAST_CALL_LIST;
                }
            } else if(widgetId != 0) {
                // No provider info for a non-zero id: treated as a shortcut folder
                defaultSingleType = WidgetType.SHORTCUT_FOLDER;
            }
            // The result is never null: it is the matched type, SHORTCUT_FOLDER, or the SINGLE_1X1
            // starting value.
            return defaultSingleType;
        }
    }
}
