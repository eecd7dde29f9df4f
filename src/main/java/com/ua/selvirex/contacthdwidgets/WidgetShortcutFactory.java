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

/**
 * Builds pinned-shortcut data for folder and single-user widgets. The widget's system id, as a
 * decimal string, is the shortcut id.
 */
public final class WidgetShortcutFactory implements ShortcutProvider {
    public final Context context;
    public final WidgetViewsBuilder viewFactory;
    public final WidgetImageRenderer nameFormatter;

    public WidgetShortcutFactory(Context context, WidgetViewsBuilder viewBuilder, WidgetImageRenderer photoManager) {
        this.context = context;
        this.viewFactory = viewBuilder;
        this.nameFormatter = photoManager;
    }

    public static ShortcutData createShortcut(Context context, String str, String str2, Bitmap bitmap, Intent intent) {
        // A shortcut intent needs an action, so a missing or empty one becomes
        // OPEN_FOLDER_SHORTCUT. An existing action is kept.
        if (intent.getAction() == null || intent.getAction().length() == 0) {
            intent.setAction("OPEN_FOLDER_SHORTCUT");
        }
        // These are FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_CLEAR_TASK,
        // so the target always starts in a fresh task.
        intent.addFlags(268435456);
        intent.addFlags(67108864);
        intent.addFlags(32768);
        ShortcutData shortcutData = new ShortcutData();
        shortcutData.context = context;
        shortcutData.id = str;
        shortcutData.label = str2;
        // Fails fast with a NullPointerException when bitmap is null.
        bitmap.getClass();
        IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
        shortcutData.icon = iconCompat;
        shortcutData.intents = new Intent[]{intent};
        // Both callers here substitute a fallback label, so this check does not fire for them. The
        // intent array was just set, so the second check cannot fail here.
        if (TextUtils.isEmpty(shortcutData.label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr = shortcutData.intents;
        if (intentArr == null || intentArr.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return shortcutData;
    }

    public final ShortcutData createFolderShortcut(Widget widget) {
        // getPinnedShortcutIds parses ids back with Integer.parseInt, so ids must stay numeric.
        String valueOf = String.valueOf(widget.getSystemId());
        String folderName = widget.getFolderName();
        Context context = this.context;
        // A null or empty folder name falls back to the size_folder string.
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
            if (Intrinsics.areEqual(shortcutData.id, valueOf)) {
                Intent[] intents = shortcutData.intents;
                // Copies the bounds of the last intent, the one createShortcut stores, so the
                // rebuilt shortcut keeps them. Only the first matching id is used.
                intent.setSourceBounds(intents[intents.length - 1].getSourceBounds());
                break;
            }
        }
        return createShortcut(context, valueOf, folderName, bitmap, intent);
    }

    public final ShortcutData createUserShortcut(Widget widget) {
        Intent createToastIntent;
        String valueOf = String.valueOf(widget.getSystemId());
        // Uses the first user. With no users, an empty placeholder is used and the shortcut shows
        // a toast instead.
        User user = (User) CollectionsKt.getOrNull(widget.getUsers(), 0);
        if (user == null) {
            user = User.Companion.empty();
        }
        String str = this.nameFormatter.getDisplayName(widget, user);
        // An empty formatted name becomes "..." so the label check in createShortcut passes.
        if (str.length() <= 0) {
            str = null;
        }
        if (str == null) {
            str = "...";
        }
        WidgetViewsBuilder widgetViewBuilder = this.viewFactory;
        ShortcutData existingShortcut = null;
        String str2 = str;
        Bitmap bitmap = ShortcutData.getBitmap(widgetViewBuilder.buildUserItemViews(widget, user, false, null).apply(widgetViewBuilder.context, null));
        boolean isEmptyUser = user.isEmptyUser();
        Context context2 = this.context;
        if (!isEmptyUser) {
            String id = user.getId();
            int clickActionId = widget.getClickActionId();
            Intrinsics.checkNotNullParameter("userId", id);
            Intent intent = new Intent(context2, (Class<?>) ShortcutRedirectActivity.class);
            intent.setAction("com.zalranix.contactswidget.REDIRECT");
            intent.putExtra("appWidgetId", widget.getSystemId());
            intent.putExtra("widgetTypeId", widget.getWidgetType().getId());
            // Per-widget data keeps intents of different widgets distinct under
            // Intent.filterEquals, which ignores extras.
            intent.setData(IntentFactory.buildData(intent, widget.getSystemId()));
            intent.putExtra("click_action_id", clickActionId);
            intent.putExtra("user_id", id);
            createToastIntent = intent;
        } else {
            int i = ToastActivity.defaultValue;
            createToastIntent = UserSorter.createToastIntent(context2, R.string.profile_not_found);
        }
        // Same lookup as the folder case. Source bounds are copied only when a shortcut with this
        // id already exists.
        Iterator it = ShortcutData.getShortcuts(this.context).iterator();
        while (it.hasNext()) {
            ShortcutData shortcutData = (ShortcutData) it.next();
            if (Intrinsics.areEqual(shortcutData.id, valueOf)) {
                existingShortcut = shortcutData;
                break;
            }
        }
        if (existingShortcut != null) {
            Intent[] intents = existingShortcut.intents;
            createToastIntent.setSourceBounds(intents[intents.length - 1].getSourceBounds());
        }
        return createShortcut(context2, valueOf, str2, bitmap, createToastIntent);
    }

    /**
     * Returns the widget system ids of pinned shortcuts. Returns an empty list when
     * ShortcutManager is unavailable.
     */
    public final List getPinnedShortcutIds() {
        ShortcutManager shortcutManager = this.context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return Collections.emptyList();
        }
        List<ShortcutInfo> shortcuts = shortcutManager.getPinnedShortcuts();
        Intrinsics.checkNotNullExpressionValue("getPinnedShortcuts(...)", shortcuts);
        Iterator it = shortcuts.iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ShortcutInfo) next).isPinned()) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        while (it2.hasNext()) {
            String id = ((ShortcutInfo) it2.next()).getId();
            Intrinsics.checkNotNullExpressionValue("getId(...)", id);
            // A non-numeric shortcut id would throw NumberFormatException here.
            arrayList2.add(Integer.valueOf(Integer.parseInt(id)));
        }
        return arrayList2;
    }

    /**
     * Only two WidgetType ordinals build a shortcut; every other type returns false without
     * touching shortcuts. The checks follow enum declaration order, so reordering WidgetType
     * changes which types match.
     */
    public final boolean canPinWidget(Widget widget) {
        ShortcutData createUserShortcut;
        Intrinsics.checkNotNullParameter("widget", widget);
        int ordinal = widget.getWidgetType().ordinal();
        Context context = this.context;
        if (ordinal == 10) {
            createUserShortcut = createFolderShortcut(widget);
        } else if (ordinal != 13) {
            return false;
        } else {
            createUserShortcut = createUserShortcut(widget);
        }
        return ShortcutData.updateShortcuts(context, Collections.singletonList(createUserShortcut));
    }
}
