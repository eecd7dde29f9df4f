/*
 * Adapts measurement events to an EventDelegate. Each event's number, bundle and two strings are
 * forwarded unchanged, and RemoteException failures are absorbed.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventListener implements MeasurementEventListener {
    public final AppMeasurementDynamiteService service;
    public final EventDelegate delegate;

    public AppMeasurementEventListener(AppMeasurementDynamiteService appMeasurementDynamiteService, EventDelegate eventDelegate) {
        this.service = appMeasurementDynamiteService;
        this.delegate = eventDelegate;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        // A failed dispatch never reaches the event source. It is logged through the service's
        // crash reporter when field c is set, and dropped without a trace when it is null.
        try {
            this.delegate.dispatch(j, bundle, str, str2);
        } catch (RemoteException e) {
            CrashReporter crashReporter = this.service.c;
            if (crashReporter != null) {
                CrashContext crashContext = crashReporter.crashContext;
                CrashReporter.requireContext(crashContext);
                crashContext.logger.error("Event listener threw exception", e);
            }
        }
    }
}
