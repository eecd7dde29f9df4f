package com.ua.selvirex.contacthdwidgets

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zalranix.contactswidget.R
import com.zalranix.profile.models.ProfileConfig
import com.zalranix.profile.models.events.LogoutEvent
import com.zalranix.profile.network.RequestApi
import com.zalranix.profile.server.AccountServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The account client (ProfileRepository over RequestApi and OkHttp) against the account server: a backup refused with 401 signs out. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    private val server = AccountServer(null)
    private lateinit var prefs: PrefsStore
    private lateinit var repository: ProfileRepository
    private val logoutEvents = ArrayList<LogoutEvent>()

    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        logoutEvents.add(event)
    }

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        val url = server.start(0)
        prefs = PrefsStore().apply {
            preferences = context.getSharedPreferences("com.exampleapps.profile_preferences", 0)
            authTokenKey = context.getString(R.string.lib_profile_authTokenKey)
            userIdKey = context.getString(R.string.lib_profile_userIdKey)
            isPaidVersionKey = context.getString(R.string.lib_profile_isPaidVersionKey)
            hasPromoCodeKey = context.getString(R.string.lib_profile_hasPromoCodeKey)
            invitedUsersCountKey = context.getString(R.string.lib_profile_invitedUsersCountKey)
            backupDateKey = context.getString(R.string.lib_profile_backupDateKey)
        }
        val config = ProfileConfig("client", "app", context.packageName, "1", 0, url, "dev@example.com", "")
        val client = OkHttpClient.Builder().authenticator(RequestAuthenticator(25))
            .addInterceptor(RequestHeaderInterceptor(prefs, config, ContextHolder(context))).build()
        val json = ModuleFactory(0, null).get() as JsonConverter
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create(json.gson))
            .client(client).build().create(RequestApi::class.java)
        repository = ProfileRepository(context, GoogleSignInHelper(context, config), api, prefs, config,
            json, CoroutineScopeHolder())
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    @Test
    fun unauthorizedAnswerLogsOut() = runBlocking {
        repository.login("standin-id-token:ann@example.com")
        prefs.putString(prefs.authTokenKey, "expired")
        try {
            repository.setBackup(mapOf("widgets" to emptyList<Any>()))
            fail("a 401 answer throws")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        assertFalse(repository.hasAuthToken())
        assertEquals(1, logoutEvents.size)
    }
}
