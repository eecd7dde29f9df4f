/*
 * Drives an account screen bound through data binding, where a user logs in, starts a trial,
 * redeems a promo code and shares an invite link. The init block inflates the layout, copies
 * settings from AccountSdk.accountConfig and logs in again with any stored email. Each action
 * calls a singleton manager asynchronously; its callback writes results into ProfilePreferences
 * and then calls refreshUi, which rebuilds AccountScreenConfig from those preferences and calls
 * notifyChange so the bound views read the getters again. Callbacks check activity.isFinishing
 * before touching views, and the host activity must pass its results to onActivityResult so
 * account selection can finish.
 */
package com.zalranix.profile.viewmodels

import android.app.Activity
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.DataBindingUtil
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import com.facebook.FacebookSdk
import com.zalranix.profile.AccountSdk
import com.zalranix.profile.R
import com.zalranix.profile.databinding.LibProfileActivityAccountBinding
import com.zalranix.profile.enums.TrialModeState
import com.zalranix.profile.enums.VersionType
import com.zalranix.profile.models.AccountScreenConfig
import com.zalranix.profile.models.LoginResponse
import com.zalranix.profile.models.events.FullVersionActivated
import com.zalranix.profile.storage.ProfilePreferences
import com.zalranix.profile.utils.ChooseAccountManager
import com.zalranix.profile.utils.GoogleUrlShortenManager
import com.zalranix.profile.utils.IntentUtils
import com.zalranix.profile.utils.LoginManager
import com.zalranix.profile.utils.NetworkChecker
import com.zalranix.profile.utils.PromoCodeManager
import com.zalranix.profile.utils.ShareUtils
import com.zalranix.profile.utils.ToastUtils
import com.zalranix.profile.utils.TrialPeriodManager
import com.zalranix.profile.utils.UIUtils

import de.greenrobot.event.EventBus

import java.util.Calendar

class AccountViewModel(private val activity: Activity) : BaseObservable() {

    /**
     * The single source of login, trial and full-version state; the getters and
     * buildScreenConfiguration read it on every call rather than caching it.
     */
    private val preferences: ProfilePreferences
    private val googleUrlShortenManager: GoogleUrlShortenManager
    private var chooseAccountManager: ChooseAccountManager
    private var loginManager: LoginManager
    private var trialPeriodManager: TrialPeriodManager
    private var promoCodeManager: PromoCodeManager

    private val binding: LibProfileActivityAccountBinding
    val screenConfig: AccountScreenConfig
    val trialDays: Int
    val appName: String
    val shareSubject: String
    val shareText: String
    val facebookShareUrl: String
    val shareBannerUrl: String?
    val broadcastKey: String?

    init {
        preferences = ProfilePreferences.INSTANCE
        googleUrlShortenManager = GoogleUrlShortenManager.instance
        chooseAccountManager = ChooseAccountManager.instance
        loginManager = LoginManager.instance
        trialPeriodManager = TrialPeriodManager.instance
        promoCodeManager = PromoCodeManager.instance

        // Sets the activity's content view here, so the activity must not set its own layout, and
        // every later binding access relies on this inflation.
        binding = DataBindingUtil.setContentView(activity, R.layout.lib_profile_activity_account)
        // Trial length in days; isTrialActive and trialTimeLeft multiply it by a day in
        // milliseconds.
        trialDays = AccountSdk.accountConfig!!.trialPeriod
        appName = AccountSdk.accountConfig!!.appName
        shareSubject = AccountSdk.accountConfig!!.shareSubject
        shareText = AccountSdk.accountConfig!!.shareText
        facebookShareUrl = AccountSdk.accountConfig!!.facebookShareUrl
        shareBannerUrl = AccountSdk.accountConfig!!.shareBannerUrl
        broadcastKey = AccountSdk.accountConfig!!.brodcastKey
        // Built after trialDays is known, the trial state depends on it
        screenConfig = buildScreenConfiguration()

        binding.viewModel = this
        binding.screenConfig = screenConfig

        binding.appNameTextView.text = appName
        binding.logoImageView.setImageBitmap(AccountSdk.accountConfig!!.logoBitmap)

        // A stored email means an earlier login succeeded, so the server is asked again to refresh
        // the friends count, trial and promo state.
        val email = preferences.currentUserEmail
        if (!TextUtils.isEmpty(email)) {
            login(email)
        }

        // Registered last, once the binding and its mainLayout exist.
        addTouchOutsideListener()
    }

    /**
     * On Login Button Click
     * @param view
     */
    fun onLoginButtonClick(view: View) {
        chooseAccount()
    }

