/*
 * Callback that closes a dialog and passes a result on, with the variant byte choosing the input
 * type. Variant 0 takes a list of contact ids and sends that list; any other variant takes a
 * string, ignores its value and sends EmptyLists.INSTANCE. Both dismiss the dialog before sending
 * and return Unit.
 */
package unnamed;

import java.util.List;

public final class DismissingCallback implements Function1 {
    public final byte variant;
    public final BaseDialog dialog;
    public final CompletionListener picker;

    public DismissingCallback(BaseDialog baseDialog, CompletionListener completionListener, byte variant) {
        this.variant = variant;
        this.dialog = baseDialog;
        this.picker = completionListener;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CompletionListener completionListener = this.picker;
        BaseDialog baseDialog = this.dialog;
        switch (variant) {
            case 0:
                List contactIds = (List) obj;
                // getClass here only forces a NullPointerException on a null list, before the
                // dialog is dismissed.
                contactIds.getClass();
                baseDialog.dismiss();
                ((ChannelSender) completionListener.target).send(contactIds);
                return unit;
            default:
                ((String) obj).getClass();
                baseDialog.dismiss();
                ((ChannelSender) completionListener.target).send(EmptyLists.INSTANCE);
                return unit;
        }
    }
}
