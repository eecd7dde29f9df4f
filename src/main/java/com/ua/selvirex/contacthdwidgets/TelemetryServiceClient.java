/*
 * Binds to the Google Play services client telemetry service through a base service client. The
 * overrides supply the interface descriptor, the start action, the minimum APK version, the
 * required features, and an extra-arguments bundle built from the stored options. A raw binder is
 * turned into a TelemetryServiceProxy, reusing a same-process object when one is already
 * available.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper,
                                  ComponentContainer container,
                                  TelemetryOptions options,
                                  ConnectionListener connectionCallbacks, ConnectionListener failedListener) {
        // The connection callbacks and the failure listener are passed straight to the base client
        // together with the other constructor arguments.
        super(context, looper, 270, container, connectionCallbacks, failedListener, 0);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions options = this.options;
        // options.getClass() throws a NullPointerException here if no options were supplied.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.key;
        // The "api" entry is added only when the key is non-null; otherwise the bundle stays
        // empty.
        if (str != null)
            bundle.putString("api", str);

        return bundle;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }

        // queryLocalInterface returns an object only when the service lives in the same process;
        // that object is reused if it is already a proxy, and otherwise the binder is wrapped.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (iInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) iInterface;
        }

        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return SqlPlaceholders.FEATURES;
    }

    @Override
    public final boolean isSupportedOnDevice() {
        return true;
    }
}
