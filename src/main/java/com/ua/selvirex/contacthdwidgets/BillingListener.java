package com.ua.selvirex.contacthdwidgets;

/**
 * What BillingManager tells its listeners. Each listener takes the calls it needs.
 */
public interface BillingListener {
    default void onConnected() {
    }

    default void onPurchased(PurchaseRecord purchase) {
    }

    default void onUserCancelled() {
    }

    default void onError(int responseCode) {
    }

    default void onBillingSetupFailed() {
    }

    default void onBillingDisconnected() {
    }
}
