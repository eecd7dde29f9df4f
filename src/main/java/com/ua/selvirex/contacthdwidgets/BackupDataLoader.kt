package com.ua.selvirex.contacthdwidgets

import com.zalranix.profile.models.Resource
import com.ua.selvirex.contacthdwidgets.data.models.BackupData

class BackupDataLoader(private val viewModel: ProfileViewModel) {

    suspend fun load() {
        val backupData = viewModel.profileRepository.restoreBackup(BackupData::class.java)

        // A missing backup only clears the loading flag; profileItems and restoreEvent are left
        // untouched, so no restore event fires.
        if (backupData == null) {
            viewModel.loading.value = false
            return
        }

        viewModel.profileItems = viewModel.backupRepository.restoreWidgets(backupData)
        viewModel.restoreEvent.value = Resource(Resource.Status.COMPLETED, viewModel.profileItems)
        viewModel.loading.value = false
    }
}
