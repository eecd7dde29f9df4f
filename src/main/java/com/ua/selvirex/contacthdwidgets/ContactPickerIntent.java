/*
 * Bundles several unrelated callbacks in one class whose int kind, fixed at construction, picks
 * the branch that some methods take. createValue reads a Boolean or int flag value, readMetadata
 * and readTracks choose how to feed a media source, and createLoaderFactory picks which loader to
 * build. getTimestamp, createDigest, logSkipped and createComponent ignore kind. Two static
 * helpers build a system-contact picker Intent and a straight-line Path.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class ContactPickerIntent
        implements ComponentCreator, ObjectFactory, LoaderProvider, EventLogger, Timestamped, MediaReader,
        StringTransformer, ErrorCallback, SupplierFunction {

    public static ContactPickerIntent INSTANCE;

    /**
     * Each switching method reads kind differently: 22 to 28 matter to createValue, 14 to the
     * media readers, and 4 and 5 to createLoaderFactory. Any other value falls to that method's
     * default branch.
     */
    public final int kind;

    public ContactPickerIntent(int kind) {
        this.kind = kind;
    }

    /**
     * Bit 2 of flags drops contactType and bit 4 drops contactIds. With flags 6 both are dropped
     * and contact_type_id is left off the intent; exclude_contact_ids is put in every case.
     */
    public static Intent createIntent(BaseActivity baseActivity, ContactType contactType, long[] contactIds, int flags) {
        int requestCode = SelectSystemContactsActivity.requestCode;
        if ((flags & 2) != 0) {
            contactType = null;
        }
        if ((flags & 4) != 0) {
            contactIds = null;
        }
        Intent intent = new Intent(baseActivity, SelectSystemContactsActivity.class);
        intent.putExtra("exclude_contact_ids", contactIds);
        if (contactType != null) {
            intent.putExtra("contact_type_id", contactType.getId());
        }
        return intent;
    }

    /**
     * The path is a single straight segment from the start point to the end point and is not
     * closed.
     */
    public static Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public final String transform(String value, String extra) {
        return null;
    }

    @Override
    public final Object createValue() {
        switch (this.kind) {
            case 22: {
                List flagList = FlagRegistry.ALL_FLAGS;
                PairedFlags flags = (PairedFlags) PairedFlagsFeature.INSTANCE.holder.value;
                Boolean value = (Boolean) PairedFlagValues.firstFlag.getValue();
                // getClass() throws NullPointerException when the stored value is null, so a
                // missing flag fails here rather than in the caller.
                value.getClass();
                return value;
            }
            case 23: {
                List flagList = FlagRegistry.ALL_FLAGS;
                PairedFlags flags = (PairedFlags) PairedFlagsFeature.INSTANCE.holder.value;
                Boolean value = (Boolean) PairedFlagValues.secondFlag.getValue();
                value.getClass();
                return value;
            }
            case 24: {
                List flagList = FlagRegistry.ALL_FLAGS;
                ToggleFlags flags = (ToggleFlags) ToggleFeature.INSTANCE.holder.value;
                Boolean value = (Boolean) ToggleFlagValues.enabled.getValue();
                value.getClass();
                return value;
            }
            case 25: {
                List flagList = FlagRegistry.ALL_FLAGS;
                CountFlags flags = (CountFlags) CountFeature.INSTANCE.holder.value;
                // Narrowing the Long to int keeps only its low 32 bits, so a stored count above
                // Integer.MAX_VALUE comes back wrapped.
                return (int) ((Long) CountFlagValues.count.getValue()).longValue();
            }
            case 26: {
                List flagList = FlagRegistry.ALL_FLAGS;
                SwitchFlags flags = (SwitchFlags) SwitchFeature.INSTANCE.holder.value;
                Boolean value = (Boolean) SwitchFlagValues.enabled.getValue();
                value.getClass();
                return value;
            }
            case 27: {
                List flagList = FlagRegistry.ALL_FLAGS;
                OptionFlags flags = (OptionFlags) OptionFeature.INSTANCE.holder.value;
                Boolean value = (Boolean) OptionFlagValues.enabled.getValue();
                value.getClass();
                return value;
            }
            case 28: {
                List flagList = FlagRegistry.ALL_FLAGS;
                SettingsFeature.INSTANCE.get();
                Boolean value = (Boolean) SettingsFlagValues.firstFlag.getValue();
                value.getClass();
                return value;
            }
            // Any kind other than 22 to 28, including kinds meant for other methods, reads
            // SettingsFlagValues.secondFlag.
            default: {
                List flagList = FlagRegistry.ALL_FLAGS;
                SettingsFeature.INSTANCE.get();
                Boolean value = (Boolean) SettingsFlagValues.secondFlag.getValue();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public final long getTimestamp() {
        // Milliseconds since boot, including deep sleep, so the value does not jump when the wall
        // clock is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Kind 14 expects obj to be a ByteBuffer and wraps it. Every other kind expects a
        // ParcelFileDescriptor, and an object of another type throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 14:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource(byteBuffer));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void readTracks(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Same dispatch as readMetadata, so for a given kind both readers accept the same kind of
        // object.
        switch (this.kind) {
            case 14:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                mediaExtractor.setDataSource(new ByteBufferMediaSource(byteBuffer));
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final Object createDigest() {
        try {
            // SHA-256 is one of the algorithms every Java platform must provide; the checked
            // exception is rethrown unchecked so the method declares none.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void logSkipped(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when that tag is loggable at debug;
        // the bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final Object createComponent(ComponentContext componentContext) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContext);
    }

    @Override
    public final DataLoader createLoaderFactory(MetadataHolder metadataHolder) {
        // Kinds 4 and 5 build a UriBackedLoader over the Uri loader for AssetFileDescriptor or
        // InputStream respectively; every other kind builds a UrlStreamLoader that streams from a
        // RemoteUrl.
        switch (this.kind) {
            case 4:
                return new UriBackedLoader(metadataHolder.getLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 5:
                return new UriBackedLoader(metadataHolder.getLoader(Uri.class, InputStream.class), 0);
            default:
                return new UrlStreamLoader(metadataHolder.getLoader(RemoteUrl.class, InputStream.class));
        }
    }
}
