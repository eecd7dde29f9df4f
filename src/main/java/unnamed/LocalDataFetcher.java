/*
 * Hands its data to a TaskCallback according to loadType. Type 0 treats data as a File, reads it
 * into a ByteBuffer and reports success or the IOException. Any other type passes data through
 * unchanged. Loading finishes inside loadData, so cancel and cleanup have nothing to stop.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class LocalDataFetcher implements ResourceFetcher {
    public final byte loadType;
    public final Object data;

    public LocalDataFetcher(Object obj, byte b) {
        this.loadType = b;
        this.data = obj;
    }

    @Override // unnamed.ResourceFetcher
    public final void cancel() {
        byte b = this.loadType;
    }

    @Override // unnamed.ResourceFetcher
    public final void cleanup() {
        switch (this.loadType) {
        }
    }

    @Override // unnamed.ResourceFetcher
    public final Class getDataClass() {
        switch (this.loadType) {
            case 0:
                return ByteBuffer.class;
            default:
                // Takes the runtime class of data, so data must be non-null for any type other
                // than 0.
                return this.data.getClass();
        }
    }

    @Override // unnamed.ResourceFetcher
    public final int getDataSource() {
        byte b = this.loadType;
        // Every loadType reports source 1.
        return 1;
    }

    @Override // unnamed.ResourceFetcher
    public final void loadData(FetchPriority priority, TaskCallback taskCallback) {
        byte b = this.loadType;
        Object obj = this.data;
        switch (b) {
            case 0:
                try {
                    ByteBuffer fromFile = ByteBufferUtils.fromFile((File) obj);
                    taskCallback.onSuccess(fromFile);
                    return;
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG, so the log line depends on that tag's level, but
                    // onFailure is called either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    taskCallback.onFailure(e);
                    return;
                }
            default:
                taskCallback.onSuccess(obj);
                return;
        }
    }
}
