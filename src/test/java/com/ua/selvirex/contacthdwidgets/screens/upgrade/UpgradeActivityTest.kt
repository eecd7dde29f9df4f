package com.ua.selvirex.contacthdwidgets.screens.upgrade

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zalranix.contactswidget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The paywall on the Play Billing stand-in's own catalog: it shows the subscriptions' prices, Month and
 * Year can be chosen, and buying leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {
    @Test
    fun paywallOffersSubscriptionsAndPurchaseStaysUnpaid() {
        val controller = Robolectric.buildActivity(UpgradeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val binding = activity.binding

        assertEquals(View.VISIBLE, binding.productsLayout.visibility)
        assertEquals("$1.99/month", binding.monthlyPriceText.text.toString())
        assertEquals("$11.99 per year", binding.trialLabel.text.toString().substringBefore(" ("))
        assertTrue(binding.purchaseButton.isEnabled)

        // Month, then Year (its frame and its card): each tap selects its plan.
        for (year in listOf(binding.annualCardFrame, binding.annualCard)) {
            binding.monthlyCard.performClick()
            assertSame(binding.monthlyProduct, binding.selectedProduct)
            year.performClick()
            assertSame(binding.annualProduct, binding.selectedProduct)
        }

        binding.purchaseButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.billing_purchase_failed), binding.statusText.text.toString())
        assertFalse(activity.getViewModel().profileManager.isPremium())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
