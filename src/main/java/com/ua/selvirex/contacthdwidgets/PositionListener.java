/*
 * Callback reporting a recycler item holder together with an int position.
 */
package com.ua.selvirex.contacthdwidgets;

public interface PositionListener {
    void onPositionChanged(RecyclerItemHolder recyclerHolder, int positionT);
}
