/*
 * Carries one widget's stored settings as a mutable bean. It holds a row id, a numeric type code
 * with a lazily resolved WidgetType, a list of ContactEntry items, and many layout, styling,
 * animation and state values in nullable boxed fields. A null rowId marks a widget not yet stored,
 * which isUnsaved reports. The Boolean flags start at false, and their is-getters turn a null
 * passed to a setter back into false; the Integer and String getters mostly return null as stored,
 * while a few replace it with 0 or an empty string. setTypeCode and getType share the type field:
 * the setter clears it and the getter refills it from the current code.
 */
package com.ua.selvirex.contacthdwidgets.db.table;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Instances use default Java serialization, and no field is transient. The cached type is
 * therefore written alongside typeCode. A widget whose items list holds entries can only be
 * serialized if ContactEntry is itself serializable. No serialVersionUID is declared, so the JVM
 * computes one from the class shape. Adding or removing members can change that value and stop
 * older serialized widgets from being read back.
 */
public class Widget implements Serializable {

    /**
     * Null until set through the two-argument constructor or setRowId. isUnsaved treats null as
     * not yet stored, so this field doubles as the stored marker.
     */
    private Integer rowId;
    /**
     * Primitive int, so unlike the boxed numeric fields it can never be null. It reads as 0 until
     * setMode is called.
     */
    private int mode = 0;
    /**
     * Set together with rowId by the two-argument constructor. For a widget built with the
     * no-argument constructor it stays null until setColumnCount runs.
     */
    private Integer columnCount;
    /**
     * The min and max size fields are stored exactly as given. Nothing here checks that a minimum
     * stays at or below its maximum, and their getters return null when unset.
     */
    private Integer minHeight;
    private Integer minWidth;
    private Integer maxHeight;
    private Integer maxWidth;
    /**
     * Paddings have no null default: getPaddingLeft and the other padding getters return null for
     * an unset side. Callers doing arithmetic must handle that before unboxing.
     */
    private Integer paddingLeft;
    private Integer paddingTop;
    private Integer paddingRight;
    private Integer paddingBottom;
    /**
     * gridRow, gridColumn, spanRows and spanColumns are independent values whose getters return
     * null when unset. Nothing here relates the spans to columnCount.
     */
    private Integer gridRow;
    private Integer gridColumn;
    private Integer spanRows;
    private Integer spanColumns;
    /**
     * Of the four margins, only getMarginBottom maps null to 0. getMarginStart, getMarginEnd and
     * getMarginTop return null when unset.
     */
    private Integer marginStart;
    private Integer marginEnd;
    private Integer marginTop;
    private Integer marginBottom;
    private Integer refreshMinutes;
    /**
     * getTextColor maps an unset value to 0, but getBackgroundColor returns null. The two colors
     * therefore need different null handling by callers.
     */
    private Integer backgroundColor;
    private Integer textColor;
    private Integer fontSize;
    private Integer cornerRadius;
    private Integer alpha;
    private Integer borderWidth;
    private Integer borderColor;
    private Integer shadowSize;
    private Integer elevation;
    /**
     * Null until setUuid or generateUuid runs. Whichever of the two runs last decides the stored
     * value.
     */
    private String uuid;
    private Integer priority;
    private Integer retryCount;
    private Integer scrollOffset;
    private Integer scrollLimit;
    /**
     * Of the slider fields, only getSliderMax maps null to 0; the value and the minimum come back
     * as null when unset. The three are stored independently, with no check that the value lies
     * between the bounds.
     */
    private Integer sliderValue;
    private Integer sliderMax;
    private Integer sliderMin;
    /**
     * getOpacity maps null to 0, whereas the separate alpha field is returned as stored, null
     * included.
     */
    private Integer opacity;
    private Integer rotation;
    private String link;
    /**
     * getDelayMs returns null when unset, but getDurationMs returns 0 for the same case.
     */
    private Integer delayMs;
    private Integer durationMs;
    private Integer speed;
    private Integer frameCount;
    private Integer frameIndex;
    private Integer loopCount;
    private Integer gapSize;
    private Integer orderIndex;
    private Integer groupId;
    private Integer sourceId;
    private Integer targetId;
    private Integer checksum;
    private String iconPath;
    private String thumbnailPath;
    private Integer lineCount;
    private Integer charCount;
    private Integer wordCount;
    private Integer pageCount;
    /**
     * getTitle and getDescription return an empty string in place of null, while getLabel and
     * getSubtitle return null when unset. The stored fields themselves keep null either way.
     */
    private String title;
    private String label;
    private String description;
    private String subtitle;
    private Integer width;
    /**
     * Numeric code that getType turns into a WidgetType. Its setter also clears the cached type,
     * so the two stay consistent.
     */
    private Integer typeCode;
    /**
     * setItems stores the caller's list reference and getItems returns that same reference. Edits
     * made to the list through either side are seen by both. The field stays null until setItems
     * is called.
     */
    private ArrayList<ContactEntry> items;
    /**
     * Cache filled by getType from typeCode and cleared by setTypeCode. No setter writes it
     * directly.
     */
    private WidgetType type;
    private Integer weight;
    /**
     * getOffset maps null to 0, so an unset offset and a stored 0 read the same.
     */
    private Integer offset;
    private Integer scale;
    private Integer levelIndex;
    private Integer startIndex;
    private Integer endIndex;
    private Integer timeoutSec;
    private Integer retries;
    private Integer maxItems;
    private Integer minItems;
    private Integer count;
    private Integer rank;
    private Integer score;
    private Integer amount;
    private Integer limit;
    private Integer total;
    private Integer version;
    private Integer revision;
    private Integer itemHeight;
    private Integer itemWidth;
    private Integer layerOrder;
    private Integer zOrder;

