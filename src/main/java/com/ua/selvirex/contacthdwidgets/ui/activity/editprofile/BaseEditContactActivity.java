/*
 * Provides the shared behavior of the contact-editing dialog screens. Subclasses supply the layout
 * and a tag, and onCreate reads the user id, toast text and contact type from the launching
 * intent, binds the views and seeds a new ContactRecord with a fresh UUID, that type and the user
 * id. Loading, saving and deleting go through the DatabaseRepository singleton with callbacks.
 * Results posted to the DetachableResultReceiver are routed by code to whichever
 * ActionResultListener was set last. saveAndFinish always ends in finishWithRefresh, which
 * notifies EventBus subscribers and sends the widget refresh broadcast before returning RESULT_OK.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.Config;
import com.ua.selvirex.contacthdwidgets.callbacks.ActionCallback;
import com.ua.selvirex.contacthdwidgets.callbacks.ActionResultListener;
import com.ua.selvirex.contacthdwidgets.callbacks.ResultCallback;
import com.ua.selvirex.contacthdwidgets.callbacks.VoidCallback;
import com.ua.selvirex.contacthdwidgets.db.DatabaseRepository;
import com.ua.selvirex.contacthdwidgets.db.table.ContactRecord;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.models.events.ContactChangedEvent;
import com.ua.selvirex.contacthdwidgets.receivers.DetachableResultReceiver;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.SocialFriendsListActivity;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;
import com.ua.selvirex.contacthdwidgets.utils.AnalyticsTracker;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.contacts.ContactInfoHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses must provide getLayoutId, which onCreate passes to setContentView, and getTagName,
 * which replaces the static tag and labels analytics events.
 */
