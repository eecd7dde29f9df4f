/*
 * Loads photo bitmaps from content and file URIs at a requested pixel size, and manages two
 * in-memory caches plus a cache directory. loadBitmap looks up photoCache by the URI string,
 * decodes on a miss, falls back to a placeholder, and caches any non-null result. decodeBitmap
 * picks its route by scheme and SDK level: a square thumbnail on API 29+ when a size is given,
 * ImageDecoder on API 28+, and otherwise a BitmapFactory bounds pass followed by a sampled decode.
 * The remove methods evict by user photo URIs, by widget or user key matches, and by cache-dir
 * file names; getCacheKey builds the widget-side keys.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.util.Size;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class BitmapCache2
{
    /**
     * Keyed by uri.toString() in loadBitmap; removeUserBitmaps evicts a user's five photo URIs
     * from it.
     */
    public final BitmapMemoryCache photoCache;
    /**
     * Only trimmed and evicted in this class; its keys are matched by widget-id prefix, or by user
     * id and lookup key.
     */
    public final BitmapMemoryCache widgetCache;

    public final Context context;

    /**
     * Read through getCacheDir; clear and the file-removal methods list the directory's contents
     * on each call.
     */
    public final SynchronizedLazy cacheDir$delegate;

    public BitmapCache2( final Context context )
    {
        this.context = context;
        // Both caches get the same budget: max heap in KiB divided by 8. For example, a 256 MiB
        // heap gives 262144 / 8 = 32768.
        final int n = (int)( Runtime.getRuntime().maxMemory() / 1024L ) / 8;

        this.photoCache = new BitmapMemoryCache( n, 1 );
        this.widgetCache = new BitmapMemoryCache( n, 0 );

        this.cacheDir$delegate = TypefaceResolver.lazy(
                new InvokeDispatcher( 12, this ) );
    }

    public final File getCacheDir()
    {
        return (File)this.cacheDir$delegate.getValue();
    }

    /**
     * Resets both memory caches, then deletes the cache directory's entries. listFiles yields null
     * when the directory is missing or unreadable, hence the check, and File.delete leaves
     * non-empty subdirectories in place.
     */
    public final void clear()
    {
        // a size of -1 evicts every entry
        this.photoCache.trimToSize( -1 );
        this.widgetCache.trimToSize( -1 );
        final File[] listFiles = this.getCacheDir().listFiles();
        if( listFiles != null )
        {
            for( final File file : listFiles )
            {
                file.delete();
            }
        }
    }

    /**
     * n is the target edge in pixels, or null for full size. Returns null for any scheme other
     * than content, file or none, for a null path, and whenever an API 28+ route fails, because
     * those routes catch every Throwable. The pre-28 BitmapFactory routes let stream errors
     * propagate, including FileNotFoundException from openInputStream, which loadBitmap then
     * catches.
     */
    public final Bitmap decodeBitmap( final Uri uri, final Integer n )
            throws IOException
    {
        final String scheme = uri.getScheme();
        boolean b = Intrinsics.c( scheme, "content" );
        Bitmap bitmap = null;
        if( b )
        {
            // The thumbnail route needs both API 29 and a size; the bound it requests is the
            // square Size(n, n).
            if( Build.VERSION.SDK_INT >= 29 && n != null )
            {
                final int intValue = n;
                Object o;

                try
                {
                    o = Api29Impl.loadThumbnail(
                            this.context.getContentResolver(),
                            uri,
                            new Size( intValue, intValue )
                    );
                }
                catch( final Throwable t )
                {
                    o = WidgetUtils3.toFailure( t );
                }
                // A captured failure is a FailureWrapper and maps to null, so this route never
                // throws.
                return (Bitmap)( ( o instanceof FailureWrapper ) ? null : o );
            }
            // API 28, or API 29+ with no size, decodes through ImageDecoder from a content source;
            // DecodeOptions gets 0 here and 1 on the file route.
            if( Build.VERSION.SDK_INT >= 28 )
            {
                Object o;
                try
                {
                    final ImageDecoder.Source source = Api28Impl
                            .createContentSource(
                                    this.context
                                            .getContentResolver(), uri );
                    Intrinsics.o( "createSource(...)", source );
                    o = ImageDecoderHelper.decodeContent(
                            source,
                            new DecodeOptions( 0, n )
                    );
                }
                catch( final Throwable t2 )
                {
                    o = WidgetUtils3
                            .toFailure( t2 );
                }
                return (Bitmap)( ( o instanceof FailureWrapper ) ? null : o );
            }
            // Below API 28 with a size, a bounds-only pass reads the dimensions, so the sample
            // size is known before any pixels are allocated.
            if( n != null )
            {
                final int intValue2 = n;
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                final InputStream openInputStream =
                        this.context.getContentResolver()
                                .openInputStream( uri );
                if( openInputStream != null )
                {
                    try
                    {
                        BitmapFactory.decodeStream(
                                openInputStream,
                                null,
                                options
                        );
                    }
                    catch( final Throwable t3 )
                    {
                        // The stream and the error go to closeAndSuppress before the rethrow; on
                        // success, the close after the try runs instead.
                        try
                        {
                            throw t3;
                        }
                        finally
                        {
                            CursorUtil.closeAndSuppress( openInputStream, t3 );
                        }
                    }
                    openInputStream.close();
                }
                // ARGB_8888 with inScaled off keeps the source pixel scale, so inSampleSize alone
                // shrinks the result.
                final BitmapFactory.Options options2 =
                        new BitmapFactory.Options();
                options2.inJustDecodeBounds = false;
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options2.inDither = false;
                options2.inScaled = false;
                // If no stream opened or the bounds pass failed, these are 0 or -1. Both 0 / 2 and
                // -1 / 2 are 0, below any positive n, so sampling stays at 1.
                final int outWidth = options.outWidth;
                final int outHeight = options.outHeight;
                int inSampleSize = 1;
                // For example, a 1000x800 source with n = 200: a factor of 2 gives 500x400, 4
                // gives 250x200, and 8 gives 125x100, which is under 200, so inSampleSize is 4. An
                // n of zero or less keeps the factor at 1.
                if( intValue2 > 0 )
                {
                    // largest power of two that keeps both sides at least the requested size
                    int i = 1;
                    while( true )
                    {
                        final int n2 = i * 2;
                        if( outWidth / n2 < intValue2 || outHeight / n2 < intValue2 )
                        {
                            break;
                        }
                        i = n2;
                    }
                    if( i >= 1 )
                    {
                        inSampleSize = i;
                    }
                }
                options2.inSampleSize = inSampleSize;
                // A second stream is opened because the bounds pass consumed the first one.
                final InputStream openInputStream2 =
                        this.context.getContentResolver()
                                .openInputStream( uri );
                if( openInputStream2 != null )
                {
                    try
                    {
                        bitmap = BitmapFactory.decodeStream(
                                openInputStream2,
                                null,
                                options2
                        );
                    }
                    catch( final Throwable t5 )
                    {
                        try
                        {
                            throw t5;
                        }
                        finally
                        {
                            CursorUtil
                                    .closeAndSuppress(
                                    openInputStream2,
                                    t5
                            );
                        }
                    }
                    openInputStream2.close();
                }
                // Still null if the second stream could not be opened or BitmapFactory could not
                // decode it.
                return bitmap;
            }
            // Below API 28 with no size, one full-resolution decode runs; a null stream falls
            // through to the final return null.
            final InputStream openInputStream3 = this.context.getContentResolver()
                    .openInputStream( uri );
            if( openInputStream3 != null )
            {
                try
                {
                    bitmap = BitmapFactory.decodeStream( openInputStream3 );
                }
                catch( final Throwable t7 )
                {
                    try
                    {
                        throw t7;
                    }
                    finally
                    {
                        CursorUtil.closeAndSuppress( openInputStream3, t7 );
                    }
                }
                openInputStream3.close();
                return bitmap;
            }
        }
        else if( Intrinsics.c( scheme, "file" ) || scheme == null ||
                scheme.length() == 0 )
        {
            final String path = uri.getPath();
            if( path == null )
            {
                return null;
            }
            // On API 28+ the file route always uses ImageDecoder, sized or not, with failures
            // turned into null.
            if( Build.VERSION.SDK_INT >= 28 )
            {
                Object o2;

                try
                {
                    final ImageDecoder.Source source2 =
                            ImageDecoderHelper
                                    .createFileSource( new File( path ) );
                    Intrinsics
                            .o( "createSource(...)", source2 );
                    o2 = ImageDecoderHelper
                            .decodeFile(
                                    source2,
                                    new DecodeOptions( 1, n )
                            );
                }
                catch( final Throwable t9 )
                {
                    o2 = WidgetUtils3.toFailure( t9 );
                }
                return (Bitmap)( ( o2 instanceof FailureWrapper )
                        ? null : o2 );
            }
            // decodeFile returns null for an unreadable or undecodable file.
            if( n == null )
            {
                return BitmapFactory.decodeFile( path );
            }
            final int intValue3 = n;
            final BitmapFactory.Options options3 =
                    new BitmapFactory.Options();
            options3.inJustDecodeBounds = true;
            // Bounds-only pass. For an unreadable file, outWidth and outHeight stay 0 or -1, so
            // the loop below stops at once and sampling stays at 1.
            BitmapFactory.decodeFile( path, options3 );
            final BitmapFactory.Options options4 =
                    new BitmapFactory.Options();
            options4.inJustDecodeBounds = false;
            options4.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options4.inDither = false;
            options4.inScaled = false;
            final int outWidth2 = options3.outWidth;
            final int outHeight2 = options3.outHeight;
            int inSampleSize2 = 1;
            if( intValue3 > 0 )
            {
                // largest power of two that keeps both sides at least the requested size
                int j = 1;
                while( true )
                {
                    final int n3 = j * 2;
                    if( outWidth2 / n3 < intValue3 || outHeight2 / n3 < intValue3 )
                    {
                        break;
                    }
                    j = n3;
                }
                if( j >= 1 )
                {
                    inSampleSize2 = j;
                }
            }
            options4.inSampleSize = inSampleSize2;
            return BitmapFactory.decodeFile( path, options4 );
        }
        return null;
    }

    /**
     * A null uri never decodes: it yields a placeholder when photoSizeType is given and n is
     * non-zero, otherwise null, and that placeholder is not cached. For a real uri the key is
     * uri.toString(). A miss decodes at photoSizeType's pixel size, or at full size when
     * photoSizeType is null, and any thrown error becomes null.
     */
    public final Bitmap loadBitmap(
            final Uri uri, final PhotoSizeType photoSizeType,
            final int n
    )
    {
        Object o = null;
        if( uri == null )
        {
            Bitmap placeholder;
            if( photoSizeType != null && n != 0 )
            {
                placeholder = BitmapUtils.createPlaceholder(
                        n,
                        this.context,
                        photoSizeType
                );
            }
            else
            {
                placeholder = null;
            }
            return placeholder;
        }
        Integer n2;
        if( photoSizeType != null )
        {
            n2 = photoSizeType.getSizeInPx();
        }
        else
        {
            n2 = null;
        }
        final String string = uri.toString();
        Intrinsics.o( "toString(...)", string );
        final BitmapCache photoCache = this.photoCache;
        final Bitmap get = (Bitmap)photoCache.get( string );
        if( get != null )
        {
            return get;
        }
        Object o2;
        try
        {
            o2 = this.decodeBitmap( uri, n2 );
        }
        catch( final Throwable t )
        {
            o2 = WidgetUtils3.toFailure( t );
        }
        if( o2 instanceof FailureWrapper )
        {
            o2 = null;
        }
        Bitmap bitmap;
        // A failed decode falls back to the same placeholder rule used for a null uri.
        if( ( bitmap = (Bitmap)o2 ) == null )
        {
            if( photoSizeType != null && n != 0 )
            {
                o = BitmapUtils.createPlaceholder( n, this.context, photoSizeType );
            }
            bitmap = (Bitmap)o;
        }
        // A placeholder is cached under the URI too, so a URI that failed once keeps returning the
        // placeholder until its entry is evicted.
        if( bitmap != null )
        {
            photoCache.put( string, bitmap );
        }
        return bitmap;
    }

    /**
     * Eviction runs in three steps: photoCache by each non-null photo URI, then widgetCache by key
     * match, then files in the cache directory.
     */
    public final void removeUserBitmaps( final User user )
    {
        final String bigPhotoUri = user.getBigPhotoUri();
        final BitmapCache photoCache = this.photoCache;
        if( bigPhotoUri != null )
        {
            photoCache.remove( bigPhotoUri );
        }
        final String circlePhotoUri = user.getCirclePhotoUri();
        if( circlePhotoUri != null )
        {
            photoCache.remove( circlePhotoUri );
        }
        final String littlePhotoUri = user.getLittlePhotoUri();
        if( littlePhotoUri != null )
        {
            photoCache.remove( littlePhotoUri );
        }
        final String middlePhotoUri = user.getMiddlePhotoUri();
        if( middlePhotoUri != null )
        {
            photoCache.remove( middlePhotoUri );
        }
        final String smallPhotoUri = user.getSmallPhotoUri();
        if( smallPhotoUri != null )
        {
            photoCache.remove( smallPhotoUri );
        }
        // Matching keys are collected from a snapshot into a list before removal, so the cache is
        // never changed while its keys are being iterated.
        final Iterable iterable =
                this.widgetCache.snapshot().keySet();
        final String id = user.getId();
        final Contact callContact = user.getContacts().get( ContactType.CALL );
        // With no CALL contact, only the user-id match applies.
        final String lookupKey = callContact != null ? callContact.getLookupKey() : null;
        final BitmapCache widgetCache = this.widgetCache;
        final ArrayList<Object> list = new ArrayList<Object>();
        for( final Object next : iterable )
        {
            // A key matches if it contains the user id anywhere or ends with the lookup key. The
            // suffix test lines up with getCacheKey, which joins the widget id with this lookup
            // key for call and SMS list widgets.
            if( StringExt.contains( (String)next, id, false ) ||
                    ( lookupKey != null && ( (String)next ).endsWith( lookupKey ) ) )
            {
                list.add( next );
            }
        }
        final Iterator<Object> iterator2 = list.iterator();
        while( iterator2.hasNext() )
        {
            widgetCache.remove( (String)iterator2.next() );
        }
        final String sanitizeFileName =
                WidgetUtils3.sanitizeFileName( user.getId() );
        final File[] listFiles = this.getCacheDir().listFiles();
        if( listFiles != null )
        {
            for( int length = listFiles.length, i = 0; i < length; ++i )
            {
                final File file = listFiles[ i ];
                // Directories are skipped. Any regular file whose name contains the sanitized id
                // is deleted, not only names that start with it.
                if( file.isFile() )
                {
                    final String name = file.getName();
                    Intrinsics.o( "getName(...)", name );
                    if( StringExt.contains( name, sanitizeFileName, false ) )
                    {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Prefix match on the raw widget id, collected before removal as in removeUserBitmaps; files
     * on disk are left for removeWidgetFiles.
     */
    public final void removeWidgetBitmaps( final String s )
    {
        Intrinsics.p( "widgetId", s );
        final Iterable iterable =
                this.widgetCache.snapshot().keySet();
        final BitmapCache widgetCache = this.widgetCache;
        final ArrayList<Object> list = new ArrayList<Object>();
        for( final Object next : iterable )
        {
            if( StringUtils2.startsWith( (String)next, s, false ) )
            {
                list.add( next );
            }
        }
        final Iterator<Object> iterator = list.iterator();
        while( iterator.hasNext() )
        {
            widgetCache.remove( (String)iterator.next() );
        }
    }

    /**
     * Deletes regular files whose names start with the sanitized widget id; the memory caches are
     * untouched.
     */
    public final void removeWidgetFiles( final String s )
    {
        Intrinsics.p( "widgetId", s );
        final String sanitizeFileName =
                WidgetUtils3.sanitizeFileName( s );
        final File[] listFiles = this.getCacheDir().listFiles();
        if( listFiles != null )
        {
            for( int length = listFiles.length, i = 0; i < length; ++i )
            {
                final File file = listFiles[ i ];
                if( file.isFile() )
                {
                    final String name = file.getName();
                    Intrinsics.o( "getName(...)", name );
                    if( StringUtils2.startsWith( name, sanitizeFileName, false ) )
                    {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Builds one of three key shapes. Empty user: widget id followed by the photo size's preview
     * resource id. User without image: widget id, no-photo resource id and size in px; for
     * example, id 7, resource 100 and 96 px give 710096, so changing the placeholder image or the
     * size gives a new key. User with image: widget id joined with the user id, or with the CALL
     * contact's lookup key (possibly null) for LAST_CALL_LIST and LAST_SMS_LIST widgets.
     */
    public static final String getCacheKey(
            final Widget widget,
            final User user
    )
    {
        Intrinsics.p( "widget", widget );
        Intrinsics.p( "user", user );
        final PhotoSizeType photoSize = widget.getPhotoSize();
        final ConcurrentHashMap cache = NoPhotoImages.cache;
        final int n = NoPhotoImages.getImage( widget.getNoPhotoImageId() )
                .getResId();
        if( !user.isEmptyUser() )
        {
            if( user.isHaveImage() )
            {
                if( widget.getWidgetType() == WidgetType.LAST_CALL_LIST ||
                        widget.getWidgetType() == WidgetType.LAST_SMS_LIST )
                {
                    final Contact contact =
                            user.getContacts().get( ContactType.CALL );
                    final String id = widget.getId();
                    String lookupKey;
                    if( contact != null )
                    {
                        lookupKey = contact.getLookupKey();
                    }
                    else
                    {
                        lookupKey = null;
                    }
                    return StringUtils.join( id, lookupKey );
                }
                return StringUtils.join( widget.getId(), user.getId() );
            }
            else
            {
                final StringBuilder sb = new StringBuilder();
                sb.append( widget.getId() );
                sb.append( n );
                sb.append( photoSize.getSizeInPx() );
                return sb.toString();
            }
        }
        else
        {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append( widget.getId() );
            sb2.append( photoSize.getPreviewResId() );
            return sb2.toString();
        }
    }
}
