/*
 * Wraps the profile server API and keeps the session and account flags in preferences. login
 * stores the user id and auth token, and the backup, restore and sync calls check that token
 * first, returning false or null without one. Server answers feed updateNotificationState, which
 * records the counters and sets notifyApp on the response. A 401 leads to logout in the backup,
 * restore and sync calls, while syncUser, checkPromoCode and removeAccount return null for it, and
 * other failures throw HttpException.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.util.Base64
import com.zalranix.profile.models.LoginRequest
import com.zalranix.profile.models.LoginResponse
import com.zalranix.profile.models.ProfileConfig
import com.zalranix.profile.models.PromoCodeRequest
import com.zalranix.profile.models.PromoCodeResponse
import com.zalranix.profile.models.RemoveAccountResponse
import com.zalranix.profile.models.SetBackupRequest
import com.zalranix.profile.models.SyncDataRequest
import com.zalranix.profile.models.SyncUserResponse
import com.zalranix.profile.network.RequestApi
import retrofit2.HttpException

class ProfileRepository(
    val context: Context,
    private val profileState: GoogleSignInHelper,
    private val requestApi: RequestApi,
    val prefs: PrefsStore,
    val profileConfig: ProfileConfig,
    val serializer: JsonConverter,
    private val dispatcher: CoroutineScopeHolder
) {

    /**
     * Stores the three values, then decides whether to notify. The result is true only when the
     * paid flag is false and either invitedUsers >= 10 or a promo code exists. For example, 10
     * invites gives true, while 9 invites and no code gives false.
     */
    fun updateNotificationState(invitedUsers: Int, hasPromoCode: Boolean, backupTime: Long): Boolean {
        // putInt and putLong take the value before the key, while putBoolean and putString take
        // the key first.
        prefs.putInt(invitedUsers, prefs.invitedUsersCountKey)
        prefs.putBoolean(prefs.hasPromoCodeKey, hasPromoCode)
        prefs.putLong(backupTime, prefs.backupDateKey)

        val isDeviceNotificationsActive = !prefs.getBoolean(prefs.isPaidVersionKey)

        return isDeviceNotificationsActive && (invitedUsers >= 10 || hasPromoCode)
    }

    suspend fun login(token: String): LoginResponse {
        val response = requestApi.login(LoginRequest(token))
        // A missing body, including one from any error status, throws HttpException, with no
        // special case for 401.
        val body = response.body() ?: throw HttpException(response)
        return body.apply {
            prefs.putInt(userId, prefs.userIdKey)
            prefs.putString(prefs.authTokenKey, authToken)
            // apply returns the same body, so the caller gets it back with notifyApp computed from
            // its own counts.
            notifyApp = updateNotificationState(invitedUsers, hasPromoCode, backupTime)
        }
    }

    suspend fun syncUser(): SyncUserResponse? {
        val response = requestApi.syncUser()
        val body = response.body()
        if (body != null) {
            body.notifyApp = updateNotificationState(body.invitedUsers, body.hasPromoCode, body.backupTime)
            return body
        }
        // An unauthorized answer yields no result instead of an error.
        if (response.code() != 401) {
            throw HttpException(response)
        }
        return null
    }

    suspend fun checkPromoCode(promoCode: String): PromoCodeResponse? {
        val response = requestApi.checkPromoCode(PromoCodeRequest(promoCode))
        val body = response.body()
        if (body != null) {
            // A valid promo code sets the paid flag, so later updateNotificationState calls
            // return false.
            prefs.putBoolean(prefs.isFullVersionCheckedKey, true)
            prefs.putBoolean(prefs.isPaidVersionKey, true)
            return body
        }
        if (response.code() != 401) {
            throw HttpException(response)
        }
        return null
    }

    suspend fun removeAccount(): RemoveAccountResponse? {
        val response = requestApi.removeAccount()
        val body = response.body()
        if (body != null) {
            // A successful removal ends the local session the same way as logout.
            logout()
            return body
        }
        if (response.code() != 401) {
            throw HttpException(response)
        }
        return null
    }

    fun hasAuthToken(): Boolean {
        // A stored null counts as having no token.
        return prefs.getString(prefs.authTokenKey).orEmpty().isNotEmpty()
    }

    /**
     * Without a token no request is made and the result is false. Any successful status gives
     * true, and a 401 runs logout before the exception is thrown.
     */
    suspend fun <T : Any> setBackup(backupData: T) = if (hasAuthToken()) {
        val response = requestApi.setBackup(SetBackupRequest(backupData))
        if (!response.isSuccessful) {
            if (response.code() == 401) {
                logout()
            }
            throw HttpException(response)
        }
        true
    } else {
        false
    }

    /**
     * Without a token the result is null and no request is sent.
     */
    suspend fun <T : Any> restoreBackup(clazz: Class<T>): T? = if (hasAuthToken()) {
        val response = requestApi.getBackup()
        val body = response.body()
        if (body == null) {
            if (response.code() == 401) {
                logout()
            }
            throw HttpException(response)
        }
        // The backup's data field is parsed into the requested class by the serializer.
        serializer.fromJson(body.data, clazz)
    } else {
        null
    }

    suspend fun <T : Any> syncData(backupData: T, isNeedSync: Boolean): T? = if (hasAuthToken()) {
        val colorsLastRefresh = prefs.getLong(prefs.lastSyncDataTimestampKey)
        val fontsLastRefresh = prefs.getLong(prefs.lastUpdateDataTimestampKey)
        // The backup payload is sent only when isNeedSync is true, while both stored timestamps
        // are always sent.
        val response = requestApi.syncData(
            SyncDataRequest(
                lastSyncTimestamp = colorsLastRefresh,
                lastUpdateTimestamp = fontsLastRefresh,
                if (isNeedSync) backupData else null
            )
        )
        val body = response.body()
        if (body == null) {
            if (response.code() == 401) {
                logout()
            }
            throw HttpException(response)
        }
        // The server timestamp replaces the stored last sync time.
        prefs.putLong(body.lastSyncTimestamp, prefs.lastSyncDataTimestampKey)
        prefs.putBoolean(prefs.isDataSyncedKey, true)
        // The response data is parsed into the runtime class of backupData, so the caller gets the
        // same type back.
        serializer.fromJson(body.data, backupData.javaClass)
    } else {
        null
    }

    fun logout() {
        // When there is no sign-in client, the sign-out step is skipped.
        profileState.signInClient?.signOut()
        // The notification flag survives the wipe of all other preferences.
        val notifyFailed = prefs.getBoolean(prefs.isPaidVersionKey)
        prefs.clear()
        prefs.putBoolean(prefs.isPaidVersionKey, notifyFailed)
    }

    /** A backup file's text: the backup's JSON, AES-encrypted, in Base64. */
    fun encrypt(text: String): String =
        Base64.encodeToString(dispatcher.encryptCipher.doFinal(text.toByteArray()), Base64.NO_WRAP)

    /**
     * Reverses encrypt: it decodes the Base64, runs the decrypt cipher, and turns the bytes into
     * text with the platform default charset.
     */
    fun decrypt(text: String): String = String(dispatcher.decryptCipher.doFinal(Base64.decode(text, Base64.DEFAULT)))

    /**
     * Always true.
     */
    val isSupported: Boolean
        get() = true

}