    /**
     * The Boolean flags start at false rather than null, yet their setters accept null. Each
     * is-getter maps a null back to false, so callers of the getters get a non-null result even
     * after passing null to a setter.
     */
    private Boolean visible = false;
    private Boolean enabled = false;
    private Boolean selected = false;
    private Boolean locked = false;
    private Boolean pinned = false;
    private Boolean hidden = false;
    private Boolean expanded = false;
    private Boolean collapsed = false;
    private Boolean checked = false;
    private Boolean focused = false;
    private Boolean dirty = false;
    private Boolean archived = false;
    private Boolean starred = false;
    private Boolean deleted = false;
    private Boolean synced = false;
    private Boolean animated = false;
    private Boolean clickable = false;
    private Boolean draggable = false;
    private Boolean resizable = false;
    private Boolean active = false;
    private Boolean running = false;
    private Boolean muted = false;
    private Boolean autoRefresh = false;
    private Boolean darkTheme = false;
    private Boolean compact = false;
    private Boolean rounded = false;
    private Boolean bordered = false;
    private Boolean shadowed = false;
    private Boolean clipped = false;
    private Boolean flipped = false;
    private Boolean mirrored = false;
    private Boolean rotated = false;
    private Boolean bold = false;
    private Boolean italic = false;
    private Boolean underlined = false;
    private Boolean wrapped = false;
    private Boolean scrollable = false;
    private Boolean tinted = false;
    private Boolean inverted = false;
    private Boolean filled = false;
    private Boolean outlined = false;
    private Boolean showTitle = false;
    private Boolean showIcon = false;
    private Boolean highlighted = false;
    private Boolean vibrate = false;
    private Boolean sound = false;
    private Boolean notify = false;
    private Boolean pinnedTop = false;
    private Boolean reminder = false;
    private Boolean repeating = false;
    private Boolean confirmed = false;
    private Boolean sticky = false;
    private Boolean enlarged = false;
    private Boolean expandable = false;
    private Boolean fadeIn = false;
    private Boolean fadeOut = false;
    private Boolean snapToGrid = false;
    private Boolean precise = false;
    private Boolean transparent = false;
    private Boolean shuffled = false;
    private Boolean backgroundVisible = false;
    private Boolean vertical = false;
    private Boolean horizontal = false;
    private Boolean grayscale = false;
    private Boolean colorful = false;
    private Boolean sepia = false;
    private Boolean blurred = false;
    private Boolean dimmed = false;
    private Boolean flashing = false;
    private Boolean alarm = false;
    private Boolean lockScreen = false;
    private Boolean wakeUp = false;
    private Boolean sharing = false;
    private Boolean syncing = false;

    /**
     * Leaves rowId null, so a new widget reports isUnsaved as true. Every boxed Integer field also
     * starts null, since none has an initializer.
     */
    public Widget() {}

