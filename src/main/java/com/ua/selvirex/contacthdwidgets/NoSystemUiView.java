/*
 * A View that always reports 0 as its window's system UI visibility.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.view.View;

public final class NoSystemUiView extends View {
   @Override
   public final int getWindowSystemUiVisibility() {
      return 0;
   }

   public NoSystemUiView(Context context) {
      super(context);
   }
}
