/*
 * Callback object whose type byte changes only a() and toString(); every other method behaves the
 * same for all instances. a() reads one configuration flag per kind from several flag holders and
 * returns a boolean, or a long for kind 27. The other methods give elapsed time, point media
 * readers at the slice of an AssetFileDescriptor, build an i73 loader, log a skipped analytics
 * event and delegate to AnalyticsConnectorRegistrar.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

// Each instance serves a different callback role, chosen by its kind.
public final class FlagValueSource implements zz, o7, ws, rp1, wa3, b30, nv, hv3 {
    /**
     * Shared constants, one for each kind that a() handles, plus kinds 11 and 14, which a() sends
     * to its default branch.
     */
    public static final FlagValueSource KIND_15 = new FlagValueSource((byte) 15);
    public static final FlagValueSource KIND_16 = new FlagValueSource((byte) 16);
    public static final FlagValueSource KIND_17 = new FlagValueSource((byte) 17);
    public static final FlagValueSource KIND_18 = new FlagValueSource((byte) 18);
    public static final FlagValueSource KIND_19 = new FlagValueSource((byte) 19);
    public static final FlagValueSource KIND_20 = new FlagValueSource((byte) 20);
    public static final FlagValueSource KIND_21 = new FlagValueSource((byte) 21);
    public static final FlagValueSource KIND_22 = new FlagValueSource((byte) 22);
    public static final FlagValueSource KIND_23 = new FlagValueSource((byte) 23);
    public static final FlagValueSource KIND_24 = new FlagValueSource((byte) 24);
    public static final FlagValueSource KIND_25 = new FlagValueSource((byte) 25);
    public static final FlagValueSource KIND_26 = new FlagValueSource((byte) 26);
    public static final FlagValueSource KIND_27 = new FlagValueSource((byte) 27);
    public static final FlagValueSource KIND_28 = new FlagValueSource((byte) 28);
    public static final FlagValueSource KIND_29 = new FlagValueSource((byte) 29);
    public static final FlagValueSource KIND_14 = new FlagValueSource((byte) 14);
    public static final FlagValueSource KIND_11 = new FlagValueSource((byte) 11);
    public final byte type;

    public FlagValueSource(byte kind) {
        this.type = kind;
    }

    @Override
    public final Object a() {
        // Kinds 15, 16 and 26 read a nested holder field before reading a static flag. Kinds 17 to
        // 25 call qr3.v.get() and then query rr3.a with an empty name, an int argument and a
        // default; for example, kind 17 passes 15 and true.
        switch (this.type) {
            case 15: {
                hr3 flags = (hr3) gr3.v.u.u;
                return ((Boolean) hr3.a.get()).booleanValue();
            }
            case 16: {
                pr3 flags = (pr3) or3.v.u.u;
                return ((Boolean) pr3.a.get()).booleanValue();
            }
            case 17:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 15, true).get()).booleanValue();
            case 18:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 4, false).get()).booleanValue();
            case 19:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 3, false).get()).booleanValue();
            case 20:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 7, false).get()).booleanValue();
            case 21:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 10, false).get()).booleanValue();
            case 22:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 16, true).get()).booleanValue();
            case 23:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 13, true).get()).booleanValue();
            case 24:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 19, true).get()).booleanValue();
            case 25:
                qr3.v.get();
                return ((Boolean) rr3.a.a("", 14, true).get()).booleanValue();
            case 26: {
                xr3 flags = (xr3) wr3.v.u.u;
                return ((Boolean) xr3.a.get()).booleanValue();
            }
            case 27:
                List list = s04.a;
                cr3.v.get();
                // Returns the boxed Long unchanged, with 3600000L passed as the default value to
                // dr3.a.b.
                return (Long) dr3.a.b(3600000L, 1, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
            case 28:
                List list2 = s04.a;
                is3.v.get();
                return (Boolean) js3.a.a("measurement.rb.attribution.uuid_generation", 6, true).get();
            // Kind 29 lands here, and so does any kind not listed above, including 11 and 14.
            default:
                List list3 = s04.a;
                is3.v.get();
                return (Boolean) js3.a.a("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", 2, true).get();
        }
    }

    @Override
    public final long c() {
        // elapsedRealtime keeps counting through deep sleep and does not change when the wall
        // clock is set.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final void d(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Passing the start offset and length limits reading to this asset's bytes, not the whole
        // underlying file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final void e(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Same offset and length scoping as d, applied to the extractor.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final qp1 i(ac concatFactory) {
        // Wraps the factory's entry for k21 keys and InputStream data, taken from concatFactory.h,
        // in an i73.
        return new i73(concatFactory.h(k21.class, InputStream.class));
    }

    @Override
    public final void p(Bundle bundle) {
        // Logs only when debug level (3) is enabled for the tag; the bundle is ignored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final Object q(ia navBackStackEntry) {
        return AnalyticsConnectorRegistrar.zza(navBackStackEntry);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 8 overrides, giving "CreationExtras.Key@", the hash code in base 16, and the
        // name from eb2.a(String.class).b() in angle brackets. For example, hash 255 gives
        // "CreationExtras.Key@ff<…>".
        switch (this.type) {
            case 8: {
                int hashCode = hashCode();
                i94.e(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + eb2.a(String.class).b() + '>';
            }
            default:
                return super.toString();
        }
    }
}
