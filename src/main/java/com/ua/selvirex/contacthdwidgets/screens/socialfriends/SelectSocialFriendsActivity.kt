/*
 * Lets the user pick friends from the network given by viewModel.contactType. Telegram, VK and
 * Odnoklassniki each take their own sign-in path in onCreate, and any other type finishes at once.
 * Once signed in, loadFriends builds a reactive chain that runs the network's loader on the io
 * scheduler and hands results, on the main thread, to FriendsResultHandler objects bound to the
 * view model. The search menu narrows the list by setting viewModel.searchQuery and calling
 * applyFilter. onActivityResult completes the Odnoklassniki and VK logins started here.
 */
package com.ua.selvirex.contacthdwidgets.screens.socialfriends

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.Api
import com.ua.selvirex.contacthdwidgets.AuthResultCallback
import com.ua.selvirex.contacthdwidgets.AuthType
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.BaseObservable
import com.ua.selvirex.contacthdwidgets.CallableObservable
import com.ua.selvirex.contacthdwidgets.CallbackConsumer
import com.ua.selvirex.contacthdwidgets.CallbackObserver
import com.ua.selvirex.contacthdwidgets.CurrentUserListener
import com.ua.selvirex.contacthdwidgets.DispatchedAction
import com.ua.selvirex.contacthdwidgets.DispatchingHandler
import com.ua.selvirex.contacthdwidgets.EmptyActions
import com.ua.selvirex.contacthdwidgets.FriendsAdapter
import com.ua.selvirex.contacthdwidgets.FriendsResultHandler
import com.ua.selvirex.contacthdwidgets.GetCurrentUserTask
import com.ua.selvirex.contacthdwidgets.IntentUtils
import com.ua.selvirex.contacthdwidgets.Logger
import com.ua.selvirex.contacthdwidgets.MainThreadSchedulers
import com.ua.selvirex.contacthdwidgets.ObservableFromSingle
import com.ua.selvirex.contacthdwidgets.ObserveOnObservable
import com.ua.selvirex.contacthdwidgets.ObserverWrapper
import com.ua.selvirex.contacthdwidgets.OkAccount
import com.ua.selvirex.contacthdwidgets.OptionsMenuProvider
import com.ua.selvirex.contacthdwidgets.Preconditions
import com.ua.selvirex.contacthdwidgets.QueryTextListener
import com.ua.selvirex.contacthdwidgets.RequestMode
import com.ua.selvirex.contacthdwidgets.ResultSubject
import com.ua.selvirex.contacthdwidgets.RxSchedulers
import com.ua.selvirex.contacthdwidgets.SelectSocialFriendsViewModel
import com.ua.selvirex.contacthdwidgets.SocialFriendsBinding
import com.ua.selvirex.contacthdwidgets.SocialFriendsHandler
import com.ua.selvirex.contacthdwidgets.SubscribeOnObservable
import com.ua.selvirex.contacthdwidgets.TaskCallable
import com.ua.selvirex.contacthdwidgets.TelegramAccount
import com.ua.selvirex.contacthdwidgets.TelegramSession
import com.ua.selvirex.contacthdwidgets.TelegramSessionStep
import com.ua.selvirex.contacthdwidgets.TelegramUpdates
import com.ua.selvirex.contacthdwidgets.TimeoutSingle
import com.ua.selvirex.contacthdwidgets.TransactionEntry
import com.ua.selvirex.contacthdwidgets.TransactionLoadTask
import com.ua.selvirex.contacthdwidgets.TransactionQueue
import com.ua.selvirex.contacthdwidgets.ViewUtils
import com.ua.selvirex.contacthdwidgets.VkAccount
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.vk.api.sdk.VK
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.ok.android.sdk.OkAuthActivity
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Acts as its own menu provider, search-item expand listener and query-text listener; all three
 * are wired up in onCreate and onCreateMenu.
 */
