/*
 * Function0 that, when invoked, reads a static field of OpenFolderView when kind is 0 or of
 * PhonesActivity for any other kind, then runs the wrapped callback and returns Unit.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderView;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

public final class SwitchedCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    public SwitchedCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                int folderTrigger = OpenFolderView.clinitTrigger;
                callback.invoke();
                return unit;
            // Every kind other than 0 lands here, not just 1.
            default:
                int phonesTrigger = PhonesActivity.clinitTrigger;
                callback.invoke();
                return unit;
        }
    }
}
