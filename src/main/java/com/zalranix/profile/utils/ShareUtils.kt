/*
 * Builds and launches share actions: a generic ACTION_SEND intent, a text share aimed at the VK
 * app, a Facebook link dialog and a Google+ deep-link share, plus a Play Store invite URL. The VK
 * and Google+ paths first check that some activity can handle the intent. If none can, they open a
 * market intent for that app's package instead. Empty strings count as absent throughout, through
 * TextUtils.isEmpty.
 */
package com.zalranix.profile.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.plus.PlusShare
import com.zalranix.profile.AccountSdk
import java.io.File

object ShareUtils {

    fun buildShareIntent(subject: String, text: String, image: File?, packageName: String?): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)

        if (image != null) {
            shareIntent.type = "image/*"
            val uri = Uri.fromFile(image)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        }

        if (!TextUtils.isEmpty(packageName)) {
            shareIntent.setPackage(packageName)
        }

        if (image == null && (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(subject))) {
            shareIntent.type = "text/plain"
        }

        if (!TextUtils.isEmpty(text)) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        }

        if (!TextUtils.isEmpty(subject)) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        return shareIntent
    }

    fun shareViaVk(
        activity: Activity,
        text: String,
        linkUrl: String
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setPackage("com.vkontakte.android")
        shareIntent.type = "text/plain"
        // If only one value is given, the other side stays empty: text "Hi" with an empty link
        // sends "Hi\n".
        if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(linkUrl)) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + linkUrl)
        }
        if (IntentUtils.isIntentResolvable(activity, shareIntent)) {
            activity.startActivity(shareIntent)
        } else {
            activity.startActivity(IntentUtils.createMarketIntent("com.vkontakte.android"))
        }
    }

    fun shareLink(activity: Activity, title: String, description: String, imageUrl: String?, linkUrl: String) {
        val content = ShareLinkContent.Builder()
            .setContentTitle(title)
            .setContentDescription(description)
            .setContentUrl(Uri.parse(linkUrl))

        // The image is optional. Without it the dialog is built from the title, description and
        // link alone.
        if (!TextUtils.isEmpty(imageUrl)) {
            content.setImageUrl(Uri.parse(imageUrl))
        }

        ShareDialog.show(activity, content.build())
    }

    fun sharePlusDeepLink(
        activity: Activity,
        linkId: String,
        title: String,
        description: String,
        imageUrl: String?,
        linkUrl: String
    ) {
        val shareIntent: Intent = PlusShare.Builder(activity)
            .setType("text/plain")
            .setText(title)
            .setContentUrl(Uri.parse(linkUrl))
            .setContentDeepLinkId(
                linkId,
                title,
                description,
                if (TextUtils.isEmpty(imageUrl)) null else Uri.parse(imageUrl)
            )
            .intent

        if (IntentUtils.isIntentResolvable(activity, shareIntent)) {
            activity.startActivity(shareIntent)
        } else {
            activity.startActivity(IntentUtils.createMarketIntent("com.google.android.apps.plus"))
        }
    }

    /**
     * A userId of 0 means there is no user, so the referrer carries only utm_source. The referrer
     * is percent-encoded: for userId 42 it decodes to utm_source=invite&user=42.
     */
    fun buildInviteLink(userId: Int): String {
        val packageName = AccountSdk.packageName
        val inviteLink =
            if (userId != 0) "https://play.google.com/store/apps/details?id=$packageName&referrer=utm_source%3Dinvite%26user%3D$userId" else "https://play.google.com/store/apps/details?id=$packageName&referrer=utm_source%3Dinvite"
        return inviteLink
    }
}
