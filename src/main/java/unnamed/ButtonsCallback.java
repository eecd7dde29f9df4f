package unnamed;

import android.view.View;

import kotlin.Unit;

/** The widget's buttons dialog's answer to a slot's new action: its preview row is drawn anew. */
public final class ButtonsCallback implements EditorActionCallback {
    public final WidgetUtils dialog;
    public final View view;

    public ButtonsCallback(WidgetUtils dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    public final void onSelectionChanged() {
        dialog.populateEditorPreview(view);
    }

    @Override
    public final Object invoke() {
        onSelectionChanged();
        return Unit.INSTANCE;
    }
}