class SelectSocialFriendsActivity : BaseActivity(),
    MenuItem.OnActionExpandListener,
    QueryTextListener,
    OptionsMenuProvider {

    private val binding: SocialFriendsBinding by lazy {
        DataBindingUtil.setContentView<SocialFriendsBinding>(this, R.layout.activity_select_social_friends)
    }
    private val viewModel by viewModels<SelectSocialFriendsViewModel>()
    /**
     * Created in onCreate from viewModel.isGridMode, so that the adapter and the layout manager
     * agree on grid or list mode.
     */
    private var friendsAdapter: FriendsAdapter? = null
    /**
     * Null until onCreateMenu runs, so every use goes through a safe call.
     */
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy binding calls setContentView before the toolbar and recycler view are
        // touched.
        binding
        viewModel
        BaseActivity.setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            true,
            true,
            getString(R.string.friend_choice)
        )
        // Passing this activity as the lifecycle owner ties the menu to its lifecycle.
        addMenuProvider(this, this)
        ViewUtils.setupRecyclerView(binding.recyclerView)
        friendsAdapter =
            FriendsAdapter(
                viewModel.isGridMode,
                SocialFriendsHandler(this, 2)
            )
        // Grid mode replaces the layout manager with a two-column grid. In list mode the recycler
        // view keeps whatever setupRecyclerView left on it.
        if (viewModel.isGridMode) {
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = friendsAdapter
        // When offline, no login is started and only a message is shown, but the observers at the
        // end of onCreate are still attached.
        if (IntentUtils.isNetworkAvailable(this)) {
            binding.toolbarLayout.progressBar.visibility = View.VISIBLE
            when (viewModel.contactType) {
                ContactType.TELEGRAM -> {
                    val contactsLoader = viewModel.telegramLoginManager as TelegramAccount
                    // The account keeps this activity for its callbacks. A client is built only
                    // once; on later entries, friends load at once when the account is logged in,
                    // and nothing happens otherwise.
                    contactsLoader.activity = this
                    if (contactsLoader.client == null) {
                        contactsLoader.session =
                            TelegramSession(
                                this,
                                TelegramSessionStep(contactsLoader, 0),
                                TelegramSessionStep(contactsLoader, 1),
                                TelegramSessionStep(contactsLoader, 2),
                                DispatchedAction(contactsLoader, 9, this)
                            )
                        // The new client sends its updates to the account's updatesHandler and is
                        // stored on the account, where loadFriends later reads it.
                        val client: Client? = Client.create(contactsLoader.updatesHandler, null, TelegramUpdates())
                        contactsLoader.client = client
                        client?.send(TdApi.SetLogVerbosityLevel(3), null)
                    } else if (contactsLoader.isLoggedIn) {
                        Logger.info("Telegram login success")
                        loadFriends()
                    }
                }
                ContactType.VK -> {
                    val contactsAuth = viewModel.vkLoginManager as VkAccount
                    contactsAuth.activity = this
                    // When VK.isLoggedIn() returns true, friends load at once; otherwise VK.login
                    // is called with VkAccount.SCOPES.
                    if (VK.isLoggedIn()) {
                        loadFriends()
                    } else {
                        VK.login(this, VkAccount.SCOPES)
                    }
                }
                ContactType.OKNOKLASSNIKI -> {
                    val loginAndFriendsLoader: OkAccount =
                        viewModel.okLoginManager as OkAccount
                    loginAndFriendsLoader.activity = this
                    // A stored access token skips the auth screen and goes straight to fetching
                    // the current user. With no token, OkAuthActivity is started for a result with
                    // request code 22890, which onActivityResult matches. When api is null,
                    // neither happens and the progress bar stays visible.
                    if (!TextUtils.isEmpty(loginAndFriendsLoader.accessToken)) {
                        startOkLogin()
                    } else {
                        val api: Api? = loginAndFriendsLoader.api
                        if (api != null) {
                            val authType = AuthType.ANY
                            val scopes = arrayOf("VALUABLE_ACCESS")
                            val intent = Intent(this, OkAuthActivity::class.java)
                            intent.putExtra("client_id", api.appId)
                            intent.putExtra("application_key", api.appKey)
                            intent.putExtra("redirect_uri", "okauth://okYOUR_APP_ID")
                            intent.putExtra("auth_type", authType)
                            intent.putExtra("scopes", scopes)
                            startActivityForResult(intent, 22890)
                        }
                    }
                }
                else -> {
                    // Any other contact type ends the activity with result 0, which equals
                    // Activity.RESULT_CANCELED.
                    setResult(0)
                    finish()
                }
            }
        } else {
            val root: View = binding.root
            ViewUtils.showMessage(
                root,
                R.string.no_internet_connection
            )
        }
        // The same handler class serves both streams, told apart by the code passed with this
        // activity: 0 for friends and 1 for errors.
        viewModel.friends.observe(
            this,
            ObserverWrapper(
                SocialFriendsHandler(this, 0),
                20
            )
        )
        viewModel.error.observe(
            this,
            ObserverWrapper(
                SocialFriendsHandler(this, 1),
                20
            )
        )
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Collapsing the search item clears the query and reapplies the filter, so the full list
        // returns; returning true allows the collapse.
        viewModel.searchQuery = ""
        viewModel.applyFilter()
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // Returning true lets the search item expand.
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The action and extra name match Intent.ACTION_SEARCH and SearchManager.QUERY. setQuery
        // with false fills the field without submitting, and a null query becomes empty, which
        // clears the filter.
        if ("android.intent.action.SEARCH" == intent.action) {
            val query: String? = intent.getStringExtra("query")
            val searchView = this.searchView
            searchView?.setQuery(query, false)
            viewModel.searchQuery = query ?: ""
            viewModel.applyFilter()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Home finishes the activity without setting a result, and every item is reported as
        // handled.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_select_social_friend, menu)
        val searchMenuItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchManager = this.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchMenuItem != null) {
            // The field is bound to this component's searchable configuration and shown expanded
            // rather than as an icon. The item's expand listener is this activity, so collapsing
            // the item resets the filter.
            this.searchView = searchMenuItem.actionView as SearchView
            this.searchView?.setSearchableInfo(searchManager.getSearchableInfo(this.componentName))
            this.searchView?.setIconifiedByDefault(false)
            this.searchView?.setOnQueryTextListener(this)
            searchMenuItem.setOnActionExpandListener(this)
        }
    }

    /**
     * The list is filtered again on every change of text.
     */
    override fun onQueryTextChange(newText: String) {
        viewModel.searchQuery = newText
        viewModel.applyFilter()
    }

    /**
     * Nothing is done on submit, since each change of text has already filtered the list.
     */
    override fun onQueryTextSubmit(query: String) {

    }

    /**
     * Telegram contacts arrive through a subject, while other types run a TaskCallable. Both
     * loaders then share one chain that subscribes on the io scheduler and observes on the main
     * thread.
     */
    fun loadFriends() {
        val friendsLoader: SelectSocialFriendsViewModel = viewModel
        val contactType: ContactType = friendsLoader.contactType
        val dataSource = friendsLoader.friendsRepository.dataSource
        val subject = ResultSubject()
        val loader: BaseObservable
        when (contactType) {
            ContactType.TELEGRAM -> {
                // Telegram delivers the contacts asynchronously through the client callback
                val account: TelegramAccount = dataSource.telegramLoginManager as TelegramAccount
                // DispatchingHandler wraps the subject and is installed as the account's
                // contactsCallback before GetContacts is sent.
                val repo = DispatchingHandler(9, subject)
                account.contactsCallback = repo
                account.client?.send(TdApi.GetContacts(), account.contactsHandler)
                val unit = TimeUnit.SECONDS
                val scheduler = RxSchedulers.computation
                Preconditions.requireNonNull("unit is null", unit)
                Preconditions.requireNonNull("scheduler is null", scheduler)
                // The subject is wrapped as a single with the computation scheduler and turned
                // into an observable so that it fits the shared chain below.
                loader = ObservableFromSingle(TimeoutSingle(subject, scheduler))
            }
            else -> loader = CallableObservable(
                TaskCallable(contactType, 9, dataSource)
            )
        }
        val ioScheduler = RxSchedulers.io
        Preconditions.requireNonNull("scheduler is null", ioScheduler)
        val subscribed = SubscribeOnObservable(loader, ioScheduler)
        val mainThread = MainThreadSchedulers.mainThread()
        val bufferSize = BaseObservable.bufferSize
        // The buffer size must be positive; the chain then runs the loader on io and delivers
        // results on the main thread.
        Preconditions.verifyPositive(bufferSize, "bufferSize")
        val observable: BaseObservable = ObserveOnObservable(subscribed, mainThread, bufferSize)
        val observer =
            CallbackObserver(
                CallbackConsumer(16, FriendsResultHandler(friendsLoader, 0)),
                CallbackConsumer(17, FriendsResultHandler(friendsLoader, 1)),
                EmptyActions.NOOP
            )
        observable.subscribe(observer)
        // The observer is added to the view model's disposables right after subscribing, so the
        // subscription is tied to the view model rather than to this activity.
        friendsLoader.disposables.add(observer)
    }

    fun showError(str: String) {
        // Errors are only logged, and the activity ends without a result.
        Logger.error("Social Login error: $str")
        finish()
    }

    /**
     * Fetches the current user with the stored api, with a CurrentUserListener that holds this
     * activity; does nothing when api is null.
     */
    fun startOkLogin() {
        val loginAndFriendsLoader = viewModel.okLoginManager as OkAccount
        val api: Api? = loginAndFriendsLoader.api
        if (api != null) {
            val listener = CurrentUserListener(loginAndFriendsLoader, 19, this)
            val mode = RequestMode.DEFAULT
            GetCurrentUserTask(
                api,
                mode,
                listener
            ).execute()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch below returns, so showError is reached only when data is null, and that
        // ends the activity.
        if (data != null) {
            when (viewModel.contactType) {
                ContactType.OKNOKLASSNIKI -> {
                    val loginAndFriendsLoader: OkAccount =
                        viewModel.okLoginManager as OkAccount
                    val api: Api? = loginAndFriendsLoader.api
                    if (api != null) {
                        // Request code 22890 is the one used to launch OkAuthActivity in onCreate.
                        // resultCode is never consulted here, only the extras.
                        if (requestCode == 22890) {
                            val callback = AuthResultCallback(1, loginAndFriendsLoader)
                            val token: String? = data.getStringExtra("access_token")
                            // A missing access token means the login failed: the error extra is
                            // reported and the activity finishes.
                            if (token == null) {
                                val error: String? = data.getStringExtra("error")
                                (callback.target as OkAccount).activity?.showError("Login error: $error")
                                return
                            }
                            val sessionKey: String? = data.getStringExtra("session_secret_key")
                            val refreshToken: String? = data.getStringExtra("refresh_token")
                            val expiresIn: Long =
                                data.getLongExtra("expires_in", 0)
                            api.accessToken = token
                            // When session_secret_key is absent, the refresh token is stored in
                            // its place. expires_in defaults to 0 and is copied only when it is
                            // positive.
                            api.sessionSecretKey = sessionKey ?: refreshToken
                            val jsonResponse = JSONObject()
                            try {
                                jsonResponse.put("access_token", api.accessToken)
                                jsonResponse.put("session_secret_key", api.sessionSecretKey)
                                if (expiresIn > 0) {
                                    jsonResponse.put("expires_in", expiresIn)
                                }
                            } catch (ignore: JSONException) {
                            }
                            val transactionsQueue: TransactionQueue = api.transactionQueue
                            // The in-memory queue is rebuilt from the JSON array stored under
                            // "queue"; a null or empty string leaves it empty.
                            transactionsQueue.queue.clear()
                            val json: String? = transactionsQueue.preferences.getString("queue", null)
                            val txs: MutableList<TransactionEntry> = ArrayList()
                            if (json != null && json.isNotEmpty()) {
                                try {
                                    val arr: JSONArray = JSONArray(json)
                                    for (i in 0 until arr.length()) {
                                        val obj: JSONObject = arr.getJSONObject(i)
                                        val tx =
                                            TransactionEntry()
                                        // id, amount and currency are required, and tries defaults
                                        // to 0. A bad entry stops parsing with a log line, but
                                        // entries read before it are kept. Example: with three
                                        // entries and the second lacking currency, only the first
                                        // stays.
                                        tx.id = obj.getString("id")
                                        tx.amount = obj.getString("amount")
                                        tx.currency = obj.getString("currency")
                                        tx.tries = obj.optInt("tries")
                                        txs.add(tx)
                                    }
                                } catch (e: JSONException) {
                                    Log.e(
                                        "ok_android_sdk",
                                        "Reading TRX queue from $json: ${e.message}",
                                        e
                                    )
                                }
                            }
                            transactionsQueue.queue.addAll(txs)
                            // A TransactionLoadTask starts only when at least one pending
                            // transaction was read.
                            if (!transactionsQueue.queue.isEmpty()) {
                                TransactionLoadTask(
                                    transactionsQueue
                                ).execute()
                            }
                            val loginAndFriendsLoader2: OkAccount =
                                callback.target as OkAccount
                            try {
                                // The token is copied to the account, then startOkLogin runs
                                // through the account's activity, which onCreate set to this one.
                                // Any exception finishes the activity with an error.
                                loginAndFriendsLoader2.accessToken = jsonResponse.getString("access_token")
                                loginAndFriendsLoader2.activity?.startOkLogin()
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                                loginAndFriendsLoader2.activity?.showError(
                                    "unable to parse login request: ${e2.message}"
                                )
                            }
                            return
                        } else if (requestCode == 22891 || requestCode == 22892 || requestCode == 22893) {
                            // Codes 22891 to 22893 only log, either an error extra or a result
                            // that is not JSON; nothing else is done with them.
                            if (data.hasExtra("error")) {
                                val error: String? = data.getStringExtra("error")
                                if (error != null) {
                                    Logger.warn("Odnoklasniki error: $error")
                                }
                                return
                            }
                            try {
                                JSONObject(data.getStringExtra("result"))
                            } catch (unused2: JSONException) {
                                val error2: String? = data.getStringExtra("result")
                                if (error2 != null) {
                                    Logger.warn("Odnoklasniki error: $error2")
                                }
                            }
                            return
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                }
                ContactType.VK -> {
                    val vkAccount = viewModel.vkLoginManager as VkAccount
                    // For VK, the result is handed to VK.onActivityResult together with an
                    // AuthResultCallback bound to vkAccount. Other contact types return without
                    // action.
                    VK.onActivityResult(
                        requestCode,
                        resultCode,
                        data,
                        AuthResultCallback(17, vkAccount)
                    )
                    return
                }
                else -> return
            }
        }
        showError("Empty intent")
    }
}
