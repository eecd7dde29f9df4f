/*
 * Mutable, chainable set of image-load options: placeholders, cache policy, priority, size
 * override, signature, theme, per-class transformations and arbitrary LoadOption values. Each
 * setter stores its value and sets a bit in fields, so apply can copy only the options another
 * instance set explicitly and then merge the bits. Every mutator first checks autoClone and, if it
 * is set, works on a clone instead. Mutators then call checkLocked, which throws while locked is
 * true. clone copies the options and transformations maps and returns an unlocked copy with
 * autoClone off.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.zalranix.contactswidget.R;

public abstract class ImageRequestOptions implements Cloneable {
    /**
     * When true, each mutator works on and returns a clone and leaves this instance unchanged.
     */
    public boolean autoClone;
    public CacheStrategy diskCacheStrategy;
    public boolean disallowHardware;
    public int fallbackId;
    /**
     * Bit set recording which options were set explicitly, as read by apply. Bits: 4 disk cache, 8
     * priority, 16/32 placeholder, 64/128 error, 256 memory cache, 512 override size, 1024
     * signature, 2048 transformations, 4096 resource class, 8192/16384 fallback, 32768 theme,
     * 131072 transformation required, 1048576 hardware. Bit 65536 is set with transformations but
     * is not read here.
     */
    public int fields;
    public int placeholderId;
    public LoadPriority priority;
    public int errorId;
    public boolean transformationRequired;
    public boolean useMemoryCache;
    /**
     * Defaults to EmptyCacheKey.INSTANCE rather than null, so equals can call signature.equals
     * without a null check.
     */
    public CacheKey signature = EmptyCacheKey.INSTANCE;
    public Resources.Theme theme;
    public boolean transformationAllowed;
    public int overrideHeight;
    public int overrideWidth;

    /**
     * While true, checkLocked makes mutators throw; clone resets it to false.
     */
    public boolean locked;

    public LoadOptions options;
    public Class resourceClass;
    public CompactMap transformations;

    {
        this.diskCacheStrategy = CacheStrategy.DEFAULT;
        this.priority = LoadPriority.NORMAL;
        this.useMemoryCache = true;
        // Both sizes stay -1 until override is called.
        this.overrideWidth = -1;
        this.overrideHeight = -1;
        this.options = new LoadOptions();
        this.transformations = new CompactMap(0);
        this.resourceClass = Object.class;
        this.transformationAllowed = true;
    }

    /**
     * True when any bit of flag is present in flags; e.g. isSet(36, 4) is true because 36 & 4 = 4.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public ImageRequestOptions apply(ImageRequestOptions other) {
        // With autoClone set, the merge lands on a clone and this instance is left untouched.
        if (this.autoClone) {
            return clone().apply(other);
        }
        int otherFields = other.fields;
        if (isSet(other.fields, 1048576)) {
            this.disallowHardware = other.disallowHardware;
        }
        if (isSet(other.fields, 4)) {
            this.diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.fields, 8)) {
            this.priority = other.priority;
        }
        // Paired bits: 16 and 32 both concern the placeholder, and taking one clears the other
        // here. E.g. with this.fields = 16 and other.fields = 32, placeholderId is copied and bit
        // 16 is cleared (-33 and -17 are ~32 and ~16). The final union then gives 32. The error
        // pair (64/128) and the fallback pair (8192/16384) follow the same rule.
        if (isSet(other.fields, 16)) {
            this.placeholderId = 0;
            this.fields &= -33;
        }
        if (isSet(other.fields, 32)) {
            this.placeholderId = other.placeholderId;
            this.fields &= -17;
        }
        if (isSet(other.fields, 64)) {
            this.errorId = 0;
            this.fields &= -129;
        }
        if (isSet(other.fields, 128)) {
            this.errorId = other.errorId;
            this.fields &= -65;
        }
        if (isSet(other.fields, 256)) {
            this.useMemoryCache = other.useMemoryCache;
        }
        if (isSet(other.fields, 512)) {
            this.overrideHeight = other.overrideHeight;
            this.overrideWidth = other.overrideWidth;
        }
        if (isSet(other.fields, 1024)) {
            this.signature = other.signature;
        }
        if (isSet(other.fields, 4096)) {
            this.resourceClass = other.resourceClass;
        }
        if (isSet(other.fields, 8192)) {
            this.fallbackId = 0;
            this.fields &= -16385;
        }
        if (isSet(other.fields, 16384)) {
            this.fallbackId = other.fallbackId;
            this.fields &= -8193;
        }
        if (isSet(other.fields, 32768)) {
            this.theme = other.theme;
        }
        if (isSet(other.fields, 131072)) {
            this.transformationRequired = other.transformationRequired;
        }
        // Transformations are merged into this map rather than replacing it, and
        // transformationAllowed follows the other instance.
        if (isSet(other.fields, 2048)) {
            this.transformations.putAll(other.transformations);
            this.transformationAllowed = other.transformationAllowed;
        }
        // Union of both bit sets. A bit cleared by the pair rules above stays cleared only if
        // other does not also have it.
        this.fields = other.fields | this.fields;
        // Every LoadOption value from other is added or overwrites this one's, whatever the bits
        // say.
        this.options.map.putAll(other.options.map);
        checkLocked();
        return this;
    }

    @Override
    public ImageRequestOptions clone() {
        try {
            // super.clone is shallow, so both maps are replaced with fresh copies below. Otherwise
            // the copy and the original would share, and change, the same maps.
            ImageRequestOptions copy = (ImageRequestOptions) super.clone();
            copy.options = new LoadOptions();
            copy.options.map.putAll(this.options.map);
            copy.transformations = new CompactMap(0);
            copy.transformations.putAll(this.transformations);
            // The copy is unlocked and has autoClone off, so it can be modified even when the
            // original is locked.
            copy.locked = false;
            copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for classes that do not implement Cloneable, and this
            // class does.
            throw new RuntimeException(e);
        }
    }

    public final ImageRequestOptions disallowHardwareConfig() {
        if (this.autoClone) {
            return clone().disallowHardwareConfig();
        }
        this.disallowHardware = true;
        this.fields |= 1048576;
        checkLocked();
        return this;
    }

    /**
     * Stores the downsample mode as a LoadOption, then applies the transform as not required.
     */
    public final ImageRequestOptions downsample(DownsampleMode downsampleMode, BitmapTransform transform) {
        if (this.autoClone) {
            return clone().downsample(downsampleMode, transform);
        }
        set(DownsampleMode.OPTION, downsampleMode);
        return applyTransform(transform, false);
    }

    public final ImageRequestOptions error(int resourceId) {
        if (this.autoClone) {
            return clone().error(resourceId);
        }
        this.errorId = resourceId;
        // Sets bit 128 and clears its pair, bit 64; e.g. fields 64 becomes 128.
        this.fields = (this.fields | 128) & (-65);
        checkLocked();
        return this;
    }

    public final ImageRequestOptions fallback(int resourceId) {
        if (this.autoClone) {
            return clone().fallback(resourceId);
        }
        this.fallbackId = resourceId;
        // Sets bit 16384 and clears its pair, bit 8192.
        this.fields = (this.fields | 16384) & (-8193);
        checkLocked();
        return this;
    }

    public final boolean isEqualTo(ImageRequestOptions other) {
        // Float.compare(1.0f, 1.0f) is always 0, so the real comparison starts at placeholderId.
        // fields, disallowHardware, transformationAllowed, locked and autoClone take no part, so
        // instances that differ only there are equal, and hashCode skips the same fields.
        if (Float.compare(1.0f, 1.0f) == 0 && this.placeholderId == other.placeholderId) {
            char[] hexChars = HashUtils.HEX_CHARS;
            if (this.errorId == other.errorId
                    && this.fallbackId == other.fallbackId
                    && this.useMemoryCache == other.useMemoryCache
                    && this.overrideHeight == other.overrideHeight
                    && this.overrideWidth == other.overrideWidth
                    && this.transformationRequired == other.transformationRequired
                    && this.diskCacheStrategy.equals(other.diskCacheStrategy)
                    && this.priority == other.priority
                    && this.options.equals(other.options)
                    && this.transformations.equals(other.transformations)
                    && this.resourceClass.equals(other.resourceClass)
                    && this.signature.equals(other.signature)
                    && HashUtils.bothNullOrEqual(this.theme, other.theme)) {
                return true;
            }
        }
        return false;
    }

    public final ImageRequestOptions lowPriority() {
        if (this.autoClone) {
            return clone().lowPriority();
        }
        this.priority = LoadPriority.LOW;
        this.fields |= 8;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions override(int width, int height) {
        if (this.autoClone) {
            return clone().override(width, height);
        }
        this.overrideWidth = width;
        this.overrideHeight = height;
        this.fields |= 512;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions remove(LoadOption option) {
        if (this.autoClone) {
            return clone().remove(option);
        }
        // Only the value map changes; no bit in fields is touched.
        this.options.map.remove(option);
        checkLocked();
        return this;
    }

    public final ImageRequestOptions set(LoadOption option, Object value) {
        if (this.autoClone) {
            return clone().set(option, value);
        }
        Requirements.requireNonNull(option);
        Requirements.requireNonNull(value);
        this.options.map.put(option, value);
        checkLocked();
        return this;
    }

    public final ImageRequestOptions setDiskCacheStrategy(CacheStrategy diskCacheStrategy) {
        if (this.autoClone) {
            return clone().setDiskCacheStrategy(diskCacheStrategy);
        }
        this.diskCacheStrategy = diskCacheStrategy;
        this.fields |= 4;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions setResourceClass(Class cls) {
        if (this.autoClone) {
            return clone().setResourceClass(cls);
        }
        this.resourceClass = cls;
        this.fields |= 4096;
        checkLocked();
        return this;
    }

    /**
     * Registers one transformation per target class. Bitmap gets the raw transformation, Drawable
     * and BitmapDrawable share one DrawableTransform wrapper, and AnimatedGifDrawable gets a
     * GifTransform. autoClone is already false at this point, so each transformFor call acts on
     * this instance.
     */
    public final ImageRequestOptions applyTransform(ImageTransformation transformation, boolean required) {
        if (this.autoClone) {
            return clone().applyTransform(transformation, required);
        }
        DrawableTransform drawableTransform = new DrawableTransform(transformation, required);
        transformFor(Bitmap.class, transformation, required);
        transformFor(Drawable.class, drawableTransform, required);
        transformFor(BitmapDrawable.class, drawableTransform, required);
        transformFor(AnimatedGifDrawable.class, new GifTransform(transformation), required);
        checkLocked();
        return this;
    }

    /**
     * Throws while locked; clone returns a copy that can be modified.
     */
    public final void checkLocked() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ImageRequestOptions) {
            return isEqualTo((ImageRequestOptions) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        char[] hexChars = HashUtils.HEX_CHARS;
        // Folds in the fields that equals compares, in a fixed order, starting from the hash of
        // 1.0f with seed 17, so equal instances hash alike.
        int base = HashUtils.hashInt(Float.floatToIntBits(1.0F), 17);
        int withPlaceholder = HashUtils.hashObject(HashUtils.hashInt(this.placeholderId, base), null);
        int withError = HashUtils.hashObject(HashUtils.hashInt(this.errorId, withPlaceholder), null);
        int withFallback = HashUtils.hashObject(HashUtils.hashInt(this.fallbackId, withError), null);
        int withCache = HashUtils.hashInt(this.useMemoryCache ? 1 : 0, withFallback);
        int withHeight = HashUtils.hashInt(this.overrideHeight, withCache);
        int withWidth = HashUtils.hashInt(this.overrideWidth, withHeight);
        return HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashInt(0, HashUtils.hashInt(0, HashUtils.hashInt(1, HashUtils.hashInt(this.transformationRequired ? 1 : 0, withWidth)))), this.diskCacheStrategy), this.priority), this.options),
                this.transformations), this.resourceClass), this.signature), this.theme);
    }

    public final ImageRequestOptions signature(CacheKey signature) {
        if (this.autoClone) {
            return clone().signature(signature);
        }
        this.signature = signature;
        this.fields |= 1024;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions skipMemoryCache() {
        if (this.autoClone) {
            return clone().skipMemoryCache();
        }
        this.useMemoryCache = false;
        this.fields |= 256;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions theme(Resources.Theme theme) {
        if (this.autoClone) {
            return clone().theme(theme);
        }
        this.theme = theme;
        // A non-null theme sets bit 32768 and is also stored as the ThemedDrawableDecoder.THEME
        // option. Null clears the bit and removes that option, so the field, the bit and the
        // option stay in step.
        if (theme != null) {
            this.fields |= 32768;
            return set(ThemedDrawableDecoder.THEME, theme);
        }
        this.fields &= -32769;
        return remove(ThemedDrawableDecoder.THEME);
    }

    public final ImageRequestOptions transformFor(Class cls, ImageTransformation transformation, boolean required) {
        if (this.autoClone) {
            return clone().transformFor(cls, transformation, required);
        }
        Requirements.requireNonNull(transformation);
        this.transformations.put(cls, transformation);
        // 67584 = 65536 + 2048: marks transformations as set, plus bit 65536. Any explicit
        // transformation also turns transformationAllowed off.
        this.fields |= 67584;
        this.transformationAllowed = false;
        if (required) {
            // 198656 = 131072 + 65536 + 2048, which adds the transformation-required bit 131072.
            this.fields |= 198656;
            this.transformationRequired = true;
        }
        checkLocked();
        return this;
    }

    public final ImageRequestOptions transforms(ImageTransformation... transformations) {
        // Several transformations are wrapped in one CombinedTransform and a single one is applied
        // as is, both as required. applyTransform handles autoClone. An empty call changes
        // nothing.
        if (transformations.length > 1) {
            return applyTransform(new CombinedTransform(transformations), true);
        }
        if (transformations.length == 1) {
            return applyTransform(transformations[0], true);
        }
        checkLocked();
        return this;
    }

    public final ImageRequestOptions placeholder() {
        if (this.autoClone) {
            return clone().placeholder();
        }
        // Uses the app's logo_200 drawable; sets bit 32 and clears its pair, bit 16.
        this.placeholderId = R.drawable.logo_200;
        this.fields = (this.fields | 32) & (-17);
        checkLocked();
        return this;
    }
}
