/*
 * Supplies list rows for a Widget, one per User in users, all drawn in a single layout chosen by
 * the widget's style id. Each row is bound through the WidgetViewBinder, which receives the
 * widget, the user at that position, the row view and the editor mode. Whether bindWidget or
 * bindProperty is called depends on sortMode, which callers may change directly before calling
 * refresh so that every row is bound again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

import java.util.List;
import java.util.Objects;

public final class WidgetUserAdapter extends AdapterBase {
    /**
     * Used once to create the inflater and again on every bindProperty call.
     */
    public final Context context;
    public final Widget widget;
    /**
     * This field is public and not final, so a caller may swap in a new list, after which refresh
     * must run for row counts and bindings to follow it; it must not be null, because getItemCount
     * calls size on it.
     */
    public List<User> users;
    public final EditorMode editorMode;
    public final WidgetViewBinder listener;
    /**
     * Starts as NONE in the constructor; NONE and RANDOM route binding to bindWidget, and any
     * other value routes it to bindProperty, which also receives this value.
     */
    public SettingsType sortMode;
    public final LayoutInflater inflater;

    public WidgetUserAdapter(Context context, Widget widget, List users, EditorMode editorMode, WidgetViewBinder listener) {
        super();
        this.context = context;
        this.widget = widget;
        this.users = users;
        this.editorMode = editorMode;
        this.listener = listener;
        sortMode = SettingsType.NONE;

        // Created once here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(this.context);

        // Stable ids are switched on, and getItemId supplies them from the position.
        this.setHasStableIds(true);
    }

    /** The rows are drawn again. */
    public final void refresh() {
        // Marks every row as out of date so that onBindViewHolder runs again for each shown row;
        // this is needed after users or sortMode change, because assigning those fields notifies
        // nothing.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, not anything taken from the user: position 0 always has
        // id 0, so after the list is reordered the same id names a different user.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        View view = holder.itemView;
        // A null result skips binding entirely, so the row keeps whatever its holder last showed.
        User user = (User) ListUtils.getOrNull(position, users);
        if (user != null) {
            // With NONE or RANDOM the row is bound by bindWidget(widget, user, view, editorMode);
            // with every other value, bindProperty is called and additionally receives the context
            // and the current sortMode.
            if (sortMode == SettingsType.NONE || sortMode == SettingsType.RANDOM) {
                listener.bindWidget(widget, user, view, editorMode);
            } else {
                listener.bindProperty(context, widget, user, view, sortMode, editorMode);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry in users, including any null entries, which onBindViewHolder then
        // skips.
        return users.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because the layout depends only on the widget's style id, so every
        // row created by one adapter uses the same layout.
        int layoutResourceId;
        // Each style id maps to exactly one layout and the order of the cases does not matter; ids
        // that are not listed, namely 31, 56 or anything outside 0 to 59, end in the default
        // branch.
        switch(widget.getWidgetStyleId()) {
            case 8:
                layoutResourceId = R.layout.widget_4x2_background_button_photo_button_message;
                break;
            case 0:
                layoutResourceId = R.layout.widget_1x1_photo_name;
                break;
            case 28:
                layoutResourceId = R.layout.widget_4x3_photo;
                break;
            case 44:
                layoutResourceId = R.layout.widget_2x2_photo_name_bottom;
                break;
            case 45:
                layoutResourceId = R.layout.widget_1x1_for_group_small_photo_name;
                break;
            case 30:
                layoutResourceId = R.layout.widget_2x2_for_group_background_photo_2buttons;
                break;
            case 47:
                layoutResourceId = R.layout.widget_1x1_for_group_middle_photo_name;
                break;
            case 13:
                layoutResourceId = R.layout.widget_2x1_background_name_2buttons;
                break;
            case 4:
                layoutResourceId = R.layout.widget_1x1_background_photo_name;
                break;
            case 34:
                layoutResourceId = R.layout.widget_1x1_for_group_background_photo_name;
                break;
            case 14:
                layoutResourceId = R.layout.widget_1x1_background_name_photo;
                break;
            case 32:
                layoutResourceId = R.layout.widget_2x2_photo_background_2buttons;
                break;
            case 38:
                layoutResourceId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message;
                break;
            case 16:
                layoutResourceId = R.layout.widget_2x2_photo_background_2buttons2;
                break;
            case 39:
                layoutResourceId = R.layout.widget_4x1_for_last_sms_photo_name_date_message;
                break;
            case 25:
                layoutResourceId = R.layout.widget_4x2_background_buttons_photo_name_message;
                break;
            case 18:
                layoutResourceId = R.layout.widget_2x2_background_photo_2buttons2;
                break;
            case 46:
                layoutResourceId = R.layout.widget_1x1_for_group_very_small_photo_name;
                break;
            case 20:
                layoutResourceId = R.layout.widget_4x1_background_photo_name_message_2buttons;
                break;
            case 40:
                layoutResourceId = R.layout.widget_4x1_for_last_call_photo_name_date_type;
                break;
            case 36:
                layoutResourceId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message_button;
                break;
            case 29:
                layoutResourceId = R.layout.widget_4x3_background_photo_message_buttons;
                break;
            case 22:
                layoutResourceId = R.layout.widget_4x1_background_photo_message;
                break;
            case 26:
                layoutResourceId = R.layout.widget_4x2_background_name_buttons_message;
                break;
            case 42:
                layoutResourceId = R.layout.widget_4x1_for_last_call_photo_name_date_type_button;
                break;
            // Style ids 1 and 52 fall through to the same layout.
            case 1:
            case 52:
                layoutResourceId = R.layout.widget_1x1_photo_name_bottom;
                break;
            case 2:
                layoutResourceId = R.layout.widget_4x1_background_photo_buttons;
                break;
            case 12:
                layoutResourceId = R.layout.widget_2x1_background_name_photo_button;
                break;
            case 57:
                layoutResourceId = R.layout.widget_2x2_photo_name;
                break;
            case 6:
                layoutResourceId = R.layout.widget_4x1_background_buttons_photo_buttons;
                break;
            case 58:
                layoutResourceId = R.layout.widget_2x2_background_photo_name;
                break;
            case 7:
                layoutResourceId = R.layout.widget_4x1_background_buttons_photo_buttons2;
                break;
            case 37:
                layoutResourceId = R.layout.widget_4x1_for_last_sms_photo_name_date_message_button;
                break;
            case 59:
                layoutResourceId = R.layout.widget_2x2_background_name_photo;
                break;
            case 17:
                layoutResourceId = R.layout.widget_2x2_background_photo_message;
                break;
            case 19:
                layoutResourceId = R.layout.widget_2x2_background_name_message;
                break;
            case 33:
                layoutResourceId = R.layout.widget_2x2_background_2buttons_photo_name;
                break;
            case 35:
                layoutResourceId = R.layout.widget_2x1_photo_background_2buttons_name;
                break;
            case 50:
                layoutResourceId = R.layout.widget_2x2_for_stack_background_photo_2buttons;
                break;
            case 27:
                layoutResourceId = R.layout.widget_4x3_photo_buttons_name_message;
                break;
            case 10:
                layoutResourceId = R.layout.widget_2x1_background_photo_button;
                break;
            case 3:
                layoutResourceId = R.layout.widget_4x3_background_photo_buttons_name_message;
                break;
            case 11:
                layoutResourceId = R.layout.widget_2x1_background_name_message;
                break;
            case 49:
                layoutResourceId = R.layout.widget_2x2_for_stack_background_photo_name;
                break;
            case 51:
                layoutResourceId = R.layout.widget_1x1_for_stack_photo_name;
                break;
            case 9:
                layoutResourceId = R.layout.widget_4x2_background_photo_message_buttons;
                break;
            case 53:
                layoutResourceId = R.layout.widget_1x1_for_group_small_photo_under_name;
                break;
            case 54:
                layoutResourceId = R.layout.widget_1x1_for_group_mini_photo_under_name;
                break;
            case 5:
                layoutResourceId = R.layout.widget_2x2_background_photo_2buttons;
                break;
            case 15:
                layoutResourceId = R.layout.widget_2x2_background_name_message_2buttons;
                break;
            case 48:
                layoutResourceId = R.layout.widget_2x2_for_group_background_photo_name;
                break;
            case 24:
                layoutResourceId = R.layout.widget_4x2_background_photo_buttons_message;
                break;
            case 21:
                layoutResourceId = R.layout.widget_4x1_background_photo_message_2buttons;
                break;
            case 55:
                layoutResourceId = R.layout.widget_1x1_for_group_little_photo_under_name;
                break;
            case 41:
                layoutResourceId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type;
                break;
            case 23:
                layoutResourceId = R.layout.widget_4x1_background_buttons_photo_name_buttons;
                break;
            case 43:
                layoutResourceId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type_button;
                break;
            default:
                // Zero is left here when no case matched, and it is passed unchanged to inflate
                // below.
                layoutResourceId = 0;
        }

        // attachToRoot is false, so the parent's layout parameters are applied to the new view
        // without adding the view to the parent.
        View view = this.inflater.inflate(layoutResourceId, parent, false);

        // requireNonNull throws NullPointerException if inflate returned null, so the holder never
        // wraps a null view.
        return new ViewHolderBase(Objects.requireNonNull(view));
    }
}
