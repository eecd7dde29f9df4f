package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When a placed widget took over no pinned design, the widgets of the update are drawn from what
 * is stored for them.
 */
public final class WidgetLoadedHandler implements Function1 {
    public final ContactsWidgetProvider provider;
    public final Context context;
    public final Intent intent;
    public final byte kind;

    public WidgetLoadedHandler(ContactsWidgetProvider provider, Context context, Intent intent, byte kind) {
        this.provider = provider;
        this.context = context;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        provider.updateWidgets(context, provider.getWidgetIds(context, intent));
        return Unit.INSTANCE;
    }
}
