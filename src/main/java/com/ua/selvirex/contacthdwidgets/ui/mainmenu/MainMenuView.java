/*
 * Builds a scrolling drawer menu from a list of MainMenuItem entries and tracks which entry is
 * selected. setMenuItems inflates one row per item and keeps itemViews in the same order as
 * menuItems, so updateItemSelection can pair them by index. Clickable rows get a
 * MenuItemClickListener holding this view and the item's type. selectItem closes the drawer and
 * refreshes highlighting; for selectable items it also stores selectedItem and posts a
 * DelayedSelectRunnable 250 ms later. fadeAndNotify fades the content layer out, reports
 * selectedItem to the listener, then fades back in. setLayouts and setMenuItems must run before
 * any selection, because selectItem uses the drawer and the listener they supply.
 */
package com.ua.selvirex.contacthdwidgets.ui.mainmenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.DelayedSelectRunnable;
import com.ua.selvirex.contacthdwidgets.MainMenuItem;
import com.ua.selvirex.contacthdwidgets.MenuItemClickListener;
import com.ua.selvirex.contacthdwidgets.MenuItemType;

import java.util.ArrayList;

public class MainMenuView extends ScrollView {
    @BindView(R.id.headerLayout)
    public LinearLayout headerLayout;
    @BindView(R.id.itemsLayout)
    public LinearLayout itemsLayout;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the view, so the delayed
     * selection runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Kept parallel to menuItems: index i holds the row inflated for menuItems.get(i), separator
     * and section rows included.
     */
    public ArrayList<View> itemViews = new ArrayList<>();
    public ArrayList<MainMenuItem> menuItems;
    public MenuItemListener listener;
    public MenuItemType selectedItem;
    public DrawerLayout drawerLayout;
    public FrameLayout fadeLayout;

    public MainMenuView(Context context) {
        this(context, null);
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the layout's children become this ScrollView's
        // content before ButterKnife fills headerLayout and itemsLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_main_menu, this);
        ButterKnife.bind(this, view);
    }

    public void setHeaderView(View view) {
        // Only one header is kept; any earlier header view is removed first.
        headerLayout.removeAllViews();
        headerLayout.addView(view);
    }

    public void setLayouts(DrawerLayout drawerLayout, FrameLayout fadeLayout) {
        this.drawerLayout = drawerLayout;
        this.fadeLayout = fadeLayout;
    }

    public void setMenuItems(ArrayList<MainMenuItem> menuItems, MenuItemListener listener) {
        this.menuItems = menuItems;
        this.listener = listener;
        // Both lists are reset together so the index pairing with menuItems still holds after a
        // rebuild.
        itemViews.clear();
        itemsLayout.removeAllViews();

        for (MainMenuItem menuItem : menuItems) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            MenuItemType type = menuItem.getType();
            View view;
            // Separator rows get no text, icon or click listener, and section rows only show their
            // title, so neither kind can be clicked to select.
            if (type == MenuItemType.SEPARATOR) {
                view = inflater.inflate(type.layoutResId, itemsLayout, false);
            } else if (type == MenuItemType.SECTION) {
                view = inflater.inflate(type.layoutResId, itemsLayout, false);
                ((TextView) view.findViewById(R.id.sectionTextView)).setText(menuItem.title);
            } else {
                view = inflater.inflate(type.layoutResId, itemsLayout, false);
                ImageView iconImageView = (ImageView) view.findViewById(R.id.iconImageView);
                TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
                TextView notificationTextView = (TextView) view.findViewById(R.id.notificationTextView);
                int iconResId = type.iconResId;
                String notification = menuItem.getNotification();

                // An icon resource id of 0 or less means the type has no icon, so the image view
                // is hidden rather than given a resource.
                iconImageView.setVisibility(iconResId > 0 ? VISIBLE : GONE);
                if (iconResId > 0) {
                    iconImageView.setImageResource(iconResId);
                }
                titleTextView.setText(getContext().getString(type.titleResId));
                // A null or empty notification hides the badge; a value such as "3" shows it with
                // that text.
                notificationTextView.setVisibility(TextUtils.isEmpty(notification) ? GONE : VISIBLE);
                if (!TextUtils.isEmpty(notification)) {
                    notificationTextView.setText(menuItem.getNotification());
                }
                view.setOnClickListener(new MenuItemClickListener(this, type));
            }
            itemViews.add(view);
            itemsLayout.addView(view);
        }
    }

    /**
     * Only the item type matters here; the clicked view is not consulted.
     */
    public void onItemClick(MenuItemType type, View view) {
        selectItem(type);
    }

    /**
     * Fades out over 150 ms, then notifies the listener with the current selection, sets alpha to 0
     * and fades in over 250 ms.
     */
    public void fadeAndNotify() {
        if (getContext() != null) {
            fadeLayout.animate().alpha(0f).setDuration(150).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // selectedItem is read when the 150 ms fade ends, so if the selection changed
                    // in between, the newer item is the one reported.
                    listener.onItemSelected(selectedItem);
                    fadeLayout.setAlpha(0);
                    // The listener is cleared because the animator keeps its listener between
                    // animations; left attached, the fade-in's end would run this callback again,
                    // notify again and start another fade.
                    fadeLayout.animate().alpha(1).setDuration(250).setListener(null);
                }
            });
        }
    }

    public void selectItem(MenuItemType item) {
        // Re-selecting the current item only closes the drawer and does not notify the listener
        // again.
        if (item == selectedItem) {
            closeDrawer();
        } else if (item.notSelectable) {
            // Items of this kind are handed to the listener right away and never become selected
            listener.onItemSelected(item);
            updateItemSelection();
            closeDrawer();
        } else {
            // selectedItem is set before updateItemSelection so the highlight moves to the new row
            // at once, while the posted runnable waits 250 ms.
            selectedItem = item;
            final Runnable fadeRunnable = new DelayedSelectRunnable(this);
            handler.postDelayed(fadeRunnable, 250);
            updateItemSelection();
            closeDrawer();
        }
    }

    public void closeDrawer() {
        drawerLayout.a(GravityCompat.START);
    }

    public final void updateItemSelection() {
        // Throws if setMenuItems has not been called, since menuItems is then still null; relies
        // on itemViews holding one entry per menu item.
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItemType itemType = menuItems.get(i).type;

            View view = itemViews.get(i);
            // Separator and section rows have no icon or title views, so they are skipped.
            if (itemType != MenuItemType.SEPARATOR && itemType != MenuItemType.SECTION) {
                ImageView iconImageView = (ImageView) view.findViewById(R.id.iconImageView);
                TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);

                boolean selected = (selectedItem == itemType);
                view.setSelected(selected);
                titleTextView.setSelected(selected);
                iconImageView.setSelected(selected);
                // Each selectable row is re-tinted on every pass, so a previously selected row
                // goes back to the normal color.
                int tintColor = getResources().getColor(R.color.main_menu_item_icon_tint);
                if (selected) {
                    tintColor = getResources().getColor(R.color.main_menu_item_icon_tint_selected);
                }

                iconImageView.setColorFilter(tintColor);
            }
        }
    }

    /**
     * Receives the chosen type either at once, for notSelectable items, or from the delayed
     * selection path.
     */
    public interface MenuItemListener {
        void onItemSelected(MenuItemType item);
    }
}
