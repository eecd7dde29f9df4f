package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ua.selvirex.contacthdwidgets.receivers.SmsReceiver;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Runnable whose action is chosen by kind; target must be the type that kind casts to, or the cast
 * throws ClassCastException.
 */
public final class ClickableTask implements Task {
    public final int kind;
    public final Object target;

    public ClickableTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DrawerViewModel viewModel = (DrawerViewModel) this.target;
                Logger3.INSTANCE.log("DownloadApk Completed");
                viewModel.progressSubject.post(100);
                ProfileManager profileManager = viewModel.profileManager;
                Context context = profileManager.context;
                File file = profileManager.filePath;
                if (file != null) {
                    // The downloaded file must lie under one of the roots configured for this
                    // authority.
                    PathStrategy pathStrategy = FileProvider.getPathStrategy(context, "com.zalranix.contactswidget.provider");
                    try {
                        String canonicalPath = file.getCanonicalPath();
                        // Keeps the longest root that contains the file, so a nested root wins
                        // over its parent. Example: roots /d/files and /d/files/apk for
                        // /d/files/apk/a.apk choose /d/files/apk.
                        Map.Entry entryWithDeepestPath = null;
                        for (Map.Entry entry : (Set<Map.Entry>) pathStrategy.roots.entrySet()) {
                            String path = ((File) entry.getValue()).getPath();
                            if (PathStrategy.isChildPath(canonicalPath, path) && (entryWithDeepestPath == null || path.length() > ((File) entryWithDeepestPath.getValue()).getPath().length())) {
                                entryWithDeepestPath = entry;
                            }
                        }
                        if (entryWithDeepestPath != null) {
                            String path2 = ((File) entryWithDeepestPath.getValue()).getPath();
                            // Strips the root prefix and its separator, unless the root already
                            // ends in '/'. Example: root /a/b and path /a/b/c.apk give c.apk.
                            String strSubstring = path2.endsWith("/") ? canonicalPath.substring(path2.length()) : canonicalPath.substring(path2.length() + 1);
                            String strEncode = Uri.encode((String) entryWithDeepestPath.getKey());
                            // Slashes stay unencoded so the relative path keeps its segments,
                            // while the root name is encoded as a single segment.
                            String strEncode2 = Uri.encode(strSubstring, "/");
                            Uri.Builder builderScheme = new Uri.Builder().scheme("content");
                            String str = pathStrategy.authority;
                            Uri uriBuild = builderScheme.authority(str).encodedPath(strEncode + "/" + strEncode2).build();
                            Intrinsics.checkNotNull(uriBuild);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addFlags(268435456);
                            intent.addFlags(1);
                            intent.setDataAndType(uriBuild, "application/vnd.android.package-archive");
                            viewModel.intentSubject.post(new Event(intent));
                            break;
                        } else {
                            // A file outside every configured root gets no content URI, so this is
                            // an error rather than a fallback.
                            throw new IllegalArgumentException(StringUtils.format("Failed to find configured root that contains ", canonicalPath));
                        }
                    } catch (IOException unused) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                }
                // Reached only when filePath is null; the name passed identifies that property in
                // the error.
                Intrinsics.throwUninitializedPropertyAccessException("filePath");
                throw null;
            case 1:
                SmsReceiver receiver = (SmsReceiver) this.target;
                BroadcastUtils broadcastUtils = receiver.broadcastUtils;
                // The SMS subscription is cancelled only after dispatch, and neither happens when
                // broadcastUtils is null.
                if (broadcastUtils != null) {
                    BroadcastUtils.dispatch(broadcastUtils);
                    receiver.smsSubscription.cancel();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("broadcastUtils");
                throw null;
            case 2:
                ((UserRepository) this.target).dataSource.close();
                break;
            case 3:
                ((UserActivityTask) this.target).invoke();
                break;
            // Every kind above 3 treats target as a FragmentAction.
            default:
                ((FragmentAction) this.target).invoke();
                break;
        }
    }
}
