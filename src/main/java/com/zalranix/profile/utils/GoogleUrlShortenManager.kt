/*
 * Turns a long URL into a short one by posting JSON to a URL shortener endpoint on a background
 * task and reporting the id or the error to a listener on the main thread. shortenUrl checks
 * connectivity and input, counts a pending request and starts a ShortUrlTask, which builds the
 * body, posts it synchronously with OkHttp and parses the reply. The singleton keeps one listener
 * for all requests, so the latest caller's listener receives every pending result. Once
 * pendingRequests reaches zero, the listener is dropped.
 */
package com.zalranix.profile.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.text.TextUtils
import com.logging.core.DebugLog
import com.zalranix.profile.R
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class GoogleUrlShortenManager private constructor() {

    interface ShortUrlListener {
        fun onShortUrlReady(shortUrl: String)
        fun onShortUrlError(error: String?)
    }

    private val endpointUrl = "https://www.googleapis.com/urlshortener/v1/url?key=YOUR_API_KEY"
    private val longUrlKey = "longUrl"
    private val idKey = "id"
    private val errorKey = "error"
    private var context: Context? = null
    private var listener: ShortUrlListener? = null
    /**
     * Number of started tasks whose onPostExecute has not yet run.
     */
    private var pendingRequests = 0

    private fun buildRequestJson(longUrl: String): String {
        val request = JSONObject()

        try {
            request.put(longUrlKey, longUrl)
        } catch (ex: Exception) {
            DebugLog.logError("GetShortUrlRequestJson error" + ex.message, ex)
        }

        return request.toString()
    }

    /**
     * Blocks the calling thread; any network or read failure is logged and yields null instead of
     * throwing.
     */
    @Throws(UnsupportedEncodingException::class)
    protected fun postJson(url: String, requestJson: String): String? {
        val JSON = MediaType.parse("application/json; charset=utf-8");
        val client = OkHttpClient();
        var bodyString: String? = null

        try {
            val requestBody = RequestBody.create(JSON, requestJson);
            val request = Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
            val response = client.newCall(request).execute();

            bodyString = response.body()?.string()
        } catch (e: Exception) {
            DebugLog.log("Send post request: ${e.toString()}")
        }
        return bodyString
    }

    /**
     * Errors for no network or an empty URL are reported synchronously before returning.
     */
    fun shortenUrl(context: Context, longUrl: String, onShortUrlReadyListener: ShortUrlListener) {
        this.context = context.applicationContext
        listener = onShortUrlReadyListener
        if (isNetworkAvailable(context)) {
            if (!TextUtils.isEmpty(longUrl)) {
                pendingRequests++
                ShortUrlTask(longUrl).execute()
            } else {
                onShortUrlReadyListener.onShortUrlError("Url should not be empty")
            }
        } else {
            onShortUrlReadyListener.onShortUrlError(context.getString(R.string.lib_profile_no_internet_connection))
        }
        // Keeps the listener only while a task is outstanding.
        if (pendingRequests == 0) {
            listener = null
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.activeNetworkInfo
        return ni != null && ni.isConnectedOrConnecting
    }

    private inner class ShortUrlTask(private val longUrl: String) : AsyncTask<Void, Void, JSONObject?>() {
        private var errorMessage: String? = null

        override fun doInBackground(vararg params: Void?): JSONObject? {
            var jsonResult: JSONObject? = null

            try {
                val responseJson = buildRequestJson(longUrl)
                val responseJsonString = postJson(endpointUrl, responseJson)
                // A null or non-JSON body makes this throw; the message is kept for onPostExecute.
                jsonResult = JSONObject(responseJsonString)

            } catch (e: Exception) {
                DebugLog.logError("GetShortUrlAsyncTask error: ${e.message}", e)
                errorMessage = e.message
            }

            return jsonResult
        }

        override fun onPostExecute(jsonResult: JSONObject?) {
            if (jsonResult != null) {
                // A reply with a non-empty id is a success; otherwise the error field's text,
                // possibly empty, goes to the listener.
                val shortUrl = jsonResult.optString(idKey)
                if (!TextUtils.isEmpty(shortUrl)) {
                    listener!!.onShortUrlReady(shortUrl)
                } else {
                    val error = jsonResult.optString(errorKey)
                    listener!!.onShortUrlError(error)
                }

            } else {
                // Falls back to a fixed text when the exception had no message.
                listener!!.onShortUrlError(errorMessage ?: "Error: responseJson is null")
            }
            // Decrements once per finished task; the last one drops the listener.
            if (--pendingRequests == 0) {
                listener = null
            }
        }
    }

    companion object {
        val instance: GoogleUrlShortenManager by lazy { SingletonHolder.instance }
    }

    private object SingletonHolder {
        val instance = GoogleUrlShortenManager()
    }

    init {
        println("This ($this) is a singleton")
    }
}
