/*
 * Base client that passes its context, looper and wrapped listeners to ServiceClient and keeps the
 * Scope set taken from the settings object. Scopes count as available only when requiresSignIn()
 * returns true; otherwise an empty set is returned.
 */
package com.ua.selvirex.contacthdwidgets;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ScopedConnectionClient extends ServiceClient implements ApiClient {
    public final Set scopes;

    public ScopedConnectionClient(Context context, Looper looper, int i, fa settings, SelectionListener selectionListener, ConnectionFailureCallback failureCallback, int clientFlags) {
        // The selection and failure listeners are each wrapped in an adapter before they are
        // handed to the parent constructor.
        super(context, looper, ConnectionSupervisor.getInstance(context), wy0.d, i, new MigrationMap(13, selectionListener), new DispatchingHandler(15, failureCallback), (String) settings.n);
        g31.m(selectionListener);
        g31.m(failureCallback);
        Set<Scope> set = (Set) settings.l;
        Set<Scope> impliedScopes = set;
        for (Scope scope : set) {
            if (!impliedScopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = impliedScopes;
    }

    @Override
    public final Set getAvailableScopes() {
        return requiresSignIn() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        // No account is ever attached, so this always returns null.
        return null;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
