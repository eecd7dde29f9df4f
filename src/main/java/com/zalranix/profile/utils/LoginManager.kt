/*
 * Sends a login request for an email address on a background thread and reports the outcome to a
 * listener the caller supplies. login checks connectivity, stores the activity and listener on the
 * single shared instance, shows a progress dialog and starts LoginTask. The task encrypts the JSON
 * request, posts it and decrypts the reply. Back on the main thread it parses the reply into a
 * LoginResponse, calls one listener method, dismisses the dialog and clears the stored activity
 * and listener.
 */
package com.zalranix.profile.utils

import android.app.Activity
import android.os.AsyncTask
import com.zalranix.profile.AccountSdk
import com.zalranix.profile.R
import com.zalranix.profile.models.LoginRequest
import com.zalranix.profile.models.LoginResponse
import com.zalranix.profile.network.GsonWrapper
import com.zalranix.profile.ui.CircleProgressDialog
import com.orhanobut.logger.Logger
import java.math.BigInteger

class LoginManager private constructor() {
    init {
        println("This ($this) is a singleton")
    }

    /**
     * Built once, when the singleton is first created, so AccountSdk.accountConfig must be set
     * before instance is first read or the !! throws.
     */
    private val serverUrl = AccountSdk.accountConfig!!.serverApiUrl + "system.php?action=login"
    /**
     * A resultCode equal to this value goes to onSuccess, and any other code goes to onError with
     * the server's resultText.
     */
    private val successCode = 100
    var loginListener: LoginListener? = null
    var activity: Activity? = null

    interface LoginListener {
        fun onSuccess(response: LoginResponse)
        fun onError(code: Int, text: String)
        fun onFailure(text: String?)
    }

    companion object {
        /**
         * The first read of instance loads the holder object, which constructs the one
         * LoginManager; later reads return that same object.
         */
        val instance: LoginManager by lazy { LoginManagerHolder.manager }
    }

    private object LoginManagerHolder {
        val manager = LoginManager()
    }

    /**
     * With no network, onFailure is called at once and no task starts. With an empty email nothing
     * happens and no callback fires.
     */
    fun login(activity: Activity, email: String, listener: LoginListener?) {
        if (NetworkChecker.isNetworkAvailable(activity)) {
            if (email.isNotEmpty()) {
                this.activity = activity
                this.loginListener = listener
                CircleProgressDialog.show(activity)
                LoginTask(email, listener).execute()
            }
        } else {
            // При необходимости обработать ошибку
            listener?.onFailure(activity.getString(R.string.lib_profile_no_internet_connection))
        }
    }

    private inner class LoginTask // constructor of our login class
    internal constructor(
        private val email: String,
        private val listener: LoginListener?
    ) : AsyncTask<Void, Void, String?>() {

        override fun doInBackground(vararg params: Void?): String? {
            var resultJson: String? = null

            try {
                val versionName = "3.5.1"
                val request = LoginRequest(DeviceInfo.getDeviceId(), versionName, AccountSdk.packageName, email)

                // The hex salt is parsed as a positive number and turned into two's-complement
                // bytes, so the key length can differ from half the hex length: "ff" becomes 255,
                // whose bytes are 0x00 0xFF.
                val key: ByteArray = BigInteger(AccountSdk.accountConfig!!.salt, 16).toByteArray()
                val crypto = AESCryptoUtils(key)
                val encodeString = crypto.encrypt(GsonWrapper.getGson().toJson(request)) // шифруем данные
                resultJson = crypto.decrypt(NetworkUtils.sendRequest(serverUrl, encodeString)) // получаем зашифрованный ответ, расшифровываем
                Logger.e(resultJson)
            } catch (ex: Exception) {
                Logger.e("Login error: ${ex.message}")
            }

            return resultJson
        }

        // Runs on the main thread. The failure text comes from the stored activity, so it is null
        // if that activity has already been cleared.
        override fun onPostExecute(resultJson: String?) {
            if (resultJson == null || resultJson.isEmpty()) {
                // При необходимости обработать ошибку
                listener?.onFailure(activity?.getString(R.string.lib_profile_server_error))
            } else {
                // Разбираем json, получаем результат
                val response = GsonWrapper.getGson().fromJson(resultJson, LoginResponse::class.java)
                if (response.resultCode == successCode) {
                    listener?.onSuccess(response)
                } else {
                    listener?.onError(response.resultCode, response.resultText)
                }
            }

            CircleProgressDialog.dismiss()
            // These fields are cleared only after the callback has run, so the manager does not
            // keep the activity alive once the task finishes.
            activity = null
            loginListener = null
        }
    }
}
