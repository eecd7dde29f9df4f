/*
 * Converts a widget's group style id into a column width in pixels. Six known style ids each pick
 * a dimension resource, while a null style id, or any other id, gives 0.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Widget;

public class WidgetColumnWidth {

	public static int getColumnWidth(Widget widget) {

        int dimenResId = 0;

        // The null check must come before the switch, because switching on a null Integer unboxes
        // it and throws NullPointerException.
        if (widget.getWidgetGroupStyleId() != null) {
            switch (widget.getWidgetGroupStyleId()) {
                case 0:
					dimenResId = R.dimen.small_column_width;
                    break;
                case 3:
					dimenResId = R.dimen.large_column_width;
                    break;
                case 4:
					dimenResId = R.dimen.tiny_column_width;
                    break;
                case 7:
					dimenResId = R.dimen.middle_column_width;
                    break;
                case 8:
					dimenResId =  R.dimen.mini_column_width;
                    break;
                case 9:
                    dimenResId = R.dimen.little_column_width;
                    break;
                default:
                    break;
            }
        }

        // The dimension is read from the App singleton's resources and converted to whole pixels
        // for the current density. A dimenResId of 0 means no style matched, and it short-circuits
        // to 0 without touching resources.
        return dimenResId != 0 ? App.getInstance().getResources().getDimensionPixelSize(dimenResId) : 0;
    }

}
