/*
 * Turns a long URL into a short one by POSTing JSON to the Google URL shortener service from a
 * background AsyncTask and reporting the outcome to a listener. getShortUrl stores the application
 * context and the listener on the singleton, counts the request and starts a task. The task builds
 * the body with getShortUrlRequestJson, sends it with sendPostRequest, and back on the main thread
 * reads either the id field or the error field. A pending-request counter decides when the stored
 * listener is released, and each new call replaces the listener that all running tasks report to.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.ua.selvirex.contacthdwidgets.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class GoogleUrlShortenManager {

  private static final String TAG = "GoogleUrlShortenManager";
  private static final String GET_SHORT_LINK_URL = "https://www.googleapis.com/urlshortener/v1/url?key=YOUR_API_KEY";
  private static GoogleUrlShortenManager instance = null;

  private static final String LONG_URL = "longUrl";
  private static final String SHORT_URL = "id";
  private static final String ERROR = "error";

  /**
   * Holds the application context rather than the caller's, so keeping it on the singleton does
   * not hold on to an activity.
   */
  private Context context;
  /**
   * Shared by every running task; each call to getShortUrl overwrites it.
   */
  private OnShortUrlReadyListener onShortUrlReadyListener;
  /**
   * Number of tasks started but not yet finished: it is incremented before execute and decremented
   * in onPostExecute.
   */
  private int pendingRequests = 0;

  public static GoogleUrlShortenManager getInstance() {
    if (instance == null) {
      instance = new GoogleUrlShortenManager();
    }
    return instance;
  }

  private GoogleUrlShortenManager() {

  }

  /**
   * When offline, the error callback fires at once with the no-connection string and no task
   * starts. A null or empty longUrl starts no task and reports nothing.
   */
  public void getShortUrl(Context context, String longUrl, OnShortUrlReadyListener onShortUrlReadyListener) {
    this.context = context.getApplicationContext();
    this.onShortUrlReadyListener = onShortUrlReadyListener;

    if (UIUtils.isOnline(context)) {
      if (!TextUtils.isEmpty(longUrl)) {
        pendingRequests++;
        new GetShortUrlAsyncTask(longUrl).execute();
      }
    } else {
      onShortUrlReadyListener.onGetShortUrlError(context.getString(R.string.no_internet_connection));
    }
    // With nothing pending (for example offline or an empty URL, and no earlier task still
    // running), the listener is dropped straight away.
    if (pendingRequests == 0) {
      this.onShortUrlReadyListener = null;
    }
  }

  /**
   * Returns the raw response body, or null if building or running the call threw; the exception is
   * logged, not rethrown. An HTTP error status still yields its body, which lets the caller read
   * the error field.
   */
  protected String sendPostRequest(final String url, String requestJson) throws UnsupportedEncodingException {
    String responseString = null;
    final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    OkHttpClient client = new OkHttpClient();
    try {
      RequestBody body = RequestBody.create(JSON, requestJson);
      Request request = new Request.Builder().url(url).post(body).build();
      Response response = client.newCall(request).execute();
      responseString = response.body().string();
    } catch (Exception e) {
      Logger.e("Send post request: " + e.toString());
    }

    return responseString;
  }

  private class GetShortUrlAsyncTask extends AsyncTask<Void, Integer, JSONObject> {

    String longUrl;
    String errorMessage;

    public GetShortUrlAsyncTask(String longUrl) {
      this.longUrl = longUrl;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
      JSONObject responseJson = null;

      try {
        String requestJson = getShortUrlRequestJson(longUrl);
        String responseJsonString = sendPostRequest(GET_SHORT_LINK_URL, requestJson);
        // A null or non-JSON response string fails here, so the task returns null and
        // onPostExecute reports errorMessage, or the fallback text if the exception carried no
        // message.
        responseJson = new JSONObject(responseJsonString);
      } catch (Exception e) {
        L.e(TAG, "GetShortUrlAsyncTask error: " + e.getMessage(), e);
        errorMessage = e.getMessage();
      }

      return responseJson;
    }

    /**
     * Runs on the main thread. A parsed response with a non-empty id counts as success; any other
     * parsed response reports its error field, which becomes empty text when that field is absent.
     */
    @Override
    protected void onPostExecute(JSONObject responseJson) {

      if (responseJson != null) {
        String shortUrl = responseJson.optString(SHORT_URL);
        if (!TextUtils.isEmpty(shortUrl)) {
          onShortUrlReadyListener.onShortUrlReady(shortUrl);
        } else {
          String errorObject = responseJson.optString(ERROR);
          onShortUrlReadyListener.onGetShortUrlError(errorObject);
        }
      } else {
        onShortUrlReadyListener.onGetShortUrlError(
            errorMessage != null ? errorMessage : "Error: responseJson is null");
      }

      // The listener is released only after the last outstanding task has reported.
      if (--pendingRequests == 0) {
        onShortUrlReadyListener = null;
      }
    }

  }


  private String getShortUrlRequestJson(String longUrl) {
    JSONObject requestJson = new JSONObject();
    try {
      requestJson.put(LONG_URL, longUrl);
    } catch (Exception e) {
      L.e(TAG, "GetShortUrlRequestJson error" + e.getMessage(), e);
    }
    return requestJson.toString();
  }

  public interface OnShortUrlReadyListener {
    void onShortUrlReady(String shortUrl);
    void onGetShortUrlError(String error);
  }

}
