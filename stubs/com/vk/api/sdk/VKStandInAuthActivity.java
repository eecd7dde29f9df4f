package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The stand-in's VK login page: it signs the stand-in user in at once and hands back a token. */
public final class VKStandInAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("access_token", "stand-in-token-" + VK.StandIn.userId);
        result.putExtra("user_id", VK.StandIn.userId);
        setResult(RESULT_OK, result);
        finish();
    }
}
