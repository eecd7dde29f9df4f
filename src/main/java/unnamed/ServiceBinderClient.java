/*
 * Binder proxy that passes its binder, interface descriptor and kind unchanged to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderClient extends RemoteProxy {
    public ServiceBinderClient(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
