package unnamed;

import kotlin.jvm.functions.Function0;

import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateFolderShortcutActivity;

/** The folder shortcut screen's view-model producers, by kind: 0 its factory, 1 its store, any other no extras. */
public final class FolderShortcutLambda implements Function0 {
    public final CreateFolderShortcutActivity activity;
    public final byte kind;

    public FolderShortcutLambda(CreateFolderShortcutActivity activity, byte kind) {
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
