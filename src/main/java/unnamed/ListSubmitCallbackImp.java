package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The answer of a contact-type list's owner to a type chosen or dropped: it hands on to onSubmit. */
public final class ListSubmitCallbackImp implements EditorActionCallback {
    public final Function0 onSubmit;

    public ListSubmitCallbackImp(Function0 onSubmit) {
        this.onSubmit = onSubmit;
    }

    public final void onSubmit() {
        onSubmit.invoke();
    }

    @Override
    public final Object invoke() {
        onSubmit();
        return Unit.INSTANCE;
    }
}
