/*
 * Fills an editor preview of a contact widget from a Widget's settings. Each public entry point
 * first binds the annotated view fields to the given root view, then copies styles, colors,
 * alphas, text and images onto those views. bindView draws a whole single-contact preview,
 * applyNameAndPhoto and applyBackgroundOptions draw the group name, photo and foreground, and the
 * other apply methods that take an EditorField redraw only the part tied to that field. One shared
 * instance holds the bound views between calls, so the helpers that take no View act on whichever
 * layout was bound last. The background, layer and foreground styles all draw into the same
 * background view, and all three image sets go through applyBackgroundImage.
 */
package com.ua.selvirex.contacthdwidgets.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActionType;
import com.ua.selvirex.contacthdwidgets.AppConfig;
import com.ua.selvirex.contacthdwidgets.BackgroundImageHelper;
import com.ua.selvirex.contacthdwidgets.ButtonStyleHelper;
import com.ua.selvirex.contacthdwidgets.CallTypeHelper;
import com.ua.selvirex.contacthdwidgets.Contact;
import com.ua.selvirex.contacthdwidgets.ContactEvent;
import com.ua.selvirex.contacthdwidgets.ContactNameRunnable;
import com.ua.selvirex.contacthdwidgets.EditorField;
import com.ua.selvirex.contacthdwidgets.FontHelper;
import com.ua.selvirex.contacthdwidgets.GroupNameRunnable;
import com.ua.selvirex.contacthdwidgets.MessageClickListener;
import com.ua.selvirex.contacthdwidgets.RenderMode;
import com.ua.selvirex.contacthdwidgets.SettingsManager;
import com.ua.selvirex.contacthdwidgets.Widget;
import com.ua.selvirex.contacthdwidgets.WidgetViewHelper;
import com.ua.selvirex.contacthdwidgets.models.BackgroundImage;
import com.ua.selvirex.contacthdwidgets.models.Button;
import com.ua.selvirex.contacthdwidgets.models.ButtonStyle;

import java.util.ArrayList;

public class EditorWidgetViewBuilder {

