package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.receivers.CallReceiver;
import com.ua.selvirex.contacthdwidgets.receivers.SmsReceiver;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Rx function, consumer or action of one call site; the kind picks it. As a function (kinds 8
 * to 12) it builds a widget's views through its target. As a consumer, kind 4 starts the intent a
 * widget click resolved to and kind 5 ends a click whose user is gone. As an action, kind 3
 * finishes a widget broadcast's pending result, 4 refreshes the last-calls widgets after a call
 * and 27 the last-SMS widgets once a new SMS is read.
 */
public final class Mapper implements Function, Consumer, Action, Runnable {
    public final Object target;
    public final byte kind;

    public Mapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return ((Function1) target).invoke(value);
    }

    @Override
    public final void accept(Object value) {
        if (kind == 5) {
            AppLogger.logger.error((Throwable) value, "RedirectUtils startRedirectActivity. User not exist");
            // A click without a broadcast to finish only logs.
            if (target != null) {
                ((Mapper) target).run();
            }
            return;
        }
        ((Function1) target).invoke(value);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((BroadcastReceiver.PendingResult) target).finish();
                return;
            case 4:
                refresh(((CallReceiver) target).broadcastUtils, LastCallListWidgetProvider.class);
                return;
            default:
                refresh(((SmsReceiver) target).broadcastUtils, LastSmsListWidgetProvider.class);
        }
    }

    private static void refresh(BroadcastUtils broadcastUtils, Class providerClass) {
        if (broadcastUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastUtils");
            throw null;
        }
        Context context = broadcastUtils.context;
        Intent intent = new Intent(context, providerClass);
        intent.setAction(BroadcastUtils.ACTION_REFRESH);
        context.sendBroadcast(intent);
    }
}
