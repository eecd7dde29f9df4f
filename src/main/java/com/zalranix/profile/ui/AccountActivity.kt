/*
 * Runs the result side of Google sign-in. onCreate creates the SignInHelper and fits the main
 * layout to the screen. onActivityResult turns a result carrying the helper's request code into a
 * GoogleSignInAccount task. handleSignInResult then passes either the ID token or an error text to
 * the callback held in the helper's config. Each handler checks that the helper exists first and
 * ignores request codes that belong to other flows.
 */
package com.zalranix.profile.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.Dimens
import com.ua.selvirex.contacthdwidgets.LayoutIds
import com.ua.selvirex.contacthdwidgets.Logger2
import com.ua.selvirex.contacthdwidgets.SignInHelper

class AccountActivity : BaseActivity() {

    var signInHelper: SignInHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signInHelper = SignInHelper(this)

        // maxLayoutWidthDp is converted to pixels with the screen density, and the margin is 10
        // dp; at density 3, for example, the margin becomes 30 px.
        val maxWidth: Int = (Dimens.maxLayoutWidthDp() * resources.displayMetrics.density).toInt()
        val margin: Int = (10 * resources.displayMetrics.density).toInt()

        val display = windowManager.defaultDisplay
        // This width is the raw display width in pixels, so it matches the pixel units of maxWidth
        // and margin.
        val w = display.width

        // A screen whose width minus both margins is at most maxWidth gets that width; at
        // density 2 with maxWidth 600, a 400 px screen gives 360. Wider screens are capped at
        // maxWidth.
        val realWidth: Int =
            if (w - margin * 2 <= maxWidth) {
                w - margin * 2
            } else {
                maxWidth
            }
        val mainLayout = findViewById<LinearLayout>(LayoutIds.mainLayout)
        mainLayout.layoutParams.width = realWidth
        mainLayout.layoutParams.width = realWidth
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (signInHelper != null && requestCode == signInHelper!!.config.activityRequestCode) {
            // A null intent still produces a task, which fails and so reaches the ApiException
            // branch of handleSignInResult.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (signInHelper != null && requestCode == signInHelper!!.config.permissionRequestCode) {
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // A failed task makes getResult throw ApiException, which the catch below handles; any
            // other exception type is not caught here.
            val account = completedTask.getResult(
                ApiException::class.java
            )
            if (signInHelper != null) {
                val callback = signInHelper!!.config.callback
                if (callback != null) {
                    val idToken = account?.idToken
                    // If the account or its ID token is null, the callback gets neither a token
                    // nor an error.
                    if (idToken != null) {
                        callback.handleToken(idToken)
                    }
                }
            }
        } catch (e: ApiException) {
            // Only cancelled, in-progress and failed sign-ins get fixed texts; every other status
            // code uses the description from CommonStatusCodes.
            val errorMessage = when (e.statusCode) {
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> "Sign in action cancelled"
                GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> "Sign-in in progress"
                GoogleSignInStatusCodes.SIGN_IN_FAILED -> "A non-recoverable sign in failure occurred"
                else -> CommonStatusCodes.getStatusCodeString(e.statusCode)
            }
            Logger2.log("SignInResult:failed. Code: " + e.statusCode + ", Message: " + errorMessage)
            if (signInHelper != null) {
                val callback = signInHelper!!.config.callback
                // The callback gets the text with an "Error: " prefix, such as "Error: Sign in
                // action cancelled"; if no callback is set, the failure only appears in the log.
                callback?.onError("Error: $errorMessage")
            }
        }
    }
}
