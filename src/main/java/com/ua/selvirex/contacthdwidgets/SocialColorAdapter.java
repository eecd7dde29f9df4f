package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Array adapter that paints a highlight behind the row whose text equals the source view's current
 * text.
 */
public final class SocialColorAdapter extends ArrayAdapter {
    public ColorStateList checkedColors;
    public ColorStateList rippleColors;
    public final ColoredTextView source;

    public SocialColorAdapter(ColoredTextView coloredTextView, Context context, int resource, String[] objects) {
        super(context, resource, objects);

        this.source = coloredTextView;
        updateColors();
    }

    /**
     * Call this again after the source's textColors or highlightColor change, because getView only
     * reads the cached lists.
     */
    public final void updateColors() {
        ColorStateList rippleColors = null;
        ColorStateList colorStateList = this.source.textColors;
        if (colorStateList != null) {
            int[] pressed = {android.R.attr.state_pressed};
            // The ripple takes the pressed text color, and every other state maps to 0, which is
            // fully transparent. Without textColors, rippleColors stays null.
            rippleColors = new ColorStateList(new int[][]{pressed, new int[0]}, new int[]{colorStateList.getColorForState(pressed, 0), 0});
        }
        this.rippleColors = rippleColors;
        ColorStateList checkedColors = null;
        // A highlight of 0 skips the checked tint; getView then paints no background at all.
        if (this.source.highlightColor != 0 && this.source.textColors != null) {
            int[] checked = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int[] hovered = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int checkedBase = this.source.textColors.getColorForState(checked, 0);
            int hoveredBase = this.source.textColors.getColorForState(hovered, 0);

            // Combines each state's text color with the highlight, while the plain highlight
            // remains the default state's color.
            int checkedColor = ColorUtils.compositeOver(checkedBase, this.source.highlightColor);
            int hoveredColor = ColorUtils.compositeOver(hoveredBase, this.source.highlightColor);
            checkedColors = new ColorStateList(new int[][]{checked, hovered, new int[0]}, new int[]{checkedColor, hoveredColor, this.source.highlightColor});
        }
        this.checkedColors = checkedColors;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Drawable drawable;
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            ColoredTextView coloredTextView = this.source;
            if (coloredTextView.getText().toString().contentEquals(textView.getText()) && coloredTextView.highlightColor != 0) {
                Drawable colorDrawable = new ColorDrawable(this.source.highlightColor);
                // The tint and ripple apply only when rippleColors exists; otherwise the row gets
                // the flat highlight.
                if (this.rippleColors != null) {
                    colorDrawable.setTintList(this.checkedColors);
                    drawable = new RippleDrawable(this.rippleColors, colorDrawable, null);
                } else {
                    drawable = colorDrawable;
                }
            } else {
                // Null clears any background left on a recycled view.
                drawable = null;
            }
            textView.setBackground(drawable);
        }
        return view;
    }
}
