/*
 * Reacts to incoming SMS broadcasts by reloading messages from the repository off the main thread.
 * The result is handed, on the main thread, to a ResultMapper built around this receiver, and the
 * subscription is kept in the inherited subscriptions collection.
 */
package com.ua.selvirex.contacthdwidgets.receivers

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.ua.selvirex.contacthdwidgets.AndroidSchedulers
import com.ua.selvirex.contacthdwidgets.BaseController
import com.ua.selvirex.contacthdwidgets.BroadcastUtils
import com.ua.selvirex.contacthdwidgets.IoSchedulers
import com.ua.selvirex.contacthdwidgets.PermissionUtils
import com.ua.selvirex.contacthdwidgets.ResultMapper
import com.ua.selvirex.contacthdwidgets.SmsRepository
import javax.inject.Inject

class SmsReceiver : BaseController() {

    @Inject
    lateinit var smsRepository: SmsRepository
    @Inject
    lateinit var bu: BroadcastUtils

	companion object {
		const val defaultValue = 0
	}

	override fun onReceive(context: Context, intent: Intent) {
		super.onReceive(context, intent)
		// Other actions delivered here are ignored.
		if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION == intent.action) {
			// Without SMS permission, the reload is skipped.
			if (PermissionUtils.hasSmsPermission(context)) {
                // loadMessages runs on the IO scheduler, and observeOn moves delivery to the main
                // thread before ResultMapper sees it.
                val disposable = smsRepository.loadMessages()
                        .subscribeOn(IoSchedulers.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultMapper(this))
                subscriptions.add(disposable)
            }
		}
	}
}
