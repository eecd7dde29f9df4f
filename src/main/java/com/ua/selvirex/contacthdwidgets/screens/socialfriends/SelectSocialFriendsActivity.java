/*
 * Lets the user pick friends from the social network named by the view model's contactType (VK,
 * Odnoklassniki or Telegram). onCreate builds the toolbar and list and, when online, either loads
 * friends at once or starts that network's login. Login results return through onActivityResult,
 * which stores the tokens and then calls loadFriends or fetchOkAccessToken. loadFriends fetches on
 * a background scheduler and hands results to view model listeners, whose LiveData is observed at
 * the end of onCreate. Search text, collapsing the search item and SEARCH intents all write
 * viewModel.query and call filterFriends. The auth helpers keep a back-reference to this activity,
 * set in onCreate, and use it to call loadFriends, fetchOkAccessToken or showLoginError.
 */
package com.ua.selvirex.contacthdwidgets.screens.socialfriends;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.vk.api.sdk.ui.VKWebViewAuthActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.ok.android.sdk.OkAuthActivity;

import unnamed.ErrorInfo;
import unnamed.MapProviderFactory;
import unnamed.VkAuthHelper;
import unnamed.Log2;
import unnamed.AuthError;
import unnamed.AuthManager;
import unnamed.IncludedLayouts;
import unnamed.TokenSupplier;
import unnamed.AuthFailure;
import unnamed.ReflectionSupport;
import unnamed.AuthSuccess;
import unnamed.SchedulerHolder;
import unnamed.ArgumentChecks;
import unnamed.TelegramLoginController;
import unnamed.TrackEvent;
import unnamed.UserSorter;
import unnamed.ContactDataSources;
import unnamed.ApiClient;
import unnamed.LazyProvider;
import unnamed.TelegramCallback;
import unnamed.PendingTransaction;
import unnamed.TelegramUpdateHandler;
import unnamed.TelegramInitializer;
import unnamed.SocialFriendBinding;
import unnamed.ContactFetchTask;
import unnamed.QueueFlushTask;
import unnamed.LiveDataObserver;
import unnamed.ResultCollector;
import unnamed.SchedulerFactory;
import unnamed.ContactModule;
import unnamed.OkPermissions;
import unnamed.BaseActivity;
import unnamed.FlowableSource;
import unnamed.TelegramAuthSession;
import unnamed.LazyMode;
import unnamed.FriendsCallback;
import unnamed.ErrorHandler;
import unnamed.CallableSource;
import unnamed.TelegramSource;
import unnamed.ToastUtils;
import unnamed.OkSession;
import unnamed.CollectionHelpers;
import unnamed.PreferencesWrapper;
import unnamed.SelectFriendsViewModelProducer;
import unnamed.CollectionExtKt;
import unnamed.SelectFriendsListener;
import unnamed.AppLogger;
import unnamed.CursorExtKt;
import unnamed.SelectFriendsViewModel;
import unnamed.StatsExecutor;
import unnamed.PermissionRequestIntents;
import unnamed.ActionDispatcher;
import unnamed.SelectSocialFriendsBinding;
import unnamed.Globals;
import unnamed.DelayedSource;
import unnamed.AsyncOkTask;
import unnamed.AuthSession;
import unnamed.OkAuthController;
import unnamed.AuthConfig;
import unnamed.Mapper;
import unnamed.DialogHolder;
import unnamed.LazyHolder;
import unnamed.AuthUser;
import unnamed.WorkScheduler;
import unnamed.ContactTypeConverter;
import unnamed.TaskScheduler;
import unnamed.OkAuthType;
import unnamed.SearchListener;
import unnamed.MenuCallbacks;
import unnamed.SubscribeOnSource;
import unnamed.BindingUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import kotlin.LazyKt;
import unnamed.SocialScope;

/**
 * Serves as its own menu provider, search text listener and search item expand listener, so all
 * search and menu events land on methods of this activity.
 */
