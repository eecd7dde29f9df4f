package com.ua.selvirex.contacthdwidgets

import android.util.Base64
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * The billing calls the app makes (BillingManager is the Play Billing one).
 */
interface BillingApi {
    fun addListener(listener: BillingListener)

    suspend fun queryPurchases(products: Array<BillingProduct>): List<PurchaseRecord>

    suspend fun queryPurchasesAsync(products: Array<BillingProduct>): List<PurchaseRecord>
}

enum class ProductType {
    SUBSCRIPTION,
    NON_CONSUMABLE,
    CONSUMABLE
}

/** A product of the paywall: its Play id and type. */
data class BillingProduct(val id: String, val productType: ProductType)

/** A purchase as Play reported it. */
data class PurchaseRecord(
    val orderId: String,
    val products: List<String>,
    val signature: String,
    val originalJson: String
)

/** BillingManager's log. */
object logger {
    fun info(message: String) {
        Log.i("BillingManager", message)
    }
}

/** Runs a billing call off the main thread. */
fun runInBackground(block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.IO).launch(block = block)
}

/**
 * Checks a purchase's signature against the app's public key (RSA, SHA1withRSA, as Play signs
 * purchases). Anything that does not verify, an unusable key included, fails.
 */
fun verifyValidSignature(signedData: String, signature: String, base64PublicKey: String): Boolean {
    if (signedData.isEmpty() || signature.isEmpty() || base64PublicKey.isEmpty()) return false
    return try {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
        val verifier = Signature.getInstance("SHA1withRSA")
        verifier.initVerify(key)
        verifier.update(signedData.toByteArray())
        verifier.verify(Base64.decode(signature, Base64.DEFAULT))
    } catch (e: Exception) {
        logger.info("Purchase signature not verified: $e")
        false
    }
}
