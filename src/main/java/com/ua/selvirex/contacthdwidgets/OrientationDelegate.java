/*
 * Answers one-axis layout measurements along either axis: mode 0 uses left, right and width
 * values, and any other mode uses top, bottom and height. Child queries combine
 * StateClassLoaderSource's decorated edges or sizes with the child's ViewLayoutParams margins.
 * Container queries read the inherited field b as a StateClassLoaderSource for its size, padding
 * and mode fields. The m and n queries fill the inherited Rect c with decorated bounds including
 * margins and return one edge, so c is overwritten on every such call.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Rect;
import android.view.View;

public final class OrientationDelegate extends OrientationHelper
{
    // 0: horizontal, any other value: vertical
    public final int mode;

    public OrientationDelegate( final StateClassLoaderSource layout, final int mode )
    {
        super( layout );
        this.mode = mode;
    }

    /**
     * End edge of a child: the decorated right or bottom pushed out by the trailing margin, e.g.
     * decorated right 300 with rightMargin 8 gives 308. getLayoutParams must return a
     * ViewLayoutParams, or the cast throws ClassCastException.
     */
    @Override
    public final int b( final View view )
    {
        switch( this.mode )
        {
            case 0:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedRight( view ) + viewLayoutParams.rightMargin;
            }
            default:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedBottom( view ) + viewLayoutParams.bottomMargin;
            }
        }
    }

    /**
     * Space a child occupies along the axis: decorated measured size plus both margins, e.g. width
     * 100 with margins 4 and 6 gives 110.
     */
    @Override
    public final int c( final View view )
    {
        switch( this.mode )
        {
            case 0:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedMeasuredWidth( view ) +
                        viewLayoutParams.leftMargin + viewLayoutParams.rightMargin;
            }
            default:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedMeasuredHeight( view ) +
                        viewLayoutParams.topMargin + viewLayoutParams.bottomMargin;
            }
        }
    }

    /**
     * The same sum as c, taken across the axis: height in mode 0, width otherwise.
     */
    @Override
    public final int d( final View view )
    {
        switch( this.mode )
        {
            case 0:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedMeasuredHeight( view ) +
                        viewLayoutParams.topMargin + viewLayoutParams.bottomMargin;
            }
            default:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedMeasuredWidth( view ) +
                        viewLayoutParams.leftMargin + viewLayoutParams.rightMargin;
            }
        }
    }

    /**
     * Start edge of a child: the decorated left or top minus the leading margin, the counterpart
     * of b.
     */
    @Override
    public final int e( final View view )
    {
        switch( this.mode )
        {
            case 0:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedLeft( view ) - viewLayoutParams.leftMargin;
            }
            default:
            {
                final ViewLayoutParams viewLayoutParams =
                        (ViewLayoutParams)view.getLayoutParams();
                return StateClassLoaderSource.getDecoratedTop( view ) - viewLayoutParams.topMargin;
            }
        }
    }

    /**
     * Full container extent along the axis, padding included.
     */
    @Override
    public final int f()
    {
        switch( this.mode )
        {
            case 0:
                return ((StateClassLoaderSource)this.b).width;
            default:
                return ((StateClassLoaderSource)this.b).height;
        }
    }

    /**
     * Extent minus the start padding only; e.g. width 1080 with paddingLeft 24 gives 1056, and the
     * end padding is not removed.
     */
    @Override
    public final int g()
    {
        switch( this.mode )
        {
            case 0:
                return ((StateClassLoaderSource)this.b).width -
                        ((StateClassLoaderSource)this.b).getPaddingLeft();
            default:
                return ((StateClassLoaderSource)this.b).height -
                        ((StateClassLoaderSource)this.b).getPaddingTop();
        }
    }

    /**
     * Start padding along the axis; k gives the end padding.
     */
    @Override
    public final int h()
    {
        switch( this.mode )
        {
            case 0:
                return ((StateClassLoaderSource)this.b).getPaddingLeft();
            default:
                return ((StateClassLoaderSource)this.b).getPaddingTop();
        }
    }

    /**
     * primaryMode in mode 0 and secondaryMode otherwise; j returns the opposite field for each
     * mode.
     */
    @Override
    public final int i()
    {
        switch( this.mode )
        {
            case 0:
                return ((StateClassLoaderSource)this.b).primaryMode;
            default:
                return ((StateClassLoaderSource)this.b).secondaryMode;
        }
    }

    @Override
    public final int j()
    {
        switch( this.mode )
        {
            case 0:
                return ((StateClassLoaderSource)this.b).secondaryMode;
            default:
                return ((StateClassLoaderSource)this.b).primaryMode;
        }
    }

    @Override
    public final int k()
    {
        switch( this.mode )
        {
            case 0:
                return ((StateClassLoaderSource)this.b).getPaddingRight();
            default:
                return ((StateClassLoaderSource)this.b).getPaddingBottom();
        }
    }

    /**
     * Usable space between the paddings, e.g. width 1080 with paddings 24 and 16 gives 1040.
     */
    @Override
    public final int l()
    {
        switch( this.mode )
        {
            case 0:
                return ((StateClassLoaderSource)this.b).width -
                        ((StateClassLoaderSource)this.b).getPaddingRight() -
                        ((StateClassLoaderSource)this.b).getPaddingLeft();
            default:
                return ((StateClassLoaderSource)this.b).height -
                        ((StateClassLoaderSource)this.b).getPaddingBottom() -
                        ((StateClassLoaderSource)this.b).getPaddingTop();
        }
    }

    /**
     * Fills the shared Rect c from getDecoratedBoundsWithMargins and returns its right or bottom.
     * Unlike b, the bounds come from the container's own computation rather than from the child's
     * layout params.
     */
    @Override
    public final int m( final View view )
    {
        switch( this.mode )
        {
            case 0:
            {
                ((StateClassLoaderSource)this.b).getDecoratedBoundsWithMargins(
                        (Rect)this.c,
                        view
                );
                return ((Rect)this.c).right;
            }
            default:
            {
                ((StateClassLoaderSource)this.b).getDecoratedBoundsWithMargins(
                        (Rect)this.c,
                        view
                );
                return ((Rect)this.c).bottom;
            }
        }
    }

    /**
     * The left or top counterpart of m, and it overwrites c in the same way.
     */
    @Override
    public final int n( final View view )
    {
        switch( this.mode )
        {
            case 0:
            {
                ((StateClassLoaderSource)this.b).getDecoratedBoundsWithMargins(
                        (Rect)this.c,
                        view
                );
                return ((Rect)this.c).left;
            }
            default:
            {
                ((StateClassLoaderSource)this.b).getDecoratedBoundsWithMargins(
                        (Rect)this.c,
                        view
                );
                return ((Rect)this.c).top;
            }
        }
    }

    /**
     * Passes i to offsetChildrenHorizontal or offsetChildrenVertical, depending on the axis.
     */
    @Override
    public final void o( final int i )
    {
        switch( this.mode )
        {
            case 0:
                ((StateClassLoaderSource)this.b).offsetChildrenHorizontal( i );
                return;
            default:
                ((StateClassLoaderSource)this.b).offsetChildrenVertical( i );
                return;
        }
    }
}