    /**
     * On Start Trial Button Click
     * @param view
     */
    fun onStartTrialButtonClick(view: View) {
        startTrial()
    }

    /**
     * On Activate Promo Code Button Click
     * @param view
     */
    fun onActivatePromoCodeButtonClick(view: View) {
        // The trim makes input made only of whitespace count as empty, so it triggers the prompt
        // instead of a server call.
        val promoCode = binding.promoCodeInclude.promoCodeEditText.text.trim().toString()
        if (!TextUtils.isEmpty(promoCode)) {
            activatePromoCode(promoCode)
        } else {
            binding.promoCodeInclude.statusText.visibility = View.VISIBLE
            binding.promoCodeInclude.statusText.setText(R.string.lib_profile_please_type_promo_code)
        }
    }

    /**
     * Get the logged in status
     *
     * @return true if user is logged in
     */
    val isLoggedIn: Boolean get() = !TextUtils.isEmpty(preferences.currentUserEmail)

    /**
     * Get trial time left
     *
     * @return trial time left text
     */
    val trialTimeLeft: String
        get() {
            val startTrialTime = preferences.trialStartDate
            val today = Calendar.getInstance().timeInMillis
            // Remaining time is the trial end (start plus trialDays days) minus now, divided by
            // one day with integer division. For example, with 7 trial days started 2.5 days ago,
            // 4.5 days remain and 4 is shown.
            val days = ((trialDays * (24 * 60 * 60 * 1000L) + startTrialTime - today) / (24 * 60 * 60 * 1000L)).toInt()
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            return activity.resources.getQuantityString(R.plurals.lib_profile_trial_period_left_days, days, days)
        }

    /**
     * Get max trial days text
     *
     * @return text with max trial days
     */
    val maxTrialDaysText: String
        get() = activity.getString(R.string.lib_profile_you_have_trial_days, trialDays)

    /**
     * Prefers the cached short link and falls back to the full invite link built from the stored
     * user id.
     */
    val userLinkUrl: String
        get() {
            var link = preferences.shortShareLink
            if (TextUtils.isEmpty(link)) {
                link = ShareUtils.buildInviteLink(preferences.currentUserId)
            }
            return link
        }

    /**
     * Choose account to login
     */
    fun chooseAccount() {
        // When the user picks an account, the login flow starts; when there is none, only a status
        // message is shown.
        chooseAccountManager.selectAccount(activity, object : ChooseAccountManager.ChooseAccountListener {
            override fun onNoAccount() {
                binding.notLoggedInInclude.statusText.setText(R.string.lib_profile_no_google_account_connected)
            }

            override fun onAccountSelected(email: String) {
                login(email)
            }
        })
    }

    /**
     * Handle activity result from choosing account
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Passes the result of the account picker back to the manager, which then calls the
        // listener set up in chooseAccount.
        chooseAccountManager.handleResult(requestCode, resultCode, intent)
    }

    /**
     * Login with user email
     *
     * @param email
     */
    fun login(email: String) {
        loginManager.login(activity, email, object : LoginManager.LoginListener {
            override fun onSuccess(loginResponse: LoginResponse) {
                // The response may arrive after the screen is closing, so nothing is stored or
                // updated then.
                if (activity.isFinishing) {
                    return
                }
                updatePreferences(email, loginResponse)
                // The shortener is called only once per stored link; later logins reuse the cached
                // value.
                if (TextUtils.isEmpty(preferences.shortShareLink)) {
                    val longUrl = ShareUtils.buildInviteLink(loginResponse.userId)
                    googleUrlShortenManager.shortenUrl(activity, longUrl, object : GoogleUrlShortenManager.OnShortUrlReadyListener {
                        override fun onShortUrlReady(shortUrl: String) {
                            preferences.shortShareLink = shortUrl
                            // The UI is refreshed on both the success and the error path, so the
                            // screen shows the login either way, with the long link as fallback on
                            // error.
                            refreshUi()
                        }

                        override fun onShortUrlError(error: String?) {
                            refreshUi()
                        }
                    })
                } else {
                    refreshUi()
                }
            }

            override fun onError(resultCode: Int, resultText: String) {
                if (!activity.isFinishing) {
                    binding.notLoggedInInclude.statusText.text = resultText
                }
            }

            override fun onFailure(errorText: String?) {
                if (!activity.isFinishing) {
                    binding.notLoggedInInclude.statusText.text = errorText
                }
            }
        })
    }

