/*
 * List popup for menus that forwards hover enter and exit on its items to an optional listener,
 * and looks up a hidden PopupWindow method once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends ListPopupWindow implements MenuHoverListener {
   public static final Method SET_TOUCH_MODAL_METHOD;
   public CompletionListener menuListener;

   static {
      // Stays null on SDK levels above 28, where the lookup is skipped, and when the method is not
      // found, which is only logged.
      Method method = null;
      try {
         if (Build.VERSION.SDK_INT <= 28) {
            Class[] parameterTypes = {boolean.class};
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", parameterTypes);
         }
      } catch (NoSuchMethodException e) {
         Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
      }

      SET_TOUCH_MODAL_METHOD = method;
   }

   public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   @Override
   public final DropDownListView createDropDownListView(Context context, boolean hijackFocus) {
      // Each created list reports hovers back to this popup, which relays them to menuListener.
      MenuDropDownListView listView = new MenuDropDownListView(context, hijackFocus);
      listView.setHoverListener(this);
      return listView;
   }

   @Override
   public final void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
      CompletionListener listener = this.menuListener;
      // Without a listener, hover events are dropped.
      if (listener != null) {
         listener.onItemHoverEnter(menu, item);
      }

   }

   @Override
   public final void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
      CompletionListener listener = this.menuListener;
      if (listener != null) {
         listener.onItemHoverExit(menu, item);
      }

   }
}
