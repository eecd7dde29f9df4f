/*
 * Wraps the Play Billing client for the app's subscriptions and one-time products, and sends every
 * billing event to each registered BillingListener. Only addListener opens the connection, so it
 * must run before the queries or the purchase flow can reach Play. Connection outcomes go to all
 * listeners at once. Checkout results arrive in onPurchasesUpdated, where verified non-pending
 * purchases are reported and then consumed or acknowledged according to their type in allProducts.
 * The suspend queries return owned purchases or paywall product details, and launchPurchase starts
 * a checkout whose result comes back through onPurchasesUpdated.
 */
package com.ua.selvirex.contacthdwidgets

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingManager(context: Context) : BillingApi, PurchasesUpdatedListener {

    /**
     * This object is set as the purchase listener, so every checkout started by launchPurchase
     * reports back to onPurchasesUpdated.
     */
    val billingClient = BillingClient
        .newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    /**
     * Every callback goes to each listener in this list in insertion order. addListener keeps
     * duplicates out.
     */
    @JvmField
    val listeners = ArrayList<BillingListener>()

    companion object {
        // Passed to verifyValidSignature together with each updated purchase's JSON and signature.
        private const val ENCODED_BASE64_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

        val oneMonthSub = BillingProduct(
            "contacts_widget_one_month_subs",
            ProductType.SUBSCRIPTION
        )

        val oneYearSub = BillingProduct(
            "contacts_widget_one_year_subs",
            ProductType.SUBSCRIPTION
        )

        // Catalog that onPurchasesUpdated searches by product id; the entry's type chooses consume
        // or acknowledge. The two subscriptions and the two NON_CONSUMABLE products listed here
        // all take the acknowledge path.
        val allProducts = arrayOf(
            oneMonthSub,
            oneYearSub,
            BillingProduct("full_version", ProductType.NON_CONSUMABLE),
            BillingProduct("sales", ProductType.NON_CONSUMABLE)
        )

        // A null orderId becomes an empty string, so every record carries a non-null id.
        fun Purchase.toPurchase(): PurchaseRecord {
            val id = orderId ?: ""
            val products = this.products
            val signature = this.signature
            val originalJson = this.originalJson
            return PurchaseRecord(id, products, signature, originalJson)
        }
    }

    /**
     * Adds the listener once. If the client is ready, every listener gets onConnected at once;
     * otherwise a connection starts and its outcome goes to all listeners. A call made while
     * CONNECTING only adds the listener, which still hears the outcome because the callback
     * iterates the shared list.
     */
    override fun addListener(listener: BillingListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        if (!billingClient.isReady) {
            // Only start a new connection when one is not already in progress
            if (billingClient.connectionState != BillingClient.ConnectionState.CONNECTING) {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            for (productListener in listeners) productListener.onConnected()
                        } else {
                            for (productListener in listeners) productListener.onBillingSetupFailed()
                        }
                    }

                    // No reconnection happens here. After a disconnect the client is not ready, so
                    // the next addListener call starts a new connection.
                    override fun onBillingServiceDisconnected() {
                        for (productListener in listeners) productListener.onBillingDisconnected()
                    }
                })
            }
        } else {
            for (productListener in listeners) {
                productListener.onConnected()
            }
        }
    }

    /**
     * Receives checkout results. A 0 response, which is BillingResponseCode.OK, with a list walks
     * each purchase. USER_CANCELED becomes onUserCancelled, and any other code becomes onError;
     * that includes OK with a null list, which gives onError(0).
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                // A pending purchase or one that fails the signature check is skipped. Listeners
                // are not told about it, and it is neither consumed nor acknowledged here.
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING
                    && verifyValidSignature(
                        purchase.originalJson,
                        purchase.signature,
                        ENCODED_BASE64_PUBLIC_KEY
                    )
                ) {
                    for (productListener in listeners) {
                        productListener.onPurchased(purchase.toPurchase())
                    }
                    logger.info("onPurchasesUpdated: ${purchase.products}")
                    val product = allProducts.first { candidate ->
                        purchase.products.any { it == candidate.id }
                    }
                    // Consumables are consumed in the background so they can be bought again.
                    // Other types are acknowledged once, and purchases already acknowledged are
                    // left alone; Play refunds purchases that are never acknowledged.
                    if (product.productType == ProductType.CONSUMABLE) {
                        runInBackground {
                            billingClient.consumePurchase(
                                ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()
                            )
                        }
                    } else if (!purchase.isAcknowledged) {
                        val token =
                            purchase.purchaseToken
                        val acknParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(token)
                            .build()
                        billingClient.acknowledgePurchase(acknParams) { billingResultAck ->
                            logger.info("Acknowledged: ${billingResultAck.responseCode}")
                        }
                    }
                } else if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {

                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            for (productListener in listeners) {
                productListener.onUserCancelled()
            }
        } else {
            for (productListener in listeners) {
                productListener.onError(responseCode)
            }
        }
    }

    /**
     * Returns owned purchases of the given products with one Play query per distinct product type.
     * For example, [oneMonthSub, oneYearSub, full_version] becomes SUBSCRIPTION then
     * NON_CONSUMABLE, queried as SUBS and INAPP. The combined lists are then filtered to purchases
     * holding one of the requested ids, so other products of the same type are dropped.
     */
    override suspend fun queryPurchases(products: Array<BillingProduct>): List<PurchaseRecord> {
        val set = HashSet<ProductType>()
        val models = ArrayList<BillingProduct>()
        for (product in products) {
            if (set.add(product.productType)) models.add(product)
        }
        val productTypes = models.map { it.productType }
        return withContext(Dispatchers.IO) {
            productTypes.flatMap { productType ->
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(
                            if (productType == ProductType.SUBSCRIPTION) BillingClient.ProductType.SUBS
                            else BillingClient.ProductType.INAPP
                        )
                        .build()
                ).purchasesList
            }.filter { purchase ->
                products.any { product -> purchase.products.contains(product.id) }
            }.map { it.toPurchase() }
        }.also { list ->
            logger.info("Purchased Items: ${list.map { it.orderId }}")
        }
    }

    /**
     * Same query and filtering as queryPurchases, without logging the result.
     */
    override suspend fun queryPurchasesAsync(products: Array<BillingProduct>): List<PurchaseRecord> {
        val set = HashSet<ProductType>()
        val models = ArrayList<BillingProduct>()
        for (model in products) {
            if (set.add(model.productType)) models.add(model)
        }
        val productTypes = models.map { it.productType }
        return withContext(Dispatchers.IO) {
            productTypes.flatMap { productType ->
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(
                            if (productType == ProductType.SUBSCRIPTION) BillingClient.ProductType.SUBS
                            else BillingClient.ProductType.INAPP
                        )
                        .build()
                ).purchasesList
            }.filter { purchase ->
                products.any { product -> purchase.products.contains(product.id) }
            }.map { it.toPurchase() }
        }
    }

    /**
     * The paywall's products as Play describes them: price, currency and period of the recurring
     * phase, and the free days of a trial phase (an offer whose first phase costs nothing).
     */
    suspend fun queryProducts(products: Array<BillingProduct>): List<unnamed.ProductDetails> {
        val result = billingClient.queryProductDetails(productQuery(products))
        return result.productDetailsList.orEmpty().map { details ->
            val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
            val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
            val price = phases.lastOrNull()
            val product = products.first { it.id == details.productId }
            unnamed.ProductDetails(
                details.productId, product.productType, price?.formattedPrice ?: "", price?.priceAmountMicros ?: 0L,
                price?.priceCurrencyCode ?: "", trial?.let { trialDays(it.billingPeriod) } ?: 0, price?.billingPeriod ?: "", ArrayList<String>()
            )
        }
    }

    /**
     * Starts Play's purchase flow for one product: its details first, then the flow with the
     * first offer's token (subscriptions need one). A failure reaches the listeners as onError.
     */
    fun launchPurchase(activity: Activity, product: BillingProduct) {
        // Runs asynchronously. An empty details list, for example for an id Play does not return,
        // is reported with the query's response code.
        billingClient.queryProductDetailsAsync(productQuery(arrayOf(product))) { result, list ->
            if (list.isEmpty()) {
                for (productListener in listeners) productListener.onError(result.responseCode)
                return@queryProductDetailsAsync
            }
            val details = list.first()
            val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            // In-app products have no subscription offers, so no offer token is set for them.
            details.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { params.setOfferToken(it) }
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
            // Only a failure to start the flow is reported here; the purchase outcome arrives
            // through onPurchasesUpdated.
            val launch = billingClient.launchBillingFlow(activity, flowParams)
            if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
                for (productListener in listeners) productListener.onError(launch.responseCode)
            }
        }
    }

    /**
     * Maps SUBSCRIPTION to SUBS and every other type to INAPP, the same mapping the purchase
     * queries use.
     */
    private fun productQuery(products: Array<BillingProduct>) = QueryProductDetailsParams.newBuilder()
        .setProductList(products.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.id)
                .setProductType(if (it.productType == ProductType.SUBSCRIPTION) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()
        })
        .build()

    /** Days of an ISO 8601 period such as P3D, P1W or P1M. */
    private fun trialDays(period: String): Int {
        // All digits are joined into one count and the final letter picks the unit, counting
        // months as 30 days and years as 365. So P3D gives 3, P1W gives 7 and P1M gives 30, and a
        // period with no digits gives 0.
        val count = period.filter { it.isDigit() }.toIntOrNull() ?: 0
        return when {
            period.endsWith("W") -> count * 7
            period.endsWith("M") -> count * 30
            period.endsWith("Y") -> count * 365
            else -> count
        }
    }
}
