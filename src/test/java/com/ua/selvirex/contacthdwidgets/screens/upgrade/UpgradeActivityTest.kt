package com.ua.selvirex.contacthdwidgets.screens.upgrade

import android.app.Activity
import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.zalranix.contactswidget.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall on the Play Billing stand-in: it offers the subscriptions, and buying leaves the user unpaid. */
@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {
    private fun subscription(id: String, price: String, micros: Long, period: String) = ProductDetails(
        id, BillingClient.ProductType.SUBS, listOf(
            ProductDetails.SubscriptionOfferDetails(
                "offer-$id", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, micros, "USD", period)))
            )
        )
    )

    @After
    fun tearDown() {
        BillingClient.StandIn.products.clear()
    }

    @Test
    fun paywallOffersSubscriptionsAndPurchaseStaysUnpaid() {
        BillingClient.StandIn.products += subscription("contacts_widget_one_month_subs", "$1.99", 1_990_000, "P1M")
        BillingClient.StandIn.products += subscription("contacts_widget_one_year_subs", "$11.99", 11_990_000, "P1Y")
        val controller = Robolectric.buildActivity(UpgradeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val binding = activity.binding

        assertEquals(View.VISIBLE, binding.productsLayout.visibility)
        assertEquals("$11.99 per year", binding.trialLabel.text.toString().substringBefore(" ("))
        assertTrue(binding.purchaseButton.isEnabled)

        binding.purchaseButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.billing_purchase_failed), binding.statusText.text.toString())
        assertFalse(activity.getViewModel().profileManager.isPremium())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
