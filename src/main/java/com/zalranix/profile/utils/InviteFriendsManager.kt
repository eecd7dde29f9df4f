/*
 * Reports the user's referrer id to the account server in the background. sendReferrer starts an
 * AsyncTask only for a nonzero user id with network available. The task builds a request from
 * device id, a fixed version string, package name, first account and user id. It serializes the
 * request with Gson, encrypts it with an AES helper keyed from the configured hex salt, posts it
 * and decrypts the reply. Back on the main thread, a reply whose result code equals 100 marks the
 * referrer as sent in ProfilePreferences.
 */
package com.zalranix.profile.utils

import android.content.Context
import android.os.AsyncTask
import com.zalranix.profile.AccountSdk
import com.zalranix.profile.models.SendReferrerRequest
import com.zalranix.profile.models.SendReferrerResponse
import com.zalranix.profile.network.GsonWrapper
import com.zalranix.profile.storage.ProfilePreferences
import com.orhanobut.logger.Logger
import java.math.BigInteger

/**
 * Send referrer manager
 */
class InviteFriendsManager private constructor() {

    init {
        println("This (" + this + ") is a singleton")
    }

    /**
     * Built when the singleton is created, so accountConfig must already be set or the !! throws.
     */
    private val serverUrl: String = AccountSdk.accountConfig!!.serverApiUrl + "system.php?action=set_referrer_id"
    private val expectedResultCode = 100

    fun sendReferrer(context: Context, userId: Int) {
        if (userId != 0 && NetworkChecker.isNetworkAvailable(context)) {
            ReferrerTask(context, userId).execute()
        }
    }

    private inner class ReferrerTask constructor(
        private val context: Context,
        private val userId: Int
    ) : AsyncTask<Void, Void, String?>() {

        override fun doInBackground(vararg params: Void?): String? {
            var resultJson: String? = null

            try {
                val accounts = ChooseAccountManager.instance.getAccounts(context)

                // An empty account list sends an empty string in place of the first account.
                val loginRequest = SendReferrerRequest(
                    DeviceInfo.getDeviceId(),
                    "3.5.1",
                    AccountSdk.packageName,
                    if (accounts.isNotEmpty()) accounts[0] else "",
                    userId
                )

                // BigInteger.toByteArray gives big-endian two's-complement bytes, so a hex salt
                // whose top bit is set gains a leading zero byte.
                val salt = BigInteger(AccountSdk.accountConfig!!.salt, 16).toByteArray()
                val cipher = AESCryptoUtils(salt)
                val encodeString = cipher.encrypt(
                    GsonWrapper.getGson().toJson(loginRequest)
                )

                val responseJsonString = NetworkUtils.postJson(serverUrl, encodeString)
                resultJson = cipher.decrypt(responseJsonString)

                Logger.e(resultJson)
            } catch (e: Exception) {
                // Any failure while building, posting or decrypting leaves resultJson null, which
                // the handler then ignores.
                Logger.e("Login error: " + e.message)
            }

            return resultJson
        }

        override fun onPostExecute(resultJson: String?) {
            handleReferrerResponse(resultJson)
        }

        private fun handleReferrerResponse(resultJson: String?) {
            // Null or empty replies are skipped, leaving the sent flag unchanged.
            if (resultJson != null && !resultJson.isEmpty()) {
                val loginResponse = GsonWrapper.getGson().fromJson(resultJson, SendReferrerResponse::class.java)

                if (loginResponse.resultCode == expectedResultCode) {
                    ProfilePreferences.INSTANCE.setIsReferrerUserIdSent(true)
                }
            }
        }
    }

    private object InstanceHolder {
        private val manager = InviteFriendsManager()

        fun getManager(): InviteFriendsManager {
            return manager
        }
    }

    companion object {

        /**
         * lazy uses synchronized initialization by default, so the manager is created once, on
         * first access.
         */
        private val instanceLazy = lazy {  InstanceHolder.getManager() }

        val instance: InviteFriendsManager by instanceLazy
    }
}
