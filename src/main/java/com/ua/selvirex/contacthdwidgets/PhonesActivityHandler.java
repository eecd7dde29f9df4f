package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

import java.util.List;

/**
 * The type picks the action. 0 replaces adapter items, 1 shows a message, 2 opens an intent, 3
 * requests contact permissions, 4–9 and default run a phone action.
 */
public final class PhonesActivityHandler implements Callback {
    public final int type;
    public final PhonesActivity activity;

    public PhonesActivityHandler(PhonesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentType = type;
        Unit unit = Unit.INSTANCE;
        PhonesActivity activity = this.activity;
        switch (currentType) {
            case 0: {
                List list = (List) obj;
                PhonesAdapter adapter = activity.adapter;
                // If the adapter has not been created yet, the new list is dropped.
                if (adapter != null) {
                    Intrinsics.checkNotNull(list);
                    adapter.items = list;
                    adapter.notifyChanged();
                }
                return unit;
            }
            case 1: {
                ConsumableEvent event = (ConsumableEvent) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                String message = (String) event.take();
                // When take() returns null, no message is shown.
                if (message != null) {
                    View root = ((PhonesBinding) activity.binding.getValue()).root;
                    Intrinsics.checkExpressionNotNull("getRoot(...)", root);
                    MapUtils.showMessage(root, message);
                }
                return unit;
            }
            case 2: {
                Intent intent = (Intent) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("it", intent);
                activity.openIntentOrToast(intent);
                return unit;
            }
            case 3: {
                Intent intent2 = (Intent) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("it", intent2);
                // The intent is passed to the permission request inside a DispatchedAction with
                // code 5.
                activity.requestContactPermissions(new DispatchedAction(activity, 5, intent2));
                return unit;
            }
            case 4: {
                ContactInfo contactInfo = (ContactInfo) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("itemClickPhone", contactInfo);
                // PhoneActionFunction codes do not match the case numbers: 4→6, 5→4, 6→5, 7→0,
                // 8→2, 9→3, default→1. Keep this mapping when changing either side.
                activity.getViewModel().runPhoneAction(contactInfo.phone, new PhoneActionFunction(activity, contactInfo, 6));
                return unit;
            }
            case 5: {
                ContactInfo contactInfo2 = (ContactInfo) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("smsPhone", contactInfo2);
                activity.getViewModel().runPhoneAction(contactInfo2.phone, new PhoneActionFunction(activity, contactInfo2, 4));
                return unit;
            }
            case 6: {
                ContactInfo contactInfo3 = (ContactInfo) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("freeCallPhone", contactInfo3);
                activity.getViewModel().runPhoneAction(contactInfo3.phone, new PhoneActionFunction(activity, contactInfo3, 5));
                return unit;
            }
            case 7: {
                ContactInfo contactInfo4 = (ContactInfo) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("paidCallPhone", contactInfo4);
                activity.getViewModel().runPhoneAction(contactInfo4.phone, new PhoneActionFunction(activity, contactInfo4, 0));
                return unit;
            }
            case 8: {
                ContactInfo contactInfo5 = (ContactInfo) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("voiceCallPhone", contactInfo5);
                activity.getViewModel().runPhoneAction(contactInfo5.phone, new PhoneActionFunction(activity, contactInfo5, 2));
                return unit;
            }
            case 9: {
                ContactInfo contactInfo6 = (ContactInfo) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("videoCallPhone", contactInfo6);
                activity.getViewModel().runPhoneAction(contactInfo6.phone, new PhoneActionFunction(activity, contactInfo6, 3));
                return unit;
            }
            // Every type not listed above, including negatives and values above 9, runs the
            // open-chat action.
            default: {
                ContactInfo contactInfo7 = (ContactInfo) obj;
                int noAnimation = PhonesActivity.NO_ANIMATION;
                Intrinsics.checkParameterNotNull("openChatPhone", contactInfo7);
                activity.getViewModel().runPhoneAction(contactInfo7.phone, new PhoneActionFunction(activity, contactInfo7, 1));
                return unit;
            }
        }
    }
}
