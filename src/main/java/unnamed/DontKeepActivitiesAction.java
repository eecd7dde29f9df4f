package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The buttons of the "Don't keep activities" warning: kind 0 (OK) closes the whole app, kind 1
 * (cancel) closes this screen.
 */
public final class DontKeepActivitiesAction implements Function1<Object, Unit> {
    public final Activity activity;
    public final byte kind;

    public DontKeepActivitiesAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog) {
        if (kind == 0) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
