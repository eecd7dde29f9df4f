package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.UpgradeStatus;
import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager$Sale;

/**
 * Tracks billing connection state for the upgrade screen, posts user messages, and logs purchase
 * outcomes to Firebase Analytics.
 */
public final class UpgradeViewModel extends CloseableHolder implements BillingListener {

    public final App app;

    public final BillingController billingManager;

    public final PremiumStatus profileManager;

    public final AnalyticsManager analyticsManager;

    public final StatusFlow statusState;
    public final StatusFlow statusUpdates;

    public final ContactListSubject upgradeStatus;
    public final ContactListSubject messageLiveData;
    public final RemoteConfigManager$Sale sale;
    /**
     * Product being bought. It is sent with every purchase analytics event.
     */
    public String productId;

    public UpgradeViewModel(SavedStateHandle savedStateHandle, App app, BillingController billingManager, PremiumStatus contactsProvider, AnalyticsManager analyticsManager, RemoteConfigProvider remoteConfigManager) {
        Intrinsics.requireParam("application", app);
        Intrinsics.requireParam("billingManager", billingManager);
        Intrinsics.requireParam("profileManager", contactsProvider);
        Intrinsics.requireParam("analyticsManager", analyticsManager);
        Intrinsics.requireParam("remoteConfigManager", remoteConfigManager);
        this.app = app;
        this.billingManager = billingManager;
        this.profileManager = contactsProvider;
        this.analyticsManager = analyticsManager;
        // The sale is read once at construction, so later config changes are not seen by this
        // instance.
        this.sale = ((RemoteConfigManager) remoteConfigManager).getSale();
        this.statusState = new StatusFlow();
        this.statusUpdates = new StatusFlow();
        // Status starts as NOT_CONNECTED until billing reports otherwise.
        this.upgradeStatus = new ContactListSubject(UpgradeStatus.NOT_CONNECTED);
        this.messageLiveData = new ContactListSubject();
        this.productId = "";
        ((BillingManager) billingManager).addListener(this);
    }

    @Override
    public final void onBillingSetupFailed() {
        // Setup failure and disconnection share the same status and message.
        setStatus(UpgradeStatus.NOT_CONNECTED);
        String string = this.app.getString(R.string.billing_setup_failed);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.post(string);
    }

    @Override
    public final void onBillingDisconnected() {
        setStatus(UpgradeStatus.NOT_CONNECTED);
        String string = this.app.getString(R.string.billing_setup_failed);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.post(string);
    }

    @Override
    public final void onPurchaseFailed(int responseCode) {
        // A failed purchase leaves billing connected, so the screen returns to CONNECTED.
        setStatus(UpgradeStatus.CONNECTED);
        String string = this.app.getString(R.string.billing_purchase_failed);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.post(string);
        String message = "ResponseCode: " + responseCode;
        String str = this.productId;
        AnalyticsManager analyticsManager = this.analyticsManager;
        analyticsManager.getClass();
        Intrinsics.requireParam("productId", str);
        Intrinsics.requireParam("message", message);
        FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("product_id", str);
        bundle.putString("action", "BuyProductFail");
        bundle.putString("label", TextUtils.isEmpty(message) ? "" : message);
        // Every outcome is logged as "buy_product_event"; the "action" value tells failure,
        // success and cancellation apart.
        firebaseAnalytics.a(bundle, "buy_product_event");
        // After failure, success or finish, the same task is relaunched in the view model scope.
        // Cancellation does not relaunch it.
        launchInScope();
    }

    @Override
    public final void onPurchaseFinished() {
        launchInScope();
    }

    @Override
    public final void onPurchaseSuccess(PurchaseInfo purchase) {
        String str = this.productId;
        AnalyticsManager analyticsManager = this.analyticsManager;
        analyticsManager.getClass();
        Intrinsics.requireParam("productId", str);
        FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("product_id", str);
        bundle.putString("action", "BuyProductSuccess");
        firebaseAnalytics.a(bundle, "buy_product_event");
        launchInScope();
    }

    @Override
    public final void onPurchaseCanceled() {
        setStatus(UpgradeStatus.CONNECTED);
        String string = this.app.getString(R.string.billing_purchase_canceled);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.post(string);
        String str = this.productId;
        AnalyticsManager analyticsManager = this.analyticsManager;
        analyticsManager.getClass();
        Intrinsics.requireParam("productId", str);
        FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("product_id", str);
        bundle.putString("action", "BuyProductCanceled");
        firebaseAnalytics.a(bundle, "buy_product_event");
    }

    /**
     * Pairs with the addListener call in the constructor. Without this removal, the billing
     * manager keeps a reference to this view model.
     */
    @Override
    public final void onCleared() {
        ((BillingManager) this.billingManager).listeners.remove(this);
    }

    public final void setStatus(UpgradeStatus status) {
        Intrinsics.requireParam("status", status);
        // Posted to upgradeStatus and emitted to statusUpdates, so observers of either see each
        // change.
        this.upgradeStatus.post(status);
        this.statusUpdates.emit(status);
    }

    public final void launchInScope() {
        IntentUtils.launch(ViewModelScopes.getViewModelScope(this), null, new ViewModelTask(this, null, 3), 3);
    }
}
