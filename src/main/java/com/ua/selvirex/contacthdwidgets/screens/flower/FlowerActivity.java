package com.ua.selvirex.contacthdwidgets.screens.flower;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ua.selvirex.contacthdwidgets.ButtonStyleRegistry;
import com.ua.selvirex.contacthdwidgets.PremiumStatus;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Button;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.ui.arc_menu.ArcMenu;
import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.ActionDispatcher;
import unnamed.AppLogger;
import unnamed.BaseActivity;
import unnamed.ContactActionType;
import unnamed.ContactIntents;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;
import unnamed.UserSorter;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetUserRepository;

/**
 * The flower menu: opened by a tap on a widget contact that has no click action. The contact's
 * photo sits in the middle and its actions (the contact types the user has, plus the widget's
 * settings for a single-contact widget) open around it on an arc; a tap on an action runs it (or
 * opens the paywall for a paid type), a tap elsewhere or back closes the flower.
 */
public final class FlowerActivity extends BaseActivity {
    // Injected (MiscProvider 2).
    public WidgetUserRepository userRepository;
    public ContactIntents contactIntents;
    public PremiumStatus premiumStatus;
    public WidgetImageRenderer renderer;

    public int appWidgetId;
    public String userId = "";
    public Widget widget;
    public User user;
    /** The actions shown, in arc order. */
    public final List<ContactActionType> actions = new ArrayList<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean processing;
    private boolean closing;
    private ArcMenu arcMenu;

    /** What the screen shows, read off the main thread. */
    private static final class Loaded {
        final Widget widget;
        final User user;
        final Bitmap photo;

        Loaded(Widget widget, User user, Bitmap photo) {
            this.widget = widget;
            this.user = user;
            this.photo = photo;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_flower);
        arcMenu = findViewById(R.id.arcMenu);
        arcMenu.arcLayout.startAngle = -90.0f;
        arcMenu.arcLayout.endAngle = 270.0f;
        arcMenu.arcLayout.setChildSize(ActionDispatcher.dpToPx(56));
        findViewById(R.id.root).setOnClickListener(v -> close());
        arcMenu.setOnClickListener(v -> close());

        Intent intent = getIntent();
        appWidgetId = intent.getIntExtra("appWidgetId", 0);
        String id = intent.getStringExtra("user_id");
        userId = id != null ? id : "";

        disposables.add(Single.fromCallable(this::load)
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::show, error -> {
                    AppLogger.logger.error(error, "Flower: no widget %d or user %s", appWidgetId, userId);
                    ToastUtils.showToast(this, R.string.toast_application_not_found);
                    finish();
                }));
    }

    private Loaded load() {
        Widget widget = (Widget) userRepository.widgetDao.getWidget(appWidgetId).blockingGet();
        List users = userRepository.getUsers(Collections.singletonList(userId), 0, true);
        if (users.isEmpty()) {
            throw new IllegalStateException("User not exist");
        }
        User user = (User) users.get(0);
        Bitmap photo = renderer != null ? renderer.createContactBitmap(widget, user, null) : null;
        return new Loaded(widget, user, photo);
    }

    private void show(Loaded loaded) {
        widget = loaded.widget;
        user = loaded.user;
        findViewById(R.id.progress).setVisibility(View.GONE);
        if (loaded.photo != null) {
            arcMenu.photo.setImageBitmap(loaded.photo);
        }
        arcMenu.name.setText(user.getName());
        actions.clear();
        for (ContactActionType type : ContactActionType.values()) {
            if (type.isAvailableFor(user, widget.getWidgetType())) {
                actions.add(type);
            }
        }
        for (ContactActionType type : actions) {
            ImageView button = new ImageView(this);
            button.setImageResource(iconOf(type));
            button.setContentDescription(type.contactType == ContactType.NONE
                    ? getString(R.string.flower_settings) : getString(type.contactType.getTextResId()));
            button.setTag(type);
            button.setOnClickListener(v -> onAction((ContactActionType) v.getTag()));
            arcMenu.arcLayout.addView(button);
        }
        // Laid out collapsed in the middle first, then opened with the animation.
        arcMenu.arcLayout.post(() -> arcMenu.show(true));
    }

    /** The widget's button style's icon of the type, else the type's own icon. */
    private int iconOf(ContactActionType type) {
        if (type.iconRes != null) {
            return type.iconRes;
        }
        Integer styleId = widget.getButtonStyleId();
        Button button = styleId != null
                ? ButtonStyleRegistry.getButtonStyle(styleId).getButtons().get(type.contactType.getId()) : null;
        return button != null ? button.getImageResId() : type.contactType.getImageResId();
    }

    /** A tap on an action of the flower. */
    public final void onAction(ContactActionType type) {
        if (processing || user == null) {
            return;
        }
        ContactType contactType = type.contactType;
        // Paid contact types open the paywall for an unpaid user.
        if (!contactType.isFree() && (premiumStatus == null || !premiumStatus.isPremium())) {
            start(new Intent(this, UpgradeActivity.class));
            return;
        }
        if (type == ContactActionType.SETTINGS) {
            Intent editor = new Intent(this, WidgetEditorActivity.class);
            editor.putExtra("appWidgetId", appWidgetId);
            editor.putExtra("editorModeId", EditorMode.DEFAULT.getId());
            editor.putExtra("widgetTypeId", widget.getWidgetType().getId());
            editor.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            start(editor);
            return;
        }
        processing = true;
        // ContactIntents reads the stored click action and SIM choice from the database.
        User user = this.user;
        disposables.add(Single.fromCallable(() -> actionIntent(this, contactType, user))
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::start, error -> {
                    processing = false;
                    AppLogger.logger.error(error, "Flower: action %s", contactType);
                    ToastUtils.showToast(this, R.string.toast_application_not_found);
                }));
    }

    private Intent actionIntent(Context context, ContactType contactType, User user) {
        Intent intent = contactIntents.createIntent(appWidgetId, user, contactType, false);
        // An intent no app can handle becomes a toast, as a widget tap does.
        if (intent == null || !ToastUtils.canHandleIntent(context, intent)) {
            intent = UserSorter.createToastIntent(context, R.string.toast_application_not_found);
        }
        return intent;
    }

    private void start(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.logger.error(e, "Flower: no activity for %s", intent);
            ToastUtils.showToast(this, R.string.toast_application_not_found);
        }
        finish();
    }

    /** Closes the arc, then the screen; a second call while closing does nothing. */
    public final void close() {
        if (closing) {
            return;
        }
        closing = true;
        if (arcMenu.arcLayout.isExpanded && arcMenu.arcLayout.getChildCount() > 0) {
            arcMenu.setAnimationEndListener(this::finish);
            arcMenu.show(false);
            // Should the animation not run (no window yet), finish anyway.
            arcMenu.postDelayed(this::finish, 600L);
        } else {
            finish();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        close();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.nothing, R.anim.nothing);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
