package unnamed;

import io.reactivex.rxjava3.functions.Action;

/** Kind 8: the contact is saved: the screen's callback runs (it closes with the result). */
public final class SaveConsumer implements Action {
    public final ContactWidgetViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onSaved;
    public final byte kind;

    public SaveConsumer(ContactWidgetViewModel viewModel, kotlin.jvm.functions.Function0 onSaved, byte kind) {
        this.viewModel = viewModel;
        this.onSaved = onSaved;
        this.kind = kind;
    }

    @Override
    public void run() {
        onSaved.invoke();
    }
}
