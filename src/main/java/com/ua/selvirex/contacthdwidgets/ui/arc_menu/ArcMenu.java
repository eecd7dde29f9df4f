package com.ua.selvirex.contacthdwidgets.ui.arc_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

/**
 * The flower: the contact's photo and name in the middle and the action buttons on an arc around
 * them (view_arc_menu inflated into itself).
 */
public final class ArcMenu extends RelativeLayout {
    public final ArcLayout arcLayout;
    public final ImageView photo;
    public final TextView name;

    public ArcMenu(Context context) {
        this(context, null);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_arc_menu, this, true);
        arcLayout = findViewById(R.id.itemsLayout);
        photo = findViewById(R.id.photo);
        name = findViewById(R.id.name);
    }

    /** Opens (true) or closes (false) the arc with its animation (animateChildren(true) toggles). */
    public final void show(boolean open) {
        if (arcLayout.isExpanded != open) {
            arcLayout.animateChildren(true);
        }
    }

    public final void setAnimationEndListener(Runnable listener) {
        arcLayout.setAnimationEndListener(listener);
    }
}
