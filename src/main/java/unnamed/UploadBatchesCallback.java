/*
 * Binder stub registered under an upload-batches callback descriptor. Transaction code 2 runs the
 * stored BatchRunnable, and any other code returns false.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallback extends BinderStub implements UploadCallback {

    public final BatchRunnable callback;

    public UploadBatchesCallback(EventDispatcher eventDispatcher, BatchRunnable batchRunnable) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = batchRunnable;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel data, Parcel reply) {
        // The data and reply parcels are neither read nor written for any code.
        if (i != 2) {
            return false;
        }
        onBatchesUploaded();
        return true;
    }

    @Override
    public final void onBatchesUploaded() {
        callback.run();
    }
}
