/*
 * Runs one sync. It checks whether a last sync time is stored, sends the local data to the sync
 * source, and saves any returned templates inside a database transaction. On a first sync where
 * both the local and the returned template lists are non-empty, it then asks the repository to
 * resync.
 */
package com.ua.selvirex.contacthdwidgets

import com.ua.selvirex.contacthdwidgets.data.models.SyncData

class SyncDataCoroutine(private val repository: WidgetRepositoryImpl, private val syncData: SyncData) {

    suspend fun run() {
        val syncRepository = repository.syncRepository
        val preferences = syncRepository.syncDataSource.preferences
        // Nothing has been synced yet while the stored value is 0
        val isFirstSync = preferences.sharedPreferences.getLong(preferences.lastSyncTimeKey, 0L) == 0L
        val containData = syncData.containData
        val syncResult = syncRepository.syncDataSource.sync(syncData, containData)
        // A null result, or a result without templates, ends the run with nothing saved.
        if (syncResult == null) {
            return
        }
        val templates = syncResult.templates ?: return
        repository.database.runInTransaction {
            repository.saveSyncedTemplates(isFirstSync, templates)
        }
        if (!isFirstSync) {
            return
        }
        val localTemplates = syncData.templates
        if (localTemplates == null) {
            return
        }
        if (!localTemplates.isEmpty() && !templates.isEmpty()) {
            repository.resync()
        }
    }
}
