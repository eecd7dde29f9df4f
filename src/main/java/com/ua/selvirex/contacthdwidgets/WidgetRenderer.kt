/*
 * Fills an inflated contact widget view from a Widget's style settings and a User's contact data,
 * for single-contact, folder and group widgets. Each public update first calls initViews, which
 * points the nullable view fields at the given view; the later steps then work through those
 * fields, so the fields are state shared between calls, and the main entry points are
 * @Synchronized on the renderer. createView inflates a layout and passes it to bindWidget for a
 * full pass, while updateSetting and updateGroupSetting redo only the part tied to one
 * SettingsType. Colours, masks, fonts, bitmaps and message text come from WidgetDataHelper, and
 * measured name widths are written back into the Widget.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.graphics.drawable.Icon
import android.text.format.DateUtils
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage
import com.ua.selvirex.contacthdwidgets.data.models.widget.ButtonStyle
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.SettingsType

class WidgetRenderer(
    val context: Context,
    val widgetDataHelper: WidgetDataHelper,
    val photoCacheManager: PhotoCacheManager,
) {

    /**
     * View references set by initViews from whichever view was passed last; a field stays null
     * when that layout lacks the id, which is why every use goes through ?.
     */
    var photoImage: ImageView? = null
    /**
     * Receives the angle mask, colour filter and alpha of the widget, group or open-folder
     * background, separately from the decorative images below.
     */
    var backgroundImage: ImageView? = null
    /**
     * The repeated and single decorative images are alternatives: applyBackgroundImage shows at
     * most one of them and hides the other.
     */
    var backgroundRepeatedImage: ImageView? = null
    var backgroundSingleImage: ImageView? = null
    /**
     * Its gravity places the single (non-repeated) background image inside the widget.
     */
    var singleBackgroundLayout: LinearLayout? = null
    var namePositionLayout: LinearLayout? = null
    var nameGravityLayout: LinearLayout? = null
    var nameLayout: FrameLayout? = null
    var nameText: TextView? = null
    var nameBackgroundImage: ImageView? = null
    var dateText: TextView? = null
    var phoneNumberText: TextView? = null
    var messageText: TextView? = null
    var callTypeImage: ImageView? = null
    var clickActionImage: ImageView? = null

    /**
     * Inflates without attaching (attachToRoot is false), so parent only supplies layout params
     * and the caller must add the returned view itself; binding happens before the view is added
     * or measured.
     */
    @Synchronized
    fun createView(
        inflater: LayoutInflater,
        widget: Widget,
        user: User,
        parent: ViewGroup,
        editorMode: EditorMode
    ): View {
        val view = inflater.inflate(
            getWidgetLayoutResId(
                widget.widgetStyleId,
                true
            ),
            parent,
            false
        )
        bindWidget(
            widget,
            user,
            view,
            editorMode
        )
        return view
    }

    @Synchronized
    fun updateFolderView(widget: Widget, widgetView: View, users: List<User>?) {
        // Rebinds the fields to this folder view before any of the steps below use them.
        initViews(widgetView)
        // The folder photo is one bitmap built from the whole users list, not a single user's
        // picture.
        updatePhoto(widget, users)
        // An index that positions does not contain falls back to a Position built from the
        // bottom-position resources, so a stale id still gives a valid gravity.
        widget.folderNamePositionId?.let {
            namePositionLayout?.gravity = positions.getOrElse(it) {
                Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80)
            }.position
        }
        widget.folderNameBackgroundAngleId?.let { angle ->
            nameBackgroundImage?.setImageResource(
                widgetDataHelper.getAngleMaskResId(
                    angle
                )
            )
        }
        widget.folderNameBackgroundColor?.let { color ->
            nameBackgroundImage?.setColorFilter(color)
        }
        widget.folderNameBackgroundTransparency?.let { transparency: Int ->
            nameBackgroundImage?.imageAlpha = transparency
        }
        // Visibility is decided first from whether the folder name is null or empty; the text and
        // its styling below are applied only when folderNameVisibilityId is set.
        val folderName = widget.folderName
        updateFolderNameVisibility(widget, folderName)
        if (widget.folderNameVisibilityId != null) {
            nameText?.text = folderName
            widget.folderNameColor?.let { color ->
                nameText?.setTextColor(
                    color
                )
            }
            widget.folderNameSize?.let { size ->
                nameText?.setTextSize(
                    COMPLEX_UNIT_SP,
                    size.toFloat()
                )
            }
            widget.folderNameMaxLines?.let { maxLines ->
                nameText?.maxLines = maxLines
            }
            widget.folderNameFontId?.let { nameFontId ->
                nameText?.typeface =
                    widgetDataHelper.getTypeface(nameFontId)
            }
            // Stores the measured name width in the widget; it is left as it was when the layout
            // has not been measured yet.
            updateFolderNameLayoutWidth(
                widget,
                widgetView
            )
        }
    }

    @Synchronized
    fun updateGroupSetting(widget: Widget, widgetView: View, settingType: SettingsType) {
        // Only the GROUP_* settings listed are handled; any other SettingsType leaves the view as
        // it is.
        initViews(widgetView)
        when (settingType) {
            SettingsType.GROUP_BACKGROUND_TRANSPARENCY -> {
                // The mask alpha is set straight from the transparency, then the background image
                // is re-applied so its own alpha is recomputed from the same value.
                widget.groupBackgroundTransparency?.let { transparency ->
                    backgroundImage?.imageAlpha = transparency
                }
                widget.groupBackgroundImageId?.let { imageId ->
                    applyBackgroundImage(imageId, widget.groupBackgroundTransparency)
                }
            }

            SettingsType.GROUP_BACKGROUND_ANGLE -> {
                widget.groupBackgroundAngleId?.let { angle ->
                    backgroundImage?.setImageResource(
                        widgetDataHelper.getAngleMaskResId(
                            angle
                        )
                    )
                }
            }

            SettingsType.GROUP_BACKGROUND_COLOR -> {
                widget.groupBackgroundColor?.let { color ->
                    backgroundImage?.setColorFilter(color)
                }
            }

            SettingsType.GROUP_BACKGROUND_IMAGE -> {
                widget.groupBackgroundImageId?.let { imageId ->
                    applyBackgroundImage(imageId, widget.groupBackgroundTransparency)
                }
            }

            else -> {}
        }
    }

    /**
     * Redoes the whole group background in a fixed order: decorative image first, then mask
     * resource, colour filter and alpha on the mask view.
     */
    @Synchronized
    fun updateGroupBackground(widget: Widget, widgetView: View) {
        initViews(widgetView)
        widget.groupBackgroundImageId?.let { imageId ->
            applyBackgroundImage(imageId, widget.groupBackgroundTransparency)
        }
        widget.groupBackgroundAngleId?.let { angle ->
            backgroundImage?.setImageResource(
                widgetDataHelper.getAngleMaskResId(
                    angle
                )
            )
        }
        widget.groupBackgroundColor?.let { color ->
            backgroundImage?.setColorFilter(color)
        }
        widget.groupBackgroundTransparency?.let { transparency ->
            backgroundImage?.imageAlpha = transparency
        }
    }

    /**
     * Same sequence as updateGroupBackground but reads the open-folder fields, so both use the one
     * background view.
     */
    @Synchronized
    fun updateOpenFolderBackground(widget: Widget, widgetView: View) {
        initViews(widgetView)
        widget.openFolderBackgroundImageId?.let { imageId ->
            applyBackgroundImage(imageId, widget.openFolderBackgroundTransparency)
        }
        widget.openFolderBackgroundAngleId?.let { angle ->
            backgroundImage?.setImageResource(
                widgetDataHelper.getAngleMaskResId(
                    angle
                )
            )
        }
        widget.openFolderBackgroundColor?.let { color ->
            backgroundImage?.setColorFilter(color)
        }
        widget.openFolderBackgroundTransparency?.let { transparency ->
            backgroundImage?.imageAlpha = transparency
        }
    }

    /**
     * Buttons are laid into seven fixed slots in the order of the widget's button id list; nothing
     * changes when buttonStyleId is null.
     */
    @Synchronized
    fun updateButtons(context: Context, data: Widget, view: View) {
        val inflater = LayoutInflater.from(context)
        data.buttonStyleId?.let { styleId ->
            val style: ButtonStyle = getButtonStyle(styleId)
            var i = 0
            // The slot index i moves on for every id, shown or not, so a missing or NONE button
            // hides its own slot instead of moving later buttons into it; for ids [2, 0, 5], slot
            // 0 gets button 2, slot 1 button 0, slot 2 button 5.
            for (buttonId in parseIntegerList(data.buttonIds)) {
                val button = style.buttons[buttonId]
                // Only indexes 0 to 6 map to a slot layout; any other index gives 0 as the layout
                // id.
                val layoutId: Int = when (i) {
                    0 -> R.id.button0Layout
                    1 -> R.id.button1Layout
                    2 -> R.id.button2Layout
                    3 -> R.id.button3Layout
                    4 -> R.id.button4Layout
                    5 -> R.id.button5Layout
                    6 -> R.id.button6Layout
                    else -> 0
                }
                val linearLayout = view.findViewById<LinearLayout>(layoutId)
                if (button != null && button.type != ContactType.NONE) {
                    // Each shown slot gets a fresh copy of the style's button layout, inflated
                    // without a parent.
                    val buttonImageLayout = inflater.inflate(
                        style.viewResId, null
                    ) as FrameLayout
                    val imageView = buttonImageLayout.findViewById<ImageView>(R.id.image)
                    // The icon is built from the button's resource and tinted with buttonColor
                    // when one is set, so every button in the widget shares one tint.
                    val icon = Icon.createWithResource(context, button.imageResId)
                    data.buttonColor?.let { buttonColor ->
                        icon.setTint(buttonColor)
                    }
                    imageView.setImageIcon(icon)
                    // Clearing the slot first makes repeated calls replace the old button instead
                    // of stacking a second one.
                    linearLayout.removeAllViews()
                    linearLayout.addView(buttonImageLayout)
                    linearLayout.visibility = View.VISIBLE
                } else {
                    linearLayout.visibility = View.GONE
                }
                i++
            }
        }
    }

    fun updateClickAction(data: Widget, user: User?) {
        var clickActionId = data.clickActionId
        var showClickActionImage = false
        // With no icon visibility setting the icon is left untouched, but the widget's own
        // clickActionId is still copied to the user below.
        if (data.clickActionIconVisibilityId != null) {
            // Group widgets show the main click action chosen for this user, if any
            if (!data.widgetType.isSingle) {
                // Only an entry for this user that is marked main and not deleted counts; its
                // contact type id then replaces the widget-level click action.
                val clickAction = data.clickActions.find { clickAction ->
                    clickAction.userId == user?.id &&
                            clickAction.isMain &&
                            !clickAction.isDeleted
                }
                if (clickAction != null) {
                    clickActionId = clickAction.contactType.id
                    showClickActionImage = true
                }
            }
            // The icon is hidden when no main action was found and the visibility id is not 0; for
            // example a single widget with visibility id 0 shows the icon for data.clickActionId,
            // while a group widget with id 1 shows it only when the user has a main action.
            if (!showClickActionImage && (data.clickActionIconVisibilityId == null || data.clickActionIconVisibilityId != 0)) {
                clickActionImage?.visibility = View.GONE
            } else {
                // Without a buttonStyleId nothing is shown or hidden here, so the icon keeps its
                // earlier state.
                data.buttonStyleId?.let { styleId ->
                    clickActionImage?.visibility = View.VISIBLE
                    // The icon uses the image of the button at clickActionId in the style's
                    // buttons; when that id is not found there the view is made visible but its
                    // image is not changed.
                    getButtonStyle(styleId).buttons[clickActionId]?.let {
                        clickActionImage?.imageAlpha = 220
                        clickActionImage?.setImageResource(it.imageResId)
                    }
                }
            }
        }

        if (user != null) {
            // The resolved action, from the main group entry or from the widget, is stored on the
            // user for later use.
            user.clickActionId = clickActionId
        }
    }

    /**
     * Reapplies only the part of a single-contact widget tied to settingsType after one editor
     * change; any type not listed does nothing.
     */
    @Synchronized
    fun updateSetting(
        context: Context,
        widget: Widget,
        user: User,
        widgetView: View,
        settingsType: SettingsType,
        mode: EditorMode
    ) {
        initViews(widgetView)
        when (settingsType) {
            // Border size, border colour, mask and no-photo image all feed the one user bitmap, so
            // each of them rebuilds it.
            SettingsType.BORDER_SIZE, SettingsType.BORDER_COLOR, SettingsType.MASK, SettingsType.NO_PHOTO_IMAGE -> updatePhotoImage(
                widget,
                user,
                mode
            )

            SettingsType.NAME_BACKGROUND_TRANSPARENCY -> widget.nameBackgroundTransparency?.let { transparency: Int ->
                nameBackgroundImage?.imageAlpha = transparency
            }

            SettingsType.BACKGROUND_TRANSPARENCY -> {
                widget.backgroundTransparency?.let { transparency: Int ->
                    backgroundImage?.imageAlpha = transparency
                }
                // Re-applying the image makes its alpha follow the new transparency through
                // applyBackgroundImage.
                widget.backgroundImageId?.let { imageId ->
                    applyBackgroundImage(imageId, widget.backgroundTransparency)
                }
            }

            SettingsType.BACKGROUND_ANGLE -> {
                widget.backgroundAngleId?.let { angle ->
                    backgroundImage?.setImageResource(
                        widgetDataHelper.getAngleMaskResId(
                            angle
                        )
                    )
                }
            }

            SettingsType.NAME_BACKGROUND_ANGLE -> {
                widget.nameBackgroundAngleId?.let { angle ->
                    nameBackgroundImage?.setImageResource(
                        widgetDataHelper.getAngleMaskResId(
                            angle
                        )
                    )
                }
            }

            SettingsType.BACKGROUND_COLOR -> {
                widget.backgroundColor?.let { color ->
                    backgroundImage?.setColorFilter(color)
                }
            }

            SettingsType.NAME_COLOR -> {
                widget.nameColor?.let { color ->
                    nameText?.setTextColor(color)
                }
            }

            SettingsType.NAME_FONT_SIZE -> {
                widget.nameSize?.let { size ->
                    nameText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
                }
                // Font size changes the name's width, so the measured width stored in the widget
                // is refreshed; the same happens after a font or format change.
                updateNameLayoutWidth(widget, widgetView)
            }

            SettingsType.MESSAGE_COLOR -> {
                widget.messageColor?.let { color ->
                    messageText?.setTextColor(color)
                }
            }

            SettingsType.MESSAGE_FONT_SIZE -> {
                widget.messageSize?.let { size ->
                    messageText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
                }
            }

            SettingsType.BUTTON_COLOR, SettingsType.BUTTONS -> {
                updateButtons(context, widget, widgetView)
            }

            SettingsType.DATE_COLOR -> {
                widget.dateColor?.let { color ->
                    dateText?.setTextColor(color)
                }
            }

            SettingsType.DATE_FONT_SIZE -> {
                widget.dateSize?.let { size ->
                    dateText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
                }
            }

            SettingsType.PHONE_NUMBER_COLOR -> {

                widget.phoneNumberColor?.let { color ->
                    phoneNumberText?.setTextColor(color)
                }
            }

            SettingsType.PHONE_NUMBER_FONT_SIZE -> {
                widget.phoneNumberSize?.let { size ->
                    phoneNumberText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
                }
            }

            SettingsType.NAME_BACKGROUND_COLOR -> {
                widget.nameBackgroundColor?.let { color ->
                    nameBackgroundImage?.setColorFilter(color)
                }
            }

            SettingsType.NAME_VISIBILITY -> {
                // The display name is computed only to learn whether it is empty, which drives
                // WidgetDataHelper's choice of visibility.
                val name = widgetDataHelper.getDisplayName(widget, user)
                if (widget.nameVisibilityId != null) {
                    val hasName = !name.isNullOrEmpty()
                    val visibility =
                        widgetDataHelper.getNameVisibility(widget, hasName)
                    nameLayout?.visibility = visibility
                }
            }

            SettingsType.NAME_FONT -> {
                widget.nameFontId?.let { nameFontId ->
                    nameText?.typeface =
                        widgetDataHelper.getTypeface(nameFontId)
                }
                updateNameLayoutWidth(widget, widgetView)
            }

            SettingsType.PHOTO_VISIBILITY -> {
                if (widget.photoVisibilityId != null) {
                    // getVisibility turns the stored id into an object whose visibility value is
                    // given straight to the photo view.
                    photoImage?.visibility =
                        getVisibility(widget.photoVisibilityId).visibility
                }
            }

            SettingsType.BACKGROUND_IMAGE -> {
                widget.backgroundImageId?.let { imageId ->
                    applyBackgroundImage(imageId, widget.backgroundTransparency)
                }
            }

            SettingsType.MESSAGE_TYPE -> {
                updateMessageType(widget, user)
            }

            SettingsType.NAME_POSITION -> {
                widget.namePositionId?.let {
                    namePositionLayout?.gravity =
                        positions.getOrElse(it) {
                            // Same fallback as in the folder view when the index is outside
                            // positions.
                            Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80)
                        }.position
                }
            }

            SettingsType.NAME_FORMAT -> {
                val name = widgetDataHelper.getDisplayName(widget, user)
                // The name text is set even when empty, unlike bindWidget, which skips empty
                // names.
                nameText?.text = name
                updateNameLayoutWidth(widget, widgetView)
            }

            SettingsType.CLICK_ACTION, SettingsType.CLICK_ACTION_ICON_VISIBILITY -> {
                updateClickAction(widget, user)
            }

            else -> {}
        }
    }

    /**
     * Leaves the name layout alone when folderNameVisibilityId is null; otherwise the final
     * visibility depends on whether folderName is null or empty.
     */
    fun updateFolderNameVisibility(data: Widget, folderName: String?) {
        if (data.folderNameVisibilityId != null) {
            val hasFolderName = !folderName.isNullOrEmpty()
            val visibility =
                widgetDataHelper.getFolderNameVisibility(data, hasFolderName)
            nameLayout?.visibility = visibility
        }
    }

    /**
     * Does nothing when messageTypeId is null; the text starts as "-" and stays so when there is
     * no user and the type id is not 0, 1 or 2.
     */
    fun updateMessageType(data: Widget, user: User?) {
        data.messageTypeId?.let { messageTypeId ->
            val context = context
            var message = "-"
            // When DbUtil.isAvailable is false the permission text replaces any message, even when
            // a user is given.
            if (DbUtil.isAvailable(context)) {
                if (user != null) {
                    message = widgetDataHelper.getLastMessageByType(messageTypeId, user)
                } else {
                    // Placeholder texts shown when there is no user to take the last message from
                    when (messageTypeId) {
                        0 -> message = context.getString(R.string.last_message_text)
                        1 -> message = context.getString(R.string.last_sms_text)
                        2 -> message = context.getString(R.string.last_vkontakte_text)
                    }
                }
            } else {
                message = context.getString(R.string.permission_not_available)
            }
            messageText?.text = message
        }
    }

    /**
     * Builds one composite bitmap from the list of users; it runs only when the widget allows
     * photo editing, so otherwise the existing photo stays.
     */
    fun updatePhoto(data: Widget, users: List<User?>?) {
        synchronized(this) {
            if (data.canEditPhoto) {
                photoImage?.setImageBitmap(
                    widgetDataHelper.buildFolderBitmap(
                        data,
                        users
                    )
                )
            }
        }
    }

    /**
     * Builds the single user's bitmap for the given editor mode, after setting the photo view to a
     * software layer; it also runs only when canEditPhoto is true.
     */
    fun updatePhotoImage(data: Widget, user: User?, editorMode: EditorMode) {
        synchronized(this) {
            if (data.canEditPhoto) {
                photoImage?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                photoImage?.setImageBitmap(
                    widgetDataHelper.getUserBitmap(
                        data,
                        user,
                        editorMode
                    )
                )
            }
        }
    }

    /**
     * Must run before any method that works through the fields, since it replaces all of them with
     * views from this layout and sets any id that is not found to null.
     */
    fun initViews(view: View) {
        photoImage = view.findViewById(R.id.photo)
        backgroundImage = view.findViewById(R.id.background)
        backgroundRepeatedImage = view.findViewById(R.id.backgroundRepeatedImage)
        backgroundSingleImage = view.findViewById(R.id.backgroundSingleImage)
        singleBackgroundLayout = view.findViewById(R.id.singleBackgroundLayout)
        namePositionLayout = view.findViewById(R.id.namePositionLayout)
        nameGravityLayout = view.findViewById(R.id.nameGravityLayout)
        nameLayout = view.findViewById(R.id.nameLayout)
        nameText = view.findViewById(R.id.name)
        view.findViewById<TextView>(R.id.missedEventsCountTextView)
        view.findViewById<ImageView>(R.id.nameImageView)
        nameBackgroundImage = view.findViewById(R.id.nameBackground)
        dateText = view.findViewById(R.id.date)
        phoneNumberText = view.findViewById(R.id.phoneNumber)
        messageText = view.findViewById(R.id.message)
        callTypeImage = view.findViewById(R.id.callType)
        clickActionImage = view.findViewById(R.id.clickActionImage)
    }

    /**
     * An imageStyleId of 0 means no decorative image: both image views are hidden and the
     * transparency is ignored.
     */
    fun applyBackgroundImage(imageStyleId: Int, backgroundTransparency: Int?) {
        if (imageStyleId != 0) {
            val backgroundImage: BackgroundImage = getBackgroundImage(imageStyleId)
            val imageId = backgroundImage.resId
            // Alpha stays null when no transparency is given, so the image view keeps its current
            // alpha.
            var alpha: Int? = null
            // Keep the background image at least partly visible: alpha starts at 100 and is capped at 255
            backgroundTransparency?.let { transparency: Int ->
                alpha = when (transparency) {
                    in 0..155 -> {
                        // Adding 100 keeps the image at least partly visible: 0 gives 100, 40
                        // gives 140 and 155 gives 255, while 200 or any negative value falls to
                        // the else branch and gives 255.
                        transparency + 100
                    }

                    else -> 255
                }
            }

            // Only one of the two image views is visible at a time; switching style hides the
            // other so no old image remains behind.
            if (backgroundImage.isRepeated) {
                backgroundSingleImage?.visibility = View.GONE
                backgroundRepeatedImage?.let {
                    it.visibility = View.VISIBLE
                    it.setImageResource(imageId)
                    alpha?.let { alpha ->
                        it.imageAlpha = alpha
                    }
                }
            } else {
                backgroundRepeatedImage?.visibility = View.GONE
                // The background image's position is used as the gravity of the single-image
                // layout, which places the one copy.
                singleBackgroundLayout?.gravity = backgroundImage.position
                backgroundSingleImage?.let {
                    it.visibility = View.VISIBLE
                    it.setImageResource(imageId)
                    alpha?.let { alpha ->
                        it.imageAlpha = alpha
                    }
                }
            }
        } else {
            backgroundRepeatedImage?.visibility = View.GONE
            backgroundSingleImage?.visibility = View.GONE
        }
    }

    /**
     * Full binding pass run by createView; the order matters, since each background layer is set
     * up before mask, colour and alpha, and click action, message and buttons come after the name.
     */
    @Synchronized
    fun bindWidget(widget: Widget, user: User, widgetView: View, mode: EditorMode) {
        initViews(widgetView)
        // Photo visibility is set before the bitmap, and the bitmap is built even when the photo
        // is hidden.
        if (widget.photoVisibilityId != null) {
            photoImage?.visibility =
                getVisibility(widget.photoVisibilityId).visibility
        }
        updatePhotoImage(widget, user, mode)
        // The decorative image is laid before the mask, colour filter and alpha of the background
        // view are set.
        widget.backgroundImageId?.let { backgroundImageId ->
            applyBackgroundImage(backgroundImageId, widget.backgroundTransparency)
        }
        widget.backgroundAngleId?.let { angle ->
            backgroundImage?.setImageResource(
                widgetDataHelper.getAngleMaskResId(
                    angle
                )
            )
        }
        widget.backgroundColor?.let { color ->
            backgroundImage?.setColorFilter(color)
        }
        widget.backgroundTransparency?.let { transparency ->
            backgroundImage?.imageAlpha = transparency
        }
        widget.namePositionId?.let {
            namePositionLayout?.gravity =
                positions.getOrElse(it) {
                    Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80)
                }.position
        }
        widget.nameGravity?.let { gravity ->
            nameGravityLayout?.gravity = gravity
        }
        widget.nameBackgroundAngleId?.let { angle ->
            nameBackgroundImage?.setImageResource(
                widgetDataHelper.getAngleMaskResId(
                    angle
                )
            )
        }
        widget.nameBackgroundColor?.let { color ->
            nameBackgroundImage?.setColorFilter(color)
        }
        widget.nameBackgroundTransparency?.let { transparency ->
            nameBackgroundImage?.imageAlpha = transparency
        }
        // Visibility uses the display name, but text and styling are applied only when that name
        // is not empty and visibilityId is set, so an empty name keeps the layout's default text.
        val displayName = widgetDataHelper.getDisplayName(widget, user)
        if (widget.nameVisibilityId != null) {
            val hasName = !displayName.isNullOrEmpty()
            nameLayout?.visibility =
                widgetDataHelper.getNameVisibility(widget, hasName)
        }
        if (!displayName.isNullOrEmpty() && widget.nameVisibilityId != null) {
            nameText?.text = displayName
            widget.nameColor?.let { color ->
                nameText?.setTextColor(color)
            }
            widget.nameSize?.let { size ->
                nameText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
            }
            widget.nameMaxLines?.let { maxLines ->
                nameText?.maxLines = maxLines
            }
            widget.nameFontId?.let { nameFontId ->
                nameText?.typeface =
                    widgetDataHelper.getTypeface(nameFontId)
            }
            // On a freshly inflated view the measured width is usually 0, in which case the stored
            // width stays unchanged.
            updateNameLayoutWidth(widget, widgetView)
        }
        updateClickAction(widget, user)
        updateMessageType(widget, user)
        widget.messageColor?.let { color ->
            messageText?.setTextColor(color)
        }
        widget.messageSize?.let { size ->
            messageText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
        }
        // The message view gets a ClickListener built with 7 and this renderer.
        messageText?.setOnClickListener(ClickListener(7, this))
        widget.dateColor?.let { color ->
            dateText?.setTextColor(color)
        }
        widget.dateSize?.let { size ->
            dateText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
        }
        // The date comes from the SMS contact's last message time; with no SMS contact the date
        // text stays as in the layout.
        user.contacts?.let { contacts ->
            contacts[ContactType.SMS]?.let { contact ->
                val lastMessageDate = contact.lastMessageDate
                // Gives a relative time string with one-second minimum resolution; times older
                // than the transition resolution of 604800000 ms are shown as a date instead.
                val relativeDate = DateUtils.getRelativeDateTimeString(
                    context,
                    lastMessageDate,
                    1000L,
                    604800000L,
                    0
                ).toString()
                dateText?.text = relativeDate
            }
        }
        widget.phoneNumberColor?.let { color ->
            phoneNumberText?.setTextColor(color)
        }
        widget.phoneNumberSize?.let { size ->
            phoneNumberText?.setTextSize(COMPLEX_UNIT_SP, size.toFloat())
        }
        // The phone number and call type icon are both read from the CALL contact; a missing
        // contact or null field leaves the view as it was.
        user.contacts?.let { contacts ->
            contacts[ContactType.CALL]?.let { contact ->
                contact.phoneNumber?.let { phoneNumber ->
                    phoneNumberText?.text = phoneNumber
                }
            }
        }
        // Skipped for layouts without a call type view, so the icon resource is not looked up for
        // them.
        if (callTypeImage != null) {
            user.contacts?.let { contacts ->
                contacts[ContactType.CALL]?.let { contact ->
                    contact.callType?.let { callType ->
                        val callTypeIconResId = getIconResId(callType)
                        callTypeImage?.setImageResource(callTypeIconResId)
                    }
                }
            }
        }
        // Buttons come last, using the renderer's own context rather than one passed in by a
        // caller.
        updateButtons(context, widget, widgetView)
    }

    companion object {
        /**
         * Stores the measured width of the name layout in the widget only when the view is a
         * FrameLayout that has been measured; a width of 0 keeps the old value.
         */
        @JvmStatic
        fun updateNameLayoutWidth(data: Widget, view: View) {
            val widgetNameLayout = view.findViewById<View>(R.id.nameLayout)
            if (widgetNameLayout is FrameLayout) {
                if (widgetNameLayout.getMeasuredWidth() > 0) {
                    data.nameLayoutWidth = widgetNameLayout.getMeasuredWidth()
                }
            }
        }

        /**
         * Folder version of the width update, writing folderNameLayoutWidth; unlike the name
         * version it has no FrameLayout type check, and a width of 0 keeps the old value.
         */
        @JvmStatic
        fun updateFolderNameLayoutWidth(data: Widget, view: View) {
            val nameLayout = view.findViewById<FrameLayout>(R.id.nameLayout)
            if (nameLayout.getMeasuredWidth() > 0) {
                data.folderNameLayoutWidth = nameLayout.getMeasuredWidth()
            }
        }
    }
}
