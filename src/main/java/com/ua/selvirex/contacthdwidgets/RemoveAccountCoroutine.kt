package com.ua.selvirex.contacthdwidgets

import com.zalranix.profile.models.RemoveAccountResponse
import com.zalranix.profile.models.Resource
import kotlinx.coroutines.CoroutineScope
import unnamed.ProfileViewModel

/**
 * Removes the account, posts a COMPLETED Resource with the possibly null response, reloads the
 * profile and clears the progress flag last.
 */
fun RemoveAccountCoroutine(viewModel: ProfileViewModel): suspend CoroutineScope.() -> Unit = {
    val result: RemoveAccountResponse? = viewModel.repository.removeAccount()
    viewModel.savingState.postValue(Resource(Resource.Status.COMPLETED, result))
    viewModel.loadProfile()
    viewModel.showProgress.set(false)
}
