package com.ua.selvirex.contacthdwidgets

import com.zalranix.profile.models.Resource
import com.zalranix.profile.models.SyncUserResponse
import unnamed.ProfileViewModel

suspend fun runSyncUser(viewModel: ProfileViewModel) {
    // If syncUser throws, none of the steps below run: the request's error handler hides the progress.
    val syncResponse: SyncUserResponse? = viewModel.repository.syncUser()
    viewModel.loadingState.postValue(Resource(Resource.Status.COMPLETED, syncResponse))
    viewModel.loadProfile()
    viewModel.showProgress.set(false)
}