    /**
     * Update preferences with new login data
     *
     * @param email
     * @param loginResponse
     */
    fun updatePreferences(email: String, loginResponse: LoginResponse) {
        preferences.currentUserId = loginResponse.userId
        preferences.currentUserEmail = email
        // The friends count and promo flag from the server decide below whether full access is
        // granted.
        preferences.invitedFriendsCount = loginResponse.invitedFriends
        // A full version that is already stored is never downgraded here, and trial data is not
        // touched in that case.
        if (!preferences.isFullVersion()) {
            // Ten or more invited friends, or a redeemed promo code, unlock the full version.
            // Listeners in the app hear about it through both the broadcast and the EventBus
            // event.
            if (loginResponse.invitedFriends >= 10 || loginResponse.hasPromoCode) {
                preferences.setIsFullVersionChecked(true)
                preferences.setIsFullVersion(true)
                activity.sendBroadcast(Intent(broadcastKey))
                EventBus.getDefault().post(FullVersionActivated())
            } else if (loginResponse.startTrialTime > 0) {
                // The server sends the trial start in seconds, so it is multiplied by 1000 to
                // match the millisecond clock that isTrialActive and trialTimeLeft use.
                preferences.setIsTrialVersion(isTrialActive(loginResponse.startTrialTime * 1000))
                preferences.trialStartDate = loginResponse.startTrialTime * 1000
            }
        }
    }

    /**
     * Start trial version
     */
    fun startTrial() {
        val email = preferences.currentUserEmail
        trialPeriodManager.activate(activity, email,
                object : TrialPeriodManager.TrialActivationListener {
                    override fun onSuccess() {
                        if (!activity.isFinishing) {
                            preferences.setIsTrialVersion(true)
                            // The local clock becomes the trial start, and later trial checks and
                            // the days-left count measure from it.
                            preferences.trialStartDate = Calendar.getInstance().timeInMillis
                            binding.trialPeriodInclude.statusText.setText(R.string.lib_profile_success)
                            // Starting a trial sends the same broadcast and event as a
                            // full-version unlock.
                            activity.sendBroadcast(Intent(broadcastKey))
                            EventBus.getDefault().post(FullVersionActivated())
                            refreshUi()
                        }
                    }

                    override fun onFailure(resultCode: Int, resultText: String) {
                        if (!activity.isFinishing) {
                            binding.trialPeriodInclude.statusText.text = resultText
                            binding.trialPeriodInclude.statusText.visibility = View.VISIBLE
                        }
                    }

                    override fun onError(errorText: String?) {
                        if (!activity.isFinishing) {
                            binding.trialPeriodInclude.statusText.text = errorText
                            binding.trialPeriodInclude.statusText.visibility = View.VISIBLE
                        }
                    }
                })
    }

