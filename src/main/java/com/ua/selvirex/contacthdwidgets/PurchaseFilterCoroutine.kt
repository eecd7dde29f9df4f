/*
 * Collects owned purchases for a set of SKUs, one billing query per product kind and one kind at a
 * time. For each kind it picks the SKUs paired with that kind, starts the purchases query through
 * the billing client and suspends until the callback's deferred completes. It then keeps the
 * purchases whose purchaseState is not 4 and whose product list contains one of those SKUs,
 * converting each with BillingManager.toPurchaseItem.
 */
package com.ua.selvirex.contacthdwidgets

import android.text.TextUtils
import com.android.billingclient.api.Purchase

private suspend fun filterPurchases(
    querys: ArrayList<ProductKind>,
    skus: Array<ValuePair>,
    useCases: BillingManager
): List<Any?> {
    val purchases: MutableList<Any?> = ArrayList()
    for (query in querys) {
        val type = query.billingType
        val skusForType = ArrayList<ValuePair>()
        for (skusDetail in skus) {
            // SKUs are matched to a kind by reference identity of the pair's second element.
            if (skusDetail.second === query) skusForType.add(skusDetail)
        }
        val client = useCases.client
        // The callback owns this deferred; completing it is what lets await below resume.
        val deferred = SharedHelpers.newDeferred()
        val callback = PurchasesCallback(10)
        callback.deferred = deferred
        // Queries the purchases of this type; every failure path still completes the callback
        if (!client.isReady()) {
            val outcome = BillingOutcomes.NOT_READY
            client.logResponse(2, 9, outcome)
            callback.onPurchasesResponse(outcome, ImmutableLists.EMPTY)
        } else if (TextUtils.isEmpty(type)) {
            BillingLogger.log("BillingClient", "Please provide a valid product type.")
            val outcome = BillingOutcomes.INVALID_PRODUCT_TYPE
            client.logResponse(50, 9, outcome)
            callback.onPurchasesResponse(outcome, ImmutableLists.EMPTY)
        } else if (BillingClientCore.submitTask(
                QueryPurchasesTask(client, type, callback, 2),
                30000L,
                TimeoutTask(client, 12, callback),
                client.resultHandler(),
                client.taskExecutor()
            ) == null
        ) {
            val outcome = client.currentFailure()
            client.logResponse(25, 9, outcome)
            callback.onPurchasesResponse(outcome, ImmutableLists.EMPTY)
        }
        // Suspends until the callback completes the deferred, so kinds are queried strictly one
        // after another.
        val result = deferred.await() as PurchasesResult
        for (purchaseDetail in skusForType.map { it.first as String }) {
            for (purchase in result.purchases as List<Purchase>) {
                // A purchase missing purchaseState is read as 1 and kept; only the state 4 is
                // excluded.
                if (purchase.c.optInt(
                        "purchaseState",
                        1
                    ) != 4 && purchase.a().contains(purchaseDetail)
                ) {
                    purchases.add(BillingManager.toPurchaseItem(purchase))
                }
            }
        }
    }
    return purchases
}
