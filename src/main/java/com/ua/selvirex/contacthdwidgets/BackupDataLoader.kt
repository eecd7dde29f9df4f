/*
 * Restores saved widgets for a ProfileViewModel. It reads BackupData from the repository, rebuilds
 * the view model's widgets from it, posts them to backupState as COMPLETED, and then clears
 * showProgress. With no backup, it only clears showProgress and posts nothing.
 */
package com.ua.selvirex.contacthdwidgets

import com.zalranix.profile.models.Resource
import com.ua.selvirex.contacthdwidgets.data.models.BackupData
import unnamed.ProfileViewModel

class BackupDataLoader(private val viewModel: ProfileViewModel) {

    suspend fun load() {
        val backupData = viewModel.repository.restoreBackup(BackupData::class.java)

        if (backupData == null) {
            viewModel.showProgress.set(false)
            return
        }

        viewModel.widgets = viewModel.backupManager.restoreWidgets(backupData)
        viewModel.backupState.postValue(Resource(Resource.Status.COMPLETED, viewModel.widgets))
        viewModel.showProgress.set(false)
    }
}