    /**
     * Views are found by id in the root view last passed to a binding method. The generated
     * binding looks each one up as optional, so any of them is null when that layout has no such
     * id.
     */
    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.background)
    public ImageView background;
    @BindView(R.id.backgroundRepeatedImage)
    public ImageView backgroundRepeatedImage;
    @BindView(R.id.backgroundSingleImage)
    public ImageView backgroundSingleImage;
    @BindView(R.id.singleBackgroundLayout)
    public LinearLayout singleBackgroundLayout;
    @BindView(R.id.namePositionLayout)
    public LinearLayout namePositionLayout;
    @BindView(R.id.nameGravityLayout)
    public LinearLayout nameGravityLayout;
    @BindView(R.id.nameLayout)
    public FrameLayout nameLayout;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.nameBackground)
    public ImageView nameBackground;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.phoneNumber)
    public TextView phoneNumber;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.callType)
    public ImageView callType;
    @BindView(R.id.clickActionImage)
    public ImageView clickActionImage;

    /**
     * Shared builder; because the bound views are instance fields, every entry point rebinds them
     * to its own root view before touching them.
     */
    public static EditorWidgetViewBuilder instance;
    /**
     * Read by setMessageText to choose between real message text and a permission notice.
     */
    public SettingsManager settings = SettingsManager.getInstance();

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static EditorWidgetViewBuilder getInstance() {
        if (instance == null) {
            instance = new EditorWidgetViewBuilder();
        }
        return instance;
    }

    /**
     * Draws the widget background: the image set first through applyBackground, then the style
     * resource, tint and alpha on the background view. Each property is skipped when null, so the
     * view keeps whatever it last showed for it.
     */
    public void bindBackground(Context context, Widget widget, View view) {
        ButterKnife.bind(this, view);

        applyBackground(widget);

        if (widget.backgroundStyle != null) {
            int resId = WidgetViewHelper.getBackgroundResId(widget);
            background.setImageResource(resId);
        }

        if (widget.backgroundColor != null) {
            background.setColorFilter(widget.backgroundColor);
        }

        if (widget.backgroundAlpha != null) {
            background.setImageAlpha(widget.backgroundAlpha);
        }
    }

    /**
     * widget.buttons is a comma list of indexes into the style's buttons, one entry per slot, and
     * slot i is the layout from getButtonLayoutId(i). Example: "2,0" puts button 2 in slot 0 and
     * button 0 in slot 1. A missing button or type none hides the slot, and a non-numeric entry
     * makes Integer.valueOf throw NumberFormatException.
     */
    public final void bindButtons(Context context, Widget widget, View view) {
        if (widget.buttons != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ButtonStyle buttonStyle = ButtonStyleHelper.getButtonStyle(context, widget.buttonStyleId);
            String[] indexes = widget.buttons.split(",");
            for (int i = 0; i < indexes.length; i++) {
                LinearLayout layout = view.findViewById(ButtonStyleHelper.getButtonLayoutId(i));
                int index = Integer.valueOf(indexes[i]);
                Button button = buttonStyle.getButtons().get(index);
                if (button == null || button.getType() == ActionType.none) {
                    layout.setVisibility(View.GONE);
                } else {
                    // Inflated without a parent, so the button root's own layout attributes are
                    // dropped and addView gives it the slot's default params.
                    FrameLayout buttonLayout = (FrameLayout) inflater.inflate(buttonStyle.getViewResId(), null);
                    ImageView imageView = buttonLayout.findViewById(R.id.image);
                    imageView.setImageBitmap(WidgetViewHelper.getButtonBitmap(context, widget, button, widget.buttonsColor));
                    // Clearing first keeps exactly one button view in the slot across redraws.
                    layout.removeAllViews();
                    layout.addView(buttonLayout);
                    layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sets the contact-name font on the shared name view. applyNameTypeface writes the group font
     * to the same view, so whichever runs last wins. Needs the views to be bound already.
     */
    public final void applyTypeface(Context context, Widget widget) {
        if (widget.nameFont != null) {
            String fontName = WidgetViewHelper.getNameFont(widget);
            Typeface tf = FontHelper.getTypeface(context.getAssets(), fontName);
            name.setTypeface(tf);
        }
    }

    /**
     * Draws a full single-contact preview in a fixed order, ending with the buttons. contact may
     * be null; then the date, phone number and call-type steps are skipped and setMessageText
     * shows a sample label.
     */
    public void bindView(Context context, Widget widget, Contact contact, View view, RenderMode mode) {
        ButterKnife.bind(this, view);

        if (widget.photoVisibility != null) {
            int visibility = WidgetViewHelper.getPhotoVisibility(widget);
            photo.setVisibility(visibility);
        }
        applyPhoto(context, widget, contact, mode);
        // The layer image, style, tint and alpha use the same views as the background, so any
        // layer value set here overwrites what bindBackground left.
        applyBackgroundLayer(context, widget);
        if (widget.layerStyle != null) {
            int resId = WidgetViewHelper.getLayerResId(widget);
            background.setImageResource(resId);
        }

        if (widget.layerColor != null) {
            background.setColorFilter(widget.layerColor);
        }

        if (widget.layerAlpha != null) {
            background.setImageAlpha(widget.layerAlpha);
        }

        if (widget.namePosition != null) {
            namePositionLayout.setGravity(WidgetViewHelper.getNamePositionGravity(widget));
        }

        if (widget.nameGravity != null) {
            nameGravityLayout.setGravity(widget.nameGravity);
        }

        if (widget.nameBackgroundStyle != null) {
            int resId = WidgetViewHelper.getNameBackgroundResId(widget);
            nameBackground.setImageResource(resId);
        }

        if (widget.nameBackgroundColor != null) {
            nameBackground.setColorFilter(widget.nameBackgroundColor);
        }

        if (widget.nameBackgroundAlpha != null) {
            nameBackground.setImageAlpha(widget.nameBackgroundAlpha);
        }

        // Computed once and used both for the visibility decision (empty text counts as absent)
        // and as the displayed text.
        String nameText = WidgetViewHelper.getNameText(context, widget, contact);
        if (widget.nameVisibility != null) {
            int visibility = WidgetViewHelper.getNameVisibility(widget, !TextUtils.isEmpty(nameText));
            nameLayout.setVisibility(visibility);
        }
        // Text and styling are touched only when there is text and a visibility setting; otherwise
        // the view keeps its previous name text and style.
        if (!TextUtils.isEmpty(nameText) && widget.nameVisibility != null) {
            name.setText(nameText);
            if (widget.nameColor != null) {
                name.setTextColor(widget.nameColor);
            }
            if (widget.nameSize != null) {
                // Sizes are in scaled pixels, so they follow the system font-size setting.
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.nameSize);
            }
            if (widget.nameMaxLines != null) {
                name.setMaxLines(widget.nameMaxLines);
            }
            applyTypeface(context, widget);
            // Queued on the name view's thread so it runs after the text, size and typeface above
            // are already set.
            name.post(new ContactNameRunnable(this, view, widget));
        }

        applyClickAction(context, widget, contact);

        setMessageText(context, widget, contact);

        if (widget.messageColor != null) {
            message.setTextColor(widget.messageColor);
        }
        if (widget.messageSize != null) {
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.messageSize);
        }
        if (message != null) {
            // The listener is attached only while this flag is false; setMessageText reads the
            // same flag to pick its notice text.
            if (!AppConfig.permissionBlockedByGoogle) {
                message.setOnClickListener(new MessageClickListener(this, context));
            }
        }

        if (widget.dateColor != null) {
            date.setTextColor(widget.dateColor);
        }
        if (widget.dateSize != null) {
            date.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.dateSize);
        }
        if (contact != null && date != null) {
            // The date line comes from the contact's sms event. getRelativeDateTimeString renders,
            // for example, an event three hours old as a relative span with the clock time, and
            // one more than a week old as an absolute date.
            ContactEvent callEventData = ContactEvent.findByType(ActionType.sms, contact.events);
            if (callEventData != null) {
                CharSequence text = DateUtils.getRelativeDateTimeString(context, callEventData.getDate(), DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0);
                date.setText(text.toString());
            }
        }

        if (widget.phoneNumberColor != null) {
            phoneNumber.setTextColor(widget.phoneNumberColor);
        }
        if (widget.phoneNumberSize != null) {
            phoneNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.phoneNumberSize);
        }
        if (contact != null && phoneNumber != null) {
            // Phone number and call-type icon both come from the contact's call event; with no
            // such event these views keep their old content.
            ContactEvent callEventData = ContactEvent.findByType(ActionType.call, contact.events);
            if (callEventData != null) {
                phoneNumber.setText(String.valueOf(callEventData.number));
            }
        }

        if (contact != null && callType != null) {
            ContactEvent callEventData = ContactEvent.findByType(ActionType.call, contact.events);
            if (callEventData != null) {
                // The icon changes only when the event has a known call type.
                if (callEventData.callType != null) {
                    int resId = CallTypeHelper.getCallTypeIconResId(callEventData.callType);
                    callType.setImageResource(resId);
                }
            }
        }

        bindButtons(context, widget, view);
    }

    /**
     * Redraws only the background property tied to field. It dispatches on the enum ordinal, so
     * reordering EditorField constants changes which branch runs. Ordinals other than 18 to 21
     * leave the views untouched; refresh runs before any widget property is read.
     */
    public void applyBackgroundChange(Context context, Widget widget, View view, EditorField field) {
        ButterKnife.bind(this, view);

        widget.refresh();

        // cases are EditorField ordinals
        switch (field.ordinal()) {
            case 19: {
                applyBackground(widget);
                break;
            }
            case 20: {
                if (widget.backgroundStyle != null) {
                    int resId = WidgetViewHelper.getBackgroundResId(widget);
                    background.setImageResource(resId);
                }
                break;
            }
            case 18: {
                if (widget.backgroundColor != null) {
                    background.setColorFilter(widget.backgroundColor);
                }
                break;
            }
            // An alpha change is set on the styled view, then the image set is redrawn, which
            // passes the same alpha to whichever image view is showing.
            case 21: {
                if (widget.backgroundAlpha != null) {
                    background.setImageAlpha(widget.backgroundAlpha);
                }
                applyBackground(widget);
                break;
            }
        }
    }

    /**
     * Does nothing when messageSource is null. Without permission a notice replaces any message.
     * With permission and a contact, the real text comes from WidgetViewHelper. With no contact a
     * sample label per source is shown: source 1 gives the last-sms sample and an unknown source
     * such as 7 gives "-".
     */
    public final void setMessageText(Context context, Widget widget, Contact contact) {
        if (widget.messageSource != null) {
            String text;
            if (settings.isPermissionGranted()) {
                if (contact != null) {
                    text = WidgetViewHelper.getMessageText(widget, contact);
                } else {
                    switch (widget.messageSource) {
                        case 0: {
                            text = context.getString(R.string.last_message_text);
                            break;
                        }
                        case 1: {
                            text = context.getString(R.string.last_sms_text);
                            break;
                        }
                        case 2: {
                            text = context.getString(R.string.last_vkontakte_text);
                            break;
                        }
                        default: {
                            text = "-";
                            break;
                        }
                    }
                }
            } else {
                text = context.getString(AppConfig.permissionBlockedByGoogle ? R.string.permission_blocked_by_google : R.string.permission_not_available);
            }
            message.setText(text);
        }
    }

    /**
     * Background, layer and foreground images all go through applyBackgroundImage and differ only
     * in the image id and alpha passed. A null image id skips the call and keeps the current
     * image.
     */
    public final void applyBackground(Widget widget) {
        if (widget.backgroundImage != null) {
            applyBackgroundImage(widget, widget.backgroundImage, widget.backgroundAlpha);
        }
    }

    public final void applyBackgroundLayer(Context context, Widget widget) {
        if (widget.layerImage != null) {
            applyBackgroundImage(widget, widget.layerImage, widget.layerAlpha);
        }
    }

    /**
     * Uses the group-name visibility rule. A null or empty name is passed to it as absent.
     */
    public final void applyNameLayoutVisibility(Widget widget, String nameString) {
        if (widget.groupNameVisibility != null) {
            int visibility = WidgetViewHelper.getGroupNameVisibility(widget, !TextUtils.isEmpty(nameString));
            nameLayout.setVisibility(visibility);
        }
    }

    public final void applyNameTypeface(Context context, Widget widget) {
        if (widget.groupNameFont != null) {
            String fontName = WidgetViewHelper.getGroupNameFont(widget);
            Typeface tf = FontHelper.getTypeface(context.getAssets(), fontName);
            name.setTypeface(tf);
        }
    }

    /**
     * Single-contact counterpart of bindView that redraws only what field affects, again keyed by
     * ordinal. Ordinals 28 to 55 are handled and any other leaves the views as they are. Each
     * branch repeats the matching step of bindView with the same null checks.
     */
    public void applyChangedField(Context context, Widget widget, Contact contact, View view, EditorField field, RenderMode mode) {
        ButterKnife.bind(this, view);

        widget.refresh();

        // cases are EditorField ordinals
        switch (field.ordinal()) {
            case 33:
            case 34:
            case 35: {
                applyPhoto(context, widget, contact, mode);
                break;
            }
            case 32: {
                if (widget.photoVisibility != null) {
                    int visibility = WidgetViewHelper.getPhotoVisibility(widget);
                    photo.setVisibility(visibility);
                }
                break;
            }
            case 36: {
                String nameString = WidgetViewHelper.getNameText(context, widget, contact);
                if (widget.nameVisibility != null) {
                    int visibility = WidgetViewHelper.getNameVisibility(widget, !TextUtils.isEmpty(nameString));
                    nameLayout.setVisibility(visibility);
                }
                break;
            }
            // Unlike bindView, this sets the text even when it is empty, then re-posts
            // ContactNameRunnable so it runs after the new text.
            case 37: {
                String nameString = WidgetViewHelper.getNameText(context, widget, contact);
                name.setText(nameString);
                name.post(new ContactNameRunnable(this, view, widget));
                break;
            }
            case 38: {
                if (widget.namePosition != null) {
                    namePositionLayout.setGravity(WidgetViewHelper.getNamePositionGravity(widget));
                }
                break;
            }
            case 39: {
                if (widget.nameColor != null) {
                    name.setTextColor(widget.nameColor);
                }
                break;
            }
            // Font and size changes also re-post the runnable, as bindView does, so it runs after
            // the updated styling.
            case 40: {
                applyTypeface(context, widget);
                name.post(new ContactNameRunnable(this, view, widget));
                break;
            }
            case 41: {
                if (widget.nameSize != null) {
                    name.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.nameSize);
                }
                name.post(new ContactNameRunnable(this, view, widget));
                break;
            }
            case 42: {
                if (widget.nameBackgroundColor != null) {
                    nameBackground.setColorFilter(widget.nameBackgroundColor);
                }
                break;
            }
            case 43: {
                if (widget.nameBackgroundAlpha != null) {
                    nameBackground.setImageAlpha(widget.nameBackgroundAlpha);
                }
                break;
            }
            case 44: {
                if (widget.nameBackgroundStyle != null) {
                    int resId = WidgetViewHelper.getNameBackgroundResId(widget);
                    nameBackground.setImageResource(resId);
                }
                break;
            }
            case 45: {
                setMessageText(context, widget, contact);
                break;
            }
            case 46: {
                if (widget.messageColor != null) {
                    message.setTextColor(widget.messageColor);
                }
                break;
            }
            case 47: {
                if (widget.messageSize != null) {
                    message.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.messageSize);
                }
                break;
            }
            case 48: {
                if (widget.dateColor != null) {
                    date.setTextColor(widget.dateColor);
                }
                break;
            }
            case 49: {
                if (widget.dateSize != null) {
                    date.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.dateSize);
                }
                break;
            }
            case 50: {
                if (widget.phoneNumberColor != null) {
                    phoneNumber.setTextColor(widget.phoneNumberColor);
                }
                break;
            }
            case 51: {
                if (widget.phoneNumberSize != null) {
                    phoneNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.phoneNumberSize);
                }
                break;
            }
            // Either button field redraws every slot.
            case 52:
            case 53: {
                bindButtons(context, widget, view);
                break;
            }
            // Either click-action field reruns the whole resolution in applyClickAction.
            case 54:
            case 55: {
                applyClickAction(context, widget, contact);
                break;
            }
            case 29: {
                applyBackgroundLayer(context, widget);
                break;
            }
            case 30: {
                if (widget.layerStyle != null) {
                    int resId = WidgetViewHelper.getLayerResId(widget);
                    background.setImageResource(resId);
                }
                break;
            }
            case 28: {
                if (widget.layerColor != null) {
                    background.setColorFilter(widget.layerColor);
                }
                break;
            }
            // The same two-step alpha update as for the background, using the layer image and
            // layer alpha.
            case 31: {
                if (widget.layerAlpha != null) {
                    background.setImageAlpha(widget.layerAlpha);
                }
                applyBackgroundLayer(context, widget);
                break;
            }
        }
    }

    /**
     * Foreground counterpart of applyBackgroundChange for ordinals 23 to 26. The foreground style,
     * tint and alpha also land on the shared background view.
     */
    public void applyBackgroundField(Context context, Widget widget, View view, EditorField field) {
        ButterKnife.bind(this, view);

        widget.refresh();

        // cases are EditorField ordinals
        switch (field.ordinal()) {
            case 24: {
                applyForegroundImage(context, widget);
                break;
            }
            case 25: {
                if (widget.foregroundStyle != null) {
                    int resId = WidgetViewHelper.getForegroundResId(widget);
                    background.setImageResource(resId);
                }
                break;
            }
            case 23: {
                if (widget.foregroundColor != null) {
                    background.setColorFilter(widget.foregroundColor);
                }
                break;
            }
            case 26: {
                if (widget.foregroundAlpha != null) {
                    background.setImageAlpha(widget.foregroundAlpha);
                }
                applyForegroundImage(context, widget);
                break;
            }
        }
    }

    /**
     * Group-widget updates for ordinals 3 to 17. Photo fields redraw the combined photo from
     * contacts, and name fields use the groupName values and GroupNameRunnable instead of the
     * contact ones.
     */
    public void applyPhotoField(Context context, Widget widget, ArrayList<Contact> contacts, View view, EditorField field) {
        ButterKnife.bind(this, view);

        widget.refresh();

        // cases are EditorField ordinals
        switch (field.ordinal()) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                if (widget.hasPhoto()) {
                    Bitmap bitmap = WidgetViewHelper.getGroupPhotoBitmap(context, widget, contacts);
                    photo.setImageBitmap(bitmap);
                }
                break;
            }
            case 9: {
                // Skipped when the bound layout has no name view.
                if (name != null) {
                    applyNameLayoutVisibility(widget, widget.groupName);
                    name.setText(widget.groupName);
                    name.post(new GroupNameRunnable(this, view, widget));
                }
                break;
            }
            case 10: {
                applyNameLayoutVisibility(widget, widget.groupName);
                break;
            }
            case 11: {
                if (widget.groupNamePosition != null) {
                    namePositionLayout.setGravity(WidgetViewHelper.getGroupNamePositionGravity(widget));
                }
                break;
            }
            case 12: {
                if (widget.groupNameColor != null) {
                    name.setTextColor(widget.groupNameColor);
                }
                break;
            }
            case 13: {
                applyNameTypeface(context, widget);
                name.post(new GroupNameRunnable(this, view, widget));
                break;
            }
            case 14: {
                if (widget.groupNameSize != null) {
                    name.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.groupNameSize);
                }
                name.post(new GroupNameRunnable(this, view, widget));
                break;
            }
            case 15: {
                if (widget.groupNameBackgroundColor != null) {
                    nameBackground.setColorFilter(widget.groupNameBackgroundColor);
                }
                break;
            }
            case 16: {
                if (widget.groupNameBackgroundAlpha != null) {
                    nameBackground.setImageAlpha(widget.groupNameBackgroundAlpha);
                }
                break;
            }
            case 17: {
                if (widget.groupNameBackgroundStyle != null) {
                    int resId = WidgetViewHelper.getGroupNameBackgroundResId(widget);
                    nameBackground.setImageResource(resId);
                }
                break;
            }
        }
    }

    /**
     * Draws the whole foreground set in the same order as bindBackground: image first, then style,
     * tint and alpha.
     */
    public void applyBackgroundOptions(Context context, Widget widget, View view) {
        ButterKnife.bind(this, view);

        applyForegroundImage(context, widget);

        if (widget.foregroundStyle != null) {
            int resId = WidgetViewHelper.getForegroundResId(widget);
            background.setImageResource(resId);
        }

        if (widget.foregroundColor != null) {
            background.setColorFilter(widget.foregroundColor);
        }

        if (widget.foregroundAlpha != null) {
            background.setImageAlpha(widget.foregroundAlpha);
        }
    }

    public final void applyForegroundImage(Context context, Widget widget) {
        if (widget.foregroundImage != null) {
            applyBackgroundImage(widget, widget.foregroundImage, widget.foregroundAlpha);
        }
    }

    /**
     * Group counterpart of bindView's photo and name steps. eventContacts feed the photo and
     * widget.groupName is the text. Name styling applies only when the name is non-empty and a
     * group visibility is set.
     */
    public void applyNameAndPhoto(Context context, Widget widget, View view, ArrayList<Contact> eventContacts) {
        ButterKnife.bind(this, view);

        if (widget.hasPhoto()) {
            Bitmap bitmap = WidgetViewHelper.getGroupPhotoBitmap(context, widget, eventContacts);
            photo.setImageBitmap(bitmap);
        }

        if (widget.groupNamePosition != null) {
            namePositionLayout.setGravity(WidgetViewHelper.getGroupNamePositionGravity(widget));
        }

        if (widget.groupNameBackgroundStyle != null) {
            int resId = WidgetViewHelper.getGroupNameBackgroundResId(widget);
            nameBackground.setImageResource(resId);
        }

        if (widget.groupNameBackgroundColor != null) {
            nameBackground.setColorFilter(widget.groupNameBackgroundColor);
        }

        if (widget.groupNameBackgroundAlpha != null) {
            nameBackground.setImageAlpha(widget.groupNameBackgroundAlpha);
        }

        String nameText = widget.groupName;
        applyNameLayoutVisibility(widget, nameText);
        if (!TextUtils.isEmpty(nameText) && widget.groupNameVisibility != null) {
            name.setText(nameText);
            Integer color = widget.groupNameColor;
            if (color != null) {
                name.setTextColor(color);
            }
            Integer textSize = widget.groupNameSize;
            if (textSize != null) {
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            Integer maxLines = widget.groupNameMaxLines;
            if (maxLines != null) {
                name.setMaxLines(maxLines);
            }
            applyNameTypeface(context, widget);
            name.post(new GroupNameRunnable(this, view, widget));
        }
    }

    /**
     * resId is mapped by BackgroundImageHelper to a BackgroundImage, and 0 hides both image views.
     * A repeated image shows only the repeated view. Otherwise only the single view shows, placed
     * by using the image's position as its LinearLayout's gravity. A null alpha keeps the view's
     * previous alpha.
     */
    public final void applyBackgroundImage(Widget widget, int resId, Integer alpha) {
        if (resId != 0) {
            BackgroundImage backgroundImage = BackgroundImageHelper.getBackgroundImage(resId);
            int backResId = backgroundImage.getResId();
            if (backgroundImage.isRepeated()) {
                backgroundRepeatedImage.setVisibility(View.VISIBLE);
                backgroundSingleImage.setVisibility(View.GONE);
                backgroundRepeatedImage.setImageResource(backResId);
                if (alpha != null) {
                    backgroundRepeatedImage.setImageAlpha(alpha);
                }
            } else {
                backgroundRepeatedImage.setVisibility(View.GONE);
                backgroundSingleImage.setVisibility(View.VISIBLE);
                backgroundSingleImage.setImageResource(backResId);
                singleBackgroundLayout.setGravity(backgroundImage.getPosition());
                if (alpha != null) {
                    backgroundSingleImage.setImageAlpha(alpha);
                }
            }
        } else {
            backgroundRepeatedImage.setVisibility(View.GONE);
            backgroundSingleImage.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped when the widget has no photo, so the current bitmap stays.
     */
    public final void applyPhoto(Context context, Widget widget, Contact contact, RenderMode mode) {
        if (widget.hasPhoto()) {
            Bitmap bitmap = WidgetViewHelper.getPhotoBitmap(context, widget, contact, true, mode);
            photo.setImageBitmap(bitmap);
        }
    }

    /**
     * Resolves which button a tap on this contact triggers and shows that button's icon. A
     * per-contact override wins over the widget default. The resolved index is stored in
     * contact.clickActionButton even when clickAction is null; in that case it is the widget
     * default.
     */
    public final void applyClickAction(Context context, Widget widget, Contact contact) {
        int clickActionButton = widget.getClickActionButton();
        if (widget.clickAction != null) {
            boolean found = false;
            if (!TextUtils.isEmpty(widget.getContactClickActions())) {
                // entries look like "id@button", separated by "_"
                String[] idsAndButtons = widget.getContactClickActions().split("_");
                // Example: with "12@3_7@1" and contact id "7", the loop stops at the second entry
                // and the index becomes 1. An entry without "@" throws
                // ArrayIndexOutOfBoundsException and a non-numeric index throws
                // NumberFormatException.
                for (String idAndButton : idsAndButtons) {
                    String[] idAndButtonArray = idAndButton.split("@");
                    String id = idAndButtonArray[0];
                    int buttonIndex = Integer.valueOf(idAndButtonArray[1]);
                    // With a null contact nothing matches and the default index is kept.
                    if (contact != null && id.equals(contact.id)) {
                        found = true;
                        clickActionButton = buttonIndex;
                        break;
                    }
                }
            }
            // An override forces the icon visible whatever the widget's visibility setting, and
            // draws it at alpha 220 of 255.
            if (found) {
                clickActionImage.setVisibility(View.VISIBLE);
                ButtonStyle buttonStyle = ButtonStyleHelper.getButtonStyle(context, widget.buttonStyleId);
                Button button = buttonStyle.getButtons().get(clickActionButton);
                if (button != null) {
                    clickActionImage.setImageAlpha(220);
                    clickActionImage.setImageResource(button.getImageResId());
                }
            } else {
                // Without an override, visibility comes from the widget and the icon is redrawn
                // only when clickAction is 0.
                int visibility = WidgetViewHelper.getClickActionVisibility(widget);
                clickActionImage.setVisibility(visibility);
                if (widget.clickAction == 0) {
                    ButtonStyle buttonStyle = ButtonStyleHelper.getButtonStyle(context, widget.buttonStyleId);
                    Button button = buttonStyle.getButtons().get(widget.getClickActionButton());
                    if (button != null) {
                        clickActionImage.setImageAlpha(220);
                        clickActionImage.setImageResource(button.getImageResId());
                    }
                }
            }
        }
        if (contact != null) {
            contact.clickActionButton = clickActionButton;
        }
    }

}
