/*
 * View model for the upgrade screen that listens to BillingManager and turns billing events into
 * an UpgradeStatus, a user-facing message and analytics events. Setup failure and disconnection
 * set NOT_CONNECTED, while errors and cancellations return to CONNECTED with a message. A purchase
 * stores the paid flag and notifies profile subscribers over EventBus. Errors, connection and
 * purchase call refreshUpgradeState through launchInScope, but cancellation does not. The instance
 * registers itself as a listener in the constructor and unregisters in onCleared.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalranix.contactswidget.R;
import com.zalranix.profile.models.events.ProfileStateChanged;
import com.ua.selvirex.contacthdwidgets.enums.UpgradeStatus;
import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.ObservableValue;
import unnamed.ProductDetails;

public final class UpgradeViewModel extends CloseableHolder implements BillingListener {

    public final App app;

    public final BillingManager billingManager;

    public final PremiumStatus profileManager;

    public final AnalyticsManager analyticsManager;

    public final MutableLiveData<List<ProductDetails>> statusState;
    public final MutableLiveData<UpgradeStatus> statusUpdates;

    /**
     * Starts at NOT_CONNECTED; setStatus writes each new value here and into statusUpdates.
     */
    public final ObservableValue<UpgradeStatus> upgradeStatus;
    public final ObservableValue<String> messageLiveData;
    public final RemoteConfigManager.Sale sale;
    /**
     * Empty until something assigns it; the buy_product_event events report whatever it holds as
     * product_id.
     */
    public String productId;

    public UpgradeViewModel(SavedStateHandle savedStateHandle, App app, BillingManager billingManager, PremiumStatus contactsProvider, AnalyticsManager analyticsManager, RemoteConfigManager remoteConfigManager) {
        Intrinsics.requireParam("application", app);
        Intrinsics.requireParam("billingManager", billingManager);
        Intrinsics.requireParam("profileManager", contactsProvider);
        Intrinsics.requireParam("analyticsManager", analyticsManager);
        Intrinsics.requireParam("remoteConfigManager", remoteConfigManager);
        this.app = app;
        this.billingManager = billingManager;
        this.profileManager = contactsProvider;
        this.analyticsManager = analyticsManager;
        this.sale = remoteConfigManager.getSale();
        this.statusState = new MutableLiveData<>();
        this.statusUpdates = new MutableLiveData<>();
        this.upgradeStatus = new ObservableValue<>(UpgradeStatus.NOT_CONNECTED);
        this.messageLiveData = new ObservableValue<>();
        this.productId = "";
        // Registration comes after every field is assigned, so callbacks never find unset fields;
        // onCleared undoes it.
        billingManager.addListener(this);
    }

    @Override
    public final void onBillingSetupFailed() {
        setStatus(UpgradeStatus.NOT_CONNECTED);
        String string = this.app.getString(R.string.billing_setup_failed);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.set(string);
    }

    /**
     * Handled exactly like a setup failure, with the same status and message.
     */
    @Override
    public final void onBillingDisconnected() {
        setStatus(UpgradeStatus.NOT_CONNECTED);
        String string = this.app.getString(R.string.billing_setup_failed);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.set(string);
    }

    /**
     * The label is always "ResponseCode: " followed by the code, for example "ResponseCode: 3", so
     * the empty-label branch never applies here. After logging, refreshUpgradeState runs as it
     * does for connection and purchase.
     */
    @Override
    public final void onError(int responseCode) {
        setStatus(UpgradeStatus.CONNECTED);
        String string = this.app.getString(R.string.billing_purchase_failed);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.set(string);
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
        firebaseAnalytics.logEvent("buy_product_event", bundle);
        launchInScope();
    }

    @Override
    public final void onConnected() {
        launchInScope();
    }

    /**
     * The paid flag is written under the key that the prefs object provides, before
     * ProfileStateChanged is posted, so subscribers that read prefs when the event arrives see
     * true.
     */
    @Override
    public final void onPurchased(PurchaseRecord purchase) {
        // Only purchases whose signature verified get here: they are the paid flag that the
        // premium status reads.
        PrefsStore prefs = this.profileManager.getProfileRepository().getPrefs();
        prefs.putBoolean(prefs.isPaidVersionKey, true);
        EventBus.getDefault().post(new ProfileStateChanged());
        String str = this.productId;
        AnalyticsManager analyticsManager = this.analyticsManager;
        analyticsManager.getClass();
        Intrinsics.requireParam("productId", str);
        FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("product_id", str);
        bundle.putString("action", "BuyProductSuccess");
        firebaseAnalytics.logEvent("buy_product_event", bundle);
        launchInScope();
    }

    /**
     * Unlike onError, this starts no refresh; only the status, the message and a
     * BuyProductCanceled event change.
     */
    @Override
    public final void onUserCancelled() {
        setStatus(UpgradeStatus.CONNECTED);
        String string = this.app.getString(R.string.billing_purchase_canceled);
        Intrinsics.requireValue("getString(...)", string);
        this.messageLiveData.set(string);
        String str = this.productId;
        AnalyticsManager analyticsManager = this.analyticsManager;
        analyticsManager.getClass();
        Intrinsics.requireParam("productId", str);
        FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("product_id", str);
        bundle.putString("action", "BuyProductCanceled");
        firebaseAnalytics.logEvent("buy_product_event", bundle);
    }

    /**
     * Pairs with addListener in the constructor by removing this instance from the manager's
     * listener list.
     */
    @Override
    public final void onCleared() {
        this.billingManager.listeners.remove(this);
    }

    /**
     * MutableLiveData.setValue must be called on the main thread, so setStatus, and each billing
     * callback that uses it, has to run there.
     */
    public final void setStatus(UpgradeStatus status) {
        Intrinsics.requireParam("status", status);
        this.upgradeStatus.set(status);
        this.statusUpdates.setValue(status);
    }

    public final void launchInScope() {
        ViewModelTaskKt.refreshUpgradeState(this);
    }
}
