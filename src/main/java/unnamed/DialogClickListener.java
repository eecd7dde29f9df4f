/*
 * Dialog click handler whose type byte picks the target: type 0 records the tapped entry on a
 * ListPreferenceDialog and closes the dialog, and any other type treats the target as an
 * OkAuthActivity.
 */
package unnamed;

import android.content.DialogInterface;

import ru.ok.android.sdk.OkAuthActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;

    public final byte type;

    public DialogClickListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        int requestCode;
        switch (this.type) {
            case 0:
                ListPreferenceDialog preferenceDialog = (ListPreferenceDialog) this.target;
                preferenceDialog.clickedEntryIndex = which;
                // -1 is DialogInterface.BUTTON_POSITIVE, so tapping an entry counts as confirming
                // the choice.
                preferenceDialog.whichButtonClicked = -1;
                dialog.dismiss();
                break;
            default:
                OkAuthActivity activity = (OkAuthActivity) this.target;
                requestCode = OkAuthActivity.B;
                activity.a();
                break;
        }
    }
}
