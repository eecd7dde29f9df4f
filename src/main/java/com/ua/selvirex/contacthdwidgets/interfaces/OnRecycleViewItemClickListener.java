/*
 * Callback reporting a click on a list item, with the clicked view and its position.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

import android.view.View;

public interface OnRecycleViewItemClickListener {

    void onItemClick(View view, int position);

}
