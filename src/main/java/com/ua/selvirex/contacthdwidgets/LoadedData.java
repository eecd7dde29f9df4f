/*
 * Immutable pair of a possibly null Widget and a non-null users list, with value-based equals,
 * hashCode and toString.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import java.util.List;

public final class LoadedData {
   public final Widget widget;
   public final List users;

   /**
    * Empty result: no widget and EmptyList.INSTANCE as the users.
    */
   public LoadedData() {
      this((Widget)null, EmptyList.INSTANCE);
   }

   public LoadedData(Widget widget, List users) {
      Log0.checkParameterNotNull("users", users);
      this.widget = widget;
      this.users = users;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedData)) {
         return false;
      } else {
         LoadedData data = (LoadedData)other;
         // Two instances are equal only when both widget and users match through Log0.areEqual.
         if (!Log0.areEqual(this.widget, data.widget) || !Log0.areEqual(this.users, data.users)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the users hash plus 31 times the widget hash, with 0 for a null widget. For
      // example, widget hash 2 and users hash 5 give 67.
      int widgetHash = 0;
      Widget widget = this.widget;
      if (widget != null) {
         widgetHash = widget.hashCode();
      }

      return this.users.hashCode() + widgetHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LoadedData(widget=");
      builder.append(this.widget);
      builder.append(", users=");
      builder.append(this.users);
      builder.append(')');
      return builder.toString();
   }
}
