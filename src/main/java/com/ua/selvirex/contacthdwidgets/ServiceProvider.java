/*
 * Supplies platform singletons, with the kind fixed at construction. Kind 0 returns
 * FirebaseAnalytics for the provided context, and any other kind returns AppWidgetManager. The
 * owner is cast to the module type that kind expects and only null-checked. The context is fetched
 * again from contextProvider on each get call.
 */
package com.ua.selvirex.contacthdwidgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ServiceProvider implements ServiceMarker {
    public final int kind;
    public final Object owner;
    public final ContextProvider contextProvider;

    public ServiceProvider(Object owner, ContextProvider contextProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // For kind 0 the owner must be an AppModule, and for other kinds a ServiceModule;
                // a mismatched owner fails here with ClassCastException.
                AppModule module = (AppModule) owner;
                Context context = (Context) contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter("context", context);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                return instance;
            }
            default:
                ServiceModule widgetModule = (ServiceModule) owner;
                Context context = (Context) contextProvider.get();
                widgetModule.getClass();
                Intrinsics.checkNotNullParameter("context", context);
                AppWidgetManager instance = AppWidgetManager.getInstance(context);
                Intrinsics.checkNotNullExpressionValue("getInstance(...)", instance);
                return instance;
        }
    }

}
