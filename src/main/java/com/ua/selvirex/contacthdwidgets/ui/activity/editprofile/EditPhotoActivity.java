/*
 * Lets the user pick a profile photo from the camera, the gallery, a contact-book list or a social
 * friends list, crop it to a square, and save it with the profile. onCreate binds the views, sizes
 * the editor from the stored screen width, registers the activity on the shared PhotoSourcePicker
 * and asks ContactRepository for the profile. Picks arrive through onSourceSelected,
 * onActivityResult or the picker callbacks and end in showCropEditor, which builds a
 * CropImageEditor inside imageEditorLayout. The profile, cropEditor and userId fields are the
 * state these steps share. The save menu item either runs SaveProfileTask, clears the photo and
 * saves, or just closes, and finishWithRefresh clears caches, posts a reload event and broadcasts
 * a widget refresh.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.PhotoSelectionController;
import com.ua.selvirex.contacthdwidgets.ContactPhotoCallback;
import com.ua.selvirex.contacthdwidgets.SocialPhotoCallback;
import com.ua.selvirex.contacthdwidgets.SaveResultListener;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ProgressDialogHelper;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.CropErrorListener;
import com.ua.selvirex.contacthdwidgets.CropSelectImageListener;
import com.ua.selvirex.contacthdwidgets.ProfileUpdateCallback;
import com.ua.selvirex.contacthdwidgets.ImageLoader;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ImageRequest;
import com.ua.selvirex.contacthdwidgets.DefaultPhotoProvider;
import com.ua.selvirex.contacthdwidgets.ImageSizeConfig;
import com.ua.selvirex.contacthdwidgets.BroadcastUtils;
import com.ua.selvirex.contacthdwidgets.ListUtils;
import com.ua.selvirex.contacthdwidgets.ImageFileManager;
import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.SourceAnchor;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.models.events.ReloadFlowerContent;
import com.ua.selvirex.contacthdwidgets.PhotoSourcePicker;
import com.ua.selvirex.contacthdwidgets.ToastHelper;
import com.ua.selvirex.contacthdwidgets.SaveProfileTask;
import com.ua.selvirex.contacthdwidgets.ImageTransform;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.CropConfig;
import com.ua.selvirex.contacthdwidgets.ActionBarCompat;
import com.ua.selvirex.contacthdwidgets.PhotoListCallback;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.SocialFriendsPhotoListActivity;
import com.ua.selvirex.contacthdwidgets.ui.views.CropImageEditor;
import com.ua.selvirex.contacthdwidgets.ui.views.SelectPhotoItemView;
import com.ua.selvirex.contacthdwidgets.CropLayoutListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the source listener and the completion listener of the singleton picker, so
 * picker callbacks such as showProgress, onPhotoPicked and onSocialFriendPicked reach whichever
 * instance last registered itself in onCreate.
 */
public class EditPhotoActivity extends BaseActivity implements PhotoSourcePicker.PhotoSourceListener, PhotoSourcePicker.PhotoSourceCompletionListener {

    //--------------------------------------------- Utils ----------------------------------------

    public ContactRepository photoRepository;
    /**
     * The helpers are singletons fetched in the constructor, so state set on them, such as the
     * picker's listeners and activity, outlives a single activity instance.
     */
    public ContactUtils contactInfoLookup;
    /**
     * Shared picker; its photoFile is the scratch file that camera shots and contact-book photos
     * are written to before they open in the editor.
     */
    public PhotoSourcePicker photoSourcePicker;
    public ImageFileManager imageFileManager;
    /**
     * Cleared and reloaded in finishWithRefresh once a save completes.
     */
    public DefaultPhotoProvider profileDatabase;
    /**
     * One listener instance, built around this activity, that initPhotoViews attaches to the
     * source buttons.
     */
    public SelectPhotoItemView.PhotoSelectionListener photoSelectionListener;

