/*
 * Gives indexed access to child views, their positions and indexes, and child and item counts.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

public interface ViewAccessor {

    View getViewAt(int index);

    int getChildCount();

    int getPositionForView(View view);

    int getIndexOfView(View child);

    int getItemCount();
}
