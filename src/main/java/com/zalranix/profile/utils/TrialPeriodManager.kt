/*
 * Runs a server-side trial-period check for an email and reports the outcome through a listener.
 * activate stores the activity and listener on the shared instance, checks connectivity, shows a
 * progress dialog and starts TrialCheckTask. On a background thread the task serializes a
 * TrialRequest to JSON, encrypts it with a key derived from the configured salt, posts it and
 * decrypts the reply. onPostExecute then parses the reply on the UI thread, calls exactly one of
 * onSuccess, onFailure or onError, and dismisses the dialog.
 */
package com.zalranix.profile.utils

import android.app.Activity
import android.os.AsyncTask
import com.zalranix.profile.AccountSdk
import com.zalranix.profile.R
import com.zalranix.profile.models.TrialRequest
import com.zalranix.profile.models.TrialResponse
import com.zalranix.profile.network.GsonWrapper
import com.zalranix.profile.ui.CircleProgressDialog
import com.orhanobut.logger.Logger
import java.math.BigInteger

class TrialPeriodManager private constructor() {

    private val requestUrl: String
    private val trialSuccessCode: Int = 100

    var activity: Activity? = null
    var listener: TrialActivationListener? = null

    init {
        println("This (" + this + ") is a singleton")
        // Built once at construction, so accountConfig must be non-null by the first read of
        // instance or the !! throws.
        requestUrl = AccountSdk.INSTANCE.accountConfig!!.serverApiUrl + "system.php?action=check_trial_period"
    }

    interface TrialActivationListener {
        fun onSuccess()

        fun onFailure(resultCode: Int, resultMessage: String)

        fun onError(message: String?)
    }

    fun activate(activity: Activity, email: String, listener: TrialActivationListener?) {
        this.activity = activity
        this.listener = listener
        if (NetworkChecker.isNetworkAvailable(activity)) {
            // With an empty email nothing happens: no dialog, no task and no listener callback.
            if (email.isNotEmpty()) {
                CircleProgressDialog.show(activity)
                TrialCheckTask(email, listener).execute()
            }
        } else {
            listener?.onError(activity.getString(R.string.lib_profile_no_internet_connection))
        }
    }

    private object SingletonHolder {
        val manager = TrialPeriodManager()    // thread safety and synchronization guaranteed by JVM
    }

    private inner class TrialCheckTask(private val email: String, private val listener: TrialActivationListener?) : AsyncTask<Void, Void, String?>() {

        public override fun doInBackground(vararg params: Void): String? {
            var resultJson: String? = null
            try {
                val deviceId = DeviceInfo.getDeviceId()
                val appPackage = AccountSdk.INSTANCE.packageName
                val status = TrialRequest(deviceId, "3.5.1", appPackage, email)
                val salt = AccountSdk.INSTANCE.accountConfig!!.salt
                // The salt is read as a hexadecimal number, and toByteArray gives big-endian
                // two's-complement bytes, so leading zero digits vanish and a sign byte may be
                // added, e.g. "ff" becomes the two bytes 0x00 0xFF.
                val key = BigInteger(salt, 16).toByteArray()
                val aesCrypto = AESCryptoUtils(key)
                val json = GsonWrapper.gson.toJson(status)
                var encodeString = aesCrypto.encrypt(json)
                val responseJsonString = NetworkUtils.sendPost(requestUrl, encodeString)
                resultJson = aesCrypto.decrypt(responseJsonString)
                Logger.e(resultJson)
            } catch (e: Exception) {
                Logger.e("Login error: " + e.message)
            }

            return resultJson
        }

        public override fun onPostExecute(result: String?) {
            if (result != null && result.isNotEmpty()) {
                val trialResponse = GsonWrapper.gson.fromJson(result, TrialResponse::class.java)
                // Only result code 100 counts as success; any other code is passed with the
                // server's text to onFailure.
                if (trialResponse.resultCode == trialSuccessCode) {
                    listener?.onSuccess()
                } else {
                    listener?.onFailure(trialResponse.resultCode, trialResponse.resultText)
                }
            } else {
                // Reads the activity stored by the latest activate call; if it is null the
                // listener gets a null message.
                listener?.onError(activity?.getString(R.string.lib_profile_server_error))
            }
            CircleProgressDialog.dismiss()
        }
    }

    companion object {
        /**
         * Resolves through the holder object, so the constructor and its config lookup run on
         * first access of instance.
         */
        private val instanceLazy: Lazy<TrialPeriodManager> = lazy { SingletonHolder.manager }

        val instance: TrialPeriodManager by instanceLazy
    }
}
