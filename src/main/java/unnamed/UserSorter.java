package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.screens.base.ToastActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The app's small view helpers (a bag of statics that its callers share).
 */
public final class UserSorter {
    private UserSorter() {
    }

    /**
     * The data-binding adapter for a visible flag: shown, or gone.
     */
    /** The data-binding checked adapter (BindingUtils.setChecked). */
    public static void setChecked(android.widget.CompoundButton view, boolean checked) {
        BindingUtils.setChecked(view, checked);
    }

    /** Shown or gone (setVisible). */
    public static void setFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps a screen's main layout clear of the navigation bar (the screens draw edge to edge).
     */
    public static void prepareLayout(View view) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
            return insets;
        });
    }

    /** The e-mail picker of a widget contact (ContactActionIntents.createEmailsIntent). */
    public static Intent createEmailsIntent(Context context, Integer appWidgetId, String userId, Long contactId, String lookupKey, String email) {
        return ContactActionIntents.createEmailsIntent(context, appWidgetId, userId, contactId, lookupKey, email);
    }

    /** A screen's list: one column, kept clear of the navigation bar. */
    public static void setupList(androidx.recyclerview.widget.RecyclerView list) {
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
        prepareLayout(list);
    }

    /** A short message at the bottom of the screen (a snackbar). */
    public static void showMessage(View view, String message) {
        com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    public static void showMessage(View view, int messageRes) {
        showMessage(view, view.getContext().getString(messageRes));
    }

    /** The same, under the name the contact's screen calls. */
    public static void applyInsets(View view) {
        prepareLayout(view);
    }

    /**
     * A widget's users in the order of its id list (ids without a user are skipped), then by first
     * or last name when the widget sorts so; the sort keeps that order among equal names.
     */
    public static List sortUsers(List<String> ids, List users, SortType sortType) {
        ArrayList<User> sorted = new ArrayList<>();
        for (String id : ids) {
            for (Object user : users) {
                if (id.equals(((User) user).getId())) {
                    sorted.add((User) user);
                    break;
                }
            }
        }
        if (sortType == SortType.SORT_BY_FIRST_NAME) {
            Collections.sort(sorted, Comparator.comparing(User::getFirstName));
        } else if (sortType == SortType.SORT_BY_SECOND_NAME) {
            Collections.sort(sorted, Comparator.comparing(User::getLastName));
        }
        return sorted;
    }

    /**
     * Opens a toast with this text, for a tap whose action has no app to run it.
     */
    public static Intent createToastIntent(Context context, int textRes) {
        Intent intent = new Intent(context, ToastActivity.class);
        intent.putExtra("toast_text", context.getString(textRes));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
