package com.ua.selvirex.contacthdwidgets.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.SocialFriendsPhotoListActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helper class for getting image from gallery/camera/social network
 */
public class SelectImageManager {
    /**
     * These are request codes for startActivityForResult. onActivityResult acts only on these
     * three.
     */
    public static final int GALLERY = 101;
    public static final int CAMERA = 102;
    public static final int SOCIAL_NETWORK = 103;
    private static final boolean CHECK_SCALE_BY_BYTE_SIZE = false;

    /**
     * The instance is created on first call and shared, so it holds the most recently set activity
     * and listeners.
     */
    private static SelectImageManager instance = null;

    private BitmapProcessingManager bitmapProcessingManager;
    private FileProcessingManager fileProcessingManager;

    private File tempFile;

    private Activity activity;

    private OnImageCompleteListener imageCompleteListener;
    private OnSocialFriendSelectedListener onSocialFriendSelectedListener;

    public SelectImageManager() {
        bitmapProcessingManager = BitmapProcessingManager.getInstance();
        fileProcessingManager = FileProcessingManager.getInstance();
        // A single temp JPEG is reused for every gallery and camera result, and each new pick
        // overwrites it.
        tempFile = fileProcessingManager.getTempFile(FileProcessingManager.FileType.IMAGE_JPEG, "TempImage", true);
    }

    public static SelectImageManager getInstance() {
        if (instance == null) {
            instance = new SelectImageManager();
        }
        return instance;
    }

    /**
     * Open gallery to image selection
     *
     * @param activity source activity for open gallery
     */
    public void startGallery(Activity activity) {
        this.activity = activity;
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (!IntentUtils.isIntentAvailable(activity, i)) {
            i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
        }
        activity.startActivityForResult(i, SelectImageManager.GALLERY);
    }

    /**
     * Open system camera to take picture
     *
     * @param activity source activity for open camera
     */
    public void startCamera(Activity activity) {
        this.activity = activity;
        Uri photoURI;
        if (DeviceInfo.getSdkVersion() >= 24) {
            photoURI = FileProvider.getUriForFile(activity, "com.zalranix.contactswidget.provider", tempFile);
        } else {
            photoURI = Uri.fromFile(tempFile);
        }
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera writes the full image into tempFile. The result intent is never read, and
        // getBitmapFromCamera only returns tempFile's URI.
        i.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        activity.startActivityForResult(i, SelectImageManager.CAMERA);
    }

    /**
     * Start activity for select person photo from social network
     *
     * @param activity    Activity in which start result
     * @param contactType type of social network
     */
    public void startSocialNetwork(Activity activity, ContactType contactType) {
        this.activity = activity;
        Intent i = new Intent(activity, SocialFriendsPhotoListActivity.class);
        i.putExtra("contact_type", contactType.name());
        activity.startActivityForResult(i, SOCIAL_NETWORK);
    }

    /**
     * Set listener for get url to image after image processing
     *
     * @param imageCompleteListener listener for OnImageComplete
     */
    public void setOnImageCompleteListener(OnImageCompleteListener imageCompleteListener) {
        this.imageCompleteListener = imageCompleteListener;
    }

    /**
     * Set listener for get selected social friend
     *
     * @param onSocialFriendSelectedListener listener for OnSocialFriendSelected
     */
    public void setOnSocialFriendSelectedListener(OnSocialFriendSelectedListener onSocialFriendSelectedListener) {
        this.onSocialFriendSelectedListener = onSocialFriendSelectedListener;
    }

