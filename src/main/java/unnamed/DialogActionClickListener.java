/*
 * Handles a click on a dialog action button by running the dialog's positive, neutral or negative
 * callbacks and then dismissing the dialog when it is set to auto-dismiss.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

public final class DialogActionClickListener implements View.OnClickListener {
    public final DialogActionButtonLayout dialogLayout;
    public final int actionType;

    public DialogActionClickListener(DialogActionButtonLayout dialogLayout, int actionType) {
        this.dialogLayout = dialogLayout;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog baseDialog = this.dialogLayout.getDialog();
        baseDialog.getClass();
        int i = this.actionType;
        if (i == 0) {
            // An action type of 0 raises a NullPointerException here, before any callback runs.
            throw null;
        }
        // Index 0 runs the positive callbacks, 1 the neutral and 2 the negative; any other index
        // runs none but still reaches the dismiss check.
        int actionIndex = MapProviderFactory.getActionIndex(i);
        if (actionIndex != 0) {
            if (actionIndex == 1) {
                CommonUtils.invokeAll(baseDialog.neutralCallbacks, baseDialog);
            } else if (actionIndex == 2) {
                CommonUtils.invokeAll(baseDialog.negativeCallbacks, baseDialog);
            }
        } else {
            CommonUtils.invokeAll(baseDialog.positiveCallbacks, baseDialog);
            baseDialog.contentHolder.getContentLayout().getRecyclerView();
        }
        // Dismissal happens after the callbacks, so callbacks see the dialog still showing.
        if (baseDialog.autoDismiss) {
            baseDialog.dismiss();
        }
    }
}
