package ru.ok.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Odnoklassniki SDK's login page (ru.ok.android:ok-android-sdk, not served by the
 * package registry): it signs the stand-in user in at once and answers as the SDK's page does
 * (extras access_token, session_secret_key, expires_in).
 */
public final class OkAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("access_token", "stand-in-token-" + Odnoklassniki.StandIn.userId);
        result.putExtra("session_secret_key", "stand-in-secret");
        result.putExtra("expires_in", 0L);
        setResult(RESULT_OK, result);
        finish();
    }
}
