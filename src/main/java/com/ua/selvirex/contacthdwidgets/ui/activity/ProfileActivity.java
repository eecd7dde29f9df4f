/*
 * Shows one stored contact profile, chosen by the "user_id" extra, and sends the user on to name
 * and photo editing, per-type contact screens or deletion. onCreate reads the id, sets a canceled
 * result that already carries it, and sets up the toolbar and the edit menu's icon animation.
 * onResume asks the shared ContactRepository to load the profile through a LoadProfileCallback.
 * setProfile lets outside objects fill the profile field, and showProfile reads it without a null
 * check, so it must be set first. Deletion goes from the menu item to a DeleteConfirmListener;
 * deleteProfile passes a DeleteProfileCallback, and finishWithResult returns RESULT_OK with the
 * same id.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppBarOffsetListener;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactTypeItemView;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.DeleteConfirmListener;
import com.ua.selvirex.contacthdwidgets.DeleteProfileCallback;
import com.ua.selvirex.contacthdwidgets.IconAnimatorListener;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.LoadProfileCallback;
import com.ua.selvirex.contacthdwidgets.am;
import com.ua.selvirex.contacthdwidgets.ActionBarCompat;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditNameActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditPhotoActivity;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays null until setProfile assigns it; showProfile dereferences it directly.
     */
    public ContactInfo profile;
    public String userId;
    /**
     * Shared singleton instance, the same one ProfileListActivity uses.
     */
    public ContactRepository profileRepository = ContactRepository.getInstance();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.editMenu)
    public FloatingActionMenu editMenu;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Static so that objects outside the activity can store the loaded profile; it returns the
     * value so the caller can assign and use it in one expression.
     */
    public static ContactInfo setProfile(ProfileActivity activity, ContactInfo profile) {
        activity.profile = profile;
        return profile;
    }

    /**
     * Stores the id under "user_id", the key onCreate reads and both results echo back.
     */
    public static Intent createIntent(Context contex, String userId) {
        return IntentBuilder.build(contex, ProfileActivity.class, "user_id", userId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // The canceled result is set at once with the id, so leaving by back or home still tells
        // the caller which profile was open; finishWithResult later replaces it with RESULT_OK.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("user_id");
            Intent intent = new Intent();
            intent.putExtra("user_id", userId);
            setResult(RESULT_CANCELED, intent);
        }

        // The toolbar title is left empty; showProfile puts the name on the collapsing toolbar
        // layout instead.
        toolbar.setTitle("");
        setCompatActionBar(toolbar);
        ActionBarCompat actionBar = getCompatActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        editMenu.setClosedOnTouchOutside(true);
        // Icon toggle animation: the icon shrinks from 1.0 to 0.2 in 50 ms, then grows back from
        // 0.2 to 1.0 in 150 ms, with an overshoot interpolator of tension 2 that briefly pushes it
        // past full size.
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(editMenu.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(editMenu.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(editMenu.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(editMenu.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        // Only scaleInX carries the IconAnimatorListener, so that listener sees the growing half
        // alone.
        scaleInX.addListener(new IconAnimatorListener(this));

        set.play(scaleOutX).with(scaleOutY);
        // The grow pair starts after scaleOutX ends; both shrink animators last 50 ms, so
        // scaleOutY ends at the same moment.
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));

        editMenu.setIconToggleAnimatorSet(set);

        appBarLayout.a(new AppBarOffsetListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made in EditNameActivity or EditPhotoActivity
        // appear on return; an empty or missing id skips the load.
        if (!TextUtils.isEmpty(userId)) {
            loadProfile();
        }
    }

    public void loadProfile() {
        profileRepository.load(userId, new LoadProfileCallback(this));
    }

    public void showProfile() {
        // An empty name leaves the collapsing toolbar's current title unchanged.
        if (!TextUtils.isEmpty(profile.getName())) {
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbarLayout);
            collapsingToolbarLayout.setTitle(profile.getName());
        }

        // photoPath is parsed as a URI and only its path part is decoded. If decoding returns null
        // the old image stays; with no photo at all the view is cleared to transparent.
        if (profile.hasPhoto()) {
            Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(profile.photoPath).getPath());
            if (bitmap != null) {
                ((ImageView) (findViewById(R.id.photo))).setImageBitmap(bitmap);
            }
        } else {
            ((ImageView) (findViewById(R.id.photo))).setImageResource(android.R.color.transparent);
        }
        LinearLayout profileContactTypeLayout = (LinearLayout) findViewById(R.id.profileContactTypeLayout);
        // Clearing first keeps repeated loads from onResume from stacking duplicate rows.
        profileContactTypeLayout.removeAllViews();
        for (ContactType type : ContactType.getAll()) {
            // The none, call_sms_list and contact_card types get no row; every other type from
            // ContactType.getAll() gets a ContactTypeItemView built with this activity, the type
            // and the profile.
            if (type != ContactType.none && type !=  ContactType.call_sms_list && type !=  ContactType.contact_card) {
                ContactTypeItemView itemView = new ContactTypeItemView(this, type, profile, this);
                profileContactTypeLayout.addView(itemView);
            }
        }
    }

    @OnClick(R.id.editNameButton)
    public void onEditNameButtonClick() {
        Intent intent = EditNameActivity.createIntent(this, userId);
        startActivity(intent);
    }

    @OnClick(R.id.editPhotoButton)
    public void onEditPhotoButtonClick() {
        Intent intent = EditPhotoActivity.createIntent(this, userId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both cases fall through to the superclass call afterwards; home finishes with the
            // canceled result set in onCreate.
            case android.R.id.home:
                finish();
                break;
            case R.id.delete:
                DeleteConfirmListener listener = new DeleteConfirmListener(this);
                // Configures an am.a with the delete title and text, the ok and cancel labels, and
                // the DeleteConfirmListener in field A, then calls a().
                am.a builder = new am.a(this);
                builder.d(R.string.delete_profile_dialog_title);
                builder.a(R.string.delete_profile_dialog_text);
                builder.c(android.R.string.ok);
                builder.A = listener;
                builder.b(android.R.string.cancel);
                builder.a();
        }
        return super.onOptionsItemSelected(item);
    }

    public void deleteProfile() {
        // The callback receives this activity so it can act on it once the repository finishes.
        profileRepository.delete(userId, new DeleteProfileCallback(this));
    }

    public void finishWithResult() {
        // ProfileListActivity starts this screen with request code 302 and reloads its list for
        // that code whatever the result code is.
        Intent intent = new Intent();
        intent.putExtra("user_id", userId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contactTypeItemLayout:
                // The clicked view must carry an Integer tag holding a type id, or the cast fails.
                // Both branches differ only in the last createIntent flag: false for the row
                // itself, true for its settings button.
                ContactType contactType = ContactType.fromId((int) view.getTag());
                Intent intent = ContactType.createIntent(this, contactType, profile, false);
                startActivity(intent);
                break;
            case R.id.contactTypeSettingsButton:
                contactType = ContactType.fromId((int) view.getTag());
                intent = ContactType.createIntent(this, contactType, profile, true);
                startActivity(intent);
                break;
        }
    }

}
