package com.ua.selvirex.contacthdwidgets

import androidx.lifecycle.viewModelScope
import com.ua.selvirex.contacthdwidgets.enums.UpgradeStatus
import kotlinx.coroutines.launch

/**
 * The paywall's refresh (the upgrade view model's task 3), run once billing connects and after
 * each purchase: a premium user sees the success state; anyone else gets the two subscriptions
 * to choose from.
 */
fun refreshUpgradeState(viewModel: UpgradeViewModel) {
    viewModel.viewModelScope.launch {
        if (viewModel.profileManager.isPremium()) {
            viewModel.setStatus(UpgradeStatus.SUCCESS)
            return@launch
        }
        viewModel.statusState.value =
            viewModel.billingManager.queryProducts(arrayOf(BillingManager.oneMonthSub, BillingManager.oneYearSub))
        viewModel.setStatus(UpgradeStatus.CONNECTED)
    }
}
