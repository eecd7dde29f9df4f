package com.vk.api.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vk.api.sdk.VK;

/**
 * Stand-in for the VK SDK's web-view login page (extra vk_auth_params: the app id, scopes and
 * redirect url): it signs the stand-in user in at once and answers as the page does, with the
 * token's fields as extras (access_token, user_id, expires_in).
 */
public final class VKWebViewAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("access_token", "stand-in-token-" + VK.StandIn.userId);
        result.putExtra("user_id", VK.StandIn.userId);
        result.putExtra("expires_in", "0");
        setResult(RESULT_OK, result);
        finish();
    }
}
