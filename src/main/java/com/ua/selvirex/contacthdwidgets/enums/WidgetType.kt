/*
 * Lists every kind of contact widget the app offers. Each kind pairs a numeric id with a size in
 * launcher cells, name and preview resources, and the provider class that renders it, which is
 * null for the kinds that have no provider. Other code can turn a stored id back into a type with
 * getTypeById, or ask the system which provider owns a placed widget with getWidgetTypeByWidgetId.
 * getWidgetWidth and getWidgetHeight turn the cell counts into pixel sizes read from dimension
 * resources. An unknown id or an unrecognised provider falls back to SINGLE_1X1.
 */
package com.ua.selvirex.contacthdwidgets.enums

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetStackProvider
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x1Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x2Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x1Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x2Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x3Provider

/**
 * The id values are unique but not contiguous, since the sequence jumps from 10 to 12. getTypeById
 * matches on this value and never on the ordinal, so reordering the entries does not change
 * lookups, but changing an id does.
 */
enum class WidgetType(
    val id: Int,
    val cellByWidth: Int,
    val cellByHeight: Int,
    val isSingle: Boolean,
    @StringRes val fullNameResId: Int,
    @StringRes val shortNameResId: Int,
    @DrawableRes val imageResId: Int,
    val providerClass: Class<*>?
) {
    SINGLE_1X1(
        id = 0,
        cellByWidth = 1,
        cellByHeight = 1,
        isSingle = true,
        fullNameResId = R.string.app_name_1_1,
        shortNameResId = R.string.size_1x1,
        imageResId = R.drawable.image_preview_1x1,
        providerClass = Widget1x1Provider::class.java
    ),
    SINGLE_2X1(
        id = 1,
        cellByWidth = 2,
        cellByHeight = 1,
        isSingle = true,
        fullNameResId = R.string.app_name_2_1,
        shortNameResId = R.string.size_2x1,
        imageResId = R.drawable.image_preview_2x1,
        providerClass = Widget2x1Provider::class.java
    ),
    SINGLE_2X2(
        id = 2,
        cellByWidth = 2,
        cellByHeight = 2,
        isSingle = true,
        fullNameResId = R.string.app_name_2_2,
        shortNameResId = R.string.size_2x2,
        imageResId = R.drawable.image_preview_2x2,
        providerClass = Widget2x2Provider::class.java
    ),
    SINGLE_4X1(
        id = 3,
        cellByWidth = 4,
        cellByHeight = 1,
        isSingle = true,
        fullNameResId = R.string.app_name_4_1,
        shortNameResId = R.string.size_4x1,
        imageResId = R.drawable.image_preview_4x1,
        providerClass = Widget4x1Provider::class.java
    ),
    SINGLE_4X2(
        id = 4,
        cellByWidth = 4,
        cellByHeight = 2,
        isSingle = true,
        fullNameResId = R.string.app_name_4_2,
        shortNameResId = R.string.size_4x2,
        imageResId = R.drawable.image_preview_4x2,
        providerClass = Widget4x2Provider::class.java
    ),
    SINGLE_4X3(
        id = 5,
        cellByWidth = 4,
        cellByHeight = 3,
        isSingle = true,
        fullNameResId = R.string.app_name_4_3,
        shortNameResId = R.string.size_4x3,
        imageResId = R.drawable.image_preview_4x3,
        providerClass = Widget4x3Provider::class.java
    ),
    /**
     * GROUP, STACK and GROUP_LIST share the 4x3 footprint of the largest single widget, so their
     * pixel size matches SINGLE_4X3.
     */
    GROUP(
        id = 6,
        cellByWidth = 4,
        cellByHeight = 3,
        isSingle = false,
        fullNameResId = R.string.app_name_group,
        shortNameResId = R.string.size_group,
        imageResId = R.drawable.image_preview_group,
        providerClass = GroupWidgetProvider::class.java
    ),
    STACK(
        id = 7,
        cellByWidth = 4,
        cellByHeight = 3,
        isSingle = false,
        fullNameResId = R.string.app_name_stack,
        shortNameResId = R.string.size_stack,
        imageResId = R.drawable.image_preview_stack,
        providerClass = GroupWidgetStackProvider::class.java
    ),
    /**
     * With a null providerClass, no class name can match this entry, so getWidgetTypeByWidgetId
     * never returns it. Only getTypeById can produce GROUP_LIST.
     */
    GROUP_LIST(
        id = 8,
        cellByWidth = 4,
        cellByHeight = 3,
        isSingle = false,
        fullNameResId = R.string.app_name_list,
        shortNameResId = R.string.size_group,
        imageResId = R.drawable.image_preview_group,
        providerClass = null
    ),
    FOLDER(
        id = 9,
        cellByWidth = 1,
        cellByHeight = 1,
        isSingle = false,
        fullNameResId = R.string.app_name_folder,
        shortNameResId = R.string.size_folder,
        imageResId = R.drawable.image_preview_folder,
        providerClass = FolderWidgetProvider::class.java
    ),
    /**
     * This entry has no provider. getWidgetTypeByWidgetId returns it for a valid id that the
     * AppWidgetManager has no info for.
     */
    SHORTCUT_FOLDER(
        id = 10,
        cellByWidth = 1,
        cellByHeight = 1,
        isSingle = false,
        fullNameResId = R.string.app_name_shortcut_folder,
        shortNameResId = R.string.size_shortcut,
        imageResId = R.drawable.image_preview_folder,
        providerClass = null
    ),
    LAST_SMS_LIST(
        id = 12,
        cellByWidth = 4,
        cellByHeight = 3,
        isSingle = false,
        fullNameResId = R.string.app_name_last_sms_list,
        shortNameResId = R.string.size_last_sms_list,
        imageResId = R.drawable.image_preview_list,
        providerClass = LastSmsListWidgetProvider::class.java
    ),
    LAST_CALL_LIST(
        id = 13,
        cellByWidth = 4,
        cellByHeight = 3,
        isSingle = false,
        fullNameResId = R.string.app_name_last_call_list,
        shortNameResId = R.string.size_last_call_list,
        imageResId = R.drawable.image_preview_list,
        providerClass = LastCallListWidgetProvider::class.java
    ),
    /**
     * Like GROUP_LIST, this 1x1 single type has no provider and can be obtained only by id through
     * getTypeById.
     */
    SHORTCUT_SINGLE(
        id = 14,
        cellByWidth = 1,
        cellByHeight = 1,
        isSingle = true,
        fullNameResId = R.string.app_name_shortcut_single,
        shortNameResId = R.string.size_shortcut,
        imageResId = R.drawable.image_preview_1x1,
        providerClass = null
    );

    companion object {
        /**
         * Both lookups below fall back to this value, so a caller cannot tell a real SINGLE_1X1
         * from a failed lookup.
         */
        fun defaultValue(): WidgetType {
            return SINGLE_1X1
        }

        fun getTypeById(id: Int): WidgetType {
            // Scans the entries in declaration order and takes the first whose id matches. For
            // example, id 13 gives LAST_CALL_LIST, while id 11 matches nothing and gives
            // SINGLE_1X1.
            return WidgetType.values().firstOrNull { it.id == id } ?: defaultValue()
        }

        fun getWidgetTypeByWidgetId(context: Context, widgetId: Int): WidgetType {
            var widgetType = defaultValue()
            // getAppWidgetInfo yields null when no widget is bound to the id, and that case drives
            // the SHORTCUT_FOLDER branch below.
            val appWidgetInfo =
                AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId)
            // There are three outcomes. If info exists and the id is valid, the type comes from
            // the provider class. If info is missing but the id is valid, the result is
            // SHORTCUT_FOLDER. If the id equals INVALID_APPWIDGET_ID, the result stays at the
            // default.
            if (appWidgetInfo != null && widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                val className = appWidgetInfo.provider.className
                // Matching uses fully qualified class names, so a provider registered by the
                // system but absent from this list maps to SINGLE_1X1. Any new provider needs a
                // branch here as well as an enum entry.
                widgetType = when (className) {
                    Widget1x1Provider::class.java.name -> SINGLE_1X1
                    Widget2x1Provider::class.java.name -> SINGLE_2X1
                    Widget2x2Provider::class.java.name -> SINGLE_2X2
                    Widget4x1Provider::class.java.name -> SINGLE_4X1
                    Widget4x2Provider::class.java.name -> SINGLE_4X2
                    Widget4x3Provider::class.java.name -> SINGLE_4X3
                    GroupWidgetProvider::class.java.name -> GROUP
                    GroupWidgetStackProvider::class.java.name -> STACK
                    FolderWidgetProvider::class.java.name -> FOLDER
                    LastSmsListWidgetProvider::class.java.name -> LAST_SMS_LIST
                    LastCallListWidgetProvider::class.java.name -> LAST_CALL_LIST
                    else -> defaultValue()
                }
            } else if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                widgetType = SHORTCUT_FOLDER
            }
            return widgetType
        }
    }

    /**
     * The cell count picks a dimension resource, which is then converted to whole pixels. For
     * example, GROUP has cellByHeight 3 and reads R.dimen.cell_3_height. Counts outside 1 to 4 are
     * treated as one cell.
     */
    fun getWidgetHeight(context: Context) = context.resources.getDimensionPixelSize(
        when (cellByHeight) {
            1 -> R.dimen.cell_1_height
            2 -> R.dimen.cell_2_height
            3 -> R.dimen.cell_3_height
            4 -> R.dimen.cell_4_height
            else -> R.dimen.cell_1_height
        }
    )

    /**
     * Works the same way as getWidgetHeight, using the width resources. SINGLE_4X2 reads
     * R.dimen.cell_4_width, and FOLDER reads R.dimen.cell_1_width.
     */
    fun getWidgetWidth(context: Context) = context.resources.getDimensionPixelSize(
        when (cellByWidth) {
            1 -> R.dimen.cell_1_width
            2 -> R.dimen.cell_2_width
            3 -> R.dimen.cell_3_width
            4 -> R.dimen.cell_4_width
            else -> R.dimen.cell_1_width
        }
    )

    /**
     * Both the provider-backed FOLDER and the provider-less SHORTCUT_FOLDER count as folders, so
     * callers can treat them alike regardless of how they were placed.
     */
    fun isFolder(): Boolean {
        return this == FOLDER || this == SHORTCUT_FOLDER
    }

}