public abstract class BaseEditContactActivity extends AppCompatActivity implements DetachableResultReceiver.ResultListener
{
    /**
     * Static, so every instance shares it, and each onCreate overwrites it with the latest
     * subclass's getTagName.
     */
    protected static String tag = BaseEditContactActivity.class.getSimpleName();
    protected Preferences preferences = Preferences.getInstance();
    protected DatabaseRepository contactRepository = DatabaseRepository.getInstance();
    protected ContactInfoHelper contactInfoHelper = ContactInfoHelper.getInstance();
    /**
     * Bound to the looper of the thread that creates the activity, so the runnables posted by
     * showLoading and hideLoading touch views on that thread.
     */
    protected Handler handler = new Handler();
    /**
     * mainLayout, searchImageButton, infoImageButton, infoImageButton2 and searchButton are
     * optional in the binding and may be null, which is why they are null-checked; the remaining
     * bound views are required.
     */
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.contextMenuButton)
    ImageView contextMenuButton;
    @BindView(R.id.searchImageButton)
    ImageButton searchImageButton;
    @BindView(R.id.infoImageButton)
    ImageButton infoImageButton;
    @BindView(R.id.infoImageButton2)
    ImageButton infoImageButton2;
    @BindView(R.id.searchButton)
    Button searchButton;
    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    /**
     * Starts empty; onCreate gives it a UUID, type and name, and fillFromSocialFriend overwrites
     * its personal fields.
     */
    protected ContactRecord contact = new ContactRecord();
    /**
     * Decides in saveAndFinish whether the stored record is deleted first; nothing in this class
     * sets it to true.
     */
    public boolean contactLoaded = false;
    public String userId;
    public ContactType contactType;
    public String toastText;
    protected DetachableResultReceiver refreshObserver;
    private ActionResultListener actionListener;

    public abstract int getLayoutId();

    public abstract String getTagName();

    // Dispatches results delivered through the refresh receiver to the current listener.
    @Override
    public void onResult(int resultCode, Bundle resultData)
    {
        // Results that arrive with no listener set, or with a code other than 1, 3 or 4, are
        // dropped.
        if (this.actionListener != null)
        {
            switch (resultCode) {
                case 1:
                    this.actionListener.onAction1(resultCode, resultData);
                    return;
                case 3:
                    this.actionListener.onAction3(resultCode, resultData);
                    return;
                case 4:
                    this.actionListener.onAction4(resultCode, resultData);
                    break;
            }
        }
    }

    /**
     * Looks up the record for the current userId and contactType; the result goes only to the
     * callback and is not stored in the contact field.
     */
    public void loadContact(ResultCallback<ContactRecord> callback)
    {
        this.contactRepository.loadContactInfoWithCallback(this.userId, this.contactType, callback);
    }

    public void setActionListener(ActionResultListener listener)
    {
        this.actionListener = listener;
    }

    public void saveContact(ContactRecord contact, ActionCallback callback)
    {
        this.contactRepository.saveContactInfoAsync(contact, callback);
    }

    /**
     * Copies only the name parts, nickname, organization, email, prefix and suffix; the UUID, type
     * and name set in onCreate are kept.
     */
    public void fillFromSocialFriend(SocialFriend socialFriend)
    {
        this.contact.setFirstName(socialFriend.getFirstName());
        this.contact.setLastName(socialFriend.getLastName());
        this.contact.setMiddleName(socialFriend.getMiddleName());
        this.contact.setNickname(socialFriend.getNickname());
        this.contact.setOrganization(socialFriend.getOrganization());
        this.contact.setEmail(socialFriend.getEmail());
        this.contact.setPrefix(socialFriend.getPrefix());
        this.contact.setSuffix(socialFriend.getSuffix());
    }

    /**
     * Deletes the stored contact info for the given id and calls back when done; saveAndFinish
     * passes the contact's UUID.
     */
    public void requestContact(String userId, VoidCallback callback)
    {
        this.contactRepository.deleteContactInfo(userId, callback);
    }

    /**
     * Shows nothing on screen: it only reports the tag and the loaded and changed flags to
     * AnalyticsTracker.
     */
    public void showToast(String tag, boolean contactLoaded, boolean hasChanges)
    {
        AnalyticsTracker.trackDeviceAction(tag, contactLoaded, hasChanges);
    }

    /**
     * Request codes 306 and 304 let a result handler tell the social and contact friend pickers
     * apart.
     */
    public void openSocialFriendsList()
    {
        startActivityForResult(SocialFriendsListActivity.createIntent(this, this.contactType, null), 306);
    }

    public void openContactFriendsList()
    {
        startActivityForResult(ContactFriendsListActivity.createIntent(this, this.contactType), 304);
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE.
     */
    public void showMainLayout()
    {
        if (this.mainLayout != null)
            this.mainLayout.setVisibility(0);

    }

    public void hideMainLayout()
    {
        if (this.mainLayout != null)
            this.mainLayout.setVisibility(8);

    }

    /**
     * The save button stays hidden while the progress dialog is up; hideLoading brings it back.
     */
    public void showLoading()
    {
        this.handler.post(() -> {
            com.ua.selvirex.contacthdwidgets.ui.dialog.ProgressDialogHelper.show(this);
            this.saveButton.setVisibility(8);
        });
    }

    public void hideLoading()
    {
        this.handler.post(() -> {
            com.ua.selvirex.contacthdwidgets.ui.dialog.ProgressDialogHelper.dismiss();
            this.saveButton.setVisibility(0);
        });
    }

    /**
     * Both notifications go out before finish, so listeners and widgets hear of the change even
     * though the activity then closes with RESULT_OK.
     */
    public void finishWithRefresh()
    {
        EventBus.getDefault().post(new ContactChangedEvent());
        sendBroadcast(new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH"));
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.cancelButton)
    public void onCancelButtonClick()
    {
        finish();
    }

    @OnClick(R.id.contextMenuButton)
    public void onContextMenuClick()
    {
        showContextMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which searches the content just set and throws if a
        // required view is absent.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        tag = getTagName();
        AppUtils.setActivityWidth(this, Config.DIALOG_WIDTH, 10);
        // Without an intent, userId and contactType stay null; contactType is then used without a
        // check when the title is set.
        if (getIntent() != null)
        {
            this.userId = getIntent().getStringExtra("user_id");
            this.toastText = getIntent().getStringExtra("toast_text");
            this.contactType = ContactType.fromName(getIntent().getStringExtra("contact_type"));
        }
        // The receiver's own Handler delivers results on this thread, and setListener makes
        // onResult the receiver of them.
        this.refreshObserver = new DetachableResultReceiver(new Handler());
        this.refreshObserver.setListener(this);
        if (!TextUtils.isEmpty(this.toastText))
            AppUtils.showBottomToast(this, this.toastText);

        if (this.mainLayout != null)
            this.mainLayout.setBackgroundColor(this.getResources().getColor(R.color.white));

        if (this.searchImageButton != null)
            this.searchImageButton.setColorFilter(getResources().getColor(R.color.theme_secondary_text));

        if (this.infoImageButton != null)
            this.infoImageButton.setColorFilter(getResources().getColor(R.color.theme_secondary_text));

        if (this.infoImageButton2 != null)
            this.infoImageButton2.setColorFilter(getResources().getColor(R.color.theme_secondary_text));

        this.titleTextView.setText(this.contactType.getTitleRes());
        // A fresh UUID is generated on each onCreate, so a recreated activity gets a different id
        // for the same user.
        this.contact.generateUuid();
        this.contact.setType(this.contactType);
        this.contact.setName(this.userId);
    }

    public void showContextMenu()
    {
        if (this.contextMenuButton != null)
        {
            PopupMenu popupMenu = new PopupMenu(this, this.contextMenuButton);
            popupMenu.inflate(R.menu.menu_edit_contact);
            // Only the clear item acts, yet every click is reported as handled by returning true.
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.clear)
                    saveAndFinish();

                return true;
            });
            popupMenu.show();
        }
    }

    /**
     * If contactLoaded is true, the record with the contact's UUID is deleted and
     * finishWithRefresh runs from the delete callback; if false, it finishes at once. The
     * analytics call always passes hasChanges as false.
     */
    public void saveAndFinish()
    {
        showToast(getTagName(), this.contactLoaded, false);
        if (this.contactLoaded)
            requestContact(this.contact.getUuid(), this::finishWithRefresh);
        else
            finishWithRefresh();

    }
}
