/*
 * Multipurpose holder whose three Object fields owner, attrs and state mean different things
 * depending on which constructor ran, while type records the variant. clone, toString and writeLog
 * switch on type; the other methods simply cast the fields to the classes their variant expects,
 * so calling them on another variant fails at the cast. Variants cover styled-attribute lookups
 * over a Context and TypedArray, an update-available dialog bound to a DrawerViewModel,
 * measurement upload callbacks, encoding a DataBundle to a stream, a toString helper over a linked
 * entry list, a snapshot with a list of copies, parallel per-index arrays, a rate-limited API
 * event logger, a location holder and a popup menu.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.firebase.encoders.EncodingException;
import com.zalranix.contactswidget.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedState implements UploadResultListener, LogWriter {
    public static TaggedState sInstance;
    public static TaggedState sPending;
    /**
     * Set per constructor: 0 popup, 2 styled attributes, 3 location, 4 update dialog, 5 arrays, 6
     * snapshot, 8 toString helper, 9 event logger; the two four-argument constructors take it from
     * the caller, and writeLog treats 11 specially.
     */
    public final int type;
    /**
     * The meaning of owner, attrs and state depends on the constructor used; see each constructor
     * for the classes it stores.
     */
    public Object owner;
    public Object attrs;
    public Object state;

    /**
     * Upload-callback variant for writeLog: state is the MeasurementService, owner the app id
     * string, and attrs either a list (type 11) or an UploadEntry (any other type).
     */
    public TaggedState(MeasurementService measurementService, String str, Object obj, int i) {
        this.type = i;
        this.owner = str;
        this.attrs = obj;
        this.state = measurementService;
    }

    /**
     * Resolves the styled attributes with no default style resource and wraps them in a type-2
     * instance; the caller must call recycle2 when done with it.
     */
    public static TaggedState obtainFromAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new TaggedState(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    /**
     * Applies the same enabled flag to the dialog's action buttons 1, 2 and 3; it throws through
     * getDialog when no dialog was built.
     */
    public void setButtonsEnabled(boolean z) {
        KotlinHelpers.getActionButton(getDialog(), 1).setEnabled(z);
        KotlinHelpers.getActionButton(getDialog(), 2).setEnabled(z);
        KotlinHelpers.getActionButton(getDialog(), 3).setEnabled(z);
    }

    @Override
    public void onUploadComplete(int i, Throwable th, byte[] bArr) {
        UploadComponent uploadComponent = (UploadComponent) this.owner;
        // Must run on the upload component's worker thread.
        uploadComponent.checkOnWorkerThread();
        UploadRow uploadRow = (UploadRow) this.state;
        UploadStatus uploadStatus = UploadStatus.FAILURE;
        // Only 200, 204 and 304 with no exception count as success; for example 500 becomes
        // FAILURE unless the backoff flag lists it.
        if ((i == 200 || i == 204 || i == 304) && th == null) {
            MeasurementLog measurementLog = ((MeasurementHost) uploadComponent.host).log;
            MeasurementHost.checkInitialized(measurementLog);
            measurementLog.verbose.logWithArg("[sgtm] Upload succeeded for row_id", Long.valueOf(uploadRow.rowId));
            uploadStatus = UploadStatus.SUCCESS;
        } else {
            MeasurementLog measurementLog2 = ((MeasurementHost) uploadComponent.host).log;
            MeasurementHost.checkInitialized(measurementLog2);
            measurementLog2.error.logWithThreeArgs("[sgtm] Upload failed for row_id. response, exception", Long.valueOf(uploadRow.rowId), Integer.valueOf(i), th);
            // Status codes listed in this flag are retried later instead of being marked as failed.
            if (Arrays.asList(((String) MeasurementFlags.uploadBackoffCodes.get(null)).split(",")).contains(String.valueOf(i))) {
                uploadStatus = UploadStatus.BACKOFF;
            }
        }
        AtomicReference atomicReference = (AtomicReference) this.attrs;
        RemoteServiceClient serviceClient = ((MeasurementHost) uploadComponent.host).getServiceClient();
        // The status update carries the row id, the numeric code of the chosen status and the
        // row's original timestamp.
        UploadStatusUpdate statusUpdate = new UploadStatusUpdate(uploadRow.rowId, uploadStatus.code, uploadRow.timestamp);
        // The service client must be on its worker thread and initialized before the task is
        // queued.
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        serviceClient.runOnService(new ServiceTask(serviceClient, serviceClient.getAppMetadata(true), statusUpdate, 13, false));
        MeasurementLog measurementLog3 = ((MeasurementHost) uploadComponent.host).log;
        MeasurementHost.checkInitialized(measurementLog3);
        measurementLog3.verbose.logWithTwoArgs(Long.valueOf(uploadRow.rowId), uploadStatus, "[sgtm] Updated status for row_id");
        // set and notifyAll run inside the reference's monitor, which notifyAll requires, so any
        // thread waiting on this reference wakes and sees the final status.
        synchronized (atomicReference) {
            atomicReference.set(uploadStatus);
            atomicReference.notifyAll();
        }
    }

    /**
     * Writes a DataBundle to the stream using the encoder registered for DataBundle in the owner
     * map; the context also receives the attrs map and the fallback encoder from state. Throws
     * EncodingException when no encoder is registered.
     */
    public void encodeTo(DataBundle dataBundle, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap map = (HashMap) this.owner;
        StreamEncoderContext encoderContext = new StreamEncoderContext(byteArrayOutputStream, map, (HashMap) this.attrs, (DefaultObjectEncoder) this.state);
        ValueEncoder valueEncoder = (DefaultObjectEncoder) map.get(DataBundle.class);
        if (valueEncoder != null) {
            valueEncoder.encode(dataBundle, encoderContext);
            return;
        }
        throw new EncodingException("No encoder for " + String.valueOf(DataBundle.class));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Only type 6 copies deeply: a new instance is built from a clone of owner, then each
        // snapshot in state is cloned and appended to the copy's list.
        switch (this.type) {
            case 6:
                // Through the snapshot constructor, the copy's attrs is cloned from the new owner,
                // not from this instance's attrs.
                TaggedState taggedState = new TaggedState(((ValueSnapshot) this.owner).clone());
                Iterator<ValueSnapshot> it = ((ArrayList) this.state).iterator();
                while (it.hasNext()) {
                    ValueSnapshot next = it.next();
                    ((ArrayList) taggedState.state).add(next.clone());
                }
                return taggedState;
            default:
                // Every other type defers to Object.clone.
                return super.clone();
        }
    }

    /**
     * Prefers loading the colour list by resource id through the compat loader; it falls back to
     * the TypedArray's own value when the attribute is absent, holds no resource id (0), or the
     * compat loader returns null.
     */
    public ColorStateList getColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.attrs;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateListCompat = BaseDotsIndicator.getColorStateListCompat((Context) this.owner, resourceId);
                if (colorStateListCompat != null) {
                    return colorStateListCompat;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * state is null when the update-dialog constructor skipped the dialog because the activity was
     * finishing.
     */
    public AlertDialogBuilder getDialog() {
        AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) this.state;
        if (alertDialogBuilder != null) {
            return alertDialogBuilder;
        }
        KotlinHelpers.throwUninitialized("dialog");
        // If throwUninitialized returns, throw null raises a NullPointerException, so this method
        // never returns null.
        throw null;
    }

    /**
     * Same resolution order as getColorStateList, but a non-zero resource id is always loaded
     * through WidgetUtils3 with no fallback.
     */
    public Drawable getDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.attrs;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return WidgetUtils3.getDrawableCompat((Context) this.owner, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Unlike getDrawable, this returns null instead of asking the TypedArray when the attribute is
     * missing or is not a resource reference.
     */
    public Drawable getCachedDrawable(int i) {
        if (((TypedArray) this.attrs).hasValue(i)) {
            int resourceId = ((TypedArray) this.attrs).getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableManager drawableManager = DrawableManager.get();
                Context context = (Context) this.owner;
                Drawable drawable;
                // The drawable lookup runs while holding the DrawableManager's lock.
                synchronized (drawableManager) {
                    drawable = drawableManager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    @Override
    public void writeLog(String str, int i, Throwable th, byte[] bArr, Map map) {
        // Type 11 hands the whole response to handleUploadResult, with owner as the app id and
        // attrs as the list; every other type handles a single queued row described by the
        // UploadEntry in attrs.
        switch (this.type) {
            case 11:
                ((MeasurementService) this.state).handleUploadResult(true, i, th, bArr, (String) this.owner, (ArrayList) this.attrs);
                return;
            default: {
                long rowId = ((UploadEntry) this.attrs).rowId;
                MeasurementService measurementService = (MeasurementService) this.state;
                String appId = (String) this.owner;
                // Must run on the service's worker thread, with the service initialized.
                measurementService.getWorker().checkOnWorkerThread();
                measurementService.checkInitialized();
                try {
                    // A null body becomes an empty array so the failure message below can still be
                    // built.
                    if (bArr == null) {
                        bArr = new byte[0];
                    }
                    // Success needs 200 or 204 and no exception; unlike onUploadComplete, 304
                    // counts as a failure here.
                    if ((i == 200 || i == 204) && th == null) {
                        MeasurementDatabase database = measurementService.database;
                        MeasurementService.requireInitialized(database);
                        // A delivered row is deleted from the queue.
                        database.deleteUploadEntry(rowId);
                        measurementService.getLog().verbose.logWithTwoArgs(appId, Integer.valueOf(i), "Successfully uploaded batch from upload queue. appId, status");
                        // When the flag is on, the network is connected and the app still has
                        // pending rows, the next upload for the same app starts at once instead of
                        // being scheduled; the early return still runs the finally block.
                        if (measurementService.getConfig().isEnabled(null, MeasurementFlags.uploadAllPending)) {
                            NetworkMonitor networkMonitor = measurementService.network;
                            MeasurementService.requireInitialized(networkMonitor);
                            if (networkMonitor.isConnected()) {
                                MeasurementDatabase pendingDatabase = measurementService.database;
                                MeasurementService.requireInitialized(pendingDatabase);
                                if (pendingDatabase.hasPendingUploads(appId)) {
                                    measurementService.uploadForApp(appId);
                                    return;
                                }
                            }
                        }
                        measurementService.scheduleNextUpload();
                        return;
                    }
                    String body = new String(bArr, StandardCharsets.UTF_8);
                    // Keeps at most the first 32 characters: a 100-character body logs characters
                    // 0 to 31, and a 10-character body logs all 10; it is logged only when there
                    // is no exception.
                    String bodyStart = body.substring(0, Math.min(32, body.length()));
                    measurementService.getLog().warning.logWithThreeArgs("Network upload failed. Will retry later. appId, status, error", appId, Integer.valueOf(i), th == null ? bodyStart : th);
                    MeasurementDatabase retryDatabase = measurementService.database;
                    MeasurementService.requireInitialized(retryDatabase);
                    // A failed row stays queued with its retry count raised.
                    retryDatabase.incrementRetryCount(rowId);
                    measurementService.scheduleNextUpload();
                } finally {
                    // The finally block clears the uploading flag and signals completion on every
                    // path, including when a database call throws.
                    measurementService.uploading = false;
                    measurementService.onUploadFinished();
                }
                return;
            }
        }
    }

    /**
     * Returns null when the attribute holds no resource id or the context is restricted; otherwise
     * the font is loaded with the given style value and callback.
     */
    public Typeface getTypeface(int i, int i2, TypefaceCallback typefaceCallback) {
        int resourceId = ((TypedArray) this.attrs).getResourceId(i, 0);
        if (resourceId != 0) {
            // The TypedValue in state is created on first use and reused as scratch on later
            // calls.
            if (((TypedValue) this.state) == null) {
                this.state = new TypedValue();
            }
            Context context = (Context) this.owner;
            TypedValue typedValue = (TypedValue) this.state;
            ThreadLocal tempValue = FontResources.sTempTypedValue;
            if (!context.isRestricted()) {
                return FontResources.loadFont(context, resourceId, typedValue, i2, typefaceCallback, true, false);
            }
        }
        return null;
    }

    /**
     * Recycles the TypedArray; no attribute getter on this instance may be called afterwards.
     */
    public void recycle2() {
        ((TypedArray) this.attrs).recycle();
    }

    /**
     * Stores the three arrays at the same index of the owner, attrs and state tables that the
     * type-5 constructor sized; an index outside that size throws ArrayIndexOutOfBoundsException.
     */
    public void setArrays(int i, String[] strArr, int[] iArr, int[] iArr2) {
        ((String[][]) this.owner)[i] = strArr;
        ((int[][]) this.attrs)[i] = iArr;
        ((int[][]) this.state)[i] = iArr2;
    }

    // Sends at most one event per 30 minutes.
    public synchronized void logApiEvent(int i, long j, int i2, long j2) {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so the
        // interval cannot be skewed by a clock reset.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The AtomicLong in state starts at -1, which lets a call send; otherwise more than
        // 1,800,000 ms (30 minutes) must have passed since its stored value, so a call 29 minutes
        // after that value is skipped and one at 31 minutes sends.
        if (((AtomicLong) this.state).get() == -1 || elapsedRealtime - ((AtomicLong) this.state).get() > 1800000) {
            // The event goes out as a one-element list wrapped in a ParcelableListResult, passed
            // to the sign-in client's log call.
            JsonResult task = ((SignInClientHolder) this.attrs).log(new ParcelableListResult(0, Arrays.asList(new MethodInvocation(36301, i, 0, j, j2, null, null, 0, i2))));
            // The failure listener receives this instance and the send time.
            TelemetryFailureListener failureListener = new TelemetryFailureListener(this, elapsedRealtime);
            task.addListener(Defaults3.directExecutor, failureListener);
        }
    }

    @Override
    public String toString() {
        // Type 8 builds text such as "name{a, b}" by walking the entry list from the node after
        // the head, which itself is never printed.
        switch (this.type) {
            case 8:
                StringBuilder sbBuilder = new StringBuilder(32);
                sbBuilder.append((String) this.owner);
                sbBuilder.append('{');
                // The separator is empty before the first value and ", " after it.
                String str = "";
                ToStringEntry entry = (ToStringEntry) ((ToStringEntry) this.attrs).next;
                while (entry != null) {
                    Object obj = entry.value;
                    sbBuilder.append(str);
                    if (obj == null || !obj.getClass().isArray()) {
                        sbBuilder.append(obj);
                    } else {
                        // Wrapping the array in an Object[] makes nested arrays print deeply; an
                        // int[] of 1 and 2 gives "[[1, 2]]", and appending characters 1 to length
                        // minus 1 yields "[1, 2]".
                        String strDeepToString = Arrays.deepToString(new Object[]{obj});
                        sbBuilder.append((CharSequence) strDeepToString, 1, strDeepToString.length() - 1);
                    }
                    entry = (ToStringEntry) entry.next;
                    str = ", ";
                }
                sbBuilder.append('}');
                return sbBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Generic variant used by onUploadComplete (owner an UploadComponent, attrs an
     * AtomicReference, state an UploadRow) and by encodeTo (owner and attrs HashMaps, state a
     * DefaultObjectEncoder).
     */
    public TaggedState(Object obj, Serializable serializable, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.attrs = serializable;
        this.state = obj2;
    }

    /**
     * Default type-6 instance: owner and attrs are separate empty snapshots built from an empty
     * name, 0 and null, and state is an empty list of further snapshots.
     */
    public TaggedState() {
        this.type = 6;
        this.owner = new ValueSnapshot("", 0L, null);
        this.attrs = new ValueSnapshot("", 0L, null);
        this.state = new ArrayList();
    }

    /**
     * Event-logger variant: state starts at -1 so the first logApiEvent call sends, attrs is a
     * client for the "measurement:api" options with default settings, and owner keeps the host.
     */
    public TaggedState(Context context, MeasurementHost measurementHost) {
        this.type = 9;
        this.state = new AtomicLong(-1L);
        ApiOptions apiOptions = new ApiOptions("measurement:api");
        ApiSettings apiSettings = ApiSettings.DEFAULT;
        this.attrs = new SignInClientHolder(context, SignInClientHolder.API, apiOptions, apiSettings);
        this.owner = measurementHost;
    }

    public TaggedState(String str) {
        this.type = 8;
        // Head and tail of the entry list start as the same node.
        this.attrs = new ToStringEntry(24, false);
        this.state = this.attrs;
        // owner is the name printed before the opening brace.
        this.owner = str;
    }

    public TaggedState(ValueSnapshot valueSnapshot) {
        this.type = 6;
        this.owner = valueSnapshot;
        // attrs starts as a clone of the given snapshot.
        this.attrs = valueSnapshot.clone();
        this.state = new ArrayList();
    }

    public TaggedState(androidx.fragment.app.FragmentActivity fragmentActivity, DrawerViewModel drawerViewModel) {
        this.type = 4;
        // Rejects a null model before any field is set.
        KotlinHelpers.checkParameterNotNull("model", drawerViewModel);
        this.owner = fragmentActivity;
        this.attrs = drawerViewModel;
        // When the activity is finishing no dialog is built and state stays null, so getDialog and
        // setButtonsEnabled would throw, yet the two observers below are still registered.
        if (!fragmentActivity.isFinishing()) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(fragmentActivity);
            // The dialog cannot be dismissed by back press or an outside tap; only its buttons
            // close it.
            dialogBuilder.cancelable = false;
            DialogLifecycle.bindToLifecycle(dialogBuilder, (androidx.fragment.app.FragmentActivity) this.owner);
            ActivityTargets.customView(dialogBuilder, R.layout.dialog_update_available, null, 62);
            AlertDialogBuilder.title(dialogBuilder, Integer.valueOf(R.string.update_available_dialog_title));
            AlertDialogBuilder.message(dialogBuilder, Integer.valueOf(R.string.update_available_dialog_text), null, null, 6);
            // UpdateDialogAction tags this instance with 0 for the update button, 1 for the
            // website button, and 2 and 3 for the two model events below.
            AlertDialogBuilder.positiveButton(dialogBuilder, Integer.valueOf(R.string.update), new UpdateDialogAction(this, 0), 2);
            UpdateDialogAction websiteAction = new UpdateDialogAction(this, 1);
            // The neutral button is wired by adding its listener directly and then setting the
            // text of button 3.
            dialogBuilder.neutralListeners.add(websiteAction);
            IntentUtils.populateText(dialogBuilder, KotlinHelpers.getActionButton(dialogBuilder, 3), Integer.valueOf(R.string.web_site), 0, dialogBuilder.buttonFont, 40);
            AlertDialogBuilder.negativeButton(dialogBuilder, Integer.valueOf(android.R.string.cancel), new CompositeFunction(2, dialogBuilder), 2);
            dialogBuilder.show();
            // state must be assigned before getDialog runs on the next line, which reads it.
            this.state = dialogBuilder;
            DialogUpdateAvailableBinding dialogUpdateAvailableBinding = (DialogUpdateAvailableBinding) DataBinderMapper2.getBinding(ActivityTargets.getCustomView(getDialog()));
            // The custom view may have no binding, in which case the model is not attached.
            if (dialogUpdateAvailableBinding != null) {
                dialogUpdateAvailableBinding.model = drawerViewModel;
                synchronized (dialogUpdateAvailableBinding) {
                    // The dirty flag is set under the binding's lock before notifying and
                    // requesting a rebind, so the rebind picks up the new model.
                    dialogUpdateAvailableBinding.dirtyFlags |= 2;
                }
                dialogUpdateAvailableBinding.notifyPropertyChanged(26);
                dialogUpdateAvailableBinding.requestRebind();
            }
        }
        // Both observers follow the activity's lifecycle.
        drawerViewModel.updateEvent.observe(fragmentActivity, new ObserverWrapper(new UpdateDialogAction(this, 2), 23));
        drawerViewModel.dismissEvent.observe(fragmentActivity, new ObserverWrapper(new UpdateDialogAction(this, 3), 23));
    }

    public TaggedState(Context context, TypedArray typedArray) {
        // Styled-attribute variant read by getColorStateList, getDrawable, getCachedDrawable,
        // getTypeface and recycle2.
        this.type = 2;
        this.owner = context;
        this.attrs = typedArray;
    }

    public TaggedState(Context context, LocationManager locationManager) {
        // Location variant: owner is the context, attrs the LocationManager, and state a fresh
        // LocationState.
        this.type = 3;
        this.state = new LocationState();
        this.owner = context;
        this.attrs = locationManager;
    }

    /**
     * Popup-menu variant: owner is a DispatchingHandler whose callback points back to this
     * instance, and attrs a PopupHelper anchored to the given view, using gravity 0 and a dismiss
     * listener that also refers to this instance.
     */
    public TaggedState(BaseContactEditActivity baseContactEditActivity, View view) {
        this.type = 0;
        DispatchingHandler dispatchingHandler = new DispatchingHandler(baseContactEditActivity);
        this.owner = dispatchingHandler;
        dispatchingHandler.callback = new MenuCallbackAdapter(2, this);
        PopupHelper popupHelper = new PopupHelper(baseContactEditActivity, dispatchingHandler, view, false, R.attr.popupMenuStyle, 0);
        this.attrs = popupHelper;
        popupHelper.gravity = 0;
        popupHelper.dismissListener = new PopupListener(1, this);
    }

    /**
     * Allocates three parallel tables of i rows each; every row starts null until setArrays fills
     * it.
     */
    public TaggedState(int i) {
        this.type = 5;
        this.owner = new String[i][];
        this.attrs = new int[i][];
        this.state = new int[i][];
    }
}