    //--------------------------------------------- UI -------------------------------------------

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.editorCardView) public CardView editorCardView;
    @BindView(R.id.imageEditorLayout) public LinearLayout imageEditorLayout;
    @BindView(R.id.selectPhotoSourceLayout) public LinearLayout selectPhotoSourceLayout;
    @BindView(R.id.cameraButton) public SelectPhotoItemView cameraButton;
    @BindView(R.id.galleryButton) public SelectPhotoItemView galleryButton;
    @BindView(R.id.contactBookButton) public SelectPhotoItemView contactBookButton;
    @BindView(R.id.vkontakteButton) public SelectPhotoItemView vkontakteButton;
    @BindView(R.id.twitterButton) public SelectPhotoItemView twitterButton;
    @BindView(R.id.linkedinButton) public SelectPhotoItemView linkedinButton;
    @BindView(R.id.odnoklassnikiButton) public SelectPhotoItemView odnoklassnikiButton;
    @BindView(R.id.googlePlusButton) public SelectPhotoItemView googlePlusButton;
    @BindView(R.id.deleteButton) public SelectPhotoItemView deleteButton;

    //--------------------------------------------- Parameters -----------------------------------

    public CropImageEditor cropEditor;
    /**
     * Side length in pixels of the square crop area and of the source overlay, computed in
     * onCreate from the screen width.
     */
    public int editorSize;
    /**
     * Null until setProfile stores the loaded profile; the save menu, the photo helpers and the
     * contact helpers read its fields directly.
     */
    public ContactInfo profile;
    /**
     * Read from the launch intent's "user_id" extra; it stays null when the intent carries no such
     * extra.
     */
    public String userId;

    //--------------------------------------------- Business logic functions ---------------------

    public static Intent createIntent(Context context, String userId) {
        // Stores userId under the "user_id" key that onCreate reads back.
        return IntentBuilder.createIntent(context, EditPhotoActivity.class, "user_id", userId);
    }

    /**
     * Stores the profile on the given activity and returns it, so the caller can use the value
     * inline.
     */
    public static ContactInfo setProfile(EditPhotoActivity activity, ContactInfo profile) {
        activity.profile = profile;
        return profile;
    }

    public static ImageFileManager getImageFileManager(EditPhotoActivity activity) {
        return activity.imageFileManager;
    }

    public static PhotoSourcePicker getPhotoSourcePicker(EditPhotoActivity activity) {
        return activity.photoSourcePicker;
    }

    public EditPhotoActivity() {
        // Runs before onCreate, so only helpers that need no views are fetched here; the selection
        // controller keeps a reference to this activity.
        photoRepository = ContactRepository.getInstance();
        contactInfoLookup = ContactUtils.getInstance();
        photoSourcePicker = PhotoSourcePicker.getInstance();
        imageFileManager = ImageFileManager.getInstance();
        profileDatabase = DefaultPhotoProvider.getInstance();
        photoSelectionListener = new PhotoSelectionController(this);
    }

    @Override public void onStop() {
        // Cancels any crop work still running once the activity is no longer visible, then
        // continues with the normal stop.
        if (cropEditor != null)
            cropEditor.cancelCropping();
        super.onStop();
    }

    @Override public void onBackPressed() {
        // When an editor exists and the source overlay is showing, back hides the overlay and
        // flips the select-image toggle instead of leaving; otherwise normal back handling closes
        // the activity.
        if (cropEditor != null && selectPhotoSourceLayout.getVisibility() == View.VISIBLE) {
            expandSelectPhotoSource();
            cropEditor.getWrapperSelectImage().setSelected(!cropEditor.getWrapperSelectImage().isSelected());
        } else {
            super.onBackPressed();
        }
    }

    //--------------------------------------------- Lifecycle ------------------------------------

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        ButterKnife.bind(this);

        // The width comes from preferences with a default of 0; at 0, both sizes derived below
        // come out negative.
        int screenWidth = ToastUtils.getInt(this, AppConstants.PREF_SCREEN_WIDTH, 0);

        if (getIntent() != null) {
            userId = getIntent().getStringExtra("user_id");
        }

        toolbar.setTitle(R.string.edit);
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        setSupportActionBar(toolbar);
        ActionBarCompat actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The editor side is the width minus four horizontal margins and the card is the width
        // minus two. For example, 1080 px with a 48 px margin gives an 888 px editor inside a 984
        // px card.
        editorSize = screenWidth - getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 4;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editorCardView.getLayoutParams();
        layoutParams.width = screenWidth - getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 2;
        editorCardView.setLayoutParams(layoutParams);

        // The source overlay is a square of the editor's size, so it matches the crop area.
        selectPhotoSourceLayout.setLayoutParams(new FrameLayout.LayoutParams(editorSize, editorSize));

        // Registers on the shared picker before loading, so picker callbacks from later picks
        // reach this instance.
        photoSourcePicker.sourceListener = this;
        photoSourcePicker.completionListener = this;

        // Runs after the views are bound and sized.
        loadProfilePhotos();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.save:
                // There are three outcomes. An editor image that is new (no saved photo) or edited
                // is saved through SaveProfileTask with the source bitmap, the crop and the
                // matrix. No editor image clears the photo fields and saves the profile. An
                // unchanged image over a saved photo just finishes without writing.
                boolean hasSavedPhoto = profile.photoUri != null;
                boolean hasInputImage = cropEditor != null && cropEditor.getInputImageUri() != null;
                if (hasInputImage && (!hasSavedPhoto || cropEditor.hasUnsavedChanges())) {
                    ProgressDialogHelper.show(this);

                    SaveProfileTask saveProfileTask = new SaveProfileTask(this, profile,
                            cropEditor.getSourceBitmap(),
                            cropEditor.getCroppedBitmap(),
                            cropEditor.getMatrixValues(),
                            new SaveResultListener(this));
                    saveProfileTask.execute();

                } else if (!hasInputImage) {
                    ProgressDialogHelper.show(this);
                    clearProfilePhoto();
                    saveProfile();
                } else {
                    finish();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    //--------------------------------------------- Process functions ----------------------------

    public void initPhotoViews() {
        // Hides the progress dialog first, whichever step showed it.
        ProgressDialogHelper.hide();
        editorCardView.setVisibility(View.VISIBLE);

        // A saved photo whose file still exists reopens in the editor with its stored matrix. If
        // the file is gone, the stale photo fields are cleared in memory and the source overlay is
        // revealed, just as when there is no photo.
        if (profile.hasPhoto()) {
            Uri imageUri = Uri.parse(profile.photoUri);
            File file = new File(imageUri.getPath());
            if (file.exists()) {
                showCropEditor(imageUri, ListUtils.toFloatArray(profile.photoMatrix));
            } else {
                clearProfilePhoto();
                collapseSelectPhotoSource();
            }
        } else {
            collapseSelectPhotoSource();
        }

        // The buttons listed here share the one listener instance created in the constructor.
        cameraButton.setPhotoSelectionListener(photoSelectionListener);
        galleryButton.setPhotoSelectionListener(photoSelectionListener);
        contactBookButton.setPhotoSelectionListener(photoSelectionListener);
        vkontakteButton.setPhotoSelectionListener(photoSelectionListener);
        twitterButton.setPhotoSelectionListener(photoSelectionListener);
        linkedinButton.setPhotoSelectionListener(photoSelectionListener);
        odnoklassnikiButton.setPhotoSelectionListener(photoSelectionListener);
        deleteButton.setPhotoSelectionListener(photoSelectionListener);
    }

    public void showCropEditor(Uri imageUri, float[] matrixValues) {
        // A JPEG temp file is created on each call to receive the cropped output.
        File outputFile = imageFileManager.createFile(ImageFileManager.ImageFormat.IMAGE_JPEG, "TempOutputFile", true);

        CropConfig.CropOptions cropOptions = new CropConfig.CropOptions();
        // The crop options travel inside the crop intent: JPEG at quality 90, a 1:1 aspect ratio,
        // and a max size taken from the large image setting.
        cropOptions.compressFormat = Bitmap.CompressFormat.JPEG.name();
        cropOptions.compressQuality = 90;

        int imageSize = ((ImageSizeConfig.ImageSizeConfigLarge) null).large.size;
        CropConfig cropConfig = new CropConfig();
        cropConfig.withAspectRatio(1, 1);
        cropConfig.withMaxSize(imageSize, imageSize);
        int editorSize = this.editorSize;
        // The editor receives an explicit square size so it fits the area computed in onCreate.
        cropConfig.intent.putExtra("EditorSizeSet", true);
        cropConfig.intent.putExtra("EditorSizeX", editorSize);
        cropConfig.intent.putExtra("EditorSizeY", editorSize);
        cropConfig.intent.putExtra("Options", cropOptions);

        // Replaces the field, so the previous editor instance is dropped; its error and
        // select-image events go to listener objects built around this activity.
        cropEditor = new CropImageEditor(this, cropConfig, imageUri, Uri.fromFile(outputFile));
        cropEditor.setErrorListener(new CropErrorListener(this));
        cropEditor.setSelectImageListener(new CropSelectImageListener(this));

        // Old editor views are removed first so only the new editor is shown.
        imageEditorLayout.removeAllViews();
        imageEditorLayout.addView(cropEditor);
        // The matrix is applied from a global-layout listener, which fires after the editor has
        // been laid out; newly picked images pass null here.
        cropEditor.getViewTreeObserver().addOnGlobalLayoutListener(new CropLayoutListener(this, matrixValues));
    }

    /**
     * True runs collapseSelectPhotoSource, which reveals the overlay and refreshes the social
     * buttons; false runs expandSelectPhotoSource, which hides it.
     */
    public void toggleSourceLayout(boolean expand) {
        if (expand) {
            collapseSelectPhotoSource();
        } else {
            expandSelectPhotoSource();
        }
    }

    public void loadSocialPhoto(int photoSourceId, SelectPhotoItemView photoItemView) {
        // Only ids that map to a social network load anything; that network's entry in the profile
        // supplies the large photo URL loaded into the tapped item view.
        ContactType socialNetwork = SelectPhotoItemView.toSocialNetwork(photoSourceId);
        if (socialNetwork != null) {
            ContactData contactData = ContactData.findByType(socialNetwork, profile.contactDataMap);
            ImageLoader.with(this).load(contactData.largePhotoUrl).into(new ContactPhotoCallback(this, photoItemView));
        }
    }

    @Override public void onPhotoPicked(Uri imageUri) {
        // Only an existing local file opens the editor, with the overlay hidden and no saved
        // matrix. A null URI or a missing file empties the editor area and drops cropEditor, which
        // the save menu then treats as no image. The dialog is hidden on both paths.
        if (imageUri != null && new File(imageUri.getPath()).exists()) {
            expandSelectPhotoSource();
            showCropEditor(imageUri, null);
        } else {
            imageEditorLayout.removeAllViews();
            cropEditor = null;
        }
        ProgressDialogHelper.hide();
    }

    public void onSourceSelected(int photoSourceId) {
        ContactType contactType = SelectPhotoItemView.toSocialNetwork(photoSourceId);
        // Ids that map to a social network open that network's friends list with request 103,
        // except 7, which goes to the contact-book list for linkedin. Ids 0, 1 and 2 reach their
        // branches only when toSocialNetwork returns null for them.
        if (contactType != null && photoSourceId != 7) {
            photoSourcePicker.activity = this;
            Intent intent = new Intent(this, SocialFriendsPhotoListActivity.class);
            intent.putExtra("contact_type", contactType.name());
            this.startActivityForResult(intent, 103);
        } else if (photoSourceId == 0) {
            PhotoSourcePicker picker = photoSourcePicker;
            picker.activity = this;
            Uri photoUri;
            if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(this, "com.exampleapps.contactswidget.provider", picker.photoFile);
            } else {
                photoUri = Uri.fromFile(picker.photoFile);
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("output", photoUri);
            // If no app handles image capture, a toast is shown instead of letting the exception
            // escape.
            try {
                startActivityForResult(intent, 102);
            } catch (ActivityNotFoundException e) {
                ToastHelper.show(this, R.string.toast_application_not_found);
            }
        } else if (photoSourceId == 1) {
            photoSourcePicker.pickFromGallery(this);
        } else if (photoSourceId == 2) {
            // Contact-book results come back with request 304, which onActivityResult handles.
            startActivityForResult(ContactFriendsListActivity.a(this, ContactType.call), 304);
        }  else if (photoSourceId == 7) {
            startActivityForResult(ContactFriendsListActivity.a(this, ContactType.linkedin), 304);
        } else if (photoSourceId == 9) {
            // Id 9 is handled as if nothing had been picked, so the editor is emptied.
            onPhotoPicked(null);
        }
    }

    @Override
    public void showProgress() {
        ProgressDialogHelper.show(this);
    }

    @Override
    public void onSocialFriendPicked(SocialFriend friend) {
        applySocialFriend(friend);
    }

    //--------------------------------------------- Activity Result ------------------------------

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 304 is handled here; every other request code, including 102 and 103, is passed
        // to the picker.
        if (requestCode == 304) {
            if (data != null) {
                // The result code is not checked. A missing intent or an empty id list changes
                // nothing, and only the first selected id is used.
                ArrayList<String> selectIds = data.getStringArrayListExtra("selected_contact_ids");
                if (selectIds != null && !selectIds.isEmpty()) {
                    String contactId = selectIds.get(0);
                    ContactUtils.ContactDetails contactDetails = contactInfoLookup.getContactDetails(contactId);
                    // Contact details are merged into the profile before the photo is copied. The
                    // photo is then written as JPEG into the picker's photoFile and opened through
                    // onPhotoPicked.
                    applyContactInfo(contactDetails);
                    Bitmap bitmap = contactInfoLookup.loadBitmap(this, contactDetails.photoUri);
                    imageFileManager.saveBitmap(this, bitmap, photoSourcePicker.photoFile, ImageFileManager.ImageFormat.IMAGE_JPEG);
                    onPhotoPicked(Uri.fromFile(photoSourcePicker.photoFile));
                }
            }
        } else {
            photoSourcePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    //--------------------------------------------- Profile loading and saving -------------------

    public void loadProfilePhotos() {
        // Shows the dialog, then asks the repository for this userId's profile, with
        // PhotoListCallback as the receiver.
        ProgressDialogHelper.show(this);
        photoRepository.loadProfile(userId, new PhotoListCallback(this));
    }

    public void saveProfile() {
        // Writes the in-memory profile, so changes such as clearProfilePhoto must come before this
        // call.
        photoRepository.saveProfile(profile, new ProfileUpdateCallback(this));
    }

    public void showMessage(String errorMessage) {
        ToastUtils.showMessage(this, errorMessage);
    }

    //--------------------------------------------- Animation Methods ----------------------------

    public void collapseSelectPhotoSource() {
        // Runs the circular reveal on the source overlay, then refreshes the social buttons from
        // the profile.
        View layout = selectPhotoSourceLayout;
        int centerX;
        int centerY;
        // Reveal origin depends on the anchor corner
        switch (SourceAnchor.TOP_RIGHT.ordinal()) {
            // Cases 1 to 4 put the origin at the top-left, top-right, bottom-left and bottom-right
            // corners; any other ordinal uses the center, so a 600 px square reveals from (300,
            // 300).
            case 1:
                centerX = 0;
                centerY = 0;
                break;
            case 2:
                centerX = layout.getWidth();
                centerY = 0;
                break;
            case 3:
                centerX = 0;
                centerY = layout.getHeight();
                break;
            case 4:
                centerX = layout.getWidth();
                centerY = layout.getHeight();
                break;
            default:
                centerX = layout.getWidth() / 2;
                centerY = layout.getHeight() / 2;
                break;
        }
        AppUtils.circularReveal(layout, centerX, centerY);
        updateSourceButtons();
    }

    public void expandSelectPhotoSource() {
        // Hides the overlay using the same origin rules as the reveal, with no completion
        // callback.
        View layout = selectPhotoSourceLayout;
        int centerX;
        int centerY;
        // Reveal origin depends on the anchor corner
        switch (SourceAnchor.TOP_RIGHT.ordinal()) {
            case 1:
                centerX = 0;
                centerY = 0;
                break;
            case 2:
                centerX = layout.getWidth();
                centerY = 0;
                break;
            case 3:
                centerX = 0;
                centerY = layout.getHeight();
                break;
            case 4:
                centerX = layout.getWidth();
                centerY = layout.getHeight();
                break;
            default:
                centerX = layout.getWidth() / 2;
                centerY = layout.getHeight() / 2;
                break;
        }
        AppUtils.circularHide(layout, centerX, centerY, null);
    }

    //--------------------------------------------- Save ProfileInfo -----------------------------

    public void finishWithRefresh() {
        // Clears the provider cache before reloading it, then hides the dialog, posts
        // ReloadFlowerContent, sends the widget refresh broadcast and closes the activity, in that
        // order.
        profileDatabase.clearCache();
        profileDatabase.reload();
        ProgressDialogHelper.hide();
        EventBus.getDefault().post(new ReloadFlowerContent());
        Intent intent = new Intent("com.exampleapps.contactswidget.APPWIDGET_REFRESH");
        BroadcastUtils.sendBroadcast(this, intent);
        finish();
    }

    //--------------------------------------------- Set photo for profile ------------------------

    public void updateSourceButtons() {
        // A null map leaves the buttons untouched.
        HashMap<ContactType, ContactData> profileMap = profile.contactDataMap;
        if (profileMap != null) {
            for (ContactData contactData : profileMap.values()) {
                // An entry counts as having a photo when it has a large photo URL or a contact
                // photo URI; the image shown on the button comes from middlePhotoUrl. Only vk,
                // twitter, linkedin and odkl map to buttons; other types, such as call and sms,
                // leave the button null and are skipped.
                Boolean hasPhoto = Boolean.valueOf(!TextUtils.isEmpty(contactData.largePhotoUrl) || !TextUtils.isEmpty(contactData.contactPhotoUri));
                SelectPhotoItemView photoSourceButton = null;
                if (hasPhoto) {
                    if (contactData.contactType == ContactType.vk) photoSourceButton = vkontakteButton;
                    else if (contactData.contactType == ContactType.twitter) photoSourceButton = twitterButton;
                    else if (contactData.contactType == ContactType.linkedin) photoSourceButton = linkedinButton;
                    else if (contactData.contactType == ContactType.odkl) photoSourceButton = odnoklassnikiButton;
                }
                if (photoSourceButton != null) {
                    ImageRequest request = ImageLoader.with(this).load(contactData.middlePhotoUrl);
                    ImageTransform imageTransform = new ImageTransform();
                    request.requestOptions.transform(imageTransform);
                    request.into(new SocialPhotoCallback(this, photoSourceButton));
                }
            }
        }
    }

    //--------------------------------------------- Contacts Friends Section ---------------------

    public void applyContactInfo(ContactUtils.ContactDetails contactDetails) {
        // Name fields are copied only when the profile has no full name, so an existing name is
        // kept.
        if (TextUtils.isEmpty(profile.getFullName())) {
            profile.fullName = contactDetails.displayName;
            profile.firstName = contactDetails.firstName;
            profile.middleName = contactDetails.middleName;
            profile.lastName = contactDetails.lastName;
        }

        ContactData photoData = new ContactData();
        photoData.userId = userId;
        photoData.contactId = contactDetails.id;
        photoData.lookupKey = contactDetails.lookupKey;
        // The first photo in the contact's photo list becomes contactPhoto; an empty list leaves
        // it unset.
        ArrayList<ContactUtils.ContactPhoto> photos = contactInfoLookup.getContactPhotos(this, contactDetails.id);
        if (photos.size() > 0) {
            ContactUtils.ContactPhoto photo = photos.get(0);
            photoData.contactPhoto = photo.uri;
        }
        photoData.contactPhotoUri = contactDetails.photoUri;
        photoData.contactThumbnailUri = contactDetails.thumbnailUri;
        photoData.position = 0;

        // A call entry is created only when the profile has none, and it gets a new id before it
        // is saved and put in the map. When a call entry already exists, photoData is never stored
        // and serves only as the template the sms copy reads from.
        if (ContactData.findByType(ContactType.call, profile.contactDataMap) == null) {
            photoData.generateId();
            photoData.contactType = ContactType.call;
            photoRepository.saveContactData(photoData);
            profile.contactDataMap.put(photoData.contactType, photoData);
        }

        // Likewise, an sms entry is added only when missing, so picking a contact again adds no
        // second entry of either type.
        if (ContactData.findByType(ContactType.sms, profile.contactDataMap) == null) {
            // The sms entry is its own object, so the call entry stored above keeps its type and id.
            ContactData smsData = new ContactData();
            smsData.userId = photoData.userId;
            smsData.contactId = photoData.contactId;
            smsData.lookupKey = photoData.lookupKey;
            smsData.contactPhoto = photoData.contactPhoto;
            smsData.contactPhotoUri = photoData.contactPhotoUri;
            smsData.contactThumbnailUri = photoData.contactThumbnailUri;
            smsData.position = photoData.position;
            smsData.generateId();
            smsData.contactType = ContactType.sms;
            photoRepository.saveContactData(smsData);
            profile.contactDataMap.put(smsData.contactType, smsData);
        }
    }

    //--------------------------------------------- Select social photo ------------------------------

    public void applySocialFriend(SocialFriend socialFriend) {
        // The name is split on single spaces: "A B C" sets first A, middle B and last C; "A B"
        // sets first and middle only; "A" sets first only.
        if (TextUtils.isEmpty(profile.getFullName())) {
            profile.fullName = socialFriend.getName();
            String[] nameParts = socialFriend.getName().split(" ");
            if (nameParts.length > 0) {
                profile.firstName = nameParts[0];
            }
            if (nameParts.length > 1) {
                profile.middleName = nameParts[1];
            }
            if (nameParts.length > 2) {
                profile.lastName = nameParts[2];
            }
        }

        ContactData photoData = new ContactData();
        // valueOf requires the friend's type string to equal a ContactType constant name exactly,
        // otherwise it throws IllegalArgumentException.
        photoData.generateId();
        photoData.userId = userId;
        photoData.contactType = ContactType.valueOf(socialFriend.getType());
        photoData.socialId = socialFriend.getId();
        photoData.name = socialFriend.getName();
        photoData.nickname = socialFriend.getNickname();
        photoData.smallPhotoUrl = socialFriend.getSmallPhotoUrl();
        photoData.middlePhotoUrl = socialFriend.getMiddlePhotoUrl();
        photoData.largePhotoUrl = socialFriend.getLargePhotoUrl();
        photoData.profileUrl = socialFriend.getProfileUrl();
        photoData.chatUrl = socialFriend.getChatUrl();
        photoData.position = 0;

        // Saved to the repository and put under its type, replacing any earlier entry of that type
        // in the map.
        photoRepository.saveContactData(photoData);
        profile.contactDataMap.put(photoData.contactType, photoData);
    }

    //--------------------------------------------- Clear photo ----------------------------------

    public void clearProfilePhoto() {
        // Clears only the in-memory photo fields; nothing is stored until saveProfile runs.
        this.profile.photoUri = null;
        this.profile.croppedPhotoUri = null;
        this.profile.smallPhotoUri = null;
        this.profile.middlePhotoUri = null;
        this.profile.largePhotoUri = null;
        this.profile.photoMatrix = null;
    }
}
