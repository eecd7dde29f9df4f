/*
 * Imports contacts, either the members of a group or a given list of ids, while the dialog shows
 * each contact's name, photo and a circular percentage. The constructor starts a group load task
 * or calls importContacts, which starts one SingleContactLoadTask per id. loadContact hands a
 * loaded contact to ContactRepository with a ContactCallback, and onContactAdded records each
 * added id. finishImport ends the import, either directly or after a permission dialog answers
 * through onReceiveResult. It dismisses the dialog and passes the collected ids to ImportCallback.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActionDialogs;
import com.ua.selvirex.contacthdwidgets.ContactCallback;
import com.ua.selvirex.contacthdwidgets.ContactContentObserver;
import com.ua.selvirex.contacthdwidgets.ContactGroupLoadTask;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ContactsLoadCallback;
import com.ua.selvirex.contacthdwidgets.DefaultPhotoProvider;
import com.ua.selvirex.contacthdwidgets.FadeEndListener;
import com.ua.selvirex.contacthdwidgets.ImageSizeConfig;
import com.ua.selvirex.contacthdwidgets.ImportProgressCallback;
import com.ua.selvirex.contacthdwidgets.Logger3;
import com.ua.selvirex.contacthdwidgets.MaterialDialog;
import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.SingleContactLoadTask;
import com.ua.selvirex.contacthdwidgets.ui.views.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ImportContactsDialog implements ContactContentObserver.ContactObserverListener {

    public static final String TAG = ImportContactsDialog.class.getSimpleName();

    @BindView(R.id.contentLayout) public LinearLayout contentLayout;
    @BindView(R.id.photoImageView) public ImageView photoImageView;
    @BindView(R.id.nameTextView) public TextView nameTextView;
    @BindView(R.id.progressBar) public ProgressBar progressBar;
    @BindView(R.id.circleProgressBar) public CircleProgressBar circleProgressBar;

    public Activity activity;
    public ImportCallback callback;
    public MaterialDialog dialog;
    public ContactRepository contactImporter;
    /**
     * Holds contactInfo.id values, in the order onContactAdded is called.
     */
    public ArrayList<String> contactNames;
    public ContactContentObserver resultReceiver;

    public interface ImportCallback {
        public void onImportFinished(ArrayList<String> contacts);
    }

    public ImportContactsDialog(Activity activity, Long groupId, ArrayList<String> contacts, ImportCallback callback) {
        contactImporter = ContactRepository.getInstance();
        PermissionHelper.getInstance();
        contactNames = new ArrayList<>();

        this.activity = activity;
        this.callback = callback;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .d(R.string.load_contacts)
                .a(R.layout.dialog_import_contacts, false);
        builder.L = false;
        builder.M = false;
        dialog = builder.a();

        View dialogView = dialog.c.s;

        if (dialogView != null) {
            ButterKnife.bind(this, dialogView);

            // Handler() with no argument uses the current thread's Looper, so the constructor must
            // run on a thread that has one, such as the UI thread.
            resultReceiver = new ContactContentObserver(new Handler());
            resultReceiver.listener = this;

            // A non-null groupId wins and contacts is not read; when groupId is null, contacts
            // must be non-null because importContacts calls size() on it.
            if (groupId != null) {
                new ContactGroupLoadTask(this.activity, groupId, new ContactsLoadCallback(this)).execute();
            } else {
                importContacts(contacts);
            }
        }
    }

    public void onContactAdded(ContactInfo contactInfo, boolean btnStop) {
        contactNames.add(contactInfo.id);
        // When btnStop is true the import ends, either now or after the dialog answers, depending
        // on the permission checks.
        if (btnStop) {
            if (PermissionHelper.needsConfirmation() || PermissionHelper.needsReminder()) {
                // The 5 passed here matches the action onReceiveResult reacts to, so finishing
                // waits until that dialog reports back.
                ActionDialogs.show(activity, resultReceiver, 5, null);
            } else {
                finishImport();
            }
        }
    }

    public void importContacts(List<String> list) {
        int count = 0;
        int size = list.size();

        if (size > 0) {
            for (String id : list) {
                // Each task gets its zero-based index and the total; for 4 ids the callbacks carry
                // 0/4, 1/4, 2/4 and 3/4.
                new SingleContactLoadTask(activity, id, new ImportProgressCallback(this, count, size)).execute();
                count++;
            }
        } else {
            // An empty list finishes at once, so the callback receives an empty list.
            finishImport();
        }
    }

    public final void showContact(String name, Bitmap photo, int percent) {
        if (photo == null) {
            photo = DefaultPhotoProvider.getInstance().getBitmap(activity, R.drawable.no_photo);
        }

        photo = ImageSizeConfig.getInstance().resize(photo);

        AlphaAnimation fadeInContact = new AlphaAnimation(0, 1);
        fadeInContact.setDuration(400L);

        AlphaAnimation fadeOutContact = new AlphaAnimation(1, 0);
        fadeOutContact.setDuration(400L);
        fadeOutContact.setAnimationListener(new FadeEndListener(this, photo, fadeInContact));

        // If a photo is already showing, the name changes at once and the fade-out's listener is
        // handed the new photo and the fade-in; the first contact skips the fade-out and sets both
        // directly.
        if (photoImageView.getDrawable() != null) {
            nameTextView.setText(name);
            contentLayout.startAnimation(fadeOutContact);
        } else {
            contentLayout.startAnimation(fadeInContact);
            nameTextView.setText(name);
            photoImageView.setImageBitmap(photo);
        }

        circleProgressBar.setVisibility(View.VISIBLE);
        circleProgressBar.setProgressWithAnimation(percent);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only result codes 3 or 4 with action 5 end the import; any other result leaves the
        // dialog open.
        if (resultCode == 3 || resultCode == 4) {
            int action = resultData.getInt("action");

            switch (action) {
                case 5:
                    finishImport();
                    break;
            }
        }
    }

    public void finishImport() {
        try {
            // An IllegalArgumentException from dismiss is caught so the callback below still runs.
            dialog.dismiss();
        } catch (IllegalArgumentException ex) {
            String tag = TAG;
            String message = "Dismiss dialog error: " + ex;
            Logger3.log();
        }

        // A null callback is skipped; otherwise the ids are delivered even when none were added.
        if (callback != null)
            callback.onImportFinished(contactNames);
    }

    public void loadContact(ContactInfo contactInfo, boolean isImportFinished) {
        if (contactInfo != null) {
            contactImporter.addContact(contactInfo, new ContactCallback(this, contactInfo, isImportFinished));
        } else if (isImportFinished) {
            finishImport();
        }
    }
}
