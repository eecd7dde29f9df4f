/*
 * Inflates a contact widget layout chosen by its style id and fills it from a Widget's settings
 * and a User's contact data. It does the same for group frames, folder frames and open-folder
 * backgrounds. Every bind path starts with bindViews, which looks up the layout's views into
 * public fields that the later steps read. A field stays null when the layout has no view with
 * that id, so each step checks for null. The full binds apply every setting that is set, while
 * bindProperty and bindGroupProperty re-apply only the setting one editor item changed. Most entry
 * points lock on the binder, and Java monitors are reentrant, so locked methods can call each
 * other.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.BackgroundImageGenerator;
import com.ua.selvirex.contacthdwidgets.ButtonStyleRegistry;
import com.ua.selvirex.contacthdwidgets.PositionCatalog;
import com.ua.selvirex.contacthdwidgets.VisibilityRegistry;
import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Button;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ButtonStyle;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the views of the layout most recently passed to bindViews. A layout must be bound before
 * the public view fields are used, and binding another layout replaces every field, including with
 * null for ids the new layout lacks.
 */
public final class WidgetViewBinder {
    /**
     * Set from R.id.photo. It receives either the contact bitmap or the folder bitmap, and its
     * visibility follows the photo visibility setting.
     */
    public ImageView photoView;
    /**
     * The plain background shape. Angle settings replace its drawable, colour settings give it a
     * colour filter, and transparency settings set its image alpha directly, from 0 to 255.
     */
    public ImageView backgroundView;
    /**
     * Shown instead of backgroundSingleImageView when the chosen BackgroundImage tiles. Whenever
     * both views exist, setBackgroundImage leaves at most one of the two visible.
     */
    public ImageView backgroundRepeatedImageView;
    public ImageView backgroundSingleImageView;
    /**
     * Its gravity places the single, non-tiling background image, using the position that the
     * BackgroundImage supplies.
     */
    public LinearLayout singleBackgroundLayout;
    /**
     * Its gravity comes from the Position that PositionCatalog holds for the name or folder-name
     * position id.
     */
    public LinearLayout namePositionLayout;
    /**
     * Takes widget.getNameGravity() directly as a gravity value. Only bindWidget sets it.
     */
    public LinearLayout nameGravityLayout;
    /**
     * The frame around the name text. Its visibility follows the name visibility setting, and its
     * measured width is written back into the Widget after text or style changes.
     */
    public FrameLayout nameLayout;
    public TextView nameView;
    public ImageView nameBackgroundView;
    public TextView dateView;
    public TextView phoneNumberView;
    public TextView messageView;
    /**
     * Shows one of three call type icons, picked from the CALL contact's call type.
     */
    public ImageView callTypeView;
    /**
     * Shows the icon of the chosen click action. bindClickAction decides whether it is visible.
     */
    public ImageView clickActionView;
    /**
     * Used for string lookups, the relative date text, and the SMS permission request started from
     * the message click listener.
     */
    public final Context context;
    /**
     * Supplies the contact and folder bitmaps, display names, typefaces, corner drawables and name
     * visibility values used during binding.
     */
    public final WidgetImageRenderer widgetResources;
    public final ContactPhotoLoader widgetSettings;
    /** The same renderer and photo loader under the names the group preview uses. */
    public final WidgetImageRenderer styleProvider;
    public final ContactPhotoLoader imageCache;
    /** A folder's name views and an open folder's background, as bindViews finds them. */
    public TextView folderNameView;
    public ImageView folderNameBackgroundView;
    public LinearLayout folderNameLayout;
    public ImageView openFolderBackgroundView;

    /**
     * Stores the renderer and the photo loader twice each, under both sets of names. Because all
     * four fields are final, the paired names always refer to the same two objects.
     */
    public WidgetViewBinder(Context context, WidgetImageRenderer widgetResources, ContactPhotoLoader widgetSettings) {
        super();
        this.context = context;
        this.widgetResources = widgetResources;
        this.widgetSettings = widgetSettings;
        this.styleProvider = widgetResources;
        this.imageCache = widgetSettings;
    }

    /** Re-measures a folder's name frame after its text or style changed (when it has one). */
    public static void refreshFolderNameLayout(Widget widget, View widgetView) {
        // The instanceof test guards captureFolderNameWidth, which casts without checking. No
        // measuring happens here: the width recorded is the one the frame got in its last layout
        // pass.
        if (widgetView.findViewById(R.id.nameLayout) instanceof FrameLayout) {
            captureFolderNameWidth(widget, widgetView);
        }
    }

    /** The group preview's names for the bind steps below. */
    public final void buildWidgetView(Widget widget, View groupFrame) {
        bindGroupBackground(widget, groupFrame);
    }

    public final void applyChange(Widget widget, View groupFrame, SettingsType galleryItem) {
        bindGroupProperty(widget, groupFrame, galleryItem);
    }

    public final void buildFolderView(Widget widget, View folderFrame, List contacts) {
        bindFolder(widget, folderFrame, contacts);
    }

    public final void buildOpenFolderView(Widget widget, View folderFrame) {
        bindOpenFolderBackground(widget, folderFrame);
    }

    public final void setFolderUsers(Widget widget, List contacts) {
        // Redraws only the folder photo. The folder frame must have gone through bindViews first;
        // otherwise photoView is null and nothing happens, or it still points at another layout's
        // view.
        updatePhotoBitmap(widget, contacts);
    }

    public final void setOpenFolderBackgroundImage(int imageId, Integer transparency) {
        // Works on the image views from the last bindViews call, so the open folder frame has to
        // be bound before this is called.
        setBackgroundImage(imageId, transparency);
    }

    public static void captureFolderNameWidth(Widget widget, View folderNameContainer) {
        // Casts without a type check, so the view must contain a FrameLayout with id nameLayout. A
        // missing view leads to a NullPointerException, and a view of another type to a
        // ClassCastException.
        FrameLayout container = (FrameLayout) folderNameContainer.findViewById(R.id.nameLayout);
        // getMeasuredWidth is 0 before the first layout pass. Storing only positive widths keeps a
        // width recorded earlier from being overwritten by 0.
        if (container.getMeasuredWidth() > 0) widget.setFolderNameLayoutWidth(container.getMeasuredWidth());
    }

    public static void captureNameWidth(Widget widget, View widgetView) {
        View found = widgetView.findViewById(R.id.nameLayout);
        // Unlike the folder version, a missing nameLayout, or one of another type, is skipped
        // quietly instead of throwing.
        FrameLayout nameLayout = found instanceof FrameLayout ? (FrameLayout) found : null;
        if (nameLayout != null && nameLayout.getMeasuredWidth() > 0) {
            widget.setNameLayoutWidth(nameLayout.getMeasuredWidth());
        }
    }

