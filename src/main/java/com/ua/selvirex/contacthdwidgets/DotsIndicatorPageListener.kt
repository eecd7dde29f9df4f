/*
 * Animates a dots indicator during page scrolls, and also builds a state record from XML
 * attributes; both uses share the two int fields and target. onPageScrolled turns position plus
 * offset into a left and right dot and widens and recolours that pair. It then resets the dots the
 * pair has moved away from, using the pair stored by the previous call. The indicator constructor
 * seeds both fields with -1 so the first call resets nothing, and every full call overwrites them.
 */
package com.ua.selvirex.contacthdwidgets

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.drawable.GradientDrawable
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import java.util.ArrayList

// Two int slots and a target; serves as the dots indicator page listener and as a state read from XML.
class DotsIndicatorPageListener {
    /**
     * Scroll role: the left dot index from the previous onPageScrolled, or -1 before the first
     * call. XML role: the resource id of attribute index 0, with default 0.
     */
    var currentPage = 0

    /**
     * Scroll role: the right dot index from the previous call. XML role: the resource id of
     * attribute index 1, or -1 when that attribute is absent.
     */
    var nextPage = 0

    /**
     * onPageScrolled and resetDot cast this to DotsIndicator.
     */
    val target: Any

    constructor(currentPage: Int, nextPage: Int, target: Any) {
        this.target = target
        this.currentPage = currentPage
        this.nextPage = nextPage
    }

    constructor(indicator: DotsIndicator) {
        this.target = indicator
        this.currentPage = -1
        this.nextPage = -1
    }

    constructor(view: View) {
        this.target = view
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Example: position 2 and offset 0.3 give progress 2.3, left dot 2, right dot 3 and
        // fraction 0.3.
        var progress = position + positionOffset
        val indicator = target as DotsIndicator
        val lastIndex: Float = (indicator.k.size + -1).toFloat()
        // Exactly on the last dot, progress is nudged just below it so the right index stays in
        // range. With four dots, 3.0 becomes 2.9999, giving left 2 and right 3.
        if (progress == lastIndex) {
            progress = lastIndex - 1.0E-4f
        }
        val leftIndex: Int = progress.toInt()
        val rightIndex = leftIndex + 1
        // An out-of-range pair, such as one from a negative position, returns early and leaves the
        // stored pair unchanged.
        if (rightIndex > lastIndex || leftIndex < 0) {
            return
        }
        val fraction: Float = progress % 1.0f
        val leftDots = indicator.k
        val argbEvaluator: ArgbEvaluator = indicator.w
        val rightDots = indicator.k
        val leftDot: ImageView = leftDots[leftIndex] as ImageView
        val dotsSize = indicator.dotsSize
        val widthFactor = indicator.s - 1.0f
        Tasks.setViewWidth(leftDot, WidgetUtils.interpolate(1.0f, fraction, dotsSize * widthFactor, indicator.dotsSize).toInt())
        if (rightIndex in 0 until rightDots.size) {
            val rightDot: ImageView = rightDots[rightIndex] as ImageView
            // The right dot grows linearly with fraction. With dotsSize 16, s 2.5 and fraction
            // 0.3, the width is 16 + 1.5 × 16 × 0.3 = 23.2, truncated to 23.
            Tasks.setViewWidth(rightDot, (indicator.dotsSize + (indicator.s - 1.0f) * indicator.dotsSize * fraction).toInt())
            val leftDrawable: GradientDrawable = leftDot.background as DotsGradientDrawable
            val rightDrawable: GradientDrawable = rightDot.background as DotsGradientDrawable
            // Colours are blended only when the selected and plain colours differ. The left dot
            // fades from selected toward plain, and the right dot fades the other way.
            if (indicator.selectedDotColor != indicator.dotsColor) {
                val leftColor = argbEvaluator.evaluate(fraction, indicator.selectedDotColor, indicator.dotsColor) as Int
                rightDrawable.setColor(argbEvaluator.evaluate(fraction, indicator.dotsColor, indicator.selectedDotColor) as Int)
                // With t set, a left dot at or before pager.a() keeps the full selected colour
                // instead of the blend.
                if (indicator.t) {
                    if (leftIndex <= indicator.pager!!.a()) {
                        leftDrawable.setColor(indicator.selectedDotColor)
                    } else {
                        leftDrawable.setColor(leftColor)
                    }
                } else {
                    leftDrawable.setColor(leftColor)
                }
            }
        }
        indicator.invalidate()
        val lastLeftIndex = this.currentPage
        if (lastLeftIndex != -1) {
            // Moving forward resets each dot from the old left up to, but not including, the new
            // left. For example, old pair 1/2 and new pair 3/4 reset dots 1 and 2.
            if (leftIndex > lastLeftIndex) {
                for (index in lastLeftIndex until leftIndex) {
                    resetDot(index)
                }
            }
            val lastRightIndex = this.nextPage
            // Moving back resets the old right dot, then the dots from leftIndex + 2 through the
            // old right. For example, old pair 3/4 and new pair 1/2 reset dot 4, then dots 3 and
            // 4.
            if (rightIndex < lastRightIndex) {
                resetDot(lastRightIndex)
                for (index in leftIndex + 2..this.nextPage) {
                    resetDot(index)
                }
            }
        }
        // The pair is stored only after the resets, so the next call compares against this
        // scroll's pair.
        this.currentPage = leftIndex
        this.nextPage = rightIndex
    }

    /**
     * Returns the dot at index to dotsSize width, then passes the index to the indicator's b.
     */
    fun resetDot(index: Int) {
        val indicator: DotsIndicator = target as DotsIndicator
        val view: View = indicator.k[index] as View
        Tasks.setViewWidth(view, indicator.dotsSize.toInt())
        indicator.b(index)
    }

    // Reads the state id and its constraint layout from the XML attributes.
    constructor(context: Context, parser: XmlResourceParser) {
        // target becomes an empty list and nextPage starts at -1, so a missing attribute 1 leaves
        // -1; currentPage keeps its default 0.
        target = ArrayList<Any>()
        nextPage = -1
        val obtainStyledAttributes: TypedArray =
            context.obtainStyledAttributes(Xml.asAttributeSet(parser), ConstraintStyleables.state)
        val indexCount = obtainStyledAttributes.indexCount
        for (i in 0 until indexCount) {
            val index: Int = obtainStyledAttributes.getIndex(i)
            // Only styleable indices 0 and 1 are read, and any other index is skipped.
            if (index == 0) {
                currentPage = obtainStyledAttributes.getResourceId(index, currentPage)
            } else if (index == 1) {
                nextPage = obtainStyledAttributes.getResourceId(index, nextPage)
                val resourceTypeName: String = context.resources.getResourceTypeName(nextPage)
                context.resources.getResourceName(nextPage)
                // Only a layout-type resource is inflated; its root must be a ConstraintLayout or
                // the cast throws.
                if ("layout" == resourceTypeName) {
                    LayoutConstraints().readFrom(LayoutInflater.from(context).inflate(nextPage, null) as ConstraintLayout)
                }
            }
        }
        // The TypedArray is recycled after the loop so that every index is read before it is
        // released.
        obtainStyledAttributes.recycle()
    }
}
