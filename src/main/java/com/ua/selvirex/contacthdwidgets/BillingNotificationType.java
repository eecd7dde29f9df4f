/*
 * Enumerates billing notification kinds, each with a fixed integer code that toString returns as
 * decimal text, e.g. PURCHASES_UPDATED_ACTION gives "1".
 */
package com.ua.selvirex.contacthdwidgets;

public enum BillingNotificationType {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    public final int value;

    BillingNotificationType(int value) {
        this.value = value;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.value);
    }
}
