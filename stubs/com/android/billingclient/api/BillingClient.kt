// Stand-in (stubs/): Google Play Billing (billing and billing-ktx 7.1.1), which needs the Play Store
// app and Google's services on the device. Only the calls BillingManager makes are here. It
// connects, serves the products of its catalog (StandIn.products: the two subscriptions that the
// app asks for, contacts_widget_one_month_subs at $1.99 a month and contacts_widget_one_year_subs at
// $11.99 a year, as a store would), finds the purchases in StandIn.purchases (none: the user is
// unpaid), and answers every purchase flow with BILLING_UNAVAILABLE, so nothing is ever bought
// through it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class Purchase(
    val orderId: String?,
    val products: List<String>,
    val signature: String,
    val originalJson: String,
    val purchaseToken: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    val productType: String
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails(val productId: String, val productType: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String, val billingPeriod: String)
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = emptyList<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { this.token = token }
            fun build() = ProductDetailsParams(details!!, token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = emptyList<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private val main = Handler(Looper.getMainLooper())

    var connectionState = ConnectionState.DISCONNECTED
        private set

    val isReady: Boolean
        get() = connectionState == ConnectionState.CONNECTED

    fun startConnection(stateListener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTING
        main.post {
            connectionState = ConnectionState.CONNECTED
            stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, detailsListener: ProductDetailsResponseListener) {
        main.post { detailsListener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), products(params)) }
    }

    internal fun products(params: QueryProductDetailsParams): List<ProductDetails> =
        StandIn.products.filter { product -> params.productList.any { it.productId == product.productId && it.productType == product.productType } }

    /** No payment can be made here: the flow ends at once, unpaid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        main.post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.BILLING_UNAVAILABLE), null) }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, ackListener: AcknowledgePurchaseResponseListener) {
        main.post { ackListener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK)) }
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener)
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val CLOSED = 3
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val ERROR = 6
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    /** What the stand-in's Play side holds: the products on sale and the user's purchases. */
    object StandIn {
        @JvmField
        val products = arrayListOf(
            subscription("contacts_widget_one_month_subs", "$1.99", 1_990_000, "P1M"),
            subscription("contacts_widget_one_year_subs", "$11.99", 11_990_000, "P1Y")
        )

        @JvmField
        val purchases = ArrayList<Purchase>()
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** A subscription with one plain price phase and no trial. */
        private fun subscription(id: String, price: String, micros: Long, period: String) = ProductDetails(
            id, ProductType.SUBS, listOf(
                ProductDetails.SubscriptionOfferDetails("offer-$id", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, micros, "USD", period))))
            )
        )
    }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), products(params))

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), BillingClient.StandIn.purchases.filter { it.productType == params.productType })

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(BillingResult(BillingClient.BillingResponseCode.OK), params.purchaseToken)
