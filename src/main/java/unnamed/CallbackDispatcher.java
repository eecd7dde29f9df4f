package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;


import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class backs several callback interfaces. The kind picks the target type and call each method
 * uses, so the target must match the type that kind expects or the cast fails.
 */
/* restored when ValueSupplier (its get) and CompletionAction (its run) land:
public final class CallbackDispatcher implements ValueConsumer, ValueSupplier, CompletionAction, ValueFunction {
*/
public final class CallbackDispatcher implements Consumer, Function {

    public final byte kind;
    public final Object target;

    public CallbackDispatcher(Object target, byte b) {
        kind = b;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        byte kind = this.kind;
        Object target = this.target;
        // Kinds 0-4 go to TargetHandler, 5-6 to ResultHandler, 7 to Importer and 8-9 to
        // ContactHandler; 21-22 go to ApkDownloadCallback. Kinds 26-28 and any other value,
        // including 12, 15 and 16, go to ActionHandler. (The widget providers' kinds 10-20 stand
        // in ActionConsumer.)
        switch (kind) {
            case 0:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 1:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 2:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 3:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 4:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 5:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 6:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 7:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 8:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 9:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 21:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 22:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 26:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 27:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            case 28:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
            default:
                {
                    ((Function1) target).invoke(o);
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object o) {
        byte kind = this.kind;
        Object target = this.target;
        // Kind 16 returns the Intent the callback produced; every other kind calls
        // ApkDownloadCallback and returns Unit. Both reject a null argument with
        // NullPointerException.
        switch (kind) {
            case 16:
                {
                    WidgetUpdateCallback callback = ((WidgetUpdateCallback) target);
                    if (o == null) throw new NullPointerException();
                    Intent result = (Intent) callback.invoke(o);
                    return result;
                }
            default:
                {
                    Function1 callback = ((Function1) target);
                    if (o == null) throw new NullPointerException();
                    callback.invoke(o);
                    return Unit.INSTANCE;
                }
        }
    }

    /* restored when DefaultResult lands:
    @Override
    public final Object get() {
        // Each call yields a new DefaultResult.
        return new DefaultResult();
    }

    */

    /**
     * Completion handler for an APK download: sets progress to 100, turns the file into a content
     * Uri and emits a view intent that opens it for installing.
     */
    /* restored when ApkDownloadViewModel lands (with DownloadInfo, PathStrategy):
    @Override
    public final void run() {
        ApkDownloadViewModel viewModel = ((ApkDownloadViewModel) target);
        AppLogger.INSTANCE.info("DownloadApk Completed");
        viewModel.combinedStream.setProgress(100);
        DownloadInfo download = viewModel.analytics;
        Context context = download.context;
        File file = download.filePath;
        Map.Entry entry;
        // filePath must have been set by now; otherwise an uninitialized-property error is thrown.
        if (file == null) {
            CommonUtils.throwUninitializedProperty("filePath");
            throw null;
        }
        // Roots come from the FileProvider registered under this authority, and the Uri below is
        // built against that same authority.
        PathStrategy roots = FileProvider.b(0, context, "com.zalranix.contactswidget.provider");
        String canonicalPath;
        // If the path cannot be made canonical, the error is logged and nothing is emitted, while
        // progress stays at 100.
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            Telemetry.logError(file, "Failed to resolve canonical path for ");
            return;
        }
        // Find the most specific configured root containing the downloaded file
        entry = null;
        for (Map.Entry entry1 : (Set<Map.Entry>) roots.rootMap.entrySet()) {
            String path = ((File) entry1.getValue()).getPath();
            // A slash is appended to each root before the prefix test, so /files does not match
            // /files2. Among matching roots the longest path wins.
            if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(path).concat("/")) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                entry = entry1;
            }
        }
        if (entry != null) {
            String path = ((File) entry.getValue()).getPath();
            String s;
            // Strips the root and its separator: root /data/files with file /data/files/apk/a.apk
            // leaves apk/a.apk.
            if (path.endsWith("/")) {
                s = canonicalPath.substring(path.length());
            } else {
                s = canonicalPath.substring(path.length() + 1);
            }
            // The root name and relative path are percent-encoded with slashes kept, giving for
            // example name/apk/a.apk.
            String s1 = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(s, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(roots.authority).encodedPath(s1).build();
            uri.getClass();
            // Open the APK with the package installer
            Intent intent = new Intent("android.intent.action.VIEW");
            // These are FLAG_ACTIVITY_NEW_TASK and then FLAG_GRANT_READ_URI_PERMISSION, which lets
            // the receiving app read the content Uri.
            intent.addFlags(268435456);
            intent.addFlags(1);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            viewModel.firstStream.emit(new ErrorResult(intent));
            return;
        }
        // Reached only when no configured root contains the file; no intent is emitted in that
        // case.
        Log2.error(MapProviderFactory.concat("Failed to find configured root that contains ", canonicalPath));
    }
    */
}
