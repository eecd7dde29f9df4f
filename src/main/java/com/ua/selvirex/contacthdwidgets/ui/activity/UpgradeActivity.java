/*
 * Runs the purchase and ownership check of the full_version in-app item over the billing service,
 * in two modes chosen by the check_only extra. In check mode onCreate shows the progress layout
 * and connects at once; otherwise it shows the upgrade layout and connects only when the upgrade
 * button is tapped, which sets purchasePending. The shared BillingFlow reports to this activity as
 * its listener, and connection, purchase updates and purchase failures each lead to
 * queryOwnedPurchases. That method pages through owned items, stores the outcome in
 * PurchasePreferences, then shows success, finishes, launches the buy flow when purchasePending is
 * set, or returns to the upgrade layout.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.zalranix.contactswidget.R;
import com.zalranix.profile.ui.AccountActivity;
import com.ua.selvirex.contacthdwidgets.AppContextHolder;
import com.ua.selvirex.contacthdwidgets.Analytics;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.PurchasePreferences;
import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.AppBaseActivity;
import com.ua.selvirex.contacthdwidgets.BillingClientApi;
import com.ua.selvirex.contacthdwidgets.BillingClientImpl;
import com.ua.selvirex.contacthdwidgets.BillingFlow;
import com.ua.selvirex.contacthdwidgets.BroadcastUtils;
import com.ua.selvirex.contacthdwidgets.BuyParams;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.Logger;
import com.ua.selvirex.contacthdwidgets.MenuRefreshEvent;
import com.ua.selvirex.contacthdwidgets.NullChecks;
import com.ua.selvirex.contacthdwidgets.Purchase;
import com.ua.selvirex.contacthdwidgets.RetryRunnable;
import com.ua.selvirex.contacthdwidgets.ToastHelper;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.models.events.UpgradeFinished;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeActivity extends AppBaseActivity
        implements BillingFlow.BillingListener {

    @BindView(R.id.checkStatusLayout) public LinearLayout checkStatusLayout;
    @BindView(R.id.successLayout) public LinearLayout successLayout;
    @BindView(R.id.upgradeLayout) public LinearLayout upgradeLayout;
    @BindView(R.id.checkErrorText) public TextView checkErrorText;
    @BindView(R.id.upgradeErrorText) public TextView upgradeErrorText;
    @BindView(R.id.upgradeButton) public Button upgradeButton;
    @BindView(R.id.retryButton) public Button retryButton;
    @BindView(R.id.bannerImageView) public ImageView bannerImageView;
    @BindView(R.id.circleProgressBar) public CircleProgressBar circleProgressBar;

    /**
     * Shared PurchasePreferences from AppContextHolder; receives the check-completed and
     * full-version flags after each successful query.
     */
    public PurchasePreferences billingClientHolder;
    public BillingFlow billingFlow;

    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * activity; finishDelayed uses it.
     */
    public Handler handler;
    /**
     * Set from the check_only extra; selects the check-mode path in onCreate, onSetupFailed and
     * queryOwnedPurchases.
     */
    public boolean checkOnly;
    /**
     * Set by the upgrade button and cleared just before the buy flow is launched, so a later query
     * does not launch it a second time.
     */
    public boolean purchasePending;

    public static Intent createIntent(Context context) {
        return createIntent(context, false);
    }

    public static Intent createIntent(Context context, boolean checkOnly) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra("check_only", checkOnly);
        return intent;
    }

    /**
     * Runs before onCreate and lazily creates the shared PurchasePreferences and BillingFlow
     * singletons, so AppContextHolder.applicationContext must already be set or construction
     * fails; every instance then works with the same billing flow.
     */
    public UpgradeActivity() {
        if (AppContextHolder.purchasePreferences == null) {
            Context applicationContext = AppContextHolder.applicationContext;
            if (applicationContext == null) {
                NullChecks.throwUninitializedPropertyAccess("applicationContext");
                throw null;
            }
            AppContextHolder.purchasePreferences = new PurchasePreferences(applicationContext);
        }
        PurchasePreferences preferences = AppContextHolder.purchasePreferences;
        if (preferences == null) {
            NullChecks.throwNpe();
            throw null;
        }
        billingClientHolder = preferences;
        if (BillingFlow.instance == null) {
            BillingFlow.instance = new BillingFlow();
        }
        billingFlow = BillingFlow.instance;
        handler = new Handler();
        checkOnly = false;
        purchasePending = false;
    }

    @Override
    public void onBillingConnected() {
        // Callbacks can still arrive after the activity has started finishing; these are ignored
        // rather than touching the views.
        if (isFinishing()) return;

        queryOwnedPurchases();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        ButterKnife.bind(this);

        // The default result handed back to the caller is canceled.
        setResult(RESULT_CANCELED);

        ToastUtils.showToast(this, AppConstants.SCREEN_MODE, 10);

        if (getIntent() != null) {
            checkOnly = getIntent().getBooleanExtra("check_only", false);
        }

        if (AppUtils.isBlackFriday()) {
            bannerImageView.setImageResource(R.drawable.black_friday_banner);
        } else {
            bannerImageView.setImageResource(R.drawable.logo_200);
        }

        // Must be set before startConnection so the connection callbacks reach this instance;
        // since BillingFlow is a singleton, the most recently created activity takes over as
        // listener.
        billingFlow.listener = this;

        if (checkOnly) {
            // Check mode needs the network up front; without it the activity toasts and closes
            // instead of waiting.
            if (AppUtils.isNetworkAvailable(this)) {
                showLayouts(true, false, false);
                billingFlow.startConnection(this);
            } else {
                ToastUtils.showToast(this, R.string.no_internet_connection);
                finish();
            }
        } else {
            showLayouts(false, true, false);
        }
    }

    @Subscribe
    public void onEventMainThread(MenuRefreshEvent event) {
        // A MenuRefreshEvent closes the screen unless it is already finishing.
        if (isFinishing()) return;

        finish();
    }

    @OnClick(R.id.upgradeButton)
    public void onUpgradeButtonClick() {
        if (AppUtils.isNetworkAvailable(UpgradeActivity.this)) {
            // purchasePending makes the query that follows the connection launch the buy flow; the
            // button stays disabled until a later callback or that query enables it again.
            purchasePending = true;
            upgradeButton.setEnabled(false);
            FirebaseAnalytics firebaseAnalytics = Analytics.getInstance().getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("item_category", "Upgrade");
            bundle.putString("action", "BuyProductRequest");
            firebaseAnalytics.logEvent("buy_product_event", bundle);
            billingFlow.startConnection(UpgradeActivity.this);
        } else {
            ToastUtils.showToast(this, R.string.no_internet_connection);
        }
    }

    @OnClick(R.id.retryButton)
    public void onGetProForFreeButtonClick() {
        // Wired to retryButton, which is made visible only when the owned-items query fails; it
        // opens AccountActivity.
        startActivity(new Intent(this, AccountActivity.class));
    }

    @Override
    public void onNetworkUnavailable() {
        if (isFinishing()) return;

        ToastHelper.showToast(this, R.string.no_internet_connection);
    }

    /**
     * Posts UpgradeFinished and the refresh broadcast like finishUpgrade, but ends with
     * finishDelayed instead of finishing at once, so the success layout stays on screen meanwhile.
     */
    public void notifyUpgradeComplete() {
        EventBus.getDefault().post(new UpgradeFinished());
        BroadcastUtils.send(this, new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH"));
        finishDelayed();
    }

    public void finishUpgrade() {
        EventBus.getDefault().post(new UpgradeFinished());
        BroadcastUtils.send(this, new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH"));
        finish();
    }

    /**
     * Each flag controls one layout; e.g. (true, false, false) shows only the check-status layout
     * and hides the upgrade and success layouts.
     */
    public void showLayouts(boolean check, boolean upgrade, boolean success) {
        checkStatusLayout.setVisibility(check ? View.VISIBLE : View.GONE);
        upgradeLayout.setVisibility(upgrade ? View.VISIBLE : View.GONE);
        successLayout.setVisibility(success ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        if (isFinishing()) return;

        // A purchase update re-enables the button and re-queries owned items, so ownership is
        // decided by the service's list rather than by the Purchase passed in.
        upgradeButton.setEnabled(true);
        queryOwnedPurchases();
    }

    @Override
    public void onPurchaseFailed(int responseCode) {
        if (isFinishing()) return;

        // When this failure comes from the launch in queryOwnedPurchases, purchasePending was
        // already cleared there, so the re-query below does not launch the buy flow again.
        upgradeButton.setEnabled(true);
        Analytics.logEvent("Response code: " + responseCode);
        showUpgradeError(getString(R.string.billing_purchase_failed));
        queryOwnedPurchases();
    }

    @Override
    public void onPurchaseCanceled() {
        if (isFinishing()) return;

        // Cancellation only re-enables the button and shows the message; no re-query follows.
        upgradeButton.setEnabled(true);
        Analytics.logEvent("Canceled");
        showUpgradeError(getString(R.string.billing_purchase_canceled));
    }

    @Override
    public void onSetupFailed(int responseCode) {
        // The response code is appended after a space, e.g. the setup-failed text plus " 3"; check
        // mode shows it in the status layout and closes after the delay, upgrade mode re-enables
        // the button and shows it in the upgrade layout.
        if (checkOnly) {
            showCheckError(getString(R.string.billing_setup_failed) + " " + responseCode);
            finishDelayed();
        } else {
            upgradeButton.setEnabled(true);
            showUpgradeError(getString(R.string.billing_setup_failed) + " " + responseCode);
        }
    }

    public void finishDelayed() {
        // Posts a RetryRunnable holding this activity to run 1500 ms later on the handler.
        handler.postDelayed(new RetryRunnable(UpgradeActivity.this), 1500L);
    }

    public void showCheckError(String text) {
        // Empty text restores the spinner and hides the error; non-empty text swaps the spinner
        // for the message.
        if (!TextUtils.isEmpty(text)) {
            circleProgressBar.setVisibility(View.GONE);
            checkErrorText.setText(text);
            checkErrorText.setVisibility(View.VISIBLE);
        } else {
            circleProgressBar.setVisibility(View.VISIBLE);
            checkErrorText.setVisibility(View.GONE);
        }
    }

    public void showUpgradeError(String text) {
        if (!TextUtils.isEmpty(text)) {
            upgradeErrorText.setText(text);
            upgradeErrorText.setVisibility(View.VISIBLE);
        } else {
            upgradeErrorText.setVisibility(View.GONE);
        }
    }

    public void queryOwnedPurchases() {
        // Expects the flow's client to be a BillingClientImpl, because its billing service is
        // called directly below.
        BillingClientImpl billingClient = (BillingClientImpl) billingFlow.billingClient;
        String continuationToken = null;
        Purchase.PurchaseResult result;
        // Reads the owned in-app items page by page until no continuation token is left.
        queryPurchases:
        {
            // Every failure below assigns result and breaks out of the labeled block, so the code
            // after it handles all outcomes in one place; a client that is not ready yields code
            // -1 with no list.
            if (!billingClient.isReady()) {
                result = new Purchase.PurchaseResult(-1, null);
            } else if (!TextUtils.isEmpty("inapp")) {
                Logger.logInfo("BillingClient",
                        "Querying owned items, item type: " + "inapp" + "; history: " + false);
                List<Purchase> ownedPurchases = new ArrayList<>();
                // The first call passes a null continuation token; each page's token feeds the
                // next call until one comes back empty.
                do {
                    Bundle ownedItems;
                    try {
                        ownedItems = billingClient.billingService.getPurchases(3,
                                billingClient.context.getPackageName(), "inapp", continuationToken);
                    } catch (RemoteException e) {
                        Logger.logWarn("BillingClient",
                                "Got exception trying to get purchases: " + e + "; try to reconnect");
                        result = new Purchase.PurchaseResult(-1, null);
                        break queryPurchases;
                    }
                    if (ownedItems == null) {
                        result = IntentBuilder.createPurchaseResult("BillingClient",
                                "queryPurchases got null owned items list", 6, null);
                        break queryPurchases;
                    }
                    int responseCode = Logger.getResponseCode(ownedItems, "BillingClient");
                    if (responseCode != 0) {
                        Logger.logWarn("BillingClient", "getPurchases() failed. Response code: " + responseCode);
                        result = new Purchase.PurchaseResult(responseCode, null);
                        break queryPurchases;
                    }
                    // All three keys must be present and their lists non-null; otherwise the whole
                    // query ends with code 6 and the pages already read are dropped.
                    if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                            || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                            || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                        result = IntentBuilder.createPurchaseResult("BillingClient",
                                "Bundle returned from getPurchases() doesn't contain required fields.", 6, null);
                        break queryPurchases;
                    }
                    ArrayList<String> skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (skuList == null) {
                        result = IntentBuilder.createPurchaseResult("BillingClient",
                                "Bundle returned from getPurchases() contains null SKUs list.", 6, null);
                        break queryPurchases;
                    }
                    if (purchaseDataList == null) {
                        result = IntentBuilder.createPurchaseResult("BillingClient",
                                "Bundle returned from getPurchases() contains null purchases list.", 6, null);
                        break queryPurchases;
                    }
                    if (signatureList == null) {
                        result = IntentBuilder.createPurchaseResult("BillingClient",
                                "Bundle returned from getPurchases() contains null signatures list.", 6, null);
                        break queryPurchases;
                    }
                    // The three lists are read as parallel by index, entry i of each describing
                    // the same item, and the loop runs over the size of the purchase-data list.
                    for (int i = 0; i < purchaseDataList.size(); i++) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatureList.get(i);
                        Logger.logInfo("BillingClient", "Sku is owned: " + skuList.get(i));
                        Purchase ownedPurchase;
                        // A purchase that fails JSON parsing aborts the whole query with code 6
                        // and no list, even when other items parsed.
                        try {
                            ownedPurchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            Logger.logWarn("BillingClient", "Got an exception trying to decode the purchase: " + e);
                            result = new Purchase.PurchaseResult(6, null);
                            break queryPurchases;
                        }
                        JSONObject json = ownedPurchase.json;
                        // The token may sit under token or purchaseToken; an empty one is only
                        // logged and the purchase is still kept.
                        if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                            Logger.logWarn("BillingClient", "BUG: empty/null token!");
                        }
                        ownedPurchases.add(ownedPurchase);
                    }
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    Logger.logInfo("BillingClient", "Continuation token: " + continuationToken);
                } while (!TextUtils.isEmpty(continuationToken));
                // Reached only after the last page: code 0 with every purchase gathered, possibly
                // an empty list.
                result = new Purchase.PurchaseResult(0, ownedPurchases);
            } else {
                result = IntentBuilder.createPurchaseResult("BillingClient", "Please provide a valid SKU type.", 5, null);
            }
        }
        List<Purchase> purchases = result.purchases;

        // Only code 0 counts as a completed check; any other code shows the retry button and the
        // check error.
        if (result.responseCode == 0) {
            retryButton.setVisibility(View.GONE);
            boolean purchased = false;
            // Ownership means any owned item has productId full_version; a null or empty list
            // counts as not owned.
            if (purchases != null && purchases.size() > 0) {
                for (Purchase purchase : purchases) {
                    if (purchase.json.optString("productId").equals("full_version")) {
                        purchased = true;
                        break;
                    }
                }
            }
            // Both flags are written on every successful query, so a check that finds no
            // full_version stores false.
            billingClientHolder.setCheckCompleted(true);
            billingClientHolder.setFullVersion(purchased);
            // Branch order matters: ownership wins over check mode, and check mode over a pending
            // purchase; with none of them the upgrade layout is shown again.
            if (purchased) {
                showLayouts(false, false, true);
                notifyUpgradeComplete();
            } else if (checkOnly) {
                finishUpgrade();
            } else if (purchasePending) {
                purchasePending = false;
                upgradeButton.setEnabled(true);
                BillingFlow flow = this.billingFlow;
                BillingClientApi client = flow.billingClient;
                // Fixed parameters: in-app full_version with no old SKU, extra data or replace
                // mode, so the subscription, replacement and extra-params checks below never
                // reject this purchase.
                BuyParams params = new BuyParams();
                params.sku = "full_version";
                params.skuType = "inapp";
                params.oldSku = null;
                params.extraData = null;
                params.useLatestApi = false;
                params.replaceMode = 0;
                BillingClientImpl clientImpl = (BillingClientImpl) client;
                int responseCode;
                // Builds the buy intent for the full version and starts the purchase screen.
                launchFlow:
                {
                    // Each failure posts its code through postFailureResponse and breaks out with
                    // that code, which is then also passed to onPurchaseFailed below.
                    if (!clientImpl.isReady()) {
                        clientImpl.postFailureResponse(-1);
                        responseCode = -1;
                        break launchFlow;
                    }
                    String skuType = params.skuType;
                    String sku = params.sku;
                    if (sku == null) {
                        Logger.logWarn("BillingClient", "Please fix the input params. SKU can't be null.");
                        clientImpl.postFailureResponse(5);
                        responseCode = 5;
                        break launchFlow;
                    }
                    if (skuType == null) {
                        Logger.logWarn("BillingClient", "Please fix the input params. SkuType can't be null.");
                        clientImpl.postFailureResponse(5);
                        responseCode = 5;
                        break launchFlow;
                    }
                    if (skuType.equals("subs") && !clientImpl.subscriptionsSupported) {
                        Logger.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                        clientImpl.postFailureResponse(-2);
                        responseCode = -2;
                        break launchFlow;
                    }
                    boolean replaceSku = params.oldSku != null;
                    if (replaceSku && !clientImpl.subscriptionUpdateSupported) {
                        Logger.logWarn("BillingClient", "Current client doesn't support subscriptions update.");
                        clientImpl.postFailureResponse(-2);
                        responseCode = -2;
                        break launchFlow;
                    }
                    boolean hasExtraParams = params.useLatestApi || params.extraData != null || params.replaceMode != 0;
                    if (hasExtraParams && !clientImpl.extraParamsSupported) {
                        Logger.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                        clientImpl.postFailureResponse(-2);
                        responseCode = -2;
                        break launchFlow;
                    }
                    try {
                        Logger.logInfo("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
                        Bundle buyIntentBundle;
                        // With these parameters the extra-params call uses API version 6 because
                        // useLatestApi is false; without extra-params support replaceSku is false,
                        // so getBuyIntent with version 3 is used.
                        if (clientImpl.extraParamsSupported) {
                            Bundle extraParams = clientImpl.createExtraParams(params);
                            extraParams.putString("libraryVersion", "1.1");
                            int apiVersion = params.useLatestApi ? 7 : 6;
                            buyIntentBundle = clientImpl.billingService.getBuyIntentExtraParams(apiVersion,
                                    clientImpl.context.getPackageName(), sku, skuType, null, extraParams);
                        } else if (replaceSku) {
                            buyIntentBundle = clientImpl.billingService.getBuyIntentToReplaceSkus(5,
                                    clientImpl.context.getPackageName(), Arrays.asList(new String[]{params.oldSku}),
                                    sku, "subs", null);
                        } else {
                            buyIntentBundle = clientImpl.billingService.getBuyIntent(3,
                                    clientImpl.context.getPackageName(), sku, skuType, null);
                        }
                        responseCode = Logger.getResponseCode(buyIntentBundle, "BillingClient");
                        if (responseCode != 0) {
                            Logger.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            clientImpl.postFailureResponse(responseCode);
                            break launchFlow;
                        }
                        // The returned PendingIntent is launched through ProxyBillingActivity;
                        // code 0 here only means the purchase screen was started, and the outcome
                        // comes back through the listener callbacks.
                        Intent intent = new Intent(this, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        startActivity(intent);
                        responseCode = 0;
                    } catch (RemoteException e) {
                        Logger.logWarn("BillingClient",
                                "RemoteException while launching launching replace subscriptions flow: ; for sku: "
                                + sku + "; try to reconnect");
                        clientImpl.postFailureResponse(-1);
                        responseCode = -1;
                    }
                }
                // Any non-zero code goes to flow.listener, which onCreate set to this activity, so
                // onPurchaseFailed shows the error and re-queries with purchasePending already
                // false.
                if (responseCode != 0) {
                    flow.listener.onPurchaseFailed(responseCode);
                }
            } else {
                showLayouts(false, true, false);
            }
        } else {
            retryButton.setVisibility(View.VISIBLE);
            showCheckError(getString(R.string.billing_get_own_product_list_failed));
        }
    }
}
