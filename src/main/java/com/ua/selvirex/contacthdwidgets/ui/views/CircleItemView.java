/*
 * Compound view that inflates a layout holding an icon, an online indicator, a count badge and an
 * edit-mode image, and lets callers show or hide each part. Setters hide a part when given 0,
 * empty text or "0", so callers can pass raw values without checking them first.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;

public class CircleItemView extends LinearLayout {

    private View view;
    private ImageView icon;
    private ImageView onlineIndicator;
    private TextView newItemsCount;
    private ImageView editModeImage;

    public CircleItemView(Context context) {
        this(context, null);
    }

    public CircleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below search those children.
        view = LayoutInflater.from(context).inflate(R.layout.icon_with_item, this);
        icon = (ImageView) view.findViewById(R.id.image);
        onlineIndicator = (ImageView) view.findViewById(R.id.onlineIndicator);
        newItemsCount = (TextView) view.findViewById(R.id.newItemsCount);
        editModeImage = (ImageView) view.findViewById(R.id.editModeImage);
    }

    public void setIcon(int iconResId) {
        // A resource id of 0 is ignored, and the icon keeps whatever image it already shows.
        if (iconResId != 0) {
            icon.setImageResource(iconResId);
        }
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setOnlineIndicator(int onlineIndicatorResId) {
        if (onlineIndicatorResId != 0) {
            onlineIndicator.setVisibility(View.VISIBLE);
            onlineIndicator.setImageResource(onlineIndicatorResId);
        } else {
            onlineIndicator.setVisibility(View.GONE);
        }
    }

    public void setItemsCountResId(int backgroundResId, int textColor) {
        // The background is set even when backgroundResId is 0, which on Android removes the badge
        // background. A textColor of 0 is skipped, so fully transparent black cannot be applied
        // here.
        newItemsCount.setBackgroundResource(backgroundResId);
        if (textColor != 0) {
            newItemsCount.setTextColor(textColor);
        }
    }

    public void setItemsCount(String newItemsCountText) {
        // Null, empty and "0" all hide the badge, while "3" shows it with the text 3.
        if (!TextUtils.isEmpty(newItemsCountText) && !"0".equals(newItemsCountText)) {
            newItemsCount.setVisibility(View.VISIBLE);
            newItemsCount.setText(newItemsCountText);
        } else {
            newItemsCount.setVisibility(View.GONE);
        }
    }

    public void setEditMode(boolean editMode) {
        if (editMode) {
            editModeImage.setVisibility(View.VISIBLE);
            onlineIndicator.setVisibility(View.GONE);
            newItemsCount.setVisibility(View.GONE);
        } else {
            // Only the edit image is hidden here. The indicator and badge that edit mode hid stay
            // gone until their setters run again.
            editModeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Only the icon and the badge follow the enabled state. The online indicator and the edit
        // image do not.
        icon.setEnabled(enabled);
        newItemsCount.setEnabled(enabled);
    }

}
