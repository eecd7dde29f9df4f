/*
 * Shows the users of a folder widget in a popup grid placed near where the widget was tapped, and
 * runs a click action for the tapped user. onCreate positions the OpenFolderView from the intent's
 * source bounds and attaches the adapter, then loads the widget and each user's rendered photo on
 * the IO scheduler and hands the widget to show on the main thread. show copies the users and
 * sizes the grid; the adapter reads users and photos by position, so both lists must keep the same
 * order. A user tap resolves the click action, asks the click repository for an intent and starts
 * it, and the activity finishes whether that works or fails.
 */
package com.ua.selvirex.contacthdwidgets.screens.openfolder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.ActionDispatcher;
import unnamed.AppLogger;
import unnamed.BaseActivity;
import unnamed.ContactClickRepository;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulerHolder;
import unnamed.SpacingItemDecoration;
import unnamed.ToastUtils;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetUserRepository;

/**
 * The open folder: a tap on a folder widget opens its users in a popup next to the widget; a tap
 * on a user runs the folder's click action for that user (as a tap on a contact widget does) and
 * closes the folder, a tap outside or back closes it.
 */
public final class OpenFolderUsersActivity extends BaseActivity {
    // Injected (ActivityProvider 29).
    public WidgetUserRepository userRepository;
    public ContactClickRepository clickRepository;
    public WidgetImageRenderer renderer;
    public SharedPreferenceManager preferences;

    public int appWidgetId;
    public Widget widget;
    public final List<User> users = new ArrayList<>();
    /**
     * photos is filled in load on the IO thread, index for index with widget.getUsers(); a null
     * entry, from no renderer or no bitmap, gets the placeholder icon.
     */
    public final List<Bitmap> photos = new ArrayList<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    private OpenFolderView folderView;
    /**
     * Set on the first user tap and not cleared in this class, so only one click runs per opening;
     * the activity finishes after it in every outcome.
     */
    private boolean processing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animations, here and in onPause, make the popup appear and vanish without a window
        // transition.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_open_folder);
        findViewById(R.id.root).setOnClickListener(v -> finish());
        folderView = findViewById(R.id.view);

        Intent intent = getIntent();
        appWidgetId = intent.getIntExtra("appWidgetId", 0);
        Rect bounds = intent.getSourceBounds();
        if (bounds != null) {
            // Just above the tapped widget's centre.
            folderView.anchorX = bounds.centerX();
            // For bounds from 100,400 to 300,600 the anchor is x 200 and y 500 - 200/3 = 434, a
            // third of the widget's height above its centre; OpenFolderView then centres itself on
            // that point.
            folderView.anchorY = bounds.centerY() - bounds.height() / 3;
        } else {
            // Without source bounds the anchor sits 50dp left of the right edge and 150dp above
            // the bottom of the screen.
            folderView.anchorX = folderView.screenWidth - ActionDispatcher.dpToPx(50);
            folderView.anchorY = folderView.screenHeight - ActionDispatcher.dpToPx(150);
        }
        folderView.recyclerView.setHasFixedSize(false);
        folderView.recyclerView.setAdapter(new UsersAdapter());
        RecyclerView recyclerView = folderView.recyclerView;
        int spacing = ActionDispatcher.dpToPx(5);
        // An index of -1 appends the decoration after any existing ones.
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing), -1);

        // A missing widget or any load failure is logged and closes the folder, so show only runs
        // with a loaded widget.
        disposables.add(Single.fromCallable(this::load)
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::show, error -> {
                    AppLogger.logger.error(error, "Open folder: no widget %d", appWidgetId);
                    finish();
                }));
    }

    /** The folder with its users and their photos as the widget draws them. */
    private Widget load() {
        // blockingGet waits for the widget on the IO thread that load runs on; photos is written
        // here before show reads the users on the main thread.
        Widget widget = (Widget) userRepository.loadWidget(appWidgetId, 0, true).blockingGet();
        photos.clear();
        for (User user : widget.getUsers()) {
            photos.add(renderer != null ? renderer.createContactBitmap(widget, user, null) : null);
        }
        return widget;
    }

    private void show(Widget widget) {
        this.widget = widget;
        users.clear();
        users.addAll(widget.getUsers());
        folderView.setWidget(widget);
        // One column per user up to four: 2 users give 2 columns, 9 users give 4, and an empty
        // folder still gets 1, since a span count below 1 is rejected.
        int columns = Math.max(1, Math.min(users.size(), 4));
        folderView.recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
        folderView.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The folder's click action for the user: the user's main action, else the widget's. */
    private ContactType clickActionOf(User user) {
        // The widget's click action is the fallback; the first non-deleted main action stored for
        // this user overrides it.
        int clickActionId = widget.getClickActionId();
        for (WidgetClickAction action : widget.getClickActions()) {
            if (user.getId().equals(action.getUserId()) && action.isMain() && !action.isDeleted()) {
                clickActionId = action.getContactType().getId();
                break;
            }
        }
        return ContactType.Companion.getTypeById(clickActionId);
    }

    /** A tap on a user of the folder. */
    public final void onUserClick(User user) {
        if (processing || widget == null) {
            return;
        }
        processing = true;
        // Click feedback runs unless the vibration preference is explicitly off, and also when no
        // preferences were injected.
        if (preferences == null || preferences.getBoolean(preferences.useVibrationKey, true)) {
            ToastUtils.performClickFeedback(this);
        }
        disposables.add(((Single<?>) clickRepository.processClick(user.getId(), appWidgetId, widget.getWidgetType(), clickActionOf(user)))
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> {
                    Intent intent = (Intent) result;
                    // The intent is started with NEW_TASK, and this activity finishes either way,
                    // so a missing app is only logged and the folder still closes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        AppLogger.logger.error(e, "Open folder: no activity for %s", intent);
                    }
                    finish();
                }, error -> {
                    AppLogger.logger.error(error, "Open folder: click on %s", user.getId());
                    finish();
                }));
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private static final class UserHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;

        UserHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            name = itemView.findViewById(R.id.name);
        }
    }

    /** The folder's users, each as its photo and name. */
    private final class UsersAdapter extends RecyclerView.Adapter<UserHolder> {
        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_folder_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            User user = users.get(position);
            // The bounds check covers a photos list shorter than users; a missing or null photo
            // shows ic_no_folder_photo.
            Bitmap photo = position < photos.size() ? photos.get(position) : null;
            if (photo != null) {
                holder.photo.setImageBitmap(photo);
            } else {
                holder.photo.setImageResource(R.drawable.ic_no_folder_photo);
            }
            holder.name.setText(user.getName());
            holder.itemView.setTag(user.getId());
            // The listener captures the bound user, so a recycled holder is rebound to the user at
            // its new position.
            holder.itemView.setOnClickListener(v -> onUserClick(user));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
