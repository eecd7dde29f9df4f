package unnamed;

import kotlin.jvm.functions.Function0;

import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateSingleShortcutActivity;

/** The single shortcut screen's view-model producers, by kind: 0 its factory, 1 its store, any other no extras. */
public final class SingleShortcutLambda implements Function0 {
    public final CreateSingleShortcutActivity activity;
    public final byte kind;

    public SingleShortcutLambda(CreateSingleShortcutActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return null;
        }
    }
}
