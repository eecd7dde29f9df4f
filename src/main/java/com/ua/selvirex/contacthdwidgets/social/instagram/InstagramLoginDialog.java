/*
 * Shows a custom dialog with a WebView that loads the given login URL, after clearing all WebView
 * cookies. A private WebViewClient watches each navigation. When the URL starts with the success
 * redirect, it hands the "code" value to InstagramAuth or reports an error, and then dismisses the
 * dialog. Page errors also report an error and dismiss the dialog. The listener is declared as
 * LoginListener but is cast to InstagramLoginHandler throughout, and its manager, callback,
 * progress and activity fields drive every outcome.
 */
package com.ua.selvirex.contacthdwidgets.social.instagram;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.CustomViewDialog;
import com.ua.selvirex.contacthdwidgets.InstagramAuth;
import com.ua.selvirex.contacthdwidgets.InstagramLoginHandler;
import com.ua.selvirex.contacthdwidgets.LoginCancelListener;
import com.ua.selvirex.contacthdwidgets.LoginErrorRunnable;

public class InstagramLoginDialog {
    public static final String TAG = InstagramLoginDialog.class.getSimpleName();

    /**
     * Must be an InstagramLoginHandler at runtime: the constructor and every callback cast it, so
     * any other implementation throws ClassCastException.
     */
    public LoginListener listener;
    public CustomViewDialog dialog;

    @BindView(R.id.webView)
    public WebView webView;

    /**
     * Instantiates a new instagram login dialog.
     *
     * @param context         the context
     * @param instagramUrl    the instagram url
     * @param loginListener the listener
     */
    public InstagramLoginDialog(Context context, String instagramUrl, LoginListener loginListener) {
        this.listener = loginListener;

        CustomViewDialog.Builder builder = new CustomViewDialog.Builder(context);
        builder.setCustomView(R.layout.dialog_instagram_login, false);
        dialog = builder.build();
        // Cancelling the dialog is passed to LoginCancelListener, together with this dialog and
        // the listener.
        dialog.setOnCancelListener(new LoginCancelListener(this, loginListener));

        View view = dialog.builder.customView;
        // With no custom view, nothing is bound, webView stays null, and no page is loaded.
        if (view != null) {
            ButterKnife.bind(this, view);

            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            // Clearing cookies before the load keeps cookies from earlier WebView sessions off the
            // login request.
            cookieManager.removeAllCookie();

            ((InstagramLoginHandler) this.listener).progress.show();

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setWebViewClient(new LoginWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(instagramUrl);
        }
    }

    /**
     * Routes page navigation and errors back to the handler and closes the dialog on a final
     * outcome.
     */
    private class LoginWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the part before the first '=' is logged so the auth code stays out of the log
            Log.d(TAG, "Redirecting URL " + url.split("=")[0]);

            // The URL is split on '='. For "...successAction.do?code=abc", urls[0] ends with
            // "?code" and urls[1] is "abc". A redirect such as "...?error=x" takes the error
            // branch instead, and an extra '=' cuts the code off at that point.
            if (url.startsWith("http://opensource.brickred.com/socialauthdemo/socialAuthSuccessAction.do")) {
                String urls[] = url.split("=");
                InstagramLoginHandler handler = (InstagramLoginHandler) listener;
                if (urls.length > 1 && urls[0].endsWith("?code")) {
                    InstagramAuth.onCodeReceived(handler.manager, urls[1], handler.callback, handler.progress);
                } else {
                    handler.activity.runOnUiThread(new LoginErrorRunnable(handler));
                }
                // Both outcomes close the dialog. Returning true stops the WebView from loading
                // the redirect page itself.
                dialog.dismiss();
                return true;
            }
            // Any other URL is left for the WebView to load normally.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.d(TAG, "Page error: " + description);
            super.onReceivedError(view, errorCode, description, failingUrl);
            InstagramLoginHandler handler = (InstagramLoginHandler) listener;
            handler.activity.runOnUiThread(new LoginErrorRunnable(handler));
            dialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG, "Loading URL: " + url);
            super.onPageStarted(view, url, favicon);

            if (url.contains("accounts/login")) {
                ((InstagramLoginHandler) listener).progress.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "onPageFinished URL: " + url);

            if (url.contains("accounts/login")) {
                ((InstagramLoginHandler) listener).progress.hide();
            }
        }
    }

    /**
     * Empty marker type. Callbacks reach the handler through the casts above, not through methods
     * declared here.
     */
    public interface LoginListener {
    }

}
