/*
 * Activates a promo code for an email address on a background thread and turns the server's answer
 * into a listener callback with display text. activate checks connectivity, stores the activity on
 * the shared instance, shows a progress dialog and starts PromoCodeTask. The task encrypts the
 * JSON request, posts it and decrypts the reply. On the main thread the task maps the result code
 * to onActivated or onError, reading message text through getString, which depends on the stored
 * activity. It then dismisses the dialog and clears that activity. Only the task holds the
 * listener; the manager does not.
 */
package com.zalranix.profile.utils

import android.app.Activity
import android.os.AsyncTask
import android.text.TextUtils
import com.zalranix.profile.AccountSdk
import com.zalranix.profile.R
import com.zalranix.profile.models.PromoRequest
import com.zalranix.profile.models.PromoResponse
import com.zalranix.profile.network.GsonWrapper
import com.zalranix.profile.ui.CircleProgressDialog
import com.orhanobut.logger.Logger
import java.math.BigInteger

class PromoCodeManager private constructor() {
    init {
        println("This ($this) is a singleton")
    }

    /**
     * Evaluated when the singleton is created, so accountConfig must already be set at the first
     * read of instance.
     */
    private val serverUrl = AccountSdk.accountConfig!!.serverApiUrl + "system.php?action=check_promo_code"
    /**
     * These codes are compared with PromoResponse.resultCode. Codes 101 and 102 get local
     * messages, and any other code that is not a success uses the server's text.
     */
    private val successCode = 100
    private val usedCode = 101
    private val invalidCode = 102
    var activity: Activity? = null

    interface PromoCodeActivationListener {
        fun onActivated()
        fun onError(code: Int, text: String?)
        fun onFailure(text: String?)
    }

    companion object {
        val instance: PromoCodeManager by lazy { PromoCodeManagerHolder.manager }
    }

    private object PromoCodeManagerHolder {
        val manager = PromoCodeManager()
    }

    /**
     * With no network, onFailure is called directly. With an empty email nothing happens and no
     * callback fires. An empty code is not checked and is still sent.
     */
    fun activate(activity: Activity, email: String, code: String, listener: PromoCodeActivationListener?) {
        if (NetworkChecker.isNetworkAvailable(activity)) {
            if (email.isNotEmpty()) {
                this.activity = activity
                CircleProgressDialog.show(activity)
                PromoCodeTask(email, code, listener).execute()
            }
        } else {
            listener?.onFailure(activity.getString(R.string.lib_profile_no_internet_connection))
        }
    }

    private inner class PromoCodeTask internal constructor(
        private val email: String,
        private val code: String,
        private val listener: PromoCodeActivationListener?
    ) : AsyncTask<Void, Void, String?>() {

        override fun doInBackground(vararg params: Void?): String? {
            var resultJson: String? = null

            try {
                val deviceId = DeviceInfo.getDeviceId()
                val version = "3.5.1"
                val packageName = AccountSdk.packageName

                val request = PromoRequest(
                    deviceId,
                    version,
                    packageName,
                    email,
                    code)
                // The key is derived the same way as for login: hex salt to a BigInteger, then its
                // two's-complement bytes.
                val key: ByteArray = BigInteger(AccountSdk.accountConfig!!.salt, 16).toByteArray()
                val crypto = AESCryptoUtils(key)
                // Encrypts the request, sends it and decrypts the reply in one chain. Any
                // exception here leaves resultJson null.
                resultJson =
                    crypto.decrypt(NetworkUtils.sendRequest(serverUrl, crypto.encrypt(GsonWrapper.getGson().toJson(request))))
                Logger.e(resultJson)
            } catch (ex: Exception) {
                Logger.e("Login error: " + ex.message)
            }

            return resultJson
        }

        override fun onPostExecute(resultJson: String?) {
            if (resultJson == null || resultJson.isEmpty()) {
                // A null or empty reply is reported as a server error. The text is null if the
                // activity has already been cleared.
                listener?.onFailure(getString(R.string.lib_profile_server_error))
            } else {
                val response = GsonWrapper.getGson().fromJson(resultJson, PromoResponse::class.java)
                if (response.resultCode == successCode) {
                    listener?.onActivated()
                } else {
                    // For example, code 101 gives the used-code string. Code 105 with resultText
                    // "Expired" passes "Expired". Code 105 with empty text falls back to the
                    // not-valid string.
                    var statusText: String?
                    if (response.resultCode == usedCode) {
                        statusText = getString(R.string.lib_profile_promo_code_used)
                    } else if (response.resultCode == invalidCode) {
                        statusText = getString(R.string.lib_profile_promo_code_not_valid)
                    } else {
                        statusText = if (!TextUtils.isEmpty(response.resultText)) {
                            response.resultText
                        } else {
                            getString(R.string.lib_profile_promo_code_not_valid)
                        }
                    }

                    listener?.onError(response.resultCode, statusText)
                }
            }

            CircleProgressDialog.dismiss()
            // Clears the reference so the finished task does not keep the activity alive. Later
            // getString calls then return null.
            activity = null
        }
    }

    /**
     * Returns null before any activate call has stored an activity and after a task has cleared
     * it.
     */
    fun getString(resId: Int): String? {
        return activity?.getString(resId)
    }
}
