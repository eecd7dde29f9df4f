package com.ua.selvirex.contacthdwidgets.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.ua.selvirex.contacthdwidgets.Config;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.ui.dialog.CircleProgressDialog;

import java.io.File;

/**
 * Some utils for share different social networks link, image, text and etc
 */
public class ShareUtils {

    // Strong reference to the Instagram image target while its load is in progress.
    private static Target sInstagramTarget;

    /**
     * Get detail share intent for any social network
     *
     * @param subject  message subject
     * @param message  message text
     * @param imageUrl image file
     * @return detail share intent
     */
    public static Intent getShareIntent(String subject, String message, File imageUrl, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (imageUrl != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageUrl));
        }

        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        if (imageUrl == null && (!TextUtils.isEmpty(message) || !TextUtils.isEmpty(subject))) {
            intent.setType("text/plain");
        }

        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message);
        }
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        return intent;
    }

    /**
     * Create VK share intent and start it
     *
     * @param activity source activity
     * @param title    text title
     * @param link     text link
     */
    public static void shareVkontakte(Activity activity, String title, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.vkontakte.android");
        intent.setType("text/plain");

        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(link)) {
            // Title and link are joined by a newline into a single EXTRA_TEXT.
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + link);
        }

        // Resolving the intent first shows a toast instead of throwing ActivityNotFoundException
        // when the app is not installed.
        if (IntentUtils.isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            ToastUtils.showSimpleToast(activity, R.string.toast_application_not_found);
        }
    }

    /**
     * Create Facebook link content and show share dialog
     *
     * @param activity    source activity
     * @param title       text title
     * @param description text description
     * @param imageUrl    imageUrl
     * @param link        text link
     */
    public static void shareFacebook(Activity activity, String title, String description, String imageUrl, String link) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(description)
                .setContentUrl(Uri.parse(link))
                .setImageUrl(Uri.parse(imageUrl))
                .build();
        ShareDialog.show(activity, content);
    }

    /**
     * Share Google plus
     *
     * @param activity    source activity
     * @param id          deep link id
     * @param title       text title
     * @param description text description
     * @param imageUrl    imageUrl
     * @param link        text link
     */
    public static void shareGooglePlus(Activity activity, String id, String title, String description, String imageUrl, String link) {
        // The link is the content URL. The deep link carries id, title, description and the image
        // as its thumbnail.
        Intent shareIntent = new PlusShare.Builder(activity)
                .setType("text/plain")
                .setText(title)
                .setContentUrl(Uri.parse(link))
                .setContentDeepLinkId(id, title, description, TextUtils.isEmpty(imageUrl) ? null : Uri.parse(imageUrl))
                .getIntent();

        if (IntentUtils.isIntentAvailable(activity, shareIntent)) {
            activity.startActivity(shareIntent);
        } else {
            ToastUtils.showSimpleToast(activity, R.string.toast_application_not_found);
        }
    }

    /**
     * Share Instagram
     *
     * @param activity source activity
     * @param imageUrl imageUrl
     */
    public static void shareInstagram(final Activity activity, String imageUrl) {
        // The progress bar is shown before the asynchronous image load. It is hidden after a
        // successful share attempt or on load failure.
        CircleProgressDialog.showProgressBar(activity);
        Picasso.with(activity)
                .load(imageUrl)
                .into(sInstagramTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        sInstagramTarget = null;
                        // Nothing is saved or started once the activity is finishing.
                        if (!activity.isFinishing()) {
                            File file = FileProcessingManager.getInstance().saveBitmapToFile(activity, bitmap,
                                    "ImageToShare.png", FileProcessingManager.FileType.IMAGE_JPEG);
                            Intent instagramIntent = ShareUtils.getShareIntent("", "", file, "com.instagram.android");

                            if (IntentUtils.isIntentAvailable(activity, instagramIntent)) {
                                activity.startActivity(instagramIntent);
                            } else {
                                ToastUtils.showSimpleToast(activity, R.string.toast_application_not_found);
                            }
                        }
                        CircleProgressDialog.hideProgressBar();
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        sInstagramTarget = null;
                        CircleProgressDialog.hideProgressBar();
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
    }

    /**
     * Get invite user link with referral link
     *
     * @param referralUserId user id which invites new user to application.
     * @return market link for application download, INCLUDING REFERRAL link
     */
    public static String getInviteUserUrl(int referralUserId) {
        // The referrer value is URL-encoded: %3D is '=' and %26 is '&'. For id 42 it decodes to
        // utm_source=invite&user=42. An id of 0 means no referring user, so only utm_source=invite
        // is sent.
        String resultLink;
        if (referralUserId != 0) {
            resultLink = Config.MARKET_LINK + "&referrer=utm_source%3Dinvite%26user%3D" + referralUserId;
        } else {
            resultLink = Config.MARKET_LINK + "&referrer=utm_source%3Dinvite";
        }
        return resultLink;
    }


}
