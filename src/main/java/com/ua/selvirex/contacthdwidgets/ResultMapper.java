/*
 * Single function object whose invoke does one of four conversions, chosen by the caseIndex given
 * at construction. Index 0 attaches a widget's click actions to the widget and returns it. Index 1
 * passes a list with KeyedComparator(12) to es.f0, and index 2 turns a count into a boolean. Any
 * other index wraps a list in SyncData.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetWithClickActions;
import com.ua.selvirex.contacthdwidgets.data.models.SyncData;

import java.util.List;

public final class ResultMapper implements hw0 {
    public final int caseIndex;

    public ResultMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                WidgetWithClickActions widgetWithClickActions = (WidgetWithClickActions) obj;
                g31.p("widgetWithActions", widgetWithClickActions);
                widgetWithClickActions.getWidget().setClickActions(es.m0(widgetWithClickActions.getClickActions()));
                return widgetWithClickActions.getWidget();
            case 1:
                List list = (List) obj;
                g31.p("it", list);
                return es.f0(list, new KeyedComparator(12));
            case 2:
                Integer num = (Integer) obj;
                g31.p("it", num);
                // For example, 0 gives false and 3 gives true; negative counts also give false.
                return Boolean.valueOf(num.intValue() > 0);
            default:
                List list2 = (List) obj;
                g31.p("it", list2);
                return new SyncData(list2);
        }
    }
}