    /**
     * Activate user promo code
     *
     * @param code
     */
    fun activatePromoCode(code: String) {
        val email = preferences.currentUserEmail
        promoCodeManager.activate(activity,
                email, code, object : PromoCodeManager.PromoCodeActivationListener {
            override fun onActivated() {
                if (!activity.isFinishing) {
                    preferences.setIsFullVersionChecked(true)
                    preferences.setIsFullVersion(true)
                    binding.promoCodeInclude.statusText.setText(R.string.lib_profile_success)
                    activity.sendBroadcast(Intent(broadcastKey))
                    EventBus.getDefault().post(FullVersionActivated())
                    refreshUi()
                }
            }

            override fun onError(resultCode: Int, resultText: String?) {
                if (!activity.isFinishing) {
                    // A rejected code clears the full-version flag, while a network-level failure
                    // below only shows the message.
                    preferences.setIsFullVersion(false)
                    binding.promoCodeInclude.statusText.text = resultText
                    binding.promoCodeInclude.statusText.visibility = View.VISIBLE
                }
            }

            override fun onFailure(errorText: String?) {
                if (!activity.isFinishing) {
                    binding.promoCodeInclude.statusText.text = errorText
                    binding.promoCodeInclude.statusText.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Refresh user interface. Update UI elements values
     */
    fun refreshUi() {
        // The binding gets a fresh config object instead of a changed one, and notifyChange marks
        // every property as changed so getters such as isLoggedIn and trialTimeLeft are evaluated
        // again.
        if (!activity.isFinishing) {
            binding.screenConfig = buildScreenConfiguration()
            notifyChange()
        }
    }

    /**
     * Build screen configuration
     *
     * @return screen configuration object
     */
    fun buildScreenConfiguration(): AccountScreenConfig {
        // Zero means no trial was ever started; it is handled first below because isTrialActive(0)
        // is false, which would otherwise report a trial that has finished.
        val trialStartDate = preferences.trialStartDate

        val screenConfig = AccountScreenConfig()
        screenConfig.invitedFriends = preferences.invitedFriendsCount
        // Full version takes priority over an active trial; anything else counts as free.
        screenConfig.versionType = when {
            preferences.isFullVersion() -> VersionType.FULL
            isTrialActive(trialStartDate) -> VersionType.TRIAL
            else -> VersionType.FREE
        }

        // The trial state is set only for non-full versions and otherwise keeps whatever default
        // AccountScreenConfig has.
        if (screenConfig.versionType != VersionType.FULL) {
            screenConfig.trialModeState = when {
                trialStartDate == 0L -> TrialModeState.NOT_ACTIVE
                isTrialActive(trialStartDate) -> TrialModeState.ACTIVE
                else -> TrialModeState.FINISHED
            }
        }
        return screenConfig
    }

    /**
     * check if trial is active
     *
     * @param startTrialTime
     * @return true if trial active
     */
    fun isTrialActive(startTrialTime: Long): Boolean {
        // True while fewer than trialDays times 86,400,000 ms have passed since the start. For
        // example, with 7 days and a start 8 days ago the result is false.
        return Calendar.getInstance().timeInMillis - startTrialTime < 24 * 60 * 60 * 1000L * trialDays
    }

    /**
     * On Copy Link Button Click
     * @param view
     */
    fun onCopyLinkButtonClick(view: View) {
        // Copies the link as shown on screen, which is the short or the long form from
        // userLinkUrl.
        var result = UIUtils.copyToClipboard(activity, binding.inviteFriendsInclude.linkTextView.text.toString())
        if (result) {
            ToastUtils.showToast(activity, R.string.lib_profile_copied_to_clipboard)
        }
    }

    /**
     * On More Button Click
     * @param view
     */
    fun onMoreButtonClick(view: View) {
        val url = binding.inviteFriendsInclude.linkTextView.text.toString()
        val intent = ShareUtils.buildShareIntent(shareSubject, shareText + " \n " + url, null, null)
        // Checks first that some app can handle the share intent, since starting one that nothing
        // resolves would throw.
        if (IntentUtils.isIntentResolvable(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    /**
     * On Facebook Share Button Click
     * @param view
     */
    fun onFacebookShareButtonClick(view: View) {
        if (NetworkChecker.isNetworkAvailable(activity)) {
            // The SDK is initialised on each tap before sharing, not once at startup.
            FacebookSdk.sdkInitialize(activity)
            val userId = preferences.currentUserId
            val longUrl = ShareUtils.buildInviteLink(userId)
            var link = longUrl
            // A user id of zero is treated as not logged in, and the long invite link is kept;
            // otherwise the configured base URL with the id appended is shared.
            if (userId != 0) {
                link = facebookShareUrl + userId
            }
            ShareUtils.shareLink(activity, shareSubject, shareText, shareBannerUrl, link)

        } else {
            ToastUtils.showToast(activity, R.string.lib_profile_no_internet_connection);
        }
    }

    /**
     * On Vkontakte Share Button Click
     * @param view
     */
    fun onVkontakteShareButtonClick(view: View) {
        val link = binding.inviteFriendsInclude.linkTextView.text.toString()
        ShareUtils.shareViaVk(activity, shareSubject, link)
    }

    /**
     * On Google Plus Share Button Click
     * @param view
     */
    fun onGooglePlusShareButtonClick(view: View) {
        val link = binding.inviteFriendsInclude.linkTextView.text.toString()
        ShareUtils.sharePlusDeepLink(activity, "ContactsWidget", shareSubject,
                shareText, shareBannerUrl, link)
    }

    /**
     * Add touch event listener
     * Hide keyboard and remove focus when user touch outside of edit text view
     */
    fun addTouchOutsideListener() {
        binding.mainLayout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only the start of a touch is checked, so a drag or lift does not clear focus
                // again.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val currentFocusView = activity.currentFocus
                    if (currentFocusView != null && currentFocusView is EditText) {
                        val outRect: Rect = Rect()
                        currentFocusView.getGlobalVisibleRect(outRect);
                        // Raw screen coordinates are compared with the field's global visible
                        // rectangle, so a tap inside the focused field keeps focus and keeps the
                        // keyboard open.
                        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            currentFocusView.clearFocus();
                            UIUtils.hideKeyboard(activity, currentFocusView)
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so normal handling of the event
                // goes on.
                return false
            }
        })
    }
}
