/*
 * Calls a remote billing service for a Bundle on the calling thread. It passes the stored API
 * version, this app's package name, the id, the type and the extra params. The connection's
 * service is read under its lock, and when the service is absent or the call throws, a response
 * Bundle describing the failure is returned instead of an exception.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class RemoteServiceCall implements Callable {
    public final int apiVersion;
    public final BillingConnection client;
    public final String id;
    public final String type;
    public final Bundle params;

    public RemoteServiceCall (BillingConnection request, int version, String id, String type, ResultListener extras, Bundle bundle) {
        this.client = request;
        this.apiVersion = version;
        this.id = id;
        this.type = type;
        this.params = bundle;
    }

    @Override
    public final Object call() {
        BillingConnection params = this.client;
        int apiVerson = this.apiVersion;
        String packageName = this.id;
        String validMode = this.type;
        Bundle pendingDeferredPurchasesParams = this.params;
        BaseBundle bundle;

        try {
            RemoteBillingService service;
            // Only the read is guarded, so the remote call itself runs without holding the
            // connection's lock.
            synchronized (params.lock) {
                service = params.service;
            }
            // With no bound service, the result is a serviceDisconnected response with code 119
            // and no remote call is made.
            if (service == null) {
                return Logger2.buildResponseBundle(BillingResults.serviceDisconnected, 119);
            } else {
                String callingPackage = params.context.getPackageName();

                return ((RemoteBillingServiceProxy) service).callForBundleWithExtras(apiVerson,
                        callingPackage, packageName, validMode, pendingDeferredPurchasesParams);
            }
        } catch (DeadObjectException e) {
            BillingResponse response = BillingResults.serviceDisconnected;
            String details = ExceptionFormatter.describe(e);
            bundle = Logger2.buildResponseBundle(response, 5);
            // Details are attached only when describe returns non-null.
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception re) {
            BillingResponse response = BillingResults.serviceError;
            String details = ExceptionFormatter.describe(re);
            bundle = Logger2.buildResponseBundle(response, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
