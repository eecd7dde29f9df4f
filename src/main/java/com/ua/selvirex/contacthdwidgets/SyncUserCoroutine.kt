package com.ua.selvirex.contacthdwidgets

import com.zalranix.profile.models.Resource
import com.zalranix.profile.models.SyncUserResponse

suspend fun runSyncUser(viewModel: ProfileViewModel) {
    // If syncUser throws, none of the steps below run and showLoading keeps its value.
    val syncResponse: SyncUserResponse = viewModel.profileRepository.syncUser()
    viewModel.signOutEvent.post(Resource(Resource.Status.COMPLETED, syncResponse))
    viewModel.updateProfileConfig()
    viewModel.showLoading.set(false)
}
