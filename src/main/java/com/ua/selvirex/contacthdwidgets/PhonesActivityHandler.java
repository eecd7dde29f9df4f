/*
 * Serves one activity both as a LiveData observer and as a one-argument callback, with type
 * deciding what the value means. Observed changes are routed through invoke. Types 0 to 3 refresh
 * the adapter list, show an error message, open an intent, or request contact permissions and then
 * open an intent. Every other type treats the value as a phone entry and asks the view model to
 * act on its number, passing a PhoneActionFunction whose code depends on the type.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.MapUtils;
import unnamed.ErrorResult;
import unnamed.PhoneEntry;
import unnamed.PhonesBinding;

public final class PhonesActivityHandler implements Observer, Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 9 falls into the default open-chat
     * branch.
     */
    public final int type;
    public final PhonesActivity activity;

    public PhonesActivityHandler(PhonesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The observer callback uses the same dispatch, so an observed value is handled exactly as
        // in invoke.
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        int currentType = type;
        Unit unit = Unit.INSTANCE;
        PhonesActivity activity = this.activity;
        switch (currentType) {
            case 0: {
                List list = (List) value;
                PhonesAdapter adapter = activity.adapter;
                // Before the adapter exists, the list is dropped rather than stored, so a later
                // emission is needed to fill it.
                if (adapter != null) {
                    Intrinsics.checkNotNull(list);
                    // Replaces the list reference without copying it, then notifies.
                    adapter.items = list;
                    adapter.notifyChanged();
                }
                return unit;
            }
            case 1: {
                ErrorResult event = (ErrorResult) value;
                        String message = (String) event.getValue();
                // A null from getValue shows nothing.
                if (message != null) {
                    // The message is attached to the binding's root view.
                    View root = ((PhonesBinding) activity.binding.getValue()).getRoot();
                    Intrinsics.checkExpressionNotNull("getRoot(...)", root);
                    MapUtils.showMessage(root, message);
                }
                return unit;
            }
            case 2: {
                Intent intent = (Intent) value;
                Intrinsics.checkParameterNotNull("it", intent);
                activity.openIntentOrToast(intent);
                return unit;
            }
            case 3: {
                Intent intent = (Intent) value;
                Intrinsics.checkParameterNotNull("it", intent);
                // The intent is opened once the permissions are granted.
                activity.requestContactPermissions(() -> {
                    activity.openIntentOrToast(intent);
                    return Unit.INSTANCE;
                });
                return unit;
            }
            case 4: {
                PhoneEntry contactInfo = (PhoneEntry) value;
                Intrinsics.checkParameterNotNull("itemClickPhone", contactInfo);
                // Action codes don't follow the type. Type 4 passes 6, 5 passes 4, 6 passes 5, 7
                // passes 0, 8 passes 2, 9 passes 3, and the default passes 1. Keep this mapping
                // when adding cases.
                activity.getViewModel().performAction(contactInfo.number, new PhoneActionFunction(activity, contactInfo, 6));
                return unit;
            }
            case 5: {
                PhoneEntry contactInfo = (PhoneEntry) value;
                Intrinsics.checkParameterNotNull("smsPhone", contactInfo);
                activity.getViewModel().performAction(contactInfo.number, new PhoneActionFunction(activity, contactInfo, 4));
                return unit;
            }
            case 6: {
                PhoneEntry contactInfo = (PhoneEntry) value;
                Intrinsics.checkParameterNotNull("freeCallPhone", contactInfo);
                activity.getViewModel().performAction(contactInfo.number, new PhoneActionFunction(activity, contactInfo, 5));
                return unit;
            }
            case 7: {
                PhoneEntry contactInfo = (PhoneEntry) value;
                Intrinsics.checkParameterNotNull("paidCallPhone", contactInfo);
                activity.getViewModel().performAction(contactInfo.number, new PhoneActionFunction(activity, contactInfo, 0));
                return unit;
            }
            case 8: {
                PhoneEntry contactInfo = (PhoneEntry) value;
                Intrinsics.checkParameterNotNull("voiceCallPhone", contactInfo);
                activity.getViewModel().performAction(contactInfo.number, new PhoneActionFunction(activity, contactInfo, 2));
                return unit;
            }
            case 9: {
                PhoneEntry contactInfo = (PhoneEntry) value;
                Intrinsics.checkParameterNotNull("videoCallPhone", contactInfo);
                activity.getViewModel().performAction(contactInfo.number, new PhoneActionFunction(activity, contactInfo, 3));
                return unit;
            }
            default: {
                PhoneEntry contactInfo = (PhoneEntry) value;
                Intrinsics.checkParameterNotNull("openChatPhone", contactInfo);
                activity.getViewModel().performAction(contactInfo.number, new PhoneActionFunction(activity, contactInfo, 1));
                return unit;
            }
        }
    }
}
