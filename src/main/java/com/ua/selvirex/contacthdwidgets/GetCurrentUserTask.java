/*
 * Background task that requests users.getCurrentUser through ApiClient with the stored scopes and
 * hands the outcome to a DecodeContext callback. A JSON body containing error_msg goes to
 * deliverError, any other JSON object goes to deliverResult, and a body that is not JSON is
 * wrapped under result. An IOException becomes an error carrying a JSON object with its message
 * under exception. Every path that completes returns null, so results travel only through the
 * callback.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetCurrentUserTask extends AsyncTask {

    public final DecodeContext callback;
    public final ApiClient api;
    public final Set scopes;

    public GetCurrentUserTask(ApiClient vkHttpClient,
                       Set vkApiCallMode,
                       DecodeContext vkApiCallback) {
        this.api = vkHttpClient;
        this.scopes = vkApiCallMode;
        this.callback = vkApiCallback;
    }

    @Override
    public final Object doInBackground(Object[] parameters) {
        Intrinsics.requireArrayParam("parameters", (Void[]) parameters);
        String jString;
        try {
            if (false) {
                throw (IOException) null;
            }
            jString = this.api.request("users.getCurrentUser", null, this.scopes);

            DecodeContext vkApiCallback = this.callback;
            try {
                JSONObject jSONObject = new JSONObject(jString);
                // Only the message text is delivered as the error, not the whole object.
                if (jSONObject.has("error_msg")) {
                    ApiClient.deliverError(vkApiCallback, jSONObject.optString("error_msg"));
                    return null;
                }
                ApiClient.deliverResult(vkApiCallback, jSONObject);
                return null;
            } catch (JSONException e) {
                JSONObject resultObject;
                try {
                    resultObject = new JSONObject().put("result", jString);
                } catch (JSONException e1) {
                    resultObject = new JSONObject();
                }
                ApiClient.deliverResult(vkApiCallback, resultObject);
                return null;
            }
        } catch (IOException e) {
            DecodeContext vkApiCallback2 = this.callback;
            String message = e.getMessage();
            JSONObject errorObject;
            try {
                errorObject = new JSONObject().put("exception", message);
            } catch (JSONException e1) {
                errorObject = new JSONObject();
            }
            ApiClient.deliverError(vkApiCallback2, errorObject.toString());
            return null;
        }
    }
}
