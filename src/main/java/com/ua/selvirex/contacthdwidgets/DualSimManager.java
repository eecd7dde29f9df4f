package com.ua.selvirex.contacthdwidgets;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The phone's SIM slots: whether a second SIM is there to choose, the name of the SIM in a slot,
 * and the extras that tell a dialer which SIM to call from.
 */
public class DualSimManager {
    public final Context context;
    public final Lazy subscriptionManager;

    public DualSimManager(Context context) {
        this.context = context;
        this.subscriptionManager = LazyKt.lazy(() -> context.getSystemService(SubscriptionManager.class));
    }

    private boolean canReadPhoneState() {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /** The active SIMs can be listed (the phone-state permission is granted). */
    public boolean isAvailable() {
        return canReadPhoneState() && subscriptionManager.getValue() != null;
    }

    /** A SIM in this slot (0 the first) is ready to use. */
    public boolean isSlotAvailable(int slot) {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        return telephony != null && slot < telephony.getActiveModemCount() && telephony.getSimState(slot) == TelephonyManager.SIM_STATE_READY;
    }

    /** The name the phone shows for the SIM in this slot, or null when it can't be read. */
    public String getSimSlotName(int slot) {
        if (!isAvailable()) return null;
        SubscriptionInfo info = ((SubscriptionManager) subscriptionManager.getValue()).getActiveSubscriptionInfoForSimSlotIndex(slot);
        return info == null || info.getDisplayName() == null ? null : info.getDisplayName().toString();
    }

    /** Marks a call or SMS intent to go out through the SIM in this slot. */
    public void putSimSlot(Intent intent, int slot) {
        intent.putExtra("simSlot", slot);
        intent.putExtra("com.android.phone.extra.slot", slot);
        TelecomManager telecom = context.getSystemService(TelecomManager.class);
        if (telecom != null && canReadPhoneState()) {
            List<PhoneAccountHandle> accounts = telecom.getCallCapablePhoneAccounts();
            if (accounts != null && slot < accounts.size()) {
                intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accounts.get(slot));
            }
        }
    }
}
