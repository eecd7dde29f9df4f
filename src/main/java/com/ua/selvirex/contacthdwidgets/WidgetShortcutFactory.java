/*
 * Builds home-screen shortcut descriptions for widgets and hands them to ShortcutData for pinning.
 * canPinWidget picks the builder from the widget type's ordinal. Each builder renders widget views
 * into an icon bitmap, builds the launch intent and copies source bounds from any existing
 * shortcut with the same id. Each then finishes through createShortcut, which sets intent flags
 * and checks the label and intent. Shortcut ids are the widget's system id as a decimal string,
 * which getPinnedShortcutIds parses back into integers.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.base.ToastActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect.ShortcutRedirectActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.IntentFactory;
import unnamed.UserSorter;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetViewsBuilder;

public final class WidgetShortcutFactory implements ShortcutProvider {
    public final Context context;
    public final WidgetViewsBuilder viewFactory;
    /**
     * Supplies the display name used as a user shortcut's label.
     */
    public final WidgetImageRenderer nameFormatter;

    public WidgetShortcutFactory(Context context, WidgetViewsBuilder viewBuilder, WidgetImageRenderer photoManager) {
        this.context = context;
        this.viewFactory = viewBuilder;
        this.nameFormatter = photoManager;
    }

    /**
     * Builds a ShortcutData with exactly one intent. An intent without an action gets
     * OPEN_FOLDER_SHORTCUT, because platform shortcut intents must carry an action.
     */
    public static ShortcutData createShortcut(Context context, String id, String label, Bitmap bitmap, Intent intent) {
        if (intent.getAction() == null || intent.getAction().length() == 0) {
            intent.setAction("OPEN_FOLDER_SHORTCUT");
        }
        // The target always starts in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP and CLEAR_TASK together with NEW_TASK make the launch replace any existing
        // task of the target instead of stacking on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ShortcutData shortcutData = new ShortcutData();
        shortcutData.context = context;
        shortcutData.id = id;
        shortcutData.label = label;
        // Throws NullPointerException on a null bitmap before the icon is built.
        bitmap.getClass();
        IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
        shortcutData.icon = iconCompat;
        shortcutData.intents = new Intent[]{intent};
        // Checks run after assembly: an empty label throws IllegalArgumentException, which is why
        // both callers substitute a fallback label first.
        if (TextUtils.isEmpty(shortcutData.label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr = shortcutData.intents;
        if (intentArr == null || intentArr.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return shortcutData;
    }

    /**
     * A null or empty folder name falls back to the size_folder string. The icon renders the
     * widget with its full user list, and the intent opens OpenFolderUsersActivity by class name,
     * carrying the widget's system id.
     */
    public final ShortcutData createFolderShortcut(Widget widget) {
        String shortcutId = String.valueOf(widget.getSystemId());
        String folderName = widget.getFolderName();
        Context context = this.context;
        if (folderName == null) {
            folderName = context.getString(R.string.size_folder);
            Intrinsics.checkNotNullExpressionValue("getString(...)", folderName);
        } else if (folderName.length() <= 0) {
            folderName = context.getString(R.string.size_folder);
            Intrinsics.checkNotNullExpressionValue("getString(...)", folderName);
        }
        List<User> users = widget.getUsers();
        WidgetViewsBuilder widgetViewBuilder = this.viewFactory;
        Bitmap bitmap = ShortcutData.getBitmap(widgetViewBuilder.buildWidgetViews(widget, users, true).apply(widgetViewBuilder.context, null));
        int systemId = widget.getSystemId();
        Intent intent = new Intent().setClassName(context, "com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity");
        intent.putExtra("appWidgetId", systemId);
        // Reuse the source bounds of an already pinned shortcut with the same id
        Iterator it = ShortcutData.getShortcuts(this.context).iterator();
        while (it.hasNext()) {
            ShortcutData shortcutData = (ShortcutData) it.next();
            if (Intrinsics.areEqual(shortcutData.id, shortcutId)) {
                Intent[] intents = shortcutData.intents;
                // Only the first matching shortcut is used, and its bounds come from its last
                // intent.
                intent.setSourceBounds(intents[intents.length - 1].getSourceBounds());
                break;
            }
        }
        return createShortcut(context, shortcutId, folderName, bitmap, intent);
    }

    /**
     * Uses the widget's first user, or an empty user when the list is empty, so a shortcut is
     * still built for a widget with no users.
     */
    public final ShortcutData createUserShortcut(Widget widget) {
        Intent shortcutIntent;
        String shortcutId = String.valueOf(widget.getSystemId());
        User user = (User) CollectionsKt.getOrNull(widget.getUsers(), 0);
        if (user == null) {
            user = User.Companion.empty();
        }
        String label = this.nameFormatter.getDisplayName(widget, user);
        // An empty display name becomes "...", so createShortcut's non-empty label check passes;
        // for example, a name of "" yields "...".
        if (label.length() <= 0) {
            label = null;
        }
        if (label == null) {
            label = "...";
        }
        WidgetViewsBuilder widgetViewBuilder = this.viewFactory;
        ShortcutData existingShortcut = null;
        Bitmap bitmap = ShortcutData.getBitmap(widgetViewBuilder.buildUserItemViews(widget, user, false, null).apply(widgetViewBuilder.context, null));
        boolean isEmptyUser = user.isEmptyUser();
        Context context = this.context;
        // A real user gets a redirect intent carrying the widget id, widget type id, click action
        // and user id. Its data is built by IntentFactory from the widget's system id.
        if (!isEmptyUser) {
            String id = user.getId();
            int clickActionId = widget.getClickActionId();
            Intrinsics.checkNotNullParameter("userId", id);
            Intent intent = new Intent(context, ShortcutRedirectActivity.class);
            intent.setAction("com.zalranix.contactswidget.REDIRECT");
            intent.putExtra("appWidgetId", widget.getSystemId());
            intent.putExtra("widgetTypeId", widget.getWidgetType().getId());
            intent.setData(IntentFactory.buildData(intent, widget.getSystemId()));
            intent.putExtra("click_action_id", clickActionId);
            intent.putExtra("user_id", id);
            shortcutIntent = intent;
        } else {
            int i = ToastActivity.defaultValue;
            // An empty user instead gets an intent built from the profile_not_found string.
            shortcutIntent = UserSorter.createToastIntent(context, R.string.profile_not_found);
        }
        Iterator it = ShortcutData.getShortcuts(this.context).iterator();
        while (it.hasNext()) {
            ShortcutData shortcutData = (ShortcutData) it.next();
            if (Intrinsics.areEqual(shortcutData.id, shortcutId)) {
                existingShortcut = shortcutData;
                break;
            }
        }
        // Copies source bounds from the last intent of the shortcut with the same id, as the
        // folder path does.
        if (existingShortcut != null) {
            Intent[] intents = existingShortcut.intents;
            shortcutIntent.setSourceBounds(intents[intents.length - 1].getSourceBounds());
        }
        return createShortcut(context, shortcutId, label, bitmap, shortcutIntent);
    }

    /**
     * Returns the widget system ids of pinned shortcuts, or an empty list when ShortcutManager is
     * unavailable.
     */
    public final List getPinnedShortcutIds() {
        ShortcutManager shortcutManager = this.context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return Collections.emptyList();
        }
        List<ShortcutInfo> shortcuts = shortcutManager.getPinnedShortcuts();
        Intrinsics.checkNotNullExpressionValue("getPinnedShortcuts(...)", shortcuts);
        Iterator it = shortcuts.iterator();
        ArrayList pinnedShortcuts = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ShortcutInfo) next).isPinned()) {
                pinnedShortcuts.add(next);
            }
        }
        Iterator it2 = pinnedShortcuts.iterator();
        ArrayList shortcutIds = new ArrayList(pinnedShortcuts.size());
        while (it2.hasNext()) {
            String id = ((ShortcutInfo) it2.next()).getId();
            Intrinsics.checkNotNullExpressionValue("getId(...)", id);
            // Each id goes through Integer.parseInt, so "42" gives 42, while a non-numeric
            // shortcut id throws NumberFormatException.
            shortcutIds.add(Integer.valueOf(Integer.parseInt(id)));
        }
        return shortcutIds;
    }

    /**
     * Type ordinal 10 builds a folder shortcut and 13 a user shortcut. Any other type returns
     * false without calling ShortcutData. Otherwise the result is whatever
     * ShortcutData.updateShortcuts reports for the one-element list.
     */
    public final boolean canPinWidget(Widget widget) {
        ShortcutData shortcut;
        Intrinsics.checkNotNullParameter("widget", widget);
        int ordinal = widget.getWidgetType().ordinal();
        Context context = this.context;
        if (ordinal == 10) {
            shortcut = createFolderShortcut(widget);
        } else if (ordinal != 13) {
            return false;
        } else {
            shortcut = createUserShortcut(widget);
        }
        return ShortcutData.updateShortcuts(context, Collections.singletonList(shortcut));
    }
}
