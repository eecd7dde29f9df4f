package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ua.selvirex.contacthdwidgets.ErrorResponse
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.runSyncUser
import com.zalranix.profile.models.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Runs one of the account screen's server calls in the view model's scope, with the progress bar
 * shown until the call ends; a failure goes to the handler.
 */
fun ProfileViewModel.launchRequest(block: suspend CoroutineScope.() -> Unit, handler: RequestErrorHandler) {
    showProgress.set(true)
    viewModelScope.launch(handler, block = block)
}

/**
 * The failure of a server call: the progress bar goes, and the state that kind names (1 restore,
 * 2 promo code, 4 account removal, 5 and 7 sign-in and sync, 8 new backup) gets the error.
 */
class RequestErrorHandler(private val viewModel: ProfileViewModel, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.INSTANCE.error(exception, "Account request $kind failed")
        val state: MutableLiveData<*> = when (kind) {
            1 -> viewModel.backupState
            2 -> viewModel.restoreState
            4 -> viewModel.savingState
            8 -> viewModel.deletingState
            else -> viewModel.loadingState
        }
        @Suppress("UNCHECKED_CAST")
        (state as MutableLiveData<Resource<Any?>>).postValue(Resource(Resource.Status.ERROR, null, ErrorResponse(exception.message)))
        viewModel.loadProfile()
        viewModel.showProgress.set(false)
    }
}

/** Signs in with Google's id token, then shows the account the server knows. */
fun ProfileTokenTask(viewModel: ProfileViewModel, idToken: String) = viewModel.launchRequest({
    val response = viewModel.repository.login(idToken)
    viewModel.loadingState.postValue(Resource(Resource.Status.COMPLETED, response))
    viewModel.loadProfile()
    viewModel.showProgress.set(false)
}, RequestErrorHandler(viewModel, 5))

/** Loads the signed-in user from the server (invited friends, promo code, last backup). */
fun syncUser(viewModel: ProfileViewModel) = viewModel.launchRequest({ runSyncUser(viewModel) }, RequestErrorHandler(viewModel, 7))

/** Puts a backup of the widgets on the server, then reloads the user for the backup's date. */
fun UpdateProfileCoroutine(viewModel: ProfileViewModel): suspend CoroutineScope.() -> Unit = {
    val backup = withContext(Dispatchers.IO) { viewModel.backupManager.createBackup() }
    viewModel.repository.setBackup(backup)
    viewModel.repository.syncUser()
    viewModel.deletingState.postValue(Resource(Resource.Status.COMPLETED, backup))
    viewModel.loadProfile()
    viewModel.showProgress.set(false)
}

/** Checks a promo code with the server; a valid one makes the version full. */
fun activatePromoCode(viewModel: ProfileViewModel, promoCode: String) = viewModel.launchRequest({
    val response = viewModel.repository.checkPromoCode(promoCode)
    viewModel.restoreState.postValue(Resource(Resource.Status.COMPLETED, response))
    viewModel.loadProfile()
    viewModel.showProgress.set(false)
}, RequestErrorHandler(viewModel, 2))

/** Writes a backup of the widgets to the file the user created: its JSON, encrypted. */
fun exportBackup(viewModel: ProfileViewModel, uri: Uri) = viewModel.launchRequest({
    withContext(Dispatchers.IO) {
        val repository = viewModel.repository
        val text = repository.encrypt(repository.serializer.toJson(viewModel.backupManager.createBackup()))
        repository.context.contentResolver.openOutputStream(uri)!!.use { it.write(text.toByteArray()) }
    }
    viewModel.showProgress.set(false)
}, RequestErrorHandler(viewModel, 1))

/** Stores a restored widget once it is placed again, with its click actions. */
fun saveWidget(viewModel: ProfileViewModel, widget: Widget) = viewModel.launchRequest({
    withContext(Dispatchers.IO) {
        val repository = viewModel.profileSource.widgetUserRepository
        repository.insertWidget(widget)
        repository.clickActionDao.insertAll(widget.clickActions)
    }
    viewModel.showProgress.set(false)
}, RequestErrorHandler(viewModel, 1))
