/*
 * A tab view for EditorPageIndicator that remembers its owner and its position, and the
 * indicator's click listener reads that index.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class EditorPageIndicatorView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    private lateinit var parent: EditorPageIndicator
    var index = 0
        private set

    fun bind(parent: EditorPageIndicator, index: Int) {
        this.parent = parent
        this.index = index
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is measured UNSPECIFIED with the owner's maxTabWidth as the size; bind must
        // run first, because parent is lateinit.
        super.onMeasure(MeasureSpec.makeMeasureSpec(parent.maxTabWidth, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
    }
}
