/*
 * Shows one photo slot with an icon, a title, an optional photo, an edit button and a progress
 * spinner. The constructor reads the slot's position, title and icon from styled attributes,
 * inflates the layout and binds its views. setData and clearPhoto switch between the filled and
 * empty states and keep hasPhoto in step, and the click handlers use that flag to choose between
 * editing and selecting through the listener's host. toSocialNetwork maps a slot position to a
 * ContactType.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.PhotoSelectionController;
import com.ua.selvirex.contacthdwidgets.StyleableAttrs;

public class SelectPhotoItemView extends LinearLayout {

    @BindView(R.id.buttonLayout)
    public FrameLayout buttonLayout;

    @BindView(R.id.iconImageView)
    public ImageView iconImageView;

    @BindView(R.id.photoImageView)
    public ImageView photoImageView;

    @BindView(R.id.editButton)
    public ImageView editButton;

    @BindView(R.id.nameTextView)
    public TextView nameTextView;

    @BindView(R.id.circleProgressBar)
    public CircleProgressBar circleProgressBar;

    /**
     * Position, title and icon come from XML attributes and default to 0, null and 0 when not set.
     */
    public int position;
    public String title;
    public int iconResId;
    /**
     * Must be a PhotoSelectionController, because both click handlers cast it to that class to
     * reach its host.
     */
    public PhotoSelectionListener photoSelectionListener;
    /**
     * True only after setData received a bitmap; clearPhoto sets it back to false.
     */
    public boolean hasPhoto;


    public SelectPhotoItemView(Context context) {
        this(context, null);
    }

    public SelectPhotoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPhotoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The indices 0, 1 and 2 must follow the order of StyleableAttrs.SelectPhotoItemView;
        // recycle returns the array once the three values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.SelectPhotoItemView);
        this.position = a.getInteger(2, 0);
        this.title = a.getString(1);
        this.iconResId = a.getResourceId(0, 0);
        a.recycle();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_select_photo_item, this);

        // Binding must follow inflation so the fields used just below are already set.
        ButterKnife.bind(this, view);

        nameTextView.setText(title);

        // A resource id of 0 means no icon was given, so the layout's own image is kept.
        if (iconResId > 0) {
            iconImageView.setImageResource(iconResId);
        }
    }

    public void setPhotoSelectionListener(PhotoSelectionListener photoSelectionListener) {
        this.photoSelectionListener = photoSelectionListener;
    }

    /**
     * A null bitmap takes the same path as clearPhoto, so callers can clear a slot by passing
     * null.
     */
    public void setData(Bitmap bitmap) {
        if (bitmap != null) {
            hasPhoto = true;
            nameTextView.setVisibility(VISIBLE);
            editButton.setVisibility(VISIBLE);
            photoImageView.setVisibility(VISIBLE);
            photoImageView.setImageBitmap(bitmap);
        } else {
            clearPhoto();
        }
    }

    /**
     * The edit button always asks the host to select a photo for this position, even when one is
     * shown.
     */
    @OnClick(R.id.editButton)
    public void onEditButtonClick() {
        ((PhotoSelectionController) photoSelectionListener).host.selectPhoto(position);
    }

    @OnClick(R.id.buttonLayout)
    public void onButtonClick() {
        // With a photo the host gets this view to edit it; without one the host is asked to pick a
        // photo.
        if (hasPhoto) {
            ((PhotoSelectionController) photoSelectionListener).host.editPhoto(position, this);
        } else {
            ((PhotoSelectionController) photoSelectionListener).host.selectPhoto(position);
        }
    }

    public void clearPhoto() {
        hasPhoto = false;
        nameTextView.setVisibility(GONE);
        editButton.setVisibility(GONE);
        photoImageView.setVisibility(GONE);
        // Setting a transparent colour resource replaces the old bitmap, so the image view no
        // longer holds a reference to it.
        photoImageView.setImageResource(android.R.color.transparent);
    }

    public void showProgress() {
        circleProgressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        circleProgressBar.setVisibility(GONE);
    }


    /**
     * Positions 3 to 7 map to the five listed types; any other position, such as 0 or 8, gives
     * null.
     */
    public static ContactType toSocialNetwork(int position) {
        ContactType contactType;
        switch (position) {
            case 3:
                contactType = ContactType.vk;
                break;
            case 4:
                contactType = ContactType.odkl;
                break;
            case 5:
                contactType = ContactType.twitter;
                break;
            case 6:
                contactType = ContactType.instagram;
                break;
            case 7:
                contactType = ContactType.linkedin;
                break;
            default:
                contactType = null;
        }
        return contactType;
    }

    /**
     * Declares no methods, so the handlers get the host by casting to PhotoSelectionController.
     */
    public interface PhotoSelectionListener {
    }
}
