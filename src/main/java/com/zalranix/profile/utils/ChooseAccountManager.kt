/*
 * Lets the user pick one Google account on the device and reports it through a listener.
 * selectAccount stores the activity and listener, then answers at once when zero or one account
 * exists, or else opens the system account picker. The hosting activity must forward its
 * onActivityResult to handleActivityResult for the picker's choice to arrive. One shared instance
 * holds the caller between those two calls and clears it before any callback.
 */
package com.zalranix.profile.utils

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.AccountPicker

class ChooseAccountManager private constructor() {

    /**
     * Request code for the picker; results with any other code are ignored.
     */
    private val requestCode = 200

    interface ChooseAccountListener {
        fun onNoAccounts()
        fun onAccountSelected(accountName: String)
    }

    private var activity: Activity? = null
    private var callback: ChooseAccountListener? = null

    fun getAccountNames(context: Context): List<String> {
        val am = AccountManager.get(context)
        val accounts = am.getAccountsByType("com.google")
        val names: MutableList<String> = ArrayList()
        for (account in accounts) {
            names.addAll(listOf(account.name))
        }
        return names
    }

    fun selectAccount(activity: Activity, listener: ChooseAccountListener?) {
        this.activity = activity
        this.callback = listener
        val accNames = getAccountNames(activity)
        // Zero or one account needs no picker: the caller is released and notified synchronously.
        when (accNames.size) {
            0 -> {
                releaseCaller()
                listener?.onNoAccounts()
            }
            1 -> {
                releaseCaller()
                listener?.onAccountSelected(accNames[0])
            }
            else -> activity.startActivityForResult(AccountPicker.newChooseAccountIntent(null,
                    null, arrayOf("com.google"),
                    true, null, null,
                    null, null), requestCode)
        }
    }

    fun handleActivityResult(receivedRequestCode: Int, resultCode: Int, data: Intent?) {
        if (receivedRequestCode == requestCode) {
            // The listener is copied before release so it can still be called afterwards.
            val listener = callback
            releaseCaller()
            // A cancelled or empty result calls no listener method, yet the caller is still
            // released.
            if (resultCode == Activity.RESULT_OK && data != null) {
                listener?.apply {
                    val accName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    onAccountSelected(accName)
                }
            }
        }
    }

    private fun releaseCaller() {
        activity = null
        callback = null
    }

    companion object {
        val instance: ChooseAccountManager by lazy { SingletonHolder.instance }
    }

    private object SingletonHolder {
        val instance = ChooseAccountManager()
    }

    init {
        println("This ($this) is a singleton")
    }
}
