/*
 * Listens for phone-state and outgoing-call broadcasts, and when a call has ended or an outgoing
 * call starts, asks the last-call list widget to refresh if call-log permission is granted. The
 * refresh is sent as an explicit broadcast through the injected application context.
 */
package com.ua.selvirex.contacthdwidgets.receivers

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.ua.selvirex.contacthdwidgets.BaseController
import com.ua.selvirex.contacthdwidgets.BroadcastUtils
import com.ua.selvirex.contacthdwidgets.Logger2
import com.ua.selvirex.contacthdwidgets.PermissionUtils
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider
import javax.inject.Inject

class CallReceiver : BaseController() {

    @Inject
    lateinit var broadcastUtils: BroadcastUtils

	override fun onReceive(context: Context, intent: Intent) {
		super.onReceive(context, intent)
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
		Logger2.tree.log(4, null, "CallReceiver: Action: ${intent.action} State: $state ")

		val eState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
		// Phone-state changes count only when the new state is IDLE, so RINGING and OFFHOOK are
		// ignored; an outgoing call refreshes whatever its state.
		if (((intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) && (eState == TelephonyManager.EXTRA_STATE_IDLE)) || (intent.action == "android.intent.action.NEW_OUTGOING_CALL")) {
			// Without call-log permission, no refresh is sent.
			if (PermissionUtils.hasCallLogPermission(context)) {
				Logger2.tree.log(4, null, "Refresh Last call widget")
                // Naming the provider class makes this an explicit intent, so only
                // LastCallListWidgetProvider gets the custom refresh action.
                val lastCallsListWidgetIntent = Intent(broadcastUtils.app, LastCallListWidgetProvider::class.java)
                lastCallsListWidgetIntent.action = "com.zalranix.contactswidget.APPWIDGET_REFRESH"
                broadcastUtils.app.sendBroadcast(lastCallsListWidgetIntent)
			}
		}
	}
}
