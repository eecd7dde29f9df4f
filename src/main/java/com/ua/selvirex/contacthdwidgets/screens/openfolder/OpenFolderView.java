package com.ua.selvirex.contacthdwidgets.screens.openfolder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.zalranix.contactswidget.R;

import unnamed.ActionDispatcher;

/**
 * The popup of an open folder: the folder's name over a grid of its users, placed next to the
 * point the folder widget was tapped (anchorX, anchorY in screen pixels), inside the screen.
 */
public final class OpenFolderView extends LinearLayout {
    public final TextView title;
    public final RecyclerView recyclerView;
    public Widget widget;
    public int anchorX;
    public int anchorY;
    public final int screenWidth;
    public final int screenHeight;

    public OpenFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_open_folder, this, true);
        title = findViewById(R.id.folderName);
        recyclerView = findViewById(R.id.recyclerView);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        anchorX = screenWidth / 2;
        anchorY = screenHeight / 2;
    }

    /** Shows the folder's name and its open-folder background colour. */
    public final void setWidget(Widget widget) {
        this.widget = widget;
        String name = widget.getFolderName();
        title.setText(name != null ? name : "");
        title.setVisibility(name == null || name.isEmpty() ? GONE : VISIBLE);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(ActionDispatcher.dpToPx(16));
        Integer color = widget.getOpenFolderBackgroundColor();
        int argb = color != null ? color : 0xFF303030;
        Integer transparency = widget.getOpenFolderBackgroundTransparency();
        if (transparency != null) {
            // Transparency is the background's alpha, 0 invisible to 255 opaque, as the editor's
            // seek bar sets it and its preview of the open folder shows it.
            int alpha = Math.max(0, Math.min(255, transparency));
            argb = (alpha << 24) | (argb & 0x00FFFFFF);
        }
        background.setColor(argb);
        setBackground(background);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centred on the anchor, kept a margin inside the parent.
        int margin = ActionDispatcher.dpToPx(8);
        android.view.View parent = (android.view.View) getParent();
        int parentWidth = parent != null ? parent.getWidth() : screenWidth;
        int parentHeight = parent != null ? parent.getHeight() : screenHeight;
        int x = Math.max(margin, Math.min(anchorX - getWidth() / 2, parentWidth - getWidth() - margin));
        int y = Math.max(margin, Math.min(anchorY - getHeight() / 2, parentHeight - getHeight() - margin));
        setTranslationX(x - getLeft());
        setTranslationY(y - getTop());
    }
}
