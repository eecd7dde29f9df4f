/*
 * Renders one widget as a preview inside the editor. bindWidget stores the widget, picks a layout
 * from its style id and inflates it into this view. bindItem then applies a full bind or a
 * single-property bind for a settings change through the widget view builder, using the widget and
 * view that bindWidget stored. Both binds and clicks resolve the widget's contact with findUser,
 * which matches only the first user id against the loaded users and falls back to an empty user.
 * For SettingsType.NONE a click handler is also installed, which routes taps to the listener as a
 * WidgetPagerAdapter.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import unnamed.CommonUtils;
import unnamed.WidgetPagerAdapter;
import unnamed.WidgetClickListener;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

import java.util.Iterator;

import unnamed.WidgetPreviewView;

public final class EditorSingleWidgetView extends WidgetPreviewView {
    public static final int DEFAULT_WIDGET_STATE = 0;

    public EditorSingleWidgetView(Context context) {
        super(context);
    }

    public EditorSingleWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bindItem(SettingsType itemHolder) {
        // getClass throws NullPointerException for a null item before any binding work.
        itemHolder.getClass();
        // Resolved once per call; this is the empty user when the widget has no ids or no loaded
        // user matches.
        User user = findUser(getWidget());
        if (itemHolder == SettingsType.NONE) {
            // The handler is installed only if a widget click listener exists at bind time, and it
            // replaces any earlier click handler. onWidgetViewClicked checks the listener again
            // when the tap happens.
            if (getWidgetClickListener() != null) {
                getWidgetView().setOnClickListener(v -> onWidgetViewClicked());
            }
            getWidgetViewBuilder().bindWidget(getWidget(), user, getWidgetView(), getEditorMode());
        } else {

            // RANDOM and MAGIC_DESIGN rebind the whole widget. Every other item updates only its
            // own property.
            if (itemHolder == SettingsType.RANDOM || itemHolder == SettingsType.MAGIC_DESIGN) {
                getWidgetViewBuilder().bindWidget(getWidget(), user, getWidgetView(), getEditorMode());
            } else {
                // Only the property for this item is rebound, and the context is passed because
                // bindProperty takes one where bindWidget does not.
                getWidgetViewBuilder().bindProperty(getContext(), getWidget(), user, getWidgetView(), itemHolder, getEditorMode());
            }
        }
    }

    public final User findUser(final Widget widget) {
        // Only the first id counts: with ids ["7", "9"] and loaded users "9" then "7", the user
        // "7" is returned.
        String[] userIds = widget.getUserIdsArray();
        if (!(userIds.length == 0)) {
            Iterator<User> userIteratorCurrent = getUsers().iterator();
            Object foundUserCurrent = null;
            while (true) {
                if (!userIteratorCurrent.hasNext()) {
                    break;
                }
                Object currentItem = userIteratorCurrent.next();
                // Linear scan through getUsers; the first user whose id matches, compared with
                // nullSafeEquals, wins.
                if (CommonUtils.nullSafeEquals(((User)currentItem).getId(), userIds[0])) {
                    foundUserCurrent = currentItem;
                    break;
                }
            }
            User user = (User) foundUserCurrent;
            if (user != null) {
                return user;
            }
        }
        // Returns an empty user instead of null, so callers can test isEmptyUser rather than check
        // for null.
        return User.Companion.empty();
    }

    @Override
    public final void bindWidget(final Widget widget) {
        // The widget is stored before inflating, so getWidget already returns it when bindItem is
        // called afterwards.
        setWidget(widget);

        LayoutInflater userLayoutInflater = getInflater();
        int layoutId = 0;

        // Maps the style id to a layout resource; for example, style 5 selects
        // widget_2x2_background_photo_2buttons. Ids with no case, such as 31, 56, negative values
        // or values above 59, leave layoutId at 0 for the inflate call.
        switch (widget.getWidgetStyleId()) {
            case 0:
                layoutId = R.layout.widget_1x1_photo_name;
                break;
            case 2:
                layoutId = R.layout.widget_4x1_background_photo_buttons;
                break;
            case 3:
                layoutId = R.layout.widget_4x3_background_photo_buttons_name_message;
                break;
            case 4:
                layoutId = R.layout.widget_1x1_background_photo_name;
                break;
            case 5:
                layoutId = R.layout.widget_2x2_background_photo_2buttons;
                break;
            case 6:
                layoutId = R.layout.widget_4x1_background_buttons_photo_buttons;
                break;
            case 7:
                layoutId = R.layout.widget_4x1_background_buttons_photo_buttons2;
                break;
            case 8:
                layoutId = R.layout.widget_4x2_background_button_photo_button_message;
                break;
            case 9:
                layoutId = R.layout.widget_4x2_background_photo_message_buttons;
                break;
            case 10:
                layoutId = R.layout.widget_2x1_background_photo_button;
                break;
            case 11:
                layoutId = R.layout.widget_2x1_background_name_message;
                break;
            case 12:
                layoutId = R.layout.widget_2x1_background_name_photo_button;
                break;
            case 13:
                layoutId = R.layout.widget_2x1_background_name_2buttons;
                break;
            case 14:
                layoutId = R.layout.widget_1x1_background_name_photo;
                break;
            case 15:
                layoutId = R.layout.widget_2x2_background_name_message_2buttons;
                break;
            case 16:
                layoutId = R.layout.widget_2x2_photo_background_2buttons2;
                break;
            case 17:
                layoutId = R.layout.widget_2x2_background_photo_message;
                break;
            case 18:
                layoutId = R.layout.widget_2x2_background_photo_2buttons2;
                break;
            case 19:
                layoutId = R.layout.widget_2x2_background_name_message;
                break;
            case 20:
                layoutId = R.layout.widget_4x1_background_photo_name_message_2buttons;
                break;
            case 21:
                layoutId = R.layout.widget_4x1_background_photo_message_2buttons;
                break;
            case 22:
                layoutId = R.layout.widget_4x1_background_photo_message;
                break;
            case 23:
                layoutId = R.layout.widget_4x1_background_buttons_photo_name_buttons;
                break;
            case 24:
                layoutId = R.layout.widget_4x2_background_photo_buttons_message;
                break;
            case 25:
                layoutId = R.layout.widget_4x2_background_buttons_photo_name_message;
                break;
            case 26:
                layoutId = R.layout.widget_4x2_background_name_buttons_message;
                break;
            case 27:
                layoutId = R.layout.widget_4x3_photo_buttons_name_message;
                break;
            case 28:
                layoutId = R.layout.widget_4x3_photo;
                break;
            case 29:
                layoutId = R.layout.widget_4x3_background_photo_message_buttons;
                break;
            case 30:
                layoutId = R.layout.widget_2x2_for_group_background_photo_2buttons;
                break;
            case 32:
                layoutId = R.layout.widget_2x2_photo_background_2buttons;
                break;
            case 33:
                layoutId = R.layout.widget_2x2_background_2buttons_photo_name;
                break;
            case 34:
                layoutId = R.layout.widget_1x1_for_group_background_photo_name;
                break;
            case 35:
                layoutId = R.layout.widget_2x1_photo_background_2buttons_name;
                break;
            case 36:
                layoutId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message_button;
                break;
            case 37:
                layoutId = R.layout.widget_4x1_for_last_sms_photo_name_date_message_button;
                break;
            case 38:
                layoutId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message;
                break;
            case 39:
                layoutId = R.layout.widget_4x1_for_last_sms_photo_name_date_message;
                break;
            case 40:
                layoutId = R.layout.widget_4x1_for_last_call_photo_name_date_type;
                break;
            case 41:
                layoutId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type;
                break;
            case 42:
                layoutId = R.layout.widget_4x1_for_last_call_photo_name_date_type_button;
                break;
            case 43:
                layoutId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type_button;
                break;
            case 44:
                layoutId = R.layout.widget_2x2_photo_name_bottom;
                break;
            case 45:
                layoutId = R.layout.widget_1x1_for_group_small_photo_name;
                break;
            case 46:
                layoutId = R.layout.widget_1x1_for_group_very_small_photo_name;
                break;
            case 47:
                layoutId = R.layout.widget_1x1_for_group_middle_photo_name;
                break;
            case 48:
                layoutId = R.layout.widget_2x2_for_group_background_photo_name;
                break;
            case 49:
                layoutId = R.layout.widget_2x2_for_stack_background_photo_name;
                break;
            case 50:
                layoutId = R.layout.widget_2x2_for_stack_background_photo_2buttons;
                break;
            case 51:
                layoutId = R.layout.widget_1x1_for_stack_photo_name;
                break;
            case 53:
                layoutId = R.layout.widget_1x1_for_group_small_photo_under_name;
                break;
            case 54:
                layoutId = R.layout.widget_1x1_for_group_mini_photo_under_name;
                break;
            case 55:
                layoutId = R.layout.widget_1x1_for_group_little_photo_under_name;
                break;
            case 57:
                layoutId = R.layout.widget_2x2_photo_name;
                break;
            case 58:
                layoutId = R.layout.widget_2x2_background_photo_name;
                break;
            case 59:
                layoutId = R.layout.widget_2x2_background_name_photo;
                break;
            // Styles 1 and 52 share one layout.
            case 1:
            case 52:
                layoutId = R.layout.widget_1x1_photo_name_bottom;
                break;
        }

        // Because the layout is attached to this view, inflate returns this view (the root) rather
        // than the inflated child, and that root is what gets stored as the widget view.
        View widgetView = userLayoutInflater.inflate(layoutId, this, true);
        // Null check via getClass, throwing NullPointerException before the view is stored.
        widgetView.getClass();
        setWidgetView(widgetView);
    }

    /**
     * A tap on the preview: a widget without a contact reports the widget click (the editor adds
     * one); otherwise the contact's id goes to the pager's user click.
     */
    private void onWidgetViewClicked() {
        // The user is looked up again at tap time, so the choice follows the widget's ids as they
        // are now, not as they were when the handler was installed.
        User user = findUser(getWidget());
        WidgetClickListener listener = getWidgetClickListener();
        if (listener == null) {
            return;
        }
        // The listener must be a WidgetPagerAdapter or the cast throws. An empty user sends the
        // widget to its onClickListener; otherwise the user's id goes to its onLongClickListener
        // field, even for a plain tap.
        if (user.isEmptyUser()) {
            ((WidgetPagerAdapter) listener).onClickListener.invoke(getWidget());
        } else {
            ((WidgetPagerAdapter) listener).onLongClickListener.invoke(user.getId());
        }
    }
}