    /**
     * The int arguments are autoboxed into the Integer fields. Because rowId becomes non-null,
     * isUnsaved is false for a widget built this way; for example, new Widget(5, 3) gives rowId 5
     * and columnCount 3.
     */
    public Widget(int rowId, int columnCount) {
        this.rowId = rowId;
        this.columnCount = columnCount;
    }

    /**
     * Same result as new Widget(): an unsaved widget with default field values.
     */
    public static Widget create() {
        return new Widget();
    }

    public int getMode() {
        return mode;
    }

    public void setDirty(Boolean dirty) {
        this.dirty = dirty;
    }

    public void setOpacity(Integer opacity) {
        this.opacity = opacity;
    }

    /**
     * Example: after setFlipped(null) the field is null and this returns false. After
     * setFlipped(true) it returns true.
     */
    public Boolean isFlipped() {
        return flipped == null ? false : flipped;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public void setRotation(Integer rotation) {
        this.rotation = rotation;
    }

    public String getLabel() {
        return label;
    }

    public void setCollapsed(Boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Boolean isActive() {
        return active == null ? false : active;
    }

    public void setAnimated(Boolean animated) {
        this.animated = animated;
    }

    /**
     * Stores the code and clears any type that getType has already resolved, so the next call
     * resolves it again from this code.
     */
    public void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
        this.type = null;
    }

    public Integer getMinHeight() {
        return minHeight;
    }

    public void setClickable(Boolean clickable) {
        this.clickable = clickable;
    }

    public void setMinItems(Integer minItems) {
        this.minItems = minItems;
    }

    public Boolean isWrapped() {
        return wrapped == null ? false : wrapped;
    }

    public void setResizable(Boolean resizable) {
        this.resizable = resizable;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setMuted(Boolean muted) {
        this.muted = muted;
    }

    public void setItemHeight(Integer itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Returns null for a widget that is still unsaved. Unboxing that result into an int throws a
     * NullPointerException.
     */
    public Integer getRowId() {
        return rowId;
    }

    public void setAutoRefresh(Boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Example: a widget whose marginBottom was never set, or was set to null, returns 0 here.
     */
    public Integer getMarginBottom() {
        return marginBottom == null ? 0 : marginBottom;
    }

    public void setDarkTheme(Boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    public void setZOrder(Integer zOrder) {
        this.zOrder = zOrder;
    }

    public Boolean isScrollable() {
        return scrollable == null ? false : scrollable;
    }

    public void setBordered(Boolean bordered) {
        this.bordered = bordered;
    }

    public void setCornerRadius(Integer cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public Integer getVersion() {
        return version;
    }

    public void setShadowed(Boolean shadowed) {
        this.shadowed = shadowed;
    }

    public void setAlpha(Integer alpha) {
        this.alpha = alpha;
    }

    /**
     * Marking a widget deleted leaves its rowId as it was. This flag and isUnsaved answer separate
     * questions.
     */
    public Boolean isDeleted() {
        return deleted == null ? false : deleted;
    }

    public void setClipped(Boolean clipped) {
        this.clipped = clipped;
    }

    public void setScrollOffset(Integer scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public Integer getScale() {
        return scale;
    }

    public void setReminder(Boolean reminder) {
        this.reminder = reminder;
    }

    public void setScrollLimit(Integer scrollLimit) {
        this.scrollLimit = scrollLimit;
    }

    public Integer getTimeoutSec() {
        return timeoutSec;
    }

    public void setRepeating(Boolean repeating) {
        this.repeating = repeating;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Boolean isLocked() {
        return locked == null ? false : locked;
    }

    public void setShowTitle(Boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setPaddingBottom(Integer paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public String getLink() {
        return link;
    }

    public void setShowIcon(Boolean showIcon) {
        this.showIcon = showIcon;
    }

    public void setGridRow(Integer gridRow) {
        this.gridRow = gridRow;
    }

    public Boolean isSnapToGrid() {
        return snapToGrid == null ? false : snapToGrid;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setMinWidth(Integer minWidth) {
        this.minWidth = minWidth;
    }

    public Integer getRetries() {
        return retries;
    }

    public void setRunning(Boolean running) {
        this.running = running;
    }

    public void setMaxHeight(Integer maxHeight) {
        this.maxHeight = maxHeight;
    }

    public Boolean isPinned() {
        return pinned == null ? false : pinned;
    }

    public void setRounded(Boolean rounded) {
        this.rounded = rounded;
    }

    public void setMaxWidth(Integer maxWidth) {
        this.maxWidth = maxWidth;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setStarred(Boolean starred) {
        this.starred = starred;
    }

    public void setPaddingLeft(Integer paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public Boolean isInverted() {
        return inverted == null ? false : inverted;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setPaddingRight(Integer paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * Returns 0 for an unset color. Through this getter, an unset color cannot be told apart from
     * a stored 0.
     */
    public Integer getTextColor() {
        return textColor == null ? 0 : textColor;
    }

    public void setDraggable(Boolean draggable) {
        this.draggable = draggable;
    }

    public void setGridColumn(Integer gridColumn) {
        this.gridColumn = gridColumn;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFocused(Boolean focused) {
        this.focused = focused;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Boolean isOutlined() {
        return outlined == null ? false : outlined;
    }

    public void setMirrored(Boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Boolean isFilled() {
        return filled == null ? false : filled;
    }

    public void setEnlarged(Boolean enlarged) {
        this.enlarged = enlarged;
    }

    public void setLayerOrder(Integer layerOrder) {
        this.layerOrder = layerOrder;
    }

    public Boolean isVibrate() {
        return vibrate == null ? false : vibrate;
    }

    public void setExpandable(Boolean expandable) {
        this.expandable = expandable;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Accepts any int and stores it as given, with no range check. getMode returns the value
     * unchanged.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    /**
     * Overwrites any value set by generateUuid. Passing null clears it.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Keeps the passed list itself rather than a copy. Null is accepted and is later returned by
     * getItems.
     */
    public void setItems(ArrayList<ContactEntry> items) {
        this.items = items;
    }

    public Boolean isShadowed() {
        return shadowed == null ? false : shadowed;
    }

    public Boolean isClipped() {
        return clipped == null ? false : clipped;
    }

    public Boolean isReminder() {
        return reminder == null ? false : reminder;
    }

    public Boolean isRepeating() {
        return repeating == null ? false : repeating;
    }

    public Integer getMinItems() {
        return minItems;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getItemHeight() {
        return itemHeight;
    }

    public Integer getItemWidth() {
        return itemWidth;
    }

    public Integer getZOrder() {
        return zOrder;
    }

    public Integer getCornerRadius() {
        return cornerRadius;
    }

    public Integer getAlpha() {
        return alpha;
    }

    public Integer getScrollOffset() {
        return scrollOffset;
    }

    public Integer getScrollLimit() {
        return scrollLimit;
    }

    public Boolean isShowTitle() {
        return showTitle == null ? false : showTitle;
    }

    public Boolean isShowIcon() {
        return showIcon == null ? false : showIcon;
    }

    public Integer getLimit() {
        return limit;
    }

    public Boolean isArchived() {
        return archived == null ? false : archived;
    }

    public Integer getPaddingBottom() {
        return paddingBottom;
    }

    public Integer getGridRow() {
        return gridRow;
    }

    public Integer getMinWidth() {
        return minWidth;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }

    public Integer getMaxWidth() {
        return maxWidth;
    }

    public Integer getPaddingLeft() {
        return paddingLeft;
    }

    public Integer getPaddingRight() {
        return paddingRight;
    }

    public Integer getGridColumn() {
        return gridColumn;
    }

    public Boolean isRunning() {
        return running == null ? false : running;
    }

    public Integer getBorderWidth() {
        return borderWidth;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setSpanRows(Integer spanRows) {
        this.spanRows = spanRows;
    }

    public Integer getBorderColor() {
        return borderColor;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSliderValue(Integer sliderValue) {
        this.sliderValue = sliderValue;
    }

    public Integer getShadowSize() {
        return shadowSize;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSliderMax(Integer sliderMax) {
        this.sliderMax = sliderMax;
    }

    public Boolean isSound() {
        return sound == null ? false : sound;
    }

    public void setTinted(Boolean tinted) {
        this.tinted = tinted;
    }

    public void setSliderMin(Integer sliderMin) {
        this.sliderMin = sliderMin;
    }

    public Boolean isNotify() {
        return notify == null ? false : notify;
    }

    public void setSticky(Boolean sticky) {
        this.sticky = sticky;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Boolean isHighlighted() {
        return highlighted == null ? false : highlighted;
    }

    public void setAlarm(Boolean alarm) {
        this.alarm = alarm;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public Integer getElevation() {
        return elevation;
    }

    public void setLockScreen(Boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

    public void setEndIndex(Integer endIndex) {
        this.endIndex = endIndex;
    }

    public Boolean isPinnedTop() {
        return pinnedTop == null ? false : pinnedTop;
    }

    public void setWakeUp(Boolean wakeUp) {
        this.wakeUp = wakeUp;
    }

    public void setRefreshMinutes(Integer refreshMinutes) {
        this.refreshMinutes = refreshMinutes;
    }

    public Boolean isFadeIn() {
        return fadeIn == null ? false : fadeIn;
    }

    public void setSharing(Boolean sharing) {
        this.sharing = sharing;
    }

    public void setLineCount(Integer lineCount) {
        this.lineCount = lineCount;
    }

    /**
     * An unset opacity reads as 0 here, the same as a stored 0.
     */
    public Integer getOpacity() {
        return opacity == null ? 0 : opacity;
    }

    public void setSyncing(Boolean syncing) {
        this.syncing = syncing;
    }

    public void setCharCount(Integer charCount) {
        this.charCount = charCount;
    }

    public Boolean isFadeOut() {
        return fadeOut == null ? false : fadeOut;
    }

    public void setPrecise(Boolean precise) {
        this.precise = precise;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }

    public Integer getRotation() {
        return rotation;
    }

    public void setTransparent(Boolean transparent) {
        this.transparent = transparent;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setShuffled(Boolean shuffled) {
        this.shuffled = shuffled;
    }

    public void setDelayMs(Integer delayMs) {
        this.delayMs = delayMs;
    }

    public Boolean isDirty() {
        return dirty == null ? false : dirty;
    }

    public void setBackgroundVisible(Boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
    }

    public void setDurationMs(Integer durationMs) {
        this.durationMs = durationMs;
    }

    /**
     * Returns null if setItems was never called; otherwise it returns the stored list itself.
     */
    public ArrayList<ContactEntry> getItems() {
        return items;
    }

    public void setVertical(Boolean vertical) {
        this.vertical = vertical;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public void setHorizontal(Boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setFrameCount(Integer frameCount) {
        this.frameCount = frameCount;
    }

    /**
     * Resolves the type lazily from typeCode on the first call and keeps it in type. The cached
     * value is cleared by setTypeCode, so the next call follows the new code. A null result from
     * fromId is not cached, so the lookup runs again on the next
     * call.
     */
    public WidgetType getType() {
        if (type == null) {
            // typeCode is passed as stored, including null when it was never set. Whatever fromId
            // returns becomes the cached value.
            type = WidgetType.fromId(typeCode);
        }
        return type;
    }

    public void setGrayscale(Boolean grayscale) {
        this.grayscale = grayscale;
    }

    public void setFrameIndex(Integer frameIndex) {
        this.frameIndex = frameIndex;
    }

    public Boolean isExpanded() {
        return expanded == null ? false : expanded;
    }

    public void setBlurred(Boolean blurred) {
        this.blurred = blurred;
    }

    public void setLoopCount(Integer loopCount) {
        this.loopCount = loopCount;
    }

    public Boolean isCollapsed() {
        return collapsed == null ? false : collapsed;
    }

    public void setDimmed(Boolean dimmed) {
        this.dimmed = dimmed;
    }

    public void setGapSize(Integer gapSize) {
        this.gapSize = gapSize;
    }

    public Boolean isAnimated() {
        return animated == null ? false : animated;
    }

    public void setFlashing(Boolean flashing) {
        this.flashing = flashing;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Boolean isClickable() {
        return clickable == null ? false : clickable;
    }

    public void setColorful(Boolean colorful) {
        this.colorful = colorful;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Boolean isResizable() {
        return resizable == null ? false : resizable;
    }

    public void setSepia(Boolean sepia) {
        this.sepia = sepia;
    }

    public void setChecksum(Integer checksum) {
        this.checksum = checksum;
    }

    public Boolean isMuted() {
        return muted == null ? false : muted;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Boolean isAutoRefresh() {
        return autoRefresh == null ? false : autoRefresh;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public Boolean isDarkTheme() {
        return darkTheme == null ? false : darkTheme;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Boolean isBordered() {
        return bordered == null ? false : bordered;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setLevelIndex(Integer levelIndex) {
        this.levelIndex = levelIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True only while rowId is null, as after the no-argument constructor or create. The
     * two-argument constructor, or setRowId with a non-null id, makes it false.
     */
    public boolean isUnsaved() {
        return rowId == null;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public Boolean isAlarm() {
        return alarm == null ? false : alarm;
    }

    public Boolean isLockScreen() {
        return lockScreen == null ? false : lockScreen;
    }

    public Boolean isWakeUp() {
        return wakeUp == null ? false : wakeUp;
    }

    public Boolean isSharing() {
        return sharing == null ? false : sharing;
    }

    public Boolean isSyncing() {
        return syncing == null ? false : syncing;
    }

    public Integer getLineCount() {
        return lineCount;
    }

    public Integer getCharCount() {
        return charCount;
    }

    public Integer getWordCount() {
        return wordCount;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getDelayMs() {
        return delayMs;
    }

    /**
     * Example: with durationMs unset this returns 0, while getDelayMs on the same widget returns
     * null.
     */
    public Integer getDurationMs() {
        return durationMs == null ? 0 : durationMs;
    }

    public Integer getSpeed() {
        return speed;
    }

    public Integer getFrameCount() {
        return frameCount;
    }

    public Integer getFrameIndex() {
        return frameIndex;
    }

    public Integer getLoopCount() {
        return loopCount;
    }

    public Integer getGapSize() {
        return gapSize;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public Integer getChecksum() {
        return checksum;
    }

    public Boolean isPrecise() {
        return precise == null ? false : precise;
    }

    public Boolean isTransparent() {
        return transparent == null ? false : transparent;
    }

    public Boolean isShuffled() {
        return shuffled == null ? false : shuffled;
    }

    public Boolean isBackgroundVisible() {
        return backgroundVisible == null ? false : backgroundVisible;
    }

    public Boolean isVertical() {
        return vertical == null ? false : vertical;
    }

    public Boolean isHorizontal() {
        return horizontal == null ? false : horizontal;
    }

    public Boolean isRounded() {
        return rounded == null ? false : rounded;
    }

    public Integer getTotal() {
        return total;
    }

    public Boolean isStarred() {
        return starred == null ? false : starred;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getLayerOrder() {
        return layerOrder;
    }

    public Boolean isChecked() {
        return checked == null ? false : checked;
    }

    public Boolean isDraggable() {
        return draggable == null ? false : draggable;
    }

    public Integer getScore() {
        return score;
    }

    public Boolean isFocused() {
        return focused == null ? false : focused;
    }

    public Integer getSpanRows() {
        return spanRows;
    }

    public Boolean isMirrored() {
        return mirrored == null ? false : mirrored;
    }

    public Integer getSliderValue() {
        return sliderValue;
    }

    /**
     * Returns 0 when sliderMax is unset. getSliderMin has no such default.
     */
    public Integer getSliderMax() {
        return sliderMax == null ? 0 : sliderMax;
    }

    public Boolean isEnlarged() {
        return enlarged == null ? false : enlarged;
    }

    public Integer getSliderMin() {
        return sliderMin;
    }

    public Boolean isExpandable() {
        return expandable == null ? false : expandable;
    }

    public Boolean isConfirmed() {
        return confirmed == null ? false : confirmed;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public Integer getEndIndex() {
        return endIndex;
    }

    public Boolean isEnabled() {
        return enabled == null ? false : enabled;
    }

    public Boolean isSelected() {
        return selected == null ? false : selected;
    }

    public Integer getRefreshMinutes() {
        return refreshMinutes;
    }

    public Boolean isTinted() {
        return tinted == null ? false : tinted;
    }

    public Boolean isSticky() {
        return sticky == null ? false : sticky;
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * Builds a random version 4 UUID with UUID.randomUUID and stores its 36-character string form
     * through setUuid. This replaces any existing id, and each call produces a new value.
     */
    public void generateUuid() {
        setUuid(UUID.randomUUID().toString());
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

    /**
     * minItems and maxItems are stored independently; neither setter compares one with the other.
     */
    public void setMaxItems(Integer maxItems) {
        this.maxItems = maxItems;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean isGrayscale() {
        return grayscale == null ? false : grayscale;
    }

    public Boolean isBlurred() {
        return blurred == null ? false : blurred;
    }

    public Boolean isDimmed() {
        return dimmed == null ? false : dimmed;
    }

    public Boolean isFlashing() {
        return flashing == null ? false : flashing;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Boolean isColorful() {
        return colorful == null ? false : colorful;
    }

    public Boolean isSepia() {
        return sepia == null ? false : sepia;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCompact(Boolean compact) {
        this.compact = compact;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * An unset offset reads as 0, so a caller cannot tell it apart from an explicit 0.
     */
    public Integer getOffset() {
        return offset == null ? 0 : offset;
    }

    public void setRotated(Boolean rotated) {
        this.rotated = rotated;
    }

    public void setPaddingTop(Integer paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getLevelIndex() {
        return levelIndex;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public void setSpanColumns(Integer spanColumns) {
        this.spanColumns = spanColumns;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getMaxItems() {
        return maxItems;
    }

    public void setItalic(Boolean italic) {
        this.italic = italic;
    }

    public void setMarginStart(Integer marginStart) {
        this.marginStart = marginStart;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setUnderlined(Boolean underlined) {
        this.underlined = underlined;
    }

    public void setMarginEnd(Integer marginEnd) {
        this.marginEnd = marginEnd;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Integer getPaddingTop() {
        return paddingTop;
    }

    public void setFlipped(Boolean flipped) {
        this.flipped = flipped;
    }

    public void setMarginTop(Integer marginTop) {
        this.marginTop = marginTop;
    }

    public Integer getSpanColumns() {
        return spanColumns;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getMarginStart() {
        return marginStart;
    }

    public void setWrapped(Boolean wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The two-argument constructor takes an int, but this setter accepts null.
     */
    public void setColumnCount(Integer columnCount) {
        this.columnCount = columnCount;
    }

    public Integer getMarginEnd() {
        return marginEnd;
    }

    public void setScrollable(Boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getMarginTop() {
        return marginTop;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setMinHeight(Integer minHeight) {
        this.minHeight = minHeight;
    }

    /**
     * Returns an empty string for a null title, so callers can use the result without a null
     * check. The field itself keeps null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    /**
     * Passing null here turns isUnsaved back to true. A non-null id marks the widget as stored.
     */
    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    /**
     * Uses the same empty-string default as getTitle. An unset description and one set to "" look
     * alike to callers.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setSnapToGrid(Boolean snapToGrid) {
        this.snapToGrid = snapToGrid;
    }

    public void setMarginBottom(Integer marginBottom) {
        this.marginBottom = marginBottom;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Returns false both when visible was never changed and when it was set to null.
     */
    public Boolean isVisible() {
        return visible == null ? false : visible;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public Boolean isHidden() {
        return hidden == null ? false : hidden;
    }

    public void setOutlined(Boolean outlined) {
        this.outlined = outlined;
    }

    public void setTimeoutSec(Integer timeoutSec) {
        this.timeoutSec = timeoutSec;
    }

    /**
     * Separate from the syncing flag: setting one leaves the other unchanged.
     */
    public Boolean isSynced() {
        return synced == null ? false : synced;
    }

    public void setFilled(Boolean filled) {
        this.filled = filled;
    }

    public void setRetries(Integer retries) {
        this.retries = retries;
    }

    public Boolean isCompact() {
        return compact == null ? false : compact;
    }

    public void setVibrate(Boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Boolean isRotated() {
        return rotated == null ? false : rotated;
    }

    public void setSound(Boolean sound) {
        this.sound = sound;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public Boolean isBold() {
        return bold == null ? false : bold;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Boolean isItalic() {
        return italic == null ? false : italic;
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setBorderWidth(Integer borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Boolean isUnderlined() {
        return underlined == null ? false : underlined;
    }

    public void setPinnedTop(Boolean pinnedTop) {
        this.pinnedTop = pinnedTop;
    }

    public void setBorderColor(Integer borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Null for a widget built with the no-argument constructor until setColumnCount runs.
     */
    public Integer getColumnCount() {
        return columnCount;
    }

    public void setFadeIn(Boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    public void setShadowSize(Integer shadowSize) {
        this.shadowSize = shadowSize;
    }

    /**
     * Returns null when unset, with no default, unlike getOffset.
     */
    public Integer getWidth() {
        return width;
    }

    public void setFadeOut(Boolean fadeOut) {
        this.fadeOut = fadeOut;
    }

    public void setElevation(Integer elevation) {
        this.elevation = elevation;
    }
}
