/*
 * Imports one device contact into a User off the UI thread, then reports back through the listener
 * on the UI thread. It first reads the contact's name and photo and posts onStartImportData with
 * them. It then builds the User, removes eight messenger and social contact types when
 * UIUtils.isFullVersion() is false, and, if a photo exists, crops it and writes the photo files
 * onto the user. Each path ends in exactly one onDataImported call: with the user on success, or
 * with null if any step throws.
 */
package com.ua.selvirex.contacthdwidgets.asynctasks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.interfaces.OnImportContactListener;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.utils.BitmapProcessingManager;
import com.ua.selvirex.contacthdwidgets.utils.ConvertUtils;
import com.ua.selvirex.contacthdwidgets.utils.L;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactUtils;

import java.util.HashMap;

public class ImportContactAsyncTask extends AsyncTask<Void, Integer, Void> {
    private static final String TAG = ImportContactAsyncTask.class.getSimpleName();
    /**
     * Nine values in row-major order for a 3x3 identity matrix, the form Matrix.setValues expects,
     * so the crop applies no transform.
     */
    private static final String DEFAULT_MATRIX = "1.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,1.0";

    private Activity activity;
    private BitmapProcessingManager bitmapProcessingManager = BitmapProcessingManager.getInstance();
    private ContactManager contactManager = ContactManager.getInstance();

    private String contactId;
    private OnImportContactListener listener;

    public ImportContactAsyncTask(Activity activity, String contactId, OnImportContactListener importContactListener) {
        this.activity = activity;
        this.contactId = contactId;
        this.listener = importContactListener;
    }

    protected Void doInBackground(Void... arg) {
        try {
            ContactManager.Contact contact = contactManager.getSimpleContactById(contactId);
            // A null contact would throw on getPhotoUri and end in the catch, which reports null.
            Bitmap photoBitmap = contactManager.getPhotoBitmapByPhotoUri(activity, contact.getPhotoUri());

            // Posted before the User is built; posts from this one thread run in order, so the
            // listener always gets the start callback before onDataImported.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onStartImportData(contactId, contact.getDisplayName(), photoBitmap);
                }
            });

            User user = ContactUtils.createUserByContactId(activity, contactId);
            // Removing a type the user lacks is a no-op, so any subset of these eight types may be
            // present.
            if (!UIUtils.isFullVersion()) {
                HashMap<ContactType, com.ua.selvirex.contacthdwidgets.models.Contact> contacts = user.getContacts();
                contacts.remove(ContactType.email);
                contacts.remove(ContactType.skype);
                contacts.remove(ContactType.google_plus);
                contacts.remove(ContactType.whatsapp);
                contacts.remove(ContactType.telegram);
                contacts.remove(ContactType.viber);
                contacts.remove(ContactType.linkedin);
                contacts.remove(ContactType.vk);
            }

            if (photoBitmap != null) {
                float[] matrixValues = ConvertUtils.stringToFloatArray(DEFAULT_MATRIX);
                int maxSize = BitmapProcessingManager.ImageType.large.getSizeInPx();
                Matrix matrix = new Matrix();
                matrix.setValues(matrixValues);

                // Crops to a large-by-large square; the same identity values are then stored on
                // the user as its matrix.
                Bitmap croppedBitmap = bitmapProcessingManager.getCroppedBitmap(photoBitmap, maxSize, maxSize, matrix);
                // The boolean result is ignored, so the user is reported even when saving the
                // photo failed part way.
                SaveProfilePhotoAsyncTask.saveProfilePhotoSync(activity, user, photoBitmap, croppedBitmap, matrixValues);

                onDataImported(user);
            } else {
                onDataImported(user);
            }
        } catch (Exception ex) {
            // Only the exception message is logged; the listener receives null rather than a
            // partial user.
            L.e(TAG, "Error import contact. contactId=" + contactId + ", " + ex.getMessage());
            onDataImported(null);
        }

        return null;
    }

    /**
     * Public, so callers can post a result too; the callback always runs on the activity's UI
     * thread.
     */
    public void onDataImported(final User user) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onDataImported(user);
            }
        });
    }

}