    /**
     * Check requestCode and resultCode and start async task for preparing image uri
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results and unknown request codes are ignored, and no listener is called for
        // them.
        if ((requestCode == SelectImageManager.GALLERY || requestCode == SelectImageManager.CAMERA || requestCode == SelectImageManager.SOCIAL_NETWORK)
                && resultCode == Activity.RESULT_OK) {
            new PrepareImageAsyncTask(requestCode, intent).execute();
        }
    }

    /**
     * Prepare gallery-selected photo bitmap
     *
     * @return file uri
     */
    public Uri getBitmapFromGallery(Intent intent) {
        // Runs on the PrepareImageAsyncTask background thread. Picasso's get() is blocking and
        // must not run on the main thread. Every failure is printed and null is returned.
        InputStream is = null;
        try {
            if (activity != null && intent != null) {
                Uri uri = intent.getData();
                // URIs without an authority are resolved through a query. A null data URI throws
                // here and is caught by the outer catch.
                if (TextUtils.isEmpty(uri.getAuthority())) {
                    Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        String imagePath;
                        try {
                            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            if (idx != -1 && cursor.moveToFirst()) {
                                imagePath = cursor.getString(idx);
                            } else {
                                // When there is no DATA column, the last path segment is used as the
                                // path.
                                imagePath = intent.getData().getLastPathSegment();
                            }
                        } finally {
                            cursor.close();
                        }
                        if (imagePath.startsWith("http")) { //remote image
                            Bitmap image = Picasso.with(activity).load(imagePath).get();
                            fileProcessingManager.saveBitmapToFile(activity, image, tempFile, FileProcessingManager.FileType.IMAGE_JPEG);
                        } else { //local file
                            fileProcessingManager.copyFile(new File(imagePath), tempFile);
                        }
                    }
                } else {
                    // Content with an authority is decoded to a Bitmap and re-encoded as JPEG into
                    // tempFile.
                    try {
                        is = activity.getContentResolver().openInputStream(uri);
                        Bitmap image = BitmapFactory.decodeStream(is);
                        fileProcessingManager.saveBitmapToFile(activity, image, tempFile, FileProcessingManager.FileType.IMAGE_JPEG);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(tempFile);
    }

    /**
     * Prepare camera image bitmap, recorded in tempFile path
     *
     * @return file uri
     */
    public Uri getBitmapFromCamera(Intent intent) {
        return Uri.fromFile(tempFile);
    }

    /**
     * Get social network image file, path passed in intent
     *
     * @return file uri
     */
    public Uri getBitmapFromSocial(Intent intent) {
        // A missing "file_path" extra makes the File constructor throw NullPointerException.
        String imagePath = intent.getStringExtra("file_path");
        return Uri.fromFile(new File(imagePath));
    }

    /**
     * Prepare large bitmap from image file
     *
     * @param file imageFile from which need to prepare bitmap
     */
    public Bitmap prepareBitmap(File file) {
        return bitmapProcessingManager.prepareBitmap(file, BitmapProcessingManager.ImageType.large, CHECK_SCALE_BY_BYTE_SIZE);
    }

    public File getTempFile() {
        return tempFile;
    }

    /**
     * When image is selected, check started activity and create image uri in background
     */
    private class PrepareImageAsyncTask extends AsyncTask<Void, Integer, Uri> {
        final int requestCode;
        final Intent intent;

        public PrepareImageAsyncTask(int requestCode, Intent intent) {
            this.requestCode = requestCode;
            this.intent = intent;
        }

        /**
         * Runs on the main thread before doInBackground, so the UI can show progress.
         */
        @Override
        protected void onPreExecute() {
            if (imageCompleteListener != null) imageCompleteListener.onStartPrepareImage();
        }

        @Override
        protected Uri doInBackground(Void... v) {
            Uri uri = null;
            if (requestCode == SelectImageManager.GALLERY) {
                uri = getBitmapFromGallery(intent);
            } else if (requestCode == SelectImageManager.CAMERA) {
                uri = getBitmapFromCamera(intent);
            } else if (requestCode == SelectImageManager.SOCIAL_NETWORK) {
                uri = getBitmapFromSocial(intent);
            }
            return uri;
        }

        @Override
        protected void onPostExecute(Uri uri) {
            // On the main thread, the friend listener is called before onImageComplete.
            if (requestCode == SelectImageManager.SOCIAL_NETWORK && onSocialFriendSelectedListener != null) {
                SocialFriend socialFriend = (SocialFriend) intent.getExtras().get("selected_social_friend");
                onSocialFriendSelectedListener.onFriendSelected(socialFriend);
            }
            // uri is null for an unknown request code, which onActivityResult already filters
            // out, or when the gallery image could not be prepared.
            if (imageCompleteListener != null) imageCompleteListener.onImageComplete(uri);
        }
    }

    // Image complete interface
    public interface OnImageCompleteListener {
        void onStartPrepareImage();

        void onImageComplete(Uri imageUri);
    }

    // Social friend selected listener
    public interface OnSocialFriendSelectedListener {
        void onFriendSelected(SocialFriend socialFriend);
    }

}
