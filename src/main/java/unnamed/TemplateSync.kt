package unnamed

import androidx.room.util.performBlocking
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.models.SyncData
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.runBlocking

/**
 * The template sync (sync_data), for a signed-in user only: until the templates were synced once,
 * the local ones go to the server; the templates the server answers with are saved in one
 * transaction. Run it off the main thread (the database refuses it).
 */
fun syncTemplates(repository: WidgetRepository): Completable = Completable.fromAction {
    val profile = repository.profileRepository
    if (!profile.hasAuthToken()) return@fromAction
    val prefs = profile.prefs
    // Local templates are only read while the stored flag is false.
    @Suppress("UNCHECKED_CAST")
    val templates = if (!prefs.getBoolean(prefs.isDataSyncedKey)) {
        performBlocking(repository.dao.db, true, false, SqlListQuery(repository.dao, "SELECT * FROM Widget WHERE isTemplate = 1", emptyList<Int>(), 9)) as List<Widget>
    } else {
        null
    }
    val localData = SyncData(templates)
    val syncResult = runBlocking { profile.syncData(localData, localData.containData) }
    syncResult?.templates?.let { synced ->
        repository.dao.db.runInTransaction { synced.forEach { repository.widgetUserRepository.insertWidget(it) } }
    }
}
