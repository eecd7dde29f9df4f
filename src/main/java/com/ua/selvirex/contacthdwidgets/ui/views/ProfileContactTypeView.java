/*
 * Builds one row for a contact type, with a tinted icon, a title and a settings button. The
 * four-argument constructor inflates the layout through the two-argument one, stores the type,
 * user and listener, and then calls setData, which needs all three to be set. The row and the
 * settings button share one click listener and both carry the type id as their tag, so the
 * listener tells them apart by view and reads the id from the tag.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.utils.BitmapProcessingManager;

public class ProfileContactTypeView extends LinearLayout {

    /**
     * Assigned once from getInstance, so every instance shares the same cache object that
     * getInstance returns elsewhere.
     */
    public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

    private BitmapProcessingManager bitmapProcessingManager = BitmapProcessingManager.getInstance();

    private View view;
    private LinearLayout itemLayout;
    private ImageView icon;
    private TextView title;
    private ImageView settingsButton;

    private ContactType contactType;
    private User user;
    private OnClickListener clickListener;

    /**
     * Used for layout inflation. It does not call setData, so the type, user and listener stay
     * null and the row stays unfilled.
     */
    public ProfileContactTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProfileContactTypeView(Context context, ContactType contactType, User user, OnClickListener clickListener) {
        this(context, null);

        this.contactType = contactType;
        this.user = user;
        this.clickListener = clickListener;
        setData();
    }

    private void init(Context context, AttributeSet attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.item_profile_contact_type, this);
        itemLayout = (LinearLayout)view.findViewById(R.id.contactTypeItemLayout);
        icon = (ImageView)view.findViewById(R.id.icon);
        title = (TextView)view.findViewById(R.id.title);
        settingsButton = (ImageView)view.findViewById(R.id.contactTypeSettingsButton);
    }

    private void setData() {
        itemLayout.setTag(contactType.getTypeId());
        itemLayout.setOnClickListener(clickListener);
        settingsButton.setTag(contactType.getTypeId());
        settingsButton.setOnClickListener(clickListener);
        // The icon is tinted only when the layout left it empty, so a drawable set in XML is kept.
        if (icon.getDrawable() == null) {
            int iconResId = contactType.getWidgetImageResId();
            Bitmap iconBitmap = bitmapCacheManager.getBitmapFromResource(getContext(), iconResId);
            // The type's color resource is resolved to an ARGB int and passed, together with the
            // cached icon bitmap, to getFillInColorBitmap, and the returned bitmap is what the
            // view shows.
            Bitmap resultIconBitmap = bitmapProcessingManager.getFillInColorBitmap(iconBitmap, getContext().getResources().getColor(contactType.getColorResId()));
            icon.setImageBitmap(resultIconBitmap);
        }

        // If containContact finds a contact of this type among the user's contacts, the title
        // takes its text from getGeneralDataByContactType. Otherwise it shows the type's own
        // string resource.
        if (Contact.containContact(contactType, user.getContacts())) {
            title.setText(ContactType.getGeneralDataByContactType(getContext(), contactType, user));
        } else {
            title.setText(contactType.getTextResId());
        }
    }

}