public final class SelectSocialFriendsActivity extends BaseActivity implements MenuItem.OnActionExpandListener,
        SearchListener, MenuCallbacks {
    /**
     * Stays null until onCreateMenu finds the search item; onNewIntent checks it before setting
     * the query.
     */
    public SearchView searchView;
    /**
     * Resolves the view model lazily; getViewModel reads it on each call, so the first call
     * creates it.
     */
    public final LazyHolder viewModelStore;
    /**
     * Created in onCreate with the view model's gridMode flag and set as the RecyclerView adapter.
     */
    public SocialFriendBinding friendsAdapter;
    /**
     * The first getValue inflates the layout and installs it as the content view, so the first
     * getBinding call in onCreate is what puts the screen on display.
     */
    public final LazyProvider bindingLazy;

    /**
     * Only lazy wrappers are built here; no view or view model exists until getBinding or
     * getViewModel is first called.
     */
    public SelectSocialFriendsActivity() {
        SelectFriendsViewModelProducer factoryProducer = new SelectFriendsViewModelProducer(this, (byte) 0);

        this.viewModelStore = new LazyHolder(ReflectionSupport.kotlinClass(SelectFriendsViewModel.class),
                new SelectFriendsViewModelProducer(this, (byte) 1), factoryProducer,
                new SelectFriendsViewModelProducer(this, (byte) 2));

        this.bindingLazy = new LazyProvider(() -> BindingUtils.setContentView(this, R.layout.activity_select_social_friends));
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // getClass() throws NullPointerException on a null argument, so calls like this one act as
        // non-null checks throughout the file.
        item.getClass();
        SelectFriendsViewModel viewModel = this.getViewModel();
        // Clearing the query and refiltering brings back the full friend list when the search
        // field closes.
        viewModel.query = "";
        viewModel.filterFriends();
        // Returning true lets the menu item collapse, per OnActionExpandListener.
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        item.getClass();
        // Returning true allows the search item to expand with no extra work.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.getClass();
        menuInflater.getClass();
        // Inflates the search menu; if it has no action_search item the rest is skipped and
        // searchView stays null.
        menuInflater.inflate(R.menu.menu_select_social_friend, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // "search" is the SEARCH_SERVICE name, so the cast to SearchManager holds.
        Object systemService = this.getSystemService("search");
        systemService.getClass();
        SearchManager searchManager = (SearchManager) systemService;

        if (searchItem != null) {
            View searchViewToBind = searchItem.getActionView();
            searchViewToBind.getClass();
            this.searchView = (SearchView) searchViewToBind;
            // Links the view to the searchable info that SearchManager holds for this activity's
            // component.
            this.searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
            if (searchView != null) {
                // Shows the search field expanded rather than as an icon.
                searchView.setIconifiedByDefault(false);
            }

            if (searchView != null) {
                // Text changes are routed through the adapter to onQueryTextChange and
                // onQueryTextSubmit below.
                searchView.setOnQueryTextListener(SearchListener.adapter(this));
            }

            // Registering this activity makes a collapse reset the filter through
            // onMenuItemActionCollapse.
            searchItem.setOnActionExpandListener(this);
        }

    }

    /**
     * Refilters on every keystroke, so typing "an" then "ann" filters twice with no submit needed.
     */
    @Override
    public final void onQueryTextChange(String query) {
        query.getClass();
        SelectFriendsViewModel viewModel = this.getViewModel();
        viewModel.query = query;
        viewModel.filterFriends();
    }

    @Override
    public final void onQueryTextSubmit(String query) {
        // Submit does nothing beyond the null check, since filtering has already run on each
        // change.
        query.getClass();
    }

    public final SelectSocialFriendsBinding getBinding() {
        return (SelectSocialFriendsBinding) this.bindingLazy.getValue();
    }

    public final SelectFriendsViewModel getViewModel() {
        return (SelectFriendsViewModel) this.viewModelStore.getValue();
    }

    /**
     * Logs the message and closes the activity; the auth helpers call this on any login failure,
     * so the user is not kept on an empty list.
     */
    public final void showLoginError(String msg) {
        AppLogger logger = AppLogger.instance;
        String loggable = "Social Login error: " + msg;
        logger.error(loggable);
        this.finish();
    }

    /**
     * A null Intent closes the activity for every contact type before the switch; otherwise the
     * branch follows the view model's contactType.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            this.showLoginError("Empty intent");
        } else {
            switch (this.getViewModel().contactType) {
                case VK: {
                    VkAuthHelper vkAuthHelper = (VkAuthHelper) this.getViewModel().vkAuthHelper;
                    vkAuthHelper.getClass();
                    AuthManager authManager = Globals.authManager;
                    Context context = Globals.config.context;
                    // 282 is the request code onCreate uses for both VK login paths; other codes
                    // are ignored in this branch.
                    if (requestCode == 282) {
                        // The token comes either serialized in a single extra or as separate extras
                        HashMap<String, String> tokenData;
                        // A single serialized extra is parsed into a map; otherwise every extra
                        // becomes a string, e.g. an int extra 5 becomes "5". With no extras the
                        // map stays null, which is treated as a failure.
                        if (data.hasExtra("extra-token-data")) {
                            tokenData = ErrorHandler.parseParams(data.getStringExtra("extra-token-data"));
                        } else if (data.getExtras() != null) {
                            tokenData = new HashMap<>();
                            for (String key : data.getExtras().keySet()) {
                                tokenData.put(key, String.valueOf(data.getExtras().get(key)));
                            }
                        } else {
                            tokenData = null;
                        }

                        Object result;
                        // A map holding an "error" key counts as a failure, and so does a null
                        // map; the error is then read from the Intent.
                        if (tokenData != null && tokenData.get("error") == null) {
                            try {
                                // Building the session can throw when fields are missing or
                                // malformed; that is turned into a failure with code 0 and the
                                // exception's message.
                                result = new AuthSuccess(new AuthSession(tokenData));
                            } catch (Exception e) {
                                Log.e(AuthManager.class.getSimpleName(), "Failed to get VK token", e);
                                result = new AuthFailure(new AuthError(0,
                                        "Auth failed due to exception: " + e.getMessage()));
                            }
                        } else {
                            result = new AuthFailure(AuthManager.errorFromIntent(data));
                        }

                        // Success needs both -1 (RESULT_OK) and a non-failure result; a parsed
                        // session returned with any other result code goes to the error branch
                        // instead.
                        if (resultCode == -1 && !(result instanceof AuthFailure)) {
                            AuthSuccess success = result instanceof AuthSuccess ? (AuthSuccess) result : null;
                            if (success != null) {
                                AuthSession session = success.session;
                                ActionDispatcher storage = (ActionDispatcher) authManager.storage;
                                String email = session.email;
                                AuthUser user = session.user;
                                String accessToken = session.accessToken;
                                String secret = session.secret;

                                // Each session field is stored as a string: the boolean becomes
                                // "1" or "0", and numbers and the user id use String.valueOf.
                                HashMap<String, String> values = new HashMap<>();
                                values.put("access_token", accessToken);
                                values.put("secret", secret);
                                values.put("https_required", session.httpsRequired ? "1" : "0");
                                values.put("created", String.valueOf(session.created));
                                values.put("expires_in", String.valueOf(session.expiresIn));
                                values.put("user_id", String.valueOf(user.value));
                                values.put("email", email);
                                values.put("phone", session.phone);
                                values.put("phone_access_key", session.phoneAccessKey);
                                // Missing values are removed from the stored session
                                for (Map.Entry<String, String> entry : values.entrySet()) {
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    // Each key is written with its own edit and apply, so the keys
                                    // are saved one at a time.
                                    if (value != null) {
                                        ((SharedPreferences) storage.preferences).edit().putString(key, value).apply();
                                    } else {
                                        ((SharedPreferences) storage.preferences).edit().remove(key).apply();
                                    }
                                }

                                LazyHolder apiManager = Globals.apiManager;
                                // The API client gets new credentials through a lazy supplier of
                                // the fresh token and secret, so later requests use this login.
                                ApiClient apiClient = (ApiClient) ((LazyProvider) apiManager.apiClientLazy).getValue();
                                apiClient.credentials = LazyKt.lazy(LazyMode.NONE,
                                        new TokenSupplier(accessToken, secret, (byte) 3));

                                PreferencesWrapper preferences = vkAuthHelper.preferences;
                                ContactType type = ContactType.VK;
                                // The token, user id and, if present, email are also kept in the
                                // app's own preferences under the VK type id, apart from the SDK
                                // storage above.
                                preferences.saveToken(type.getId(), accessToken);
                                preferences.saveUserId(type.getId(), String.valueOf(user.value));
                                if (email != null) {
                                    preferences.saveEmail(type.getId(), email);
                                }
                                SelectSocialFriendsActivity activity = vkAuthHelper.activity;
                                // The helper's activity reference was set in onCreate; loading
                                // goes through it rather than through this.
                                if (activity != null) {
                                    activity.loadFriends();
                                }
                            }
                        } else {
                            // When the result was a success but the result code was not OK,
                            // failure is null and the error is rebuilt from the Intent.
                            AuthFailure failure = result instanceof AuthFailure ? (AuthFailure) result : null;
                            AuthError error = null;
                            if (failure != null) {
                                error = failure.error;
                            }
                            if (error == null) {
                                error = AuthManager.errorFromIntent(data);
                            }
                            String message = error.errorMessage;
                            SelectSocialFriendsActivity activity = vkAuthHelper.activity;
                            if (activity != null) {
                                // showLoginError finishes the activity whatever the error holds.
                                activity.showLoginError("Vkontakte Login error: " + message);
                            }
                            // The toast appears only when there is a non-zero code or a non-empty
                            // message; e.g. code 0 with a null message shows none, though the
                            // activity still closes.
                            if (error.errorCode != 0 || message != null && message.length() != 0) {
                                Toast.makeText(context, R.string.vk_message_login_error, Toast.LENGTH_SHORT).show();
                            }
                        }

                        // After any VK result, a visitor tracking task goes to the shared stats
                        // executor if a login is present.
                        if (Globals.isLoggedIn()) {
                            TrackEvent trackEvent = new TrackEvent("stats.trackVisitor", (byte) 0);
                            Object executor = StatsExecutor.executor.getValue();
                            ((ExecutorService) executor).submit(trackEvent);
                        }
                    }
                    break;
                }
                case ODKL: {
                    // Without a controller session the whole Odnoklassniki result is ignored.
                    OkAuthController controller = (OkAuthController) this.getViewModel().okAuthController;
                    controller.getClass();
                    OkSession session = controller.session;
                    if (session != null) {
                        // 22890 is the login request code started in onCreate; 22891 to 22893 are
                        // handled in the later branch.
                        if (requestCode == 22890) {
                            // The wrapper's controller field is how the steps below reach the
                            // activity and the stored token.
                            ErrorInfo listener = new ErrorInfo(controller, false);
                            if (requestCode == 22890) {
                                String accessToken = data.getStringExtra("access_token");
                                // A missing access_token means login failed; the error extra is
                                // shown and the activity closes.
                                if (accessToken == null) {
                                    String error = data.getStringExtra("error");
                                    SelectSocialFriendsActivity activity = ((OkAuthController) listener.controller).activity;
                                    if (activity != null) {
                                        activity.showLoginError("Login error: " + error);
                                    }
                                } else {
                                    String sessionSecretKey = data.getStringExtra("session_secret_key");
                                    String refreshToken = data.getStringExtra("refresh_token");
                                    long expiresIn = data.getLongExtra("expires_in", 0L);
                                    session.accessToken = accessToken;
                                    // When no session secret key is returned, the refresh token is
                                    // stored in its place.
                                    session.sessionSecretKey = sessionSecretKey == null ? refreshToken : sessionSecretKey;
                                    JSONObject loginResult = new JSONObject();
                                    try {
                                        loginResult.put("access_token", (String) session.accessToken);
                                        loginResult.put("session_secret_key", (String) session.sessionSecretKey);
                                        // expires_in is written only when positive; the extra
                                        // defaults to 0 when absent.
                                        if (expiresIn > 0L) {
                                            loginResult.put("expires_in", expiresIn);
                                        }
                                    } catch (JSONException ignored) {
                                    }

                                    // Restore pending transactions saved before the login
                                    IncludedLayouts transactionQueue = (IncludedLayouts) session.transactionQueue;
                                    // The in-memory queue is cleared before reloading so saved
                                    // transactions are not added twice.
                                    ConcurrentLinkedQueue<PendingTransaction> queue =
                                            (ConcurrentLinkedQueue<PendingTransaction>) transactionQueue.queue;
                                    queue.clear();
                                    String savedQueue = ((SharedPreferences) transactionQueue.preferences)
                                            .getString("queue", null);
                                    ArrayList<PendingTransaction> transactions = new ArrayList<>();
                                    // Each entry needs id, amount and currency; a missing one
                                    // throws and ends parsing, but entries read before it are
                                    // still queued below. tries defaults to 0 through optInt.
                                    if (savedQueue != null && savedQueue.length() != 0) {
                                        try {
                                            JSONArray array = new JSONArray(savedQueue);
                                            int length = array.length();
                                            for (int index = 0; index < length; index++) {
                                                JSONObject item = array.getJSONObject(index);
                                                PendingTransaction transaction = new PendingTransaction();
                                                transaction.id = "";
                                                transaction.amount = "";
                                                transaction.currency = "";
                                                transaction.id = item.getString("id");
                                                transaction.amount = item.getString("amount");
                                                transaction.currency = item.getString("currency");
                                                transaction.tries = item.optInt("tries");
                                                transactions.add(transaction);
                                            }
                                        } catch (JSONException e) {
                                            Log.e("ok_android_sdk",
                                                    MapProviderFactory.startBuilder("Reading TRX queue from ", savedQueue, ": ")
                                                            .append(e.getMessage()).toString(), e);
                                        }
                                    }
                                    queue.addAll(transactions);
                                    // Saved transactions are flushed in a background task only
                                    // when at least one was restored.
                                    if (!queue.isEmpty()) {
                                        new QueueFlushTask(transactionQueue).execute(new Void[0]);
                                    }

                                    OkAuthController okController = (OkAuthController) listener.controller;
                                    try {
                                        // The token is read back from loginResult; if it was never
                                        // written there, getString throws and the error path below
                                        // reports it and closes the activity.
                                        okController.accessToken = loginResult.getString("access_token");
                                        SelectSocialFriendsActivity activity = okController.activity;
                                        if (activity != null) {
                                            activity.fetchOkAccessToken();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        SelectSocialFriendsActivity activity = okController.activity;
                                        if (activity != null) {
                                            activity.showLoginError("unable to parse login request: " + e.getMessage());
                                        }
                                    }
                                }
                            }
                        } else if ((requestCode == 22891 || requestCode == 22892 || requestCode == 22893)
                                && (requestCode == 22891 || requestCode == 22892 || requestCode == 22893)) {
                            // For these request codes an error extra is only logged; a result that
                            // parses as JSON is discarded, and one that does not is logged as an
                            // error.
                            if (data.hasExtra("error")) {
                                String error = data.getStringExtra("error");
                                if (error != null) {
                                    AppLogger.instance.warning("Odnoklasniki error: ".concat(error));
                                }
                            } else {
                                try {
                                    new JSONObject(data.getStringExtra("result"));
                                } catch (JSONException e) {
                                    String result = data.getStringExtra("result");
                                    if (result != null) {
                                        AppLogger.instance.warning("Odnoklasniki error: ".concat(result));
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before its views are used, and the view model
        // before its flags are read.
        super.onCreate(savedInstanceState);
        this.getBinding();
        SelectSocialFriendsBinding binding = this.getBinding();
        this.getViewModel();
        binding.getClass();
        BaseActivity.setupToolbar(this, binding.toolbarLayout.toolbar, true, true, this.getString(R.string.friend_choice));
        // Registers this activity as the menu provider, which drives onCreateMenu and
        // onMenuItemSelected.
        this.addMenuProvider(this, this);
        UserSorter.setupList(binding.recyclerView);
        // Grid mode gets a two-column grid; otherwise the layout manager set by setupList is kept.
        this.friendsAdapter = new SocialFriendBinding(this.getViewModel().gridMode, new FriendsCallback(this, (byte) 2));
        if (this.getViewModel().gridMode) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(this.friendsAdapter);

        // When offline, only a message is shown and no login starts; the LiveData observers are
        // still attached below.
        if (ToastUtils.isNetworkAvailable(this)) {
            View progressView = binding.toolbarLayout.progressView;
            progressView.getClass();
            // The progress view is shown before any login or load begins.
            progressView.setVisibility(View.VISIBLE);
            switch (this.getViewModel().contactType) {
                case VK: {
                    VkAuthHelper vkAuthHelper = (VkAuthHelper) this.getViewModel().vkAuthHelper;
                    vkAuthHelper.getClass();
                    // The helper needs this reference before login so its results can call back
                    // into this activity.
                    vkAuthHelper.activity = this;
                    if (Globals.isLoggedIn()) {
                        this.loadFriends();
                        break;
                    }
                    Collection<SocialScope> scopes = VkAuthHelper.scopes;
                    int appId;
                    // If reading the app id from config throws, it is resolved from this context
                    // instead.
                    try {
                        appId = ((AuthConfig) Globals.apiManager.config).appId;
                    } catch (Exception e) {
                        appId = Globals.resolveAppId(this);
                    }
                    SocialScope offline = SocialScope.OFFLINE;
                    // OFFLINE is added to the requested scopes when it is missing.
                    if (!scopes.contains(offline)) {
                        scopes = CollectionHelpers.plus(scopes, offline);
                    }
                    // An app id of 0 skips login, reports the problem and returns, so the
                    // observers at the end of onCreate are not attached.
                    if (appId != 0) {
                        // The HashSet drops duplicate scopes; its iteration order decides the
                        // order of the joined scope string.
                        HashSet<SocialScope> scopeSet = new HashSet<>(scopes);
                        PackageManager packageManager = getPackageManager();
                        List<ResolveInfo> activities = packageManager == null ? null
                                : packageManager.queryIntentActivities(
                                        new Intent("com.vkontakte.android.action.SDK_AUTH", null), 65536);
                        // Prefer the installed VK app, fall back to the web view login
                        boolean vkAppInstalled = false;
                        if (activities != null && !activities.isEmpty()) {
                            for (ResolveInfo info : activities) {
                                // Only a handler from the VK package counts; other apps answering
                                // the same action fall back to the web view.
                                if ("com.vkontakte.android".equals(info.activityInfo.packageName)) {
                                    vkAppInstalled = true;
                                    break;
                                }
                            }
                        }
                        if (vkAppInstalled) {
                            Intent intent = new Intent("com.vkontakte.android.action.SDK_AUTH", null);
                            intent.setPackage("com.vkontakte.android");
                            Bundle params = new Bundle();
                            params.putInt("client_id", appId);
                            params.putBoolean("revoke", true);
                            // Scopes are sent to the VK app as one comma-separated string.
                            params.putString("scope", CollectionHelpers.joinToString(scopeSet, ",", null, null, null, 62));
                            params.putString("redirect_url", "https://oauth.vk.com/blank.html");
                            intent.putExtras(params);
                            startActivityForResult(intent, 282);
                        } else {
                            Intent intent = new Intent(this, VKWebViewAuthActivity.class);
                            Bundle params = new Bundle();
                            params.putInt("vk_app_id", appId);
                            // The web view path takes the scopes as a list of enum names instead
                            // of one joined string.
                            ArrayList<String> scopeNames =
                                    new ArrayList<>(CollectionExtKt.collectionSizeOrDefault(scopeSet, 10));
                            for (SocialScope scope : scopeSet) {
                                scopeNames.add(scope.name());
                            }
                            params.putStringArrayList("vk_app_scope", new ArrayList<>(scopeNames));
                            params.putString("vk_app_redirect_url", "https://oauth.vk.com/blank.html");
                            Intent authIntent = intent.putExtra("vk_auth_params", params);
                            startActivityForResult(authIntent, 282);
                        }
                        break;
                    }
                    Log2.report("AppId is empty! Find out how to get your appId at https://vk.com/dev/access_token");
                    return;
                }
                case ODKL: {
                    OkAuthController controller = (OkAuthController) this.getViewModel().okAuthController;
                    controller.getClass();
                    controller.activity = this;
                    // An empty stored token starts the login activity; an existing token goes
                    // straight to fetching.
                    if (TextUtils.isEmpty(controller.accessToken)) {
                        OkSession session = controller.session;
                        // Without a session no login is started.
                        if (session != null) {
                            OkAuthType authType = OkAuthType.ANY;
                            String[] scopes = new String[]{"VALUABLE_ACCESS"};
                            Intent intent = new Intent(this, OkAuthActivity.class);
                            intent.putExtra("client_id", (String) session.appId);
                            intent.putExtra("application_key", (String) session.appKey);
                            intent.putExtra("redirect_uri", "okauth://okYOUR_APP_ID");
                            intent.putExtra("auth_type", authType);
                            intent.putExtra("scopes", scopes);
                            this.startActivityForResult(intent, 22890);
                        }
                    } else {
                        this.fetchOkAccessToken();
                    }
                    break;
                }
                case TELEGRAM: {
                    TelegramAuthSession telegramAuth = (TelegramAuthSession) this.getViewModel().telegramAuth;
                    telegramAuth.getClass();
                    telegramAuth.activity = this;
                    // The first visit creates the login controller and TDLib client, then sets log
                    // verbosity to 3; the login continues through the callbacks. Later, a
                    // logged-in session loads friends directly, and a client that is not logged in
                    // does nothing here.
                    if (telegramAuth.client == null) {
                        telegramAuth.loginController = new TelegramLoginController(this,
                                new TelegramCallback(telegramAuth, (byte) 0), new TelegramCallback(telegramAuth, (byte) 1),
                                new TelegramCallback(telegramAuth, (byte) 2),
                                new TelegramInitializer(telegramAuth, this, (byte) 13));
                        Client client = Client.create(telegramAuth.updateHandler, null, new TelegramUpdateHandler());
                        telegramAuth.client = client;
                        if (client != null) {
                            client.send(new TdApi.SetLogVerbosityLevel(3), null);
                        }
                    } else if (telegramAuth.loggedIn) {
                        AppLogger.instance.info("Telegram login success");
                        this.loadFriends();
                    }
                    break;
                }
                default:
                    // Unsupported types return DEFAULT_VALUE, 0, which Android reads as
                    // RESULT_CANCELED, and close the screen.
                    this.setResult(DEFAULT_VALUE);
                    this.finish();
                    break;
            }
        } else {
            View root = binding.root;
            root.getClass();
            UserSorter.showMessage(root, R.string.no_internet_connection);
        }

        // The friends and status LiveData are bound to this lifecycle, so callbacks stop when the
        // activity is destroyed.
        this.getViewModel().friendsData.observe(this, new LiveDataObserver(new FriendsCallback(this, (byte) 0), (byte) 20));
        this.getViewModel().statusData.observe(this, new LiveDataObserver(new FriendsCallback(this, (byte) 1), (byte) 20));
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        // Home closes the screen; every other item is also reported as handled.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Only SEARCH intents are handled: the query is copied into the field without submitting,
        // and a null query is treated as "".
        if ("android.intent.action.SEARCH".equals(intent.getAction())) {
            String query = intent.getStringExtra("query");
            if (this.searchView != null) {
                SearchView view = this.searchView;
                view.getClass();
                view.setQuery(query, false);
            }

            SelectFriendsViewModel viewModel = this.getViewModel();
            if (query == null) {
                query = "";
            }
            viewModel.query = query;
            this.getViewModel().filterFriends();
        }
    }

    /**
     * Builds one Rx pipeline per call; each call adds a new subscription to the view model's
     * disposables.
     */
    public final void loadFriends() {
        SelectFriendsViewModel viewModel = this.getViewModel();
        ContactModule module = viewModel.contactModule;
        ContactType contactType = viewModel.contactType;
        module.getClass();
        contactType.getClass();
        ContactDataSources dataSources = module.dataSources;
        dataSources.getClass();
        ResultCollector collector = new ResultCollector();
        FlowableSource friendsSource;
        // For Telegram, contacts come back through the callback set on the session after
        // GetContacts is sent; with no client the request is never sent.
        if (contactType == ContactType.TELEGRAM) {
            TelegramSource telegramSource = dataSources.telegramSource;
            AuthManager contactsCallback = new AuthManager(collector, (byte) 24);

            TelegramAuthSession session = (TelegramAuthSession) telegramSource;
            session.getClass();
            session.contactsCallback = contactsCallback;
            Client client = session.client;
            if (client != null) {
                client.send(new TdApi.GetContacts(), session.contactsHandler);
            }

            WorkScheduler scheduler = SchedulerHolder.delayScheduler;
            // These checks throw when the time unit or scheduler is null.
            ArgumentChecks.requireNonNull(TimeUnit.SECONDS, "unit is null");
            ArgumentChecks.requireNonNull(scheduler, "scheduler is null");
            SubscribeOnSource middleSource = new SubscribeOnSource(collector, scheduler, (byte) 0);
            // The Telegram source is subscribed on the delay scheduler and then wrapped in a
            // delayed source.
            friendsSource = new DelayedSource(middleSource);
        } else {
            ContactFetchTask fetchTask = new ContactFetchTask(contactType, dataSources, (byte) 9);
            // Other types fetch their contacts through a callable task over the same data sources.
            friendsSource = new CallableSource(fetchTask);
        }

        WorkScheduler backgroundScheduler = SchedulerHolder.backgroundScheduler;
        ArgumentChecks.requireNonNull(backgroundScheduler, "scheduler is null");
        // Fetching runs on the background scheduler and results are delivered on the result
        // scheduler, with a buffer size that must be positive.
        SubscribeOnSource subscribedSource = new SubscribeOnSource(friendsSource, backgroundScheduler, (byte) 1);
        TaskScheduler resultScheduler = SchedulerFactory.resultScheduler();
        int bufferSize = FlowableSource.bufferSize;
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        Flowable flowable = subscribedSource.observeOn(resultScheduler, false, bufferSize);
        SelectFriendsListener successListener = new SelectFriendsListener(viewModel, (byte) 0);
        // Success and error go to separate view model listeners; completion runs an empty action.
        Mapper onSuccess = new Mapper(successListener, (byte) 16);
        SelectFriendsListener errorListener = new SelectFriendsListener(viewModel, (byte) 1);
        Mapper onError = new Mapper(errorListener, (byte) 17);
        Action onFinish = CursorExtKt.EMPTY_ACTION;
        Disposable subscriber = flowable.subscribe(onSuccess, onError, onFinish);
        viewModel.disposables.add(subscriber);
    }

    /**
     * With a session, runs an async task using the default Odnoklassniki permissions and a
     * callback bound to the controller and this activity; with no session nothing happens.
     */
    public final void fetchOkAccessToken() {
        OkAuthController controller = (OkAuthController) this.getViewModel().okAuthController;
        controller.getClass();
        OkSession session = controller.session;
        if (session != null) {
            DialogHolder callback = new DialogHolder(controller, this, (byte) 20);
            EnumSet permissions = OkPermissions.defaultScopes;
            permissions.getClass();
            AsyncOkTask task = new AsyncOkTask(session, permissions, callback);
            task.execute(new Void[0]).getClass();
        }

    }

    /**
     * Result code used when the contact type has no login flow.
     */
    public static final int DEFAULT_VALUE = 0;
}
