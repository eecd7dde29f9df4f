/*
 * Holds the settings for an image request: cache strategy, priority, placeholder, error and
 * fallback resource ids, size override, signature, theme, decode options and per-class
 * transformations. It records which settings were set explicitly in the flags bit mask. Each
 * setter writes its field, ORs in its bit and calls validateLocked. apply() copies from another
 * options object only the fields whose bits are set there, then ORs in that object's bits. When
 * autoCloneEnabled is true, the setters change and return a clone, and this object stays
 * unchanged. equals and hashCode cover the same settings, so equivalent options produce equal
 * hashes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.zalranix.contactswidget.R;

public abstract class BaseRequestOptions implements Cloneable {

    /**
     * Bit meanings as used by the setters and apply(): 4 disk cache strategy, 8 priority,
     * 0x10/0x20 placeholder zeroed/set, 0x40/0x80 fallback zeroed/set, 0x100 memory cache, 0x200
     * override size, 0x400 signature, 0x800 transformations, 0x1000 resource class, 0x2000/0x4000
     * error zeroed/set, 0x8000 theme, 0x20000 transformation required, 0x100000 unlimited pool.
     */
    public int flags;

    public int placeholderId;

    /**
     * Starts at -1 from the constructor until override() sets a size.
     */
    public int overrideWidth;

    public int overrideHeight;

    public boolean isMemoryCacheable;

    public int errorId;

    public int fallbackId;

    /**
     * When true, each setter that checks it works on clone() and returns that copy.
     */
    public boolean autoCloneEnabled;

    public Resources.Theme theme;

    public boolean transformationAllowed;

    public boolean transformationRequired;

    /**
     * validateLocked reports an error through Log2.error whenever a setter runs while this is
     * true. clone() resets it to false.
     */
    public boolean locked;

    public boolean unlimitedSourceGeneratorsPool;

    public DiskCacheStrategy diskCacheStrategy;

    public Priority priority;

    public RowItem signature;

    public DecodeOptions options;

    public TransformationMap transformations;

    public Class resourceClass;

    /**
     * The flags start at 0, so passing a fresh instance to apply() copies no fields and only
     * merges its options values.
     */
    public BaseRequestOptions() {
        diskCacheStrategy = DiskCacheStrategy.d;
        priority = Priority.NORMAL;
        isMemoryCacheable = true;
        overrideHeight = -1;
        overrideWidth = -1;
        signature = DefaultSignature.INSTANCE;
        options = new DecodeOptions();
        transformations = new TransformationMap(0);
        resourceClass = Object.class;
        transformationAllowed = true;
    }

    /**
     * Example: isSet(0x204, 4) is true and isSet(0x204, 8) is false.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Example: a source with flags 0x220 copies placeholderId and the override size, clears this
     * object's 0x10 bit, and finally ORs 0x220 into flags. Each "set" bit clears its paired
     * "zeroed" bit, but the final OR adds every source bit.
     */
    public BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        if (autoCloneEnabled) {
            return clone().apply(baseRequestOptions);
        }

        int flags = baseRequestOptions.flags;
        if (isSet(baseRequestOptions.flags, 1048576)) {
            unlimitedSourceGeneratorsPool = baseRequestOptions.unlimitedSourceGeneratorsPool;
        }

        if (isSet(baseRequestOptions.flags, 4)) {
            diskCacheStrategy = baseRequestOptions.diskCacheStrategy;
        }

        if (isSet(baseRequestOptions.flags, 8)) {
            priority = baseRequestOptions.priority;
        }

        if (isSet(baseRequestOptions.flags, 16)) {
            placeholderId = 0;
            this.flags &= ~0x20;
        }

        if (isSet(baseRequestOptions.flags, 32)) {
            placeholderId = baseRequestOptions.placeholderId;
            this.flags &= ~0x10;
        }

        if (isSet(baseRequestOptions.flags, 64)) {
            fallbackId = 0;
            this.flags &= ~0x80;
        }

        if (isSet(baseRequestOptions.flags, 128)) {
            fallbackId = baseRequestOptions.fallbackId;
            this.flags &= ~0x40;
        }

        if (isSet(baseRequestOptions.flags, 256)) {
            isMemoryCacheable = baseRequestOptions.isMemoryCacheable;
        }

        if (isSet(baseRequestOptions.flags, 512)) {
            overrideWidth = baseRequestOptions.overrideWidth;
            overrideHeight = baseRequestOptions.overrideHeight;
        }

        if (isSet(baseRequestOptions.flags, 1024)) {
            signature = baseRequestOptions.signature;
        }

        if (isSet(baseRequestOptions.flags, 4096)) {
            resourceClass = baseRequestOptions.resourceClass;
        }

        if (isSet(baseRequestOptions.flags, 8192)) {
            errorId = 0;
            this.flags &= ~0x4000;
        }

        if (isSet(baseRequestOptions.flags, 16384)) {
            errorId = baseRequestOptions.errorId;
            this.flags &= ~0x2000;
        }

        if (isSet(baseRequestOptions.flags, 32768)) {
            theme = baseRequestOptions.theme;
        }

        if (isSet(baseRequestOptions.flags, 131072)) {
            transformationRequired = baseRequestOptions.transformationRequired;
        }

        // putAll replaces the entries for classes the source also has and keeps the other entries.
        if (isSet(baseRequestOptions.flags, 2048)) {
            transformations.putAll(baseRequestOptions.transformations);
            transformationAllowed = baseRequestOptions.transformationAllowed;
        }

        this.flags |= baseRequestOptions.flags;
        // Decode options are merged whatever the flags say, and the source's value wins for a
        // shared key.
        options.values.putAll(baseRequestOptions.options.values);
        validateLocked();
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions requestOptions = (BaseRequestOptions) super.clone();
            requestOptions.options = new DecodeOptions();
            requestOptions.options.values.putAll(options.values);
            requestOptions.transformations = new TransformationMap(0);
            requestOptions.transformations.putAll(transformations);
            requestOptions.locked = false;
            requestOptions.autoCloneEnabled = false;
            return requestOptions;
        } catch (CloneNotSupportedException e) {
            CrashReportUploader.throwWrapped(e);
            return null;
        }
    }

    public final BaseRequestOptions resourceClass(Class resourceClass) {
        if (autoCloneEnabled) {
            return clone().resourceClass(resourceClass);
        }

        this.resourceClass = resourceClass;
        flags |= 0x1000;
        validateLocked();
        return this;
    }

    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (autoCloneEnabled) {
            return clone().diskCacheStrategy(diskCacheStrategy);
        }

        this.diskCacheStrategy = diskCacheStrategy;
        flags |= 4;
        validateLocked();
        return this;
    }

    /**
     * Sets the placeholder to the app's logo_200 drawable, marks bit 0x20 and drops the
     * zeroed-placeholder bit 0x10.
     */
    public final BaseRequestOptions usePlaceholderDefault() {
        if (autoCloneEnabled) {
            return clone().usePlaceholderDefault();
        }

        placeholderId = R.drawable.logo_200;
        flags |= 0x20;
        flags &= ~0x10;
        validateLocked();
        return this;
    }

    /**
     * Bit 0x4000 marks an explicit error id, and its pair 0x2000 is cleared.
     */
    public final BaseRequestOptions error(int i) {
        if (autoCloneEnabled) {
            return clone().error(i);
        }

        errorId = i;
        flags |= 0x4000;
        flags &= ~0x2000;
        validateLocked();
        return this;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in a fixed order starting from 17. The 1.0f, the literals 1, 0, 0 and
        // the null terms are constants that are the same for every instance. The fields that vary
        // are those compared in isEquivalentTo.
        int result = 17;
        result = Preconditions.hashInt(Float.floatToIntBits(1.0f), result);
        result = Preconditions.hashObject(Preconditions.hashInt(placeholderId, result), null);
        result = Preconditions.hashObject(Preconditions.hashInt(fallbackId, result), null);
        result = Preconditions.hashObject(Preconditions.hashInt(errorId, result), null);
        result = Preconditions.hashInt(isMemoryCacheable ? 1 : 0, result);
        result = Preconditions.hashInt(overrideHeight, result);
        result = Preconditions.hashInt(overrideWidth, result);
        result = Preconditions.hashInt(transformationRequired ? 1 : 0, result);
        result = Preconditions.hashInt(1, result);
        result = Preconditions.hashInt(0, result);
        result = Preconditions.hashInt(0, result);
        result = Preconditions.hashObject(result, diskCacheStrategy);
        result = Preconditions.hashObject(result, priority);
        result = Preconditions.hashObject(result, options);
        result = Preconditions.hashObject(result, transformations);
        result = Preconditions.hashObject(result, resourceClass);
        result = Preconditions.hashObject(result, signature);
        result = Preconditions.hashObject(result, theme);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof BaseRequestOptions) {
            return isEquivalentTo((BaseRequestOptions) other);
        }
        return false;
    }

    /**
     * flags, locked, autoCloneEnabled, transformationAllowed and unlimitedSourceGeneratorsPool are
     * not compared, so options built in different ways can still be equal. Only theme is compared
     * null-tolerantly, and the constructor gives every other object field a value.
     */
    public final boolean isEquivalentTo(BaseRequestOptions other) {
        return placeholderId == other.placeholderId
                && fallbackId == other.fallbackId
                && errorId == other.errorId
                && isMemoryCacheable == other.isMemoryCacheable
                && overrideHeight == other.overrideHeight
                && overrideWidth == other.overrideWidth
                && transformationRequired == other.transformationRequired
                && diskCacheStrategy.equals(other.diskCacheStrategy)
                && priority == other.priority
                && options.equals(other.options)
                && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass)
                && signature.equals(other.signature)
                && Preconditions.bothNullOrEqual(theme, other.theme);
    }

    /**
     * The strategy is stored as the DownsampleStrategy.g decode option, then the transformation is
     * added as not required.
     */
    public final BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy, TransformationCallback transformationCallback) {
        if (autoCloneEnabled) {
            return clone().downsample(downsampleStrategy, transformationCallback);
        }

        setOption(DownsampleStrategy.g, downsampleStrategy);
        return transform(transformationCallback, false);
    }

    public final BaseRequestOptions override(int i, int i2) {
        if (autoCloneEnabled) {
            return clone().override(i, i2);
        }

        overrideWidth = i;
        overrideHeight = i2;
        flags |= 0x200;
        validateLocked();
        return this;
    }

    public final BaseRequestOptions fallback(int i) {
        if (autoCloneEnabled) {
            return clone().fallback(i);
        }

        fallbackId = i;
        flags |= 0x80;
        flags &= ~0x40;
        validateLocked();
        return this;
    }

    public final BaseRequestOptions lowPriority() {
        if (autoCloneEnabled) {
            return clone().lowPriority();
        }

        priority = Priority.LOW;
        flags |= 8;
        validateLocked();
        return this;
    }

    /**
     * The flags are left as they are. Because apply() always merges option values, a removed
     * option only stays absent until a later apply brings it back.
     */
    public final BaseRequestOptions removeOption(Option option) {
        if (autoCloneEnabled) {
            return clone().removeOption(option);
        }

        options.values.remove(option);
        validateLocked();
        return this;
    }

    public final void validateLocked() {
        if (locked) {
            Log2.error("You cannot modify locked T, consider clone()");
        }
    }

    public final BaseRequestOptions setOption(Option option, Object o) {
        if (autoCloneEnabled) {
            return clone().setOption(option, o);
        }

        // A null option key is rejected before it reaches the map.
        CursorExtKt.checkNotNull(option);
        options.values.put(option, o);
        validateLocked();
        return this;
    }

    public final BaseRequestOptions signature(RowItem signature) {
        if (autoCloneEnabled) {
            return clone().signature(signature);
        }

        this.signature = signature;
        flags |= 0x400;
        validateLocked();
        return this;
    }

    public final BaseRequestOptions skipMemoryCache(boolean skip) {
        if (autoCloneEnabled) {
            return clone().skipMemoryCache(skip);
        }
        this.isMemoryCacheable = !skip;
        this.flags |= 0x100;
        validateLocked();
        return this;
    }

    /**
     * A non-null theme is also stored as the ThemeOptions.THEME decode option. A null theme clears
     * bit 0x8000 and removes that option, so apply() will not copy a null theme. The lock check
     * runs inside setOption or removeOption.
     */
    public final BaseRequestOptions theme(Resources.Theme theme) {
        if (autoCloneEnabled) {
            return clone().theme(theme);
        }

        this.theme = theme;
        flags |= 0x8000;
        if (theme != null) {
            return setOption(ThemeOptions.THEME, theme);
        } else {
            flags &= ~0x8000;
            return removeOption(ThemeOptions.THEME);
        }
    }

    public final BaseRequestOptions useUnlimitedSourceGeneratorsPool() {
        if (autoCloneEnabled) {
            return clone().useUnlimitedSourceGeneratorsPool();
        }

        unlimitedSourceGeneratorsPool = true;
        flags |= 0x100000;
        validateLocked();
        return this;
    }

    /**
     * Registers the transformation unchanged for Bitmap. One DrawableTransformation wrapper is
     * shared by Drawable and BitmapDrawable, and a GifTransformation wrapper is used for
     * GifDrawable. All four entries use the same isRequired value.
     */
    public final BaseRequestOptions transform(Transformation transformation, boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().transform(transformation, isRequired);
        }

        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isRequired);
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
        addTransformation(GifDrawable.class, new GifTransformation(transformation), isRequired);
        validateLocked();
        return this;
    }

    /**
     * 0x10800 sets bit 0x800, which apply() checks before copying transformations, together with
     * 0x10000. A false z leaves any earlier required flag in place.
     */
    public final BaseRequestOptions addTransformation(Class cls, Transformation transformation, boolean z) {
        if (autoCloneEnabled) {
            return clone().addTransformation(cls, transformation, z);
        }

        CursorExtKt.checkNotNull(transformation);
        transformations.put(cls, transformation);
        flags |= 0x10800;
        transformationAllowed = false;
        if (z) {
            flags |= 0x20000;
            transformationRequired = true;
        }

        validateLocked();
        return this;
    }

    /**
     * Several transformations are combined into one MultiTransformation, and a single one is used
     * directly. Both cases are marked required. An empty array changes nothing and returns this,
     * even when auto-clone is on.
     */
    public final BaseRequestOptions transformAll(Transformation... transformationArr) {
        if (transformationArr.length > 1) {
            return transform(new MultiTransformation(transformationArr), true);
        } else if (transformationArr.length == 1) {
            return transform(transformationArr[0], true);
        } else {
            validateLocked();
            return this;
        }
    }
}