    public final void bindViews(View widgetView) {
        // Every lookup overwrites its field. Ids missing from this layout therefore set the field
        // to null rather than keeping a view from an earlier layout. A cast throws
        // ClassCastException if an id names a view of a different type.
        this.photoView = (ImageView) widgetView.findViewById(R.id.photo);
        this.backgroundView = (ImageView) widgetView.findViewById(R.id.background);
        this.backgroundRepeatedImageView = (ImageView) widgetView.findViewById(R.id.backgroundRepeatedImage);
        this.backgroundSingleImageView = (ImageView) widgetView.findViewById(R.id.backgroundSingleImage);
        this.singleBackgroundLayout = (LinearLayout) widgetView.findViewById(R.id.singleBackgroundLayout);
        this.namePositionLayout = (LinearLayout) widgetView.findViewById(R.id.namePositionLayout);
        this.nameGravityLayout = (LinearLayout) widgetView.findViewById(R.id.nameGravityLayout);
        this.nameLayout = (FrameLayout) widgetView.findViewById(R.id.nameLayout);
        this.nameView = (TextView) widgetView.findViewById(R.id.name);
        widgetView.findViewById(R.id.missedEventsCountTextView);
        widgetView.findViewById(R.id.nameImageView);
        this.nameBackgroundView = (ImageView) widgetView.findViewById(R.id.nameBackground);
        this.dateView = (TextView) widgetView.findViewById(R.id.date);
        this.phoneNumberView = (TextView) widgetView.findViewById(R.id.phoneNumber);
        this.messageView = (TextView) widgetView.findViewById(R.id.message);
        this.callTypeView = (ImageView) widgetView.findViewById(R.id.callType);
        this.clickActionView = (ImageView) widgetView.findViewById(R.id.clickActionImage);
        // The folder fields are copied after the lookups, so they always point at the same views
        // as nameView, nameBackgroundView, namePositionLayout and backgroundView from this same
        // call.
        this.folderNameView = this.nameView;
        this.folderNameBackgroundView = this.nameBackgroundView;
        this.folderNameLayout = this.namePositionLayout;
        this.openFolderBackgroundView = this.backgroundView;
    }

    public final View createWidgetView(LayoutInflater inflater, Widget widget, User user, ViewGroup root, EditorMode editorMode) {
        View view;
        // Locks the binder because bindWidget writes the shared view fields. bindWidget and the
        // methods it calls lock the same monitor again, which Java's reentrant locks allow.
        synchronized (this) {
            int layoutId = 0;
            // Maps the widget style id to a layout resource. Ids 1 and 52 share one layout, and
            // ids with no case, such as 31 and 56, leave layoutId at 0.
            switch (widget.getWidgetStyleId()) {
                case 0:
                    layoutId = R.layout.widget_1x1_photo_name;
                    break;
                case 1:
                case 52:
                    layoutId = R.layout.widget_1x1_photo_name_bottom;
                    break;
                case 2:
                    layoutId = R.layout.widget_4x1_background_photo_buttons;
                    break;
                case 3:
                    layoutId = R.layout.widget_4x3_background_photo_buttons_name_message;
                    break;
                case 4:
                    layoutId = R.layout.widget_1x1_background_photo_name;
                    break;
                case 5:
                    layoutId = R.layout.widget_2x2_background_photo_2buttons;
                    break;
                case 6:
                    layoutId = R.layout.widget_4x1_background_buttons_photo_buttons;
                    break;
                case 7:
                    layoutId = R.layout.widget_4x1_background_buttons_photo_buttons2;
                    break;
                case 8:
                    layoutId = R.layout.widget_4x2_background_button_photo_button_message;
                    break;
                case 9:
                    layoutId = R.layout.widget_4x2_background_photo_message_buttons;
                    break;
                case 10:
                    layoutId = R.layout.widget_2x1_background_photo_button;
                    break;
                case 11:
                    layoutId = R.layout.widget_2x1_background_name_message;
                    break;
                case 12:
                    layoutId = R.layout.widget_2x1_background_name_photo_button;
                    break;
                case 13:
                    layoutId = R.layout.widget_2x1_background_name_2buttons;
                    break;
                case 14:
                    layoutId = R.layout.widget_1x1_background_name_photo;
                    break;
                case 15:
                    layoutId = R.layout.widget_2x2_background_name_message_2buttons;
                    break;
                case 16:
                    layoutId = R.layout.widget_2x2_photo_background_2buttons2;
                    break;
                case 17:
                    layoutId = R.layout.widget_2x2_background_photo_message;
                    break;
                case 18:
                    layoutId = R.layout.widget_2x2_background_photo_2buttons2;
                    break;
                case 19:
                    layoutId = R.layout.widget_2x2_background_name_message;
                    break;
                case 20:
                    layoutId = R.layout.widget_4x1_background_photo_name_message_2buttons;
                    break;
                case 21:
                    layoutId = R.layout.widget_4x1_background_photo_message_2buttons;
                    break;
                case 22:
                    layoutId = R.layout.widget_4x1_background_photo_message;
                    break;
                case 23:
                    layoutId = R.layout.widget_4x1_background_buttons_photo_name_buttons;
                    break;
                case 24:
                    layoutId = R.layout.widget_4x2_background_photo_buttons_message;
                    break;
                case 25:
                    layoutId = R.layout.widget_4x2_background_buttons_photo_name_message;
                    break;
                case 26:
                    layoutId = R.layout.widget_4x2_background_name_buttons_message;
                    break;
                case 27:
                    layoutId = R.layout.widget_4x3_photo_buttons_name_message;
                    break;
                case 28:
                    layoutId = R.layout.widget_4x3_photo;
                    break;
                case 29:
                    layoutId = R.layout.widget_4x3_background_photo_message_buttons;
                    break;
                case 30:
                    layoutId = R.layout.widget_2x2_for_group_background_photo_2buttons;
                    break;
                case 32:
                    layoutId = R.layout.widget_2x2_photo_background_2buttons;
                    break;
                case 33:
                    layoutId = R.layout.widget_2x2_background_2buttons_photo_name;
                    break;
                case 34:
                    layoutId = R.layout.widget_1x1_for_group_background_photo_name;
                    break;
                case 35:
                    layoutId = R.layout.widget_2x1_photo_background_2buttons_name;
                    break;
                case 36:
                    layoutId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message_button;
                    break;
                case 37:
                    layoutId = R.layout.widget_4x1_for_last_sms_photo_name_date_message_button;
                    break;
                case 38:
                    layoutId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message;
                    break;
                case 39:
                    layoutId = R.layout.widget_4x1_for_last_sms_photo_name_date_message;
                    break;
                case 40:
                    layoutId = R.layout.widget_4x1_for_last_call_photo_name_date_type;
                    break;
                case 41:
                    layoutId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type;
                    break;
                case 42:
                    layoutId = R.layout.widget_4x1_for_last_call_photo_name_date_type_button;
                    break;
                case 43:
                    layoutId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type_button;
                    break;
                case 44:
                    layoutId = R.layout.widget_2x2_photo_name_bottom;
                    break;
                case 45:
                    layoutId = R.layout.widget_1x1_for_group_small_photo_name;
                    break;
                case 46:
                    layoutId = R.layout.widget_1x1_for_group_very_small_photo_name;
                    break;
                case 47:
                    layoutId = R.layout.widget_1x1_for_group_middle_photo_name;
                    break;
                case 48:
                    layoutId = R.layout.widget_2x2_for_group_background_photo_name;
                    break;
                case 49:
                    layoutId = R.layout.widget_2x2_for_stack_background_photo_name;
                    break;
                case 50:
                    layoutId = R.layout.widget_2x2_for_stack_background_photo_2buttons;
                    break;
                case 51:
                    layoutId = R.layout.widget_1x1_for_stack_photo_name;
                    break;
                case 53:
                    layoutId = R.layout.widget_1x1_for_group_small_photo_under_name;
                    break;
                case 54:
                    layoutId = R.layout.widget_1x1_for_group_mini_photo_under_name;
                    break;
                case 55:
                    layoutId = R.layout.widget_1x1_for_group_little_photo_under_name;
                    break;
                case 57:
                    layoutId = R.layout.widget_2x2_photo_name;
                    break;
                case 58:
                    layoutId = R.layout.widget_2x2_background_photo_name;
                    break;
                case 59:
                    layoutId = R.layout.widget_2x2_background_name_photo;
                    break;
            }

            // Passing root with attachToRoot false gives the new view layout parameters generated
            // by root without adding it to root. The caller decides where the view goes.
            view = inflater.inflate(layoutId, root, false);
            // Binding happens before the view is returned, so the caller receives a view already
            // filled with the widget's settings and the user's data.
            this.bindWidget(widget, user, view, editorMode);
        }
        return view;
    }

