/*
 * Bundles many small callbacks in one class, several of them empty or returning null or fixed
 * values, with kind changing only toString. The working parts log profile install results, fetch
 * an installation id and token, open and close read-only file descriptors, copy a GIF's current
 * frame into bytes, trim long stack traces and post a logout event on an HTTP auth challenge. The
 * companion builds back stack entries and parses text or file names into paths.
 */
package com.ua.selvirex.contacthdwidgets

import android.graphics.Bitmap
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import com.zalranix.profile.models.events.LogoutEvent
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.Buffer
import java.util.ArrayList
import java.util.UUID

class ProfileInstallerCallbacks(val kind: Int) : FileOpener, DiskCacheStore, LogStore,
    DiagnosticsCallback, ValueConsumer, StackTraceTrimmer, BytesTranscoder, ObjectFactory,
    DecodeCallbacks, Authenticator, StateCallback {

    /**
     * The secondary constructor ignores both arguments and fixes kind at 16.
     */
    constructor(decodeContext: DecodeContext, fragmentOwner: androidx.fragment.app.FragmentOwner) : this(16)

    override fun accept(o: Any?) {
    }

    override fun writeFile(key: CacheKey, queue: TransactionQueue) {}

    override fun getCacheFile(key: CacheKey): File? {
        return null
    }

    override fun clear() {
    }

    override fun reset() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getLogText(): String? {
        return null
    }

    override fun release() {}

    override fun onBitmapLoaded(bitmap: Bitmap, pool: BitmapRecycler) {

    }

    /**
     * Returning null tells OkHttp not to retry with new credentials, so each auth challenge ends
     * the call and signals a logout through the default EventBus.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        EventBus.getDefault().post(LogoutEvent())
        return null
    }

    override fun createEmptyList(): Any {
        return ArrayList<Any>()
    }

    override fun onUpdate(op: Int, extras: Any?) {
        // Unknown codes, such as 0 or 9, give an empty label.
        val label = when (op) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with extras cast to Throwable (null
        // allowed); every other code, known or not, is a debug log.
        if (op == 6
            || op == 7
            || op == 8
        ) {
            Log.e("ProfileInstaller", label, extras as Throwable?)
        } else {
            Log.d("ProfileInstaller", label)
        }
    }

    override fun writeLog(l: Long, s: String) {

    }

    /**
     * Each lookup is caught on its own, so a failure leaves only that field empty and the other is
     * still tried; the token is fetched first.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationInfo {
        var token = ""
        try {
            token = (installations as InstallationsClient).getToken().await().token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        var installationId = ""
        try {
            installationId = (installations as InstallationsClient).getId().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationInfo(installationId, token)
    }

    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    @Throws(IOException::class)
    override fun closeDescriptor(parcelFileDescriptor: Any?) {
        (parcelFileDescriptor as ParcelFileDescriptor).close()
    }

    /**
     * Reads the GIF drawable's current frame through a read-only view, so copying cannot alter the
     * frame data.
     */
    override fun toReadOnlyBytes(resource: ResourceHolder<*>, options: DecodeOptions): ResourceHolder<*> {
        val frameBuffer =
            ((resource.get() as GifImageDrawable).state.frameLoader as GifFrameSource).frameSequence.currentFrame.asReadOnlyBuffer()
        val arrayRegion = if (!frameBuffer.isReadOnly && frameBuffer.hasArray()) {
            ByteArraySlice(frameBuffer.arrayOffset(), frameBuffer.limit(), frameBuffer.array())
        } else {
            null
        }
        val bytes: ByteArray

        // The backing array is used directly only when it covers the whole buffer
        if (arrayRegion != null && arrayRegion.offset == 0 && arrayRegion.limit == (arrayRegion.data as ByteArray).size) {
            bytes = frameBuffer.array()
        } else {
            // Copies limit() bytes from position 0 on a fresh view, leaving the original buffer's
            // position untouched; a 4000-byte frame gives a 4000-byte array.
            val currentFrameBuffer = frameBuffer.asReadOnlyBuffer()
            bytes = ByteArray(currentFrameBuffer.limit())
            (currentFrameBuffer as Buffer).position(0)
            currentFrameBuffer.get(bytes)
        }
        return ReadOnlyBytes(bytes)
    }

    @Throws(FileNotFoundException::class)
    override fun openDescriptor(file: File): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun toString(): String {
        // Kind 11 names itself EmptyConsumer; every other kind uses the default Object text.
        if (kind != 11) return super.toString()
        return "EmptyConsumer"
    }

    /**
     * Traces of at most 1024 frames pass through unchanged; longer ones keep the first 512 and the
     * last 512 frames. With 3000 frames, indices 0 to 511 and 2488 to 2999 are kept.
     */
    override fun truncateStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) return elements
        val N = 1024
        val newElements = arrayOfNulls<StackTraceElement>(N)
        System.arraycopy(elements, 0, newElements, 0, N shr 1)
        System.arraycopy(
            elements,
            elements.size - (N shr 1),
            newElements,
            N shr 1,
            N shr 1
        )
        return newElements as Array<StackTraceElement>
    }

    companion object {

        @JvmStatic
        fun createNavBackStackEntry(
            contextHolder: ContextHolder,
            destination: FlowSource,
            bundle: Bundle?,
            hostLifecycleState: LifecycleState,
            stateProvider: StateStoreProvider
        ): BackStackEntry {
            // Each entry gets a fresh random UUID string as its id, so two entries for the same
            // destination get different ids.
            return BackStackEntry(contextHolder, destination, bundle, hostLifecycleState, stateProvider, UUID.randomUUID().toString(), null)
        }

        @JvmStatic
        fun createSourceFromText(text: String, normalize: Boolean): FilePath {
            val source = PathParser.slash
            // The text goes into a buffer that is then parsed as a path, normalized only when
            // asked.
            val buffer = TextBuffer()
            buffer.writeString(text)
            return PathParser.toPath(buffer, normalize)
        }

        @JvmStatic
        fun createSourceFromFile(file: File): FilePath {
            val separator = FilePath.separator
            return createSourceFromText(file.toString(), false)
        }
    }

}
