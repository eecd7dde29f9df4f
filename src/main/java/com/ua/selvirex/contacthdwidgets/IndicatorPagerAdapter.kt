package com.ua.selvirex.contacthdwidgets

import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicatorView

/**
 * A pager adapter that also gives the editor page indicator one tab view per page.
 */
interface IndicatorPagerAdapter {
    fun getView(position: Int): EditorPageIndicatorView
}
