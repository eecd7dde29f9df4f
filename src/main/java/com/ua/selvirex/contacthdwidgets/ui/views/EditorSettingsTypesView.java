/*
 * Shows a two-level settings picker: a top gallery of setting entries, and a detail gallery that
 * opens when an entry whose item view carries a SettingsTag is chosen. Both constructors inflate
 * the layout, bind the views with ButterKnife and build both adapters, so the galleries exist
 * before updateEditorState passes in state. Selections are reported to the SettingsTypeListener,
 * which must be set before any item is picked, because its methods are called without a null
 * check. Opening and closing the detail layout use reveal animations centred on the chosen item's
 * view, which is stored in the detail layout's tag between the two calls.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.DetailAdapter;
import com.ua.selvirex.contacthdwidgets.DetailItemSelectListener;
import com.ua.selvirex.contacthdwidgets.DetailOpenRunnable;
import com.ua.selvirex.contacthdwidgets.GalleryState;
import com.ua.selvirex.contacthdwidgets.SettingsAdapter;
import com.ua.selvirex.contacthdwidgets.SettingsItemSelectListener;
import com.ua.selvirex.contacthdwidgets.SettingsTag;
import com.ua.selvirex.contacthdwidgets.SettingsType;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;

public class EditorSettingsTypesView extends LinearLayout {

    public SettingsAdapter settingsAdapter;
    public DetailAdapter detailAdapter;
    public WidgetSettings editorState;
    /**
     * Receives setting choices and detail open and close events; it is called without a null
     * check.
     */
    public SettingsTypeListener itemSelectedListener;
    @BindView(R.id.detailSettingsLayout)
    public LinearLayout detailSettingsLayout;
    @BindView(R.id.settingsGallery)
    public CustomViewPageGallery settingsGallery;
    @BindView(R.id.detailSettingsGallery)
    public CustomViewPageGallery detailSettingsGallery;

    public EditorSettingsTypesView(Context context) {
        super(context, null);

        View view = LayoutInflater.from(context).inflate(
                R.layout.editor_settings_type_view, this);
        ButterKnife.bind(this, view);

        setupSettingsGallery();
        setupDetailGallery();
    }

    public EditorSettingsTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(
                R.layout.editor_settings_type_view, this);
        ButterKnife.bind(this, view);

        setupSettingsGallery();
        setupDetailGallery();
    }

    /**
     * Stores the new state and pushes it into the adapters at once.
     */
    public void updateEditorState(int widgetId, WidgetSettings editorState) {
        this.editorState = editorState;
        refreshDetailSettings();
    }

    public void setupSettingsGallery() {
        settingsAdapter = new SettingsAdapter(getContext());
        settingsGallery.setAdapter(settingsAdapter);
        settingsGallery.setOnItemSelectedListener(new SettingsItemSelectListener(this));
        settingsAdapter.gallery = settingsGallery;
    }

    /**
     * Negative positions are ignored. An item view tagged with a SettingsTag opens the detail
     * gallery; any other position reports its SettingsType, if it has one.
     */
    public void onSettingsItemClick(int position) {
        if (position >= 0) {
            GalleryState adapter = settingsAdapter;
            if (adapter.itemViews.size() > position && adapter.itemViews.get(position).getTag() instanceof SettingsTag) {
                openDetailSettings(position);
                itemSelectedListener.onDetailsHidden();
                itemSelectedListener.onDetailsShown();
            } else {
                SettingsType settingsType = settingsAdapter.getSettingsType(position);
                if (settingsType != null) {
                    itemSelectedListener.onSettingsTypeSelected(settingsType);
                }
            }
        }
    }

    public void refreshDetailSettings() {
        WidgetSettings state = editorState;
        if (state != null) {
            settingsAdapter.setEditorState(state);
            if (settingsAdapter.hasDetailSelected()) {
                GalleryState adapter = settingsAdapter;
                // The detail adapter receives the tag of the gallery's current item, or null when
                // the current id is negative or past the end of the item views.
                detailAdapter.setSettingsTag(adapter.gallery.getCurrentItemId() >= 0 && adapter.itemViews.size() > adapter.gallery.getCurrentItemId()
                        ? (SettingsTag) adapter.itemViews.get(adapter.gallery.getCurrentItemId()).getTag() : null, editorState);
            }
        }
    }

    public void scrollSettingsToEnd() {
        settingsGallery.fullScroll(View.FOCUS_RIGHT);
    }

    public void scrollSettingsToStart() {
        settingsGallery.scrollTo(0, 0);
    }

    public void resetSettingsGallery() {
        settingsGallery.resetSelection();
    }

    public SettingsType getCurrentSettingsType() {
        // While a detail is open, the selected type comes from the detail gallery rather than the
        // top gallery.
        if (settingsAdapter.hasDetailSelected()) {
            return detailAdapter.getSelectedSettingsType();
        } else {
            return settingsAdapter.getSelectedSettingsType();
        }
    }

    @OnClick(R.id.hideDetailMenu)
    public void onHideDetailSettingsClick(View v) {
        hideDetailSettings();
        resetSettingsGallery();
    }

    public void setItemSelectedListener(SettingsTypeListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public View getSettingsItemView(int index) {
        return settingsGallery.getItemView(index);
    }

    /**
     * Finds the item whose tag is the same SettingsType instance, compared by identity; if none
     * matches, index 0 is used.
     */
    public View showDetailSettings(SettingsType settingsType) {
        int selectedIndex = 0;
        GalleryState adapter = this.settingsAdapter;
        int itemCount = adapter.itemViews.size();
        for(int i = 0; i < itemCount; ++i) {
            Object tag = adapter.itemViews.get(i).getTag();
            if(tag instanceof SettingsType) {
                if(tag == settingsType) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return settingsGallery.getItemView(selectedIndex);
    }

    public void openDetailSettings(int position) {
        SettingsTag tag = settingsAdapter.getSettingsTag(position);
        showDetailGallery(tag);

        View view = getSettingsItemView(position);

        // The item view is kept as the tag so hideDetailSettings can centre its closing reveal on
        // the same view; the opening reveal runs 100 ms later through DetailOpenRunnable.
        detailSettingsLayout.setTag(view);
        detailSettingsLayout.postDelayed(new DetailOpenRunnable(this, view), 100L);
    }

    /**
     * Returns false when the detail layout is not visible or no item view was stored. Example: the
     * view at window x 300 with width 120 and bottom 80 gives a centre of (360, 40).
     */
    public boolean hideDetailSettings() {
        if (detailSettingsLayout.getVisibility() == VISIBLE) {
            View view = (View) detailSettingsLayout.getTag();
            if (view != null) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int xLeft = location[0];
                int xCenter = xLeft + view.getWidth() / 2;
                int yCenter = view.getBottom() / 2;
                AppUtils.hideWithReveal(detailSettingsLayout, xCenter, yCenter, null);
                itemSelectedListener.onDetailsHidden();
                itemSelectedListener.onDetailsShown();
                return true;
            }
        }
        return false;
    }

    public void setupDetailGallery() {
        detailAdapter = new DetailAdapter(getContext());
        detailSettingsGallery.setAdapter(detailAdapter);
        detailSettingsGallery.setOnItemSelectedListener(new DetailItemSelectListener(this));
        detailAdapter.gallery = detailSettingsGallery;
    }

    public void onSettingsItemSelected(int position) {
        SettingsType settingsType = detailAdapter.getSettingsType(position);
        if (settingsType != null) {
            itemSelectedListener.onSettingsTypeSelected(settingsType);
        }
    }

    public void showDetailGallery(SettingsTag tag) {
        // The selection is reset before the new tag is set, and the gallery is scrolled back to
        // its start.
        detailSettingsGallery.resetSelection();
        detailAdapter.setSettingsTag(tag, editorState);
        detailSettingsGallery.scrollTo(0, 0);
    }

    public void centerDetailOnView(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int xLeft = location[0];
        int xCenter = xLeft + view.getWidth() / 2;
        // The vertical centre is half the view's bottom edge within its parent, while the
        // horizontal centre is taken from the view's position in the window.
        int yCenter = view.getBottom() / 2;
        AppUtils.showWithReveal(detailSettingsLayout, xCenter, yCenter);
    }

    public interface SettingsTypeListener {
        void onDetailsHidden();

        void onDetailsShown();

        void onSettingsTypeSelected(SettingsType settingsType);
    }
}