    public final void setBackgroundImage(int imageId, Integer transparency) {
        // Image id 0 means no background image. Both image views are hidden, and the transparency
        // argument is ignored.
        if (imageId == 0) {
            ImageView repeatedView = this.backgroundRepeatedImageView;
            if (repeatedView != null) {
                repeatedView.setVisibility(View.GONE);
            }

            ImageView singleView = this.backgroundSingleImageView;
            if (singleView != null) {
                singleView.setVisibility(View.GONE);
            }

        } else {
            // The BackgroundImage supplies the drawable resource, whether the image tiles, and,
            // for a single image, the gravity used to place it.
            BackgroundImage spec = BackgroundImageGenerator.getBackgroundImage(imageId);
            int resourceId = spec.getResId();
            // Transparency 0..155 is shifted into the 100..255 alpha range, anything else is fully opaque
            Integer alpha;
            // A null transparency leaves the image alpha unchanged. Worked values: 0 gives alpha
            // 100, 50 gives 150 and 155 gives 255, while 156, 200 or -1 all give 255.
            if (transparency == null) {
                alpha = null;
            } else if (transparency >= 0 && transparency < 156) {
                alpha = transparency + 100;
            } else {
                alpha = 255;
            }
            // A tiling image goes to the repeated view, anything else to the single view. The
            // other view is hidden, so switching between the two kinds never leaves both showing.
            if (spec.isRepeated()) {
                if(backgroundSingleImageView != null) backgroundSingleImageView.setVisibility(View.GONE);
                if(backgroundRepeatedImageView != null) {
                    backgroundRepeatedImageView.setVisibility(View.VISIBLE);
                    backgroundRepeatedImageView.setImageResource(resourceId);
                    if(alpha != null) backgroundRepeatedImageView.setImageAlpha(alpha);
                }
            } else {
                if(backgroundRepeatedImageView != null) backgroundRepeatedImageView.setVisibility(View.GONE);
                // Gravity is set only on the single-image path. A tiling image leaves
                // singleBackgroundLayout's gravity as it was.
                if(singleBackgroundLayout != null) singleBackgroundLayout.setGravity(spec.getPosition());
                if(backgroundSingleImageView != null) {
                    backgroundSingleImageView.setVisibility(View.VISIBLE);
                    backgroundSingleImageView.setImageResource(resourceId);
                    if(alpha != null) backgroundSingleImageView.setImageAlpha(alpha);
                }
            }
        }
    }

    /**
     * Does nothing while the folder name visibility setting is null. Otherwise the renderer turns
     * the widget and whether the name has text into a visibility value for nameLayout.
     */
    public final void updateFolderNameVisibility(Widget widget, String name) {
        if(widget.getFolderNameVisibilityId() != null) {
            // TextUtils.isEmpty treats null and the empty string alike, so a folder with no name
            // counts as having no text.
            boolean showActions = !TextUtils.isEmpty(name);
            View folderNameContainer = this.nameLayout;
            if(folderNameContainer != null) {
                folderNameContainer.setVisibility(WidgetImageRenderer.getFolderNameLines(widget, showActions));
            }
        }
    }

    public final void updatePhotoBitmap(Widget widget, List contacts) {
        synchronized(this) {
            // Without photo editing allowed, the photo keeps its current image. Otherwise the
            // renderer builds one bitmap from the widget and the contact list, and that bitmap
            // replaces the photo.
            if(widget.getCanEditPhoto()) { ImageView photo = this.photoView;
                if(photo != null) photo.setImageBitmap(widgetResources.createFolderBitmap(widget, contacts)); }}}

