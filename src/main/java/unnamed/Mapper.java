package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.receivers.SmsReceiver;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Rx function, consumer or action of one call site; the kind picks it. Kinds 8 to 12 build a
 * widget's views (the target is the views function), 4 and 5 hand a widget click's result or
 * error on, 27 refreshes the last-SMS widgets once a new SMS is read.
 */
public final class Mapper implements Function, Consumer, Action {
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
        ((Function1) target).invoke(value);
    }

    @Override
    public final void run() {
        BroadcastUtils broadcastUtils = ((SmsReceiver) target).broadcastUtils;
        if (broadcastUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastUtils");
            throw null;
        }
        Context context = broadcastUtils.context;
        Intent intent = new Intent(context, LastSmsListWidgetProvider.class);
        intent.setAction(BroadcastUtils.ACTION_REFRESH);
        context.sendBroadcast(intent);
    }
}
