/*
 * Converts a WidgetType's footprint in grid cells into pixel width and height. It picks a
 * per-cell-count dimension resource and reads it from the application's resources through
 * App.getInstance().
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public class WidgetSize {

    /**
     * getCellByWidth picks one of the cell_1 to cell_4 width dimensions; for example, 3 maps to
     * cell_3_width. getDimensionPixelSize then converts that value to whole pixels for the current
     * display density.
     */
    public static int getWidgetWidth(WidgetType widgetType) {
        int widgetWidthResourceId;
        switch (widgetType.getCellByWidth()) {
            case 1:
                widgetWidthResourceId = R.dimen.cell_1_width;
                break;
            case 2:
                widgetWidthResourceId = R.dimen.cell_2_width;
                break;
            case 3:
                widgetWidthResourceId = R.dimen.cell_3_width;
                break;
            case 4:
                widgetWidthResourceId = R.dimen.cell_4_width;
                break;
            // Counts outside 1–4, such as 0 or 5, are measured as a single cell.
            default:
                widgetWidthResourceId = R.dimen.cell_1_width;
                break;
        }

        return App.getInstance().getResources().getDimensionPixelSize(widgetWidthResourceId);
    }

    /**
     * Height follows the same scheme using getCellByHeight and the cell_N_height dimensions, with
     * the same one-cell fallback.
     */
    public static int getWidgetHeight(WidgetType widgetType) {

        int widgetHeightResourceId;
        switch (widgetType.getCellByHeight()) {
            case 1:
                widgetHeightResourceId = R.dimen.cell_1_height;
                break;
            case 2:
                widgetHeightResourceId = R.dimen.cell_2_height;
                break;
            case 3:
                widgetHeightResourceId = R.dimen.cell_3_height;
                break;
            case 4:
                widgetHeightResourceId = R.dimen.cell_4_height;
                break;
            default:
                widgetHeightResourceId = R.dimen.cell_1_height;
                break;
        }

        return App.getInstance().getResources().getDimensionPixelSize(widgetHeightResourceId);
    }
}