    /**
     * Binds a folder frame in a fixed order: views, photo bitmap, name position, then the name
     * background's shape, colour and alpha, then visibility and text styling. The name background
     * transparency goes straight to setImageAlpha, so it acts as an alpha from 0 to 255, without
     * the shift setBackgroundImage applies.
     */
    public final void bindFolder(Widget widget, View folderFrame, List contacts) {
        synchronized(this) {
            bindViews(folderFrame);
            updatePhotoBitmap(widget, contacts);
            Number nameFramePosition = widget.getFolderNamePositionId();
            if(nameFramePosition != null) {
                int positionId = nameFramePosition.intValue();
                LinearLayout namePositionLayout = this.namePositionLayout;
                if(namePositionLayout != null) {
                    // Looks the Position up by id, with a bottom Position passed as the fallback
                    // argument. The 80 that fallback is built with equals Android's
                    // Gravity.BOTTOM.
                    namePositionLayout.setGravity(((Position) MapUtils.getOrDefault(PositionCatalog.positionsById, positionId, new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80))).getPosition());
                }
            }

            Number nameFrameShape = widget.getFolderNameBackgroundAngleId();
            ImageView nameBackgroundView;
            if(nameFrameShape != null) {
                int angleId = nameFrameShape.intValue();
                nameBackgroundView = this.nameBackgroundView;
                if(nameBackgroundView != null) {
                    // getCornerRadius turns the angle id into a drawable resource, which replaces
                    // the name background's image.
                    nameBackgroundView.setImageResource(WidgetImageRenderer.getCornerRadius(angleId));
                }
            }

            Number value = widget.getFolderNameBackgroundColor();
            if(value != null) {
                int backgroundColor = value.intValue();
                nameBackgroundView = this.nameBackgroundView;
                // ImageView.setColorFilter with a plain colour uses SRC_ATOP mode. The shape
                // drawable keeps its outline and alpha and takes the given colour.
                if(nameBackgroundView != null) {nameBackgroundView.setColorFilter(backgroundColor);
                }
            }

            value = widget.getFolderNameBackgroundTransparency();
            if(value != null) {
                int transparency = value.intValue();
                nameBackgroundView = this.nameBackgroundView;
                if(nameBackgroundView != null) {nameBackgroundView.setImageAlpha(transparency);
                }
            }

            String folderName = widget.getFolderName();
            // Visibility is set before the text. An empty name can hide the frame even though the
            // text below is still written into the view.
            updateFolderNameVisibility(widget, folderName);
            Number visibilityType = widget.getFolderNameVisibilityId();
            // Text and styling run only when a visibility setting exists. In that case the name is
            // written even when it is empty or null.
            if(visibilityType != null) {
                TextView nameTextView = this.nameView;
                if(nameTextView != null) {nameTextView.setText(folderName);
                }

                value = widget.getFolderNameColor();
                if(value != null) {
                    int nameColor = value.intValue();
                    nameTextView = this.nameView;
                    if(nameTextView != null) {nameTextView.setTextColor(nameColor);
                    }
                }

                value = widget.getFolderNameSize();
                if(value != null) {
                    int nameSize = value.intValue();
                    nameTextView = this.nameView;
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so a stored size of 14 becomes 14
                    // scaled pixels and follows the system font scale.
                    if(nameTextView != null) {nameTextView.setTextSize(2, (float)nameSize);
                    }
                }

                value = widget.getFolderNameMaxLines();
                if(value != null) {
                    int maxLines = value.intValue();
                    nameTextView = this.nameView;
                    if(nameTextView != null) {nameTextView.setMaxLines(maxLines);
                    }
                }

                value = widget.getFolderNameFontId();
                if(value != null) {
                    int nameFontId = value.intValue();
                    nameTextView = this.nameView;
                    // The renderer maps the stored font id to the Typeface the name is drawn with.
                    if(nameTextView != null) {nameTextView.setTypeface(widgetResources.getTypeface(nameFontId));
                    }
                }

                // Stores the frame's width from its last layout pass. That width does not yet
                // reflect the text and style set above if no layout has run since.
                captureFolderNameWidth(widget, folderFrame);
            }
        }

    }

    /**
     * Re-applies only the group setting a gallery item edits, chosen by the item's ordinal.
     * Reordering the SettingsType constants changes which branch runs. Other ordinals do nothing
     * beyond refreshing the view fields.
     */
    public final void bindGroupProperty(Widget widget, View groupFrame, SettingsType galleryItem) {
        synchronized(this) {
            // Views are looked up again first, so the frame passed in must be the group view
            // currently shown, not one from an earlier bind.
            this.bindViews(groupFrame);
            Number type;
            ImageView background;
            switch(galleryItem.ordinal()) {
                // Ordinal 25 tints the plain group background with the stored colour.
                case 25:
                    type = widget.getGroupBackgroundColor();
                    if(type != null) {
                        int backgroundColor = type.intValue();
                        background = this.backgroundView;
                        if(background != null) {
                            background.setColorFilter(backgroundColor);
                        }
                    }
                    break;
                case 26:
                    // Ordinal 26 redraws the group background image with the current group
                    // transparency, so its alpha matches the other group settings.
                    type = widget.getGroupBackgroundImageId();
                    if(type != null) {
                        setBackgroundImage(type.intValue(), widget.getGroupBackgroundTransparency());
                    }
                    break;
                case 27:
                    // Ordinal 27 replaces the plain background's drawable with the shape for the
                    // chosen angle.
                    type = widget.getGroupBackgroundAngleId();
                    if(type != null) {
                        int angleId = type.intValue();
                        background = this.backgroundView;
                        if(background != null) {
                            background.setImageResource(WidgetImageRenderer.getCornerRadius(angleId));
                        }
                    }
                    break;
                // Ordinal 28 changes both layers. The plain background takes the raw value, and
                // the image takes the shifted value through setBackgroundImage. Example: 50 gives
                // backgroundView alpha 50 and image alpha 150.
                case 28:
                    type = widget.getGroupBackgroundTransparency();
                    if(type != null) {
                        int transparency = type.intValue();
                        background = this.backgroundView;
                        if(background != null) {
                            background.setImageAlpha(transparency);
                        }
                    }

                    type = widget.getGroupBackgroundImageId();
                    if(type != null) {
                        setBackgroundImage(type.intValue(), widget.getGroupBackgroundTransparency());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applies every group background setting at once: the image first, then the plain background's
     * shape, colour filter and alpha. Each null setting skips only its own step.
     */
    public final void bindGroupBackground(Widget widget, View groupFrame) {
        synchronized(this) {
            this.bindViews(groupFrame);
            Number backgroundId = widget.getGroupBackgroundImageId();
            if(backgroundId != null) {
                // setBackgroundImage touches only the image views and singleBackgroundLayout. The
                // steps that follow act on backgroundView.
                setBackgroundImage(backgroundId.intValue(), widget.getGroupBackgroundTransparency());
            }

            Number angleId = widget.getGroupBackgroundAngleId();
            ImageView background;
            if(angleId != null) {
                int angle = angleId.intValue();
                background = this.backgroundView;
                if(background != null) {
                    background.setImageResource(WidgetImageRenderer.getCornerRadius(angle));
                }
            }

            Number value = widget.getGroupBackgroundColor();
            if(value != null) {
                int backgroundColor = value.intValue();
                background = this.backgroundView;
                if(background != null) {
                    background.setColorFilter(backgroundColor);
                }
            }

            value = widget.getGroupBackgroundTransparency();
            if(value != null) {
                int transparency = value.intValue();
                background = this.backgroundView;
                if(background != null) {
                    background.setImageAlpha(transparency);
                }
            }
        }

    }

    /**
     * Follows the same steps as bindGroupBackground but reads the open-folder settings. Here
     * backgroundView is the same view that openFolderBackgroundView refers to.
     */
    public final void bindOpenFolderBackground(Widget widget, View groupFrame) {
        synchronized(this) {
            this.bindViews(groupFrame);
            Number backgroundId = widget.getOpenFolderBackgroundImageId();
            if(backgroundId != null) {
                setBackgroundImage(backgroundId.intValue(), widget.getOpenFolderBackgroundTransparency());
            }

            Number angleId = widget.getOpenFolderBackgroundAngleId();
            ImageView background;
            if(angleId != null) {
                int angle = angleId.intValue();
                background = this.backgroundView;
                if(background != null) {
                    background.setImageResource(WidgetImageRenderer.getCornerRadius(angle));
                }
            }

            Number value = widget.getOpenFolderBackgroundColor();
            if(value != null) {
                int backgroundColor = value.intValue();
                background = this.backgroundView;
                if(background != null) {
                    background.setColorFilter(backgroundColor);
                }
            }

            value = widget.getOpenFolderBackgroundTransparency();
            if(value != null) {
                int transparency = value.intValue();
                background = this.backgroundView;
                if(background != null) {
                    background.setImageAlpha(transparency);
                }
            }
        }

    }

    /**
     * Fills the numbered button slots from the widget's button ids, using the chosen ButtonStyle.
     * With no style id, nothing changes. Inflation uses the context argument, not the binder's
     * context field.
     */
    public final synchronized void bindButtons(Context context, Widget widget, View widgetView) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Number buttonStyleId = widget.getButtonStyleId();
        if(buttonStyleId != null) {
            ButtonStyle buttonStyle = ButtonStyleRegistry.getButtonStyle(buttonStyleId.intValue());
            // position walks the id list and i counts slots. Both advance once per id, so the id
            // at index i goes into slot i.
            ArrayList buttonIds = CursorUtil.toList(widget.getButtonIds());
            int size = buttonIds.size();
            int i = 0;
            int position = 0;

            while (position < size) {
                Object item = buttonIds.get(position);
                position++;
                int next = i + 1;
                if(i < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }

                int contactActionId = ((Number)item).intValue();
                int layoutId;
                // Slots 0 to 6 map to the button0Layout to button6Layout containers.
                switch(i) {
                    case 0:
                        layoutId = R.id.button0Layout;
                        break;
                    case 1:
                        layoutId = R.id.button1Layout;
                        break;
                    case 2:
                        layoutId = R.id.button2Layout;
                        break;
                    case 3:
                        layoutId = R.id.button3Layout;
                        break;
                    case 4:
                        layoutId = R.id.button4Layout;
                        break;
                    case 5:
                        layoutId = R.id.button5Layout;
                        break;
                    case 6:
                        layoutId = R.id.button6Layout;
                        break;
                    default:
                        layoutId = 0;
                }

                LinearLayout container = (LinearLayout) widgetView.findViewById(layoutId);
                // The id selects a Button from the style's map. A missing entry or a NONE type
                // hides the slot instead of drawing a button in it.
                Button action = buttonStyle.getButtons().get(contactActionId);
                if(action != null && action.getType() != ContactType.NONE) {
                    // Inflating with a null root yields a detached frame, which the slot adopts
                    // below.
                    View frameView = inflater.inflate(buttonStyle.getViewResId(), (ViewGroup)null);
                    FrameLayout buttonFrame = (FrameLayout)frameView;
                    ImageView songImage = (ImageView) buttonFrame.findViewById(R.id.image);
                    // A new Icon is made for each slot, so the tint from getButtonColor applies
                    // only to this button. With no colour set, the drawable keeps its own colours.
                    Icon image = Icon.createWithResource(context, action.getImageResId());
                    Number buttonColor = widget.getButtonColor();
                    if(buttonColor != null) {
                        image.setTint(buttonColor.intValue());
                    }

                    songImage.setImageIcon(image);
                    // The slot is cleared first, so binding the same view again replaces the
                    // button frame instead of stacking a second one.
                    container.removeAllViews();
                    container.addView(buttonFrame);
                    container.setVisibility(View.VISIBLE);
                } else {
                    container.setVisibility(View.GONE);
                }
                i = next;
            }

        }
    }

    /**
     * Chooses the click action id and its icon. The widget's own id is the starting value. For
     * widgets that are not single, the user's main, non-deleted click action overrides it. The
     * chosen id is stored on the user even when the icon is hidden or the icon step is skipped.
     */
    public final void bindClickAction(Widget widget, User user) {
        int clickActionId = widget.getClickActionId();
        updateIcon: {
            // With no icon visibility setting, the labelled block is skipped entirely and the icon
            // view keeps its state.
            if(widget.getClickActionIconVisibilityId() != null) {
                boolean hasMainAction;
                if(!widget.getWidgetType().isSingle()) {
                    Iterator<WidgetClickAction> iterator = widget.getClickActions().iterator();
                    WidgetClickAction mainAction = null;
                    while (iterator.hasNext()) {
                        WidgetClickAction clickAction = iterator.next();
                        Object userId = user != null ? user.getId() : null;
                        // The first action that belongs to the user, is main and is not deleted
                        // wins, and later matches are ignored. A null user is compared as a null
                        // id through CommonUtils.nullSafeEquals.
                        if(CommonUtils.nullSafeEquals(clickAction.getUserId(), userId) && clickAction.isMain() && !clickAction.isDeleted()) {
                            mainAction = clickAction;
                            break;
                        }
                    }
                    if(mainAction != null) {
                        clickActionId = mainAction.getContactType().getId();
                        hasMainAction = true;
                    } else {
                        hasMainAction = false;
                    }
                } else {
                    hasMainAction = false;
                }

                // Without a main action, the icon shows only when the visibility id is 0. Any
                // other value hides it and leaves the block. When a main action exists, the icon
                // shows whatever the visibility id.
                if(!hasMainAction) {
                    Integer clickActionIconVisibilityId = widget.getClickActionIconVisibilityId();
                    if(clickActionIconVisibilityId == null || clickActionIconVisibilityId.intValue() != 0) {
                        ImageView actionView = this.clickActionView;
                        if(actionView != null) {
                            actionView.setVisibility(View.GONE);
                        }
                        break updateIcon;
                    }
                }

                // Without a button style, the icon view is left alone. Example: clickActionId 2
                // shows the style's button 2 image at alpha 220 out of 255. An id missing from the
                // style makes the view visible but keeps its old image.
                Number buttonStyleId = widget.getButtonStyleId();
                if(buttonStyleId != null) {
                    int styleId = buttonStyleId.intValue();
                    ImageView actionView = this.clickActionView;
                    if(actionView != null) {
                        actionView.setVisibility(View.VISIBLE);
                        Button buttonAction =
                                ButtonStyleRegistry.getButtonStyle(styleId).getButtons().get(clickActionId);
                        if(buttonAction != null) {
                            actionView.setImageAlpha(220);
                            actionView.setImageResource(buttonAction.getImageResId());
                        }
                    }
                }
            }
        }

        // This step comes after the labelled block, so every path reaches it, including the one
        // that hides the icon.
        if(user != null) {
            user.setClickActionId(clickActionId);
        }

    }

    /**
     * Chooses the message text only when a message type is set. Without SMS permission, the text
     * is the permission notice. With permission, a real contact's last message comes from the
     * renderer. Without a contact, a placeholder is shown for type 0, 1 or 2, and "-" for any
     * other type.
     */
    public final void bindMessage(Widget widget, User contact) {
        Number messageTypeId = widget.getMessageTypeId();
        if(messageTypeId != null) {
            int messageId = messageTypeId.intValue();
            Context context = this.context;
            String messageText;
            if(PermissionChecks.hasSmsPermission(context)) {
                if(contact != null) {
                    messageText = WidgetImageRenderer.getLastMessageText(messageId, contact);
                } else {
                    switch(messageId) {
                        case 0:
                            messageText = context.getString(R.string.last_message_text);
                            break;
                        case 1:
                            messageText = context.getString(R.string.last_sms_text);
                            break;
                        case 2:
                            messageText = context.getString(R.string.last_vkontakte_text);
                            break;
                        default:
                            messageText = "-";
                    }
                }
            } else {
                messageText = context.getString(R.string.permission_not_available);
            }

            TextView messageView = this.messageView;
            if(messageView != null) {
                messageView.setText(messageText);
            }
        }
    }

    /**
     * Only photos the widget allows editing are redrawn; otherwise the layout's photo stays. Layer
     * type 1 is View.LAYER_TYPE_SOFTWARE, so the photo view is drawn in software before the bitmap
     * built from the widget, user and editor mode is set.
     */
    public final void bindPhoto(Widget widget, User user, EditorMode editorMode) {
        synchronized(this) {
            if(widget.getCanEditPhoto()){
                ImageView photoView = this.photoView;
                if(photoView != null) {
                    photoView.setLayerType(1, null);
                }

                photoView = this.photoView;
                if(photoView != null) {
                    photoView.setImageBitmap(widgetResources.createContactBitmap(widget, user, editorMode));
                }
            }
        }

    }

    /**
     * Re-applies only the setting a gallery item edits, chosen by ordinal. Ordinal 62 and ordinals
     * 35 to 37 all redraw the photo. Reordering SettingsType constants changes this mapping. Unlike
     * bindWidget, the name text case sets the text even when it is empty.
     */
    public final void bindProperty(Context context, Widget widget, User user, View widgetView, SettingsType galleryItem, EditorMode editorMode) {
        synchronized(this) {
            this.bindViews(widgetView);
            // Ordinal 62 is tested before the switch and redraws the photo, as ordinals 35 to 37
            // do. Every other case re-applies a single setting and leaves the rest of the view
            // alone.
            int ordinal = galleryItem.ordinal();
            if(ordinal != 62) {
                Number value;
                switch(ordinal) {
                    case 30:
                        value = widget.getBackgroundColor();
                        if(value != null) {
                            int backgroundColor = value.intValue();
                            ImageView background = this.backgroundView;
                            if(background != null) background.setColorFilter(backgroundColor);
                        }
                        break;
                    case 31:
                        value = widget.getBackgroundImageId();
                        if(value != null) {
                            setBackgroundImage(value.intValue(), widget.getBackgroundTransparency());
                        }
                        break;
                    case 32:
                        value = widget.getBackgroundAngleId();
                        if(value != null) {
                            int angleId = value.intValue();
                            ImageView background = this.backgroundView;
                            if(background != null) {
                                background.setImageResource(WidgetImageRenderer.getCornerRadius(angleId));
                            }
                        }
                        break;
                    // Besides the plain background's alpha, the image is drawn again so that its
                    // shifted alpha follows the new transparency, as in bindGroupProperty.
                    case 33:
                        value = widget.getBackgroundTransparency();
                        if(value != null) {
                            int transparency = value.intValue();
                            ImageView background = this.backgroundView;
                            if(background != null) background.setImageAlpha(transparency);
                        }
                        value = widget.getBackgroundImageId();
                        if(value != null) {
                            setBackgroundImage(value.intValue(), widget.getBackgroundTransparency());
                        }
                        break;
                    case 34:
                        // Visibility comes from VisibilityRegistry's entry for the id. With no
                        // setting, the photo keeps its current visibility.
                        if(widget.getPhotoVisibilityId() != null) {
                            ImageView photoView = this.photoView;
                            if(photoView != null) {
                                photoView.setVisibility(VisibilityRegistry.getVisibility(widget.getPhotoVisibilityId()).getVisibility());
                            }
                        }
                        break;
                    case 35:
                    case 36:
                    case 37:
                        this.bindPhoto(widget, user, editorMode);
                        break;
                    case 38: {
                        // Only the name frame's visibility is updated here. The text itself is
                        // written by the case for ordinal 39.
                        String displayName = widgetResources.getDisplayName(widget, user);
                        if(widget.getNameVisibilityId() != null) {
                            boolean hasName = !TextUtils.isEmpty(displayName);
                            int visibility = WidgetImageRenderer.getNameLines(widget, hasName);
                            View nameContainer = this.nameLayout;
                            if(nameContainer != null) nameContainer.setVisibility(visibility);
                        }
                        break;
                    }
                    case 39: {
                        String displayName = widgetResources.getDisplayName(widget, user);
                        TextView nameTextView = this.nameView;
                        if(nameTextView != null) nameTextView.setText(displayName);

                        // The new text can change the frame's width, so the width from the last
                        // layout pass is stored again.
                        captureNameWidth(widget, widgetView);
                        break;
                    }
                    case 40:
                        value = widget.getNamePositionId();
                        if(value != null) {
                            int positionId = value.intValue();
                            LinearLayout positionLayout = this.namePositionLayout;
                            if(positionLayout != null) {
                                positionLayout.setGravity(((Position) MapUtils.getOrDefault(PositionCatalog.positionsById, positionId, new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80))).getPosition());
                            }
                        }
                        break;
                    case 41:
                        value = widget.getNameColor();
                        if(value != null) {
                            int nameColor = value.intValue();
                            TextView nameTextView = this.nameView;
                            if(nameTextView != null) nameTextView.setTextColor(nameColor);
                        }
                        break;
                    case 42:
                        value = widget.getNameFontId();
                        if(value != null) {
                            int nameFontId = value.intValue();
                            TextView nameTextView = this.nameView;
                            if(nameTextView != null) {
                                nameTextView.setTypeface(widgetResources.getTypeface(nameFontId));
                            }
                        }
                        // Font and size changes affect the name's width, so the stored width is
                        // refreshed here. The colour case above does not affect width and skips
                        // this step.
                        captureNameWidth(widget, widgetView);
                        break;
                    case 43:
                        value = widget.getNameSize();
                        if(value != null) {
                            int nameSize = value.intValue();
                            TextView nameTextView = this.nameView;
                            if(nameTextView != null) nameTextView.setTextSize(2, (float)nameSize);
                        }
                        captureNameWidth(widget, widgetView);
                        break;
                    case 44:
                        value = widget.getNameBackgroundColor();
                        if(value != null) {
                            int nameBackgroundColor = value.intValue();
                            ImageView nameBackground = this.nameBackgroundView;
                            if(nameBackground != null) nameBackground.setColorFilter(nameBackgroundColor);
                        }
                        break;
                    case 45:
                        value = widget.getNameBackgroundTransparency();
                        if(value != null) {
                            int transparency = value.intValue();
                            ImageView nameBackground = this.nameBackgroundView;
                            if(nameBackground != null) nameBackground.setImageAlpha(transparency);
                        }
                        break;
                    case 46:
                        value = widget.getNameBackgroundAngleId();
                        if(value != null) {
                            int angleId = value.intValue();
                            ImageView nameBackground = this.nameBackgroundView;
                            if(nameBackground != null) {
                                nameBackground.setImageResource(WidgetImageRenderer.getCornerRadius(angleId));
                            }
                        }
                        break;
                    case 47:
                        // Recomputes the message text with the same permission and placeholder
                        // rules as a full bind.
                        this.bindMessage(widget, user);
                        break;
                    case 48:
                        value = widget.getMessageColor();
                        if(value != null) {
                            int messageColor = value.intValue();
                            TextView message = this.messageView;
                            if(message != null) message.setTextColor(messageColor);
                        }
                        break;
                    case 49:
                        value = widget.getMessageSize();
                        if(value != null) {
                            int messageSize = value.intValue();
                            TextView message = this.messageView;
                            if(message != null) message.setTextSize(2, (float)messageSize);
                        }
                        break;
                    case 50:
                        value = widget.getDateColor();
                        if(value != null) {
                            int dateColor = value.intValue();
                            TextView date = this.dateView;
                            if(date != null) date.setTextColor(dateColor);
                        }
                        break;
                    case 51:
                        value = widget.getDateSize();
                        if(value != null) {
                            int dateSize = value.intValue();
                            TextView date = this.dateView;
                            if(date != null) date.setTextSize(2, (float)dateSize);
                        }
                        break;
                    case 52:
                        value = widget.getPhoneNumberColor();
                        if(value != null) {
                            int phoneNumberColor = value.intValue();
                            TextView phoneNumberView = this.phoneNumberView;
                            if(phoneNumberView != null) phoneNumberView.setTextColor(phoneNumberColor);
                        }
                        break;
                    case 53:
                        value = widget.getPhoneNumberSize();
                        if(value != null) {
                            int phoneNumberSize = value.intValue();
                            TextView phoneNumberView = this.phoneNumberView;
                            if(phoneNumberView != null) phoneNumberView.setTextSize(2, (float)phoneNumberSize);
                        }
                        break;
                    // Either button-related item redraws every slot, because bindButtons walks the
                    // whole button list whenever a style id is set.
                    case 54:
                    case 55:
                        this.bindButtons(context, widget, widgetView);
                        break;
                    // Both items re-run bindClickAction, which also writes the chosen action id
                    // back to the user.
                    case 56:
                    case 57:
                        this.bindClickAction(widget, user);
                        break;
                    default:
                        break;
                }
            } else {
                this.bindPhoto(widget, user, editorMode);
            }
        }
    }

    /**
     * Fully binds a single contact widget layout in a fixed order: views, photo, background, name,
     * click action, message, date, phone number, call type, and buttons last. Each null setting
     * leaves its view as the layout defined it.
     */
    public final synchronized void bindWidget(Widget widget, User contact, View widgetView, EditorMode editorMode) {
        bindViews(widgetView);
        if(widget.getPhotoVisibilityId() != null) {
            ImageView photoView = this.photoView;
            if(photoView != null) {
                photoView.setVisibility(VisibilityRegistry.getVisibility(widget.getPhotoVisibilityId()).getVisibility());
            }
        }

        // bindPhoto runs after the photo's visibility is set, and it draws only when photo editing
        // is allowed.
        bindPhoto(widget, contact, editorMode);
        Number backgroundImageId = widget.getBackgroundImageId();
        if(backgroundImageId != null) {
            // The background image goes on its own image views. The angle, colour and transparency
            // below act on backgroundView.
            setBackgroundImage(backgroundImageId.intValue(), widget.getBackgroundTransparency());
        }
        Number backgroundAngleId = widget.getBackgroundAngleId();
        ImageView background;
        if(backgroundAngleId != null) {
            int angleId = backgroundAngleId.intValue();
            background = this.backgroundView;
            if(background != null) {
                background.setImageResource(WidgetImageRenderer.getCornerRadius(angleId));
            }
        }
        Number value = widget.getBackgroundColor();
        if(value != null) {
            int backgroundColor = value.intValue();
            background = this.backgroundView;
            if(background != null) background.setColorFilter(backgroundColor);
        }
        value = widget.getBackgroundTransparency();
        if(value != null) {
            int transparency = value.intValue();
            background = this.backgroundView;
            // The plain background takes the raw transparency as its alpha, while
            // setBackgroundImage gave the image the shifted value. Example: 60 gives
            // backgroundView alpha 60 and image alpha 160.
            if(background != null) background.setImageAlpha(transparency);
        }
        Number nameSetting = widget.getNamePositionId();
        if(nameSetting != null) {
            int positionId = nameSetting.intValue();
            LinearLayout positionLayout = this.namePositionLayout;
            if(positionLayout != null) {
                positionLayout.setGravity(((Position) MapUtils.getOrDefault(PositionCatalog.positionsById, positionId, new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80))).getPosition());
            }
        }
        nameSetting = widget.getNameGravity();
        if(nameSetting != null) {
            // Name gravity is a raw gravity value passed straight to setGravity, unlike the
            // position id, which goes through PositionCatalog.
            int gravity = nameSetting.intValue();
            LinearLayout gravityLayout = this.nameGravityLayout;
            if(gravityLayout != null) {
                gravityLayout.setGravity(gravity);
            }
        }
        nameSetting = widget.getNameBackgroundAngleId();
        if(nameSetting != null) {
            int angleId = nameSetting.intValue();
            ImageView nameBackground = this.nameBackgroundView;
            if(nameBackground != null) {
                nameBackground.setImageResource(WidgetImageRenderer.getCornerRadius(angleId));
            }
        }
        nameSetting = widget.getNameBackgroundColor();
        if(nameSetting != null) {
            int nameBackgroundColor = nameSetting.intValue();
            ImageView nameBackground = this.nameBackgroundView;
            if(nameBackground != null) {
                nameBackground.setColorFilter(nameBackgroundColor);
            }
        }
        nameSetting = widget.getNameBackgroundTransparency();
        if(nameSetting != null) {
            int transparency = nameSetting.intValue();
            ImageView nameBackground = this.nameBackgroundView;
            if(nameBackground != null) {
                nameBackground.setImageAlpha(transparency);
            }
        }
        String displayName = widgetResources.getDisplayName(widget, contact);
        // Frame visibility is updated whenever a visibility setting exists, even for an empty
        // name, so the renderer can hide an empty frame.
        if(widget.getNameVisibilityId() != null) {
            boolean hasName = !TextUtils.isEmpty(displayName);
            int visibility = WidgetImageRenderer.getNameLines(widget, hasName);
            FrameLayout nameContainer = this.nameLayout;
            if(nameContainer != null) nameContainer.setVisibility(visibility);
        }

        // Text and styling are skipped for an empty or null name, so the view keeps its layout
        // text. bindProperty's case for ordinal 39 writes even an empty name.
        if(!TextUtils.isEmpty(displayName) && widget.getNameVisibilityId() != null) {
            TextView nameTextView = this.nameView;
            if(nameTextView != null) {
                nameTextView.setText(displayName);
            }

            Number nameValue = widget.getNameColor();
            if(nameValue != null) {
                int nameColor = nameValue.intValue();
                nameTextView = this.nameView;
                if(nameTextView != null) {
                    nameTextView.setTextColor(nameColor);
                }
            }

            nameValue = widget.getNameSize();
            if(nameValue != null) {
                int nameSize = nameValue.intValue();
                nameTextView = this.nameView;
                if(nameTextView != null) {
                    nameTextView.setTextSize(2, (float)nameSize);
                }
            }

            nameValue = widget.getNameMaxLines();
            if(nameValue != null) {
                int maxLines = nameValue.intValue();
                nameTextView = this.nameView;
                if(nameTextView != null) {
                    nameTextView.setMaxLines(maxLines);
                }
            }

            nameValue = widget.getNameFontId();
            if(nameValue != null) {
                int nameFontId = nameValue.intValue();
                nameTextView = this.nameView;
                if(nameTextView != null) {
                    nameTextView.setTypeface(widgetResources.getTypeface(nameFontId));
                }
            }

            // Runs only after the name has been set and styled. It stores the width from the
            // frame's last layout pass.
            captureNameWidth(widget, widgetView);
        }

        // The click action is bound before the message text. It also records the chosen action id
        // on the contact.
        this.bindClickAction(widget, contact);
        this.bindMessage(widget, contact);
        value = widget.getMessageColor();
        if(value != null) {
            int messageColor = value.intValue();
            TextView message = this.messageView;
            if(message != null) {
                message.setTextColor(messageColor);
            }
        }

        value = widget.getMessageSize();
        if(value != null) {
            int messageSize = value.intValue();
            TextView message = this.messageView;
            if(message != null) {
                message.setTextSize(2, (float)messageSize);
            }
        }

        // Setting a click listener makes the message view clickable. When the SMS permissions are
        // already held, a click does nothing further here.
        View message = this.messageView;
        if(message != null) {
            message.setOnClickListener(v -> {
                // Without the SMS permissions the message line asks for them.
                if (!PermissionChecks.hasPermissions(context, PermissionHelper.smsPermissions)) {
                    context.startActivity(PermissionRequestIntents.createPermissionRequestIntent(context, PermissionHelper.smsPermissions));
                }
            });
        }
        Number color = widget.getDateColor();
        if(color != null) {
            int dateColor = color.intValue();
            TextView date = this.dateView;
            if(date != null) date.setTextColor(dateColor);
        }
        Number dateSizeValue = widget.getDateSize();
        if(dateSizeValue != null) {
            int dateSize = dateSizeValue.intValue();
            TextView date = this.dateView;
            if(date != null) date.setTextSize(2, (float)dateSize);
        }
        // The date and phone number come from the contact's per-type map. The SMS entry supplies
        // the date, and the CALL entry supplies the number and the call type.
        Map<ContactType, Contact> smsContacts = contact.getContacts();
        if(smsContacts != null) {
            Contact smsContact = smsContacts.get(ContactType.SMS);
            if(smsContact != null) {
                long lastMessageDate = smsContact.getLastMessageDate();
                // A minimum resolution of 1000 ms reports times in seconds or larger units. The
                // transition resolution of 604800000 ms is one week: messages within that week
                // show as a relative span with the time, and older ones as an absolute date with
                // the time.
                String dateText = DateUtils.getRelativeDateTimeString(this.context, lastMessageDate, 1000L, 604800000L, 0)
                        .toString();
                TextView date = this.dateView;
                if(date != null) {
                    date.setText(dateText);
                }
            }
        }

        Number phoneValue = widget.getPhoneNumberColor();
        if(phoneValue != null) {
            int phoneNumberColor = phoneValue.intValue();
            TextView phoneNumber = this.phoneNumberView;
            if(phoneNumber != null) {
                phoneNumber.setTextColor(phoneNumberColor);
            }
        }

        phoneValue = widget.getPhoneNumberSize();
        if(phoneValue != null) {
            int phoneNumberSize = phoneValue.intValue();
            TextView phoneNumber = this.phoneNumberView;
            if(phoneNumber != null) {
                phoneNumber.setTextSize(2, (float)phoneNumberSize);
            }
        }

        Map<ContactType, Contact> callContacts = contact.getContacts();
        if(callContacts != null) {
            Contact callContact = callContacts.get(ContactType.CALL);
            if(callContact != null) {
                String phoneNumberText = callContact.getPhoneNumber();
                // A null number leaves the view's current text unchanged.
                if(phoneNumberText != null) {
                    TextView phoneNumber = this.phoneNumberView;
                    if(phoneNumber != null) phoneNumber.setText(phoneNumberText);
                }
            }
        }

        // callTypeView is checked first, so layouts without a call type icon never read the
        // contact map for it.
        if(this.callTypeView != null) {
            Map<ContactType, Contact> callTypeContacts = contact.getContacts();
            if(callTypeContacts != null) {
                Contact callContact = callTypeContacts.get(ContactType.CALL);
                if(callContact != null) {
                    Number callType = callContact.getCallType();
                    if(callType != null) {
                        int callTypeId = callType.intValue();
                        int iconResId = R.drawable.call_type_icon_incoming;
                        // 2 picks the outgoing icon and 3 the missed icon. Every other value, 1
                        // included, keeps the incoming icon set above.
                        switch(callTypeId) {
                            case 2:
                                iconResId = R.drawable.call_type_icon_outgoing;
                                break;
                            case 3:
                                iconResId = R.drawable.call_type_icon_missed;
                                break;
                            default:
                                break;
                        }

                        ImageView callTypeIcon = this.callTypeView;
                        if(callTypeIcon != null) {
                            callTypeIcon.setImageResource(iconResId);
                        }
                    }
                }
            }
        }

        // Buttons come last. bindButtons is synchronized on the same binder, which the reentrant
        // lock already held by bindWidget permits.
        this.bindButtons(context, widget, widgetView);
    }
}
