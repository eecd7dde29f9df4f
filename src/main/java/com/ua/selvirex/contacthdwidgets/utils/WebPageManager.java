/*
 * Fetches a page's HTML on a background AsyncTask and hands it to a listener on the main thread.
 * Each download is cached in a temp file named by the URL's hash code. getHTML reads any cached
 * copy first and then still tries the network, so a failed request returns the cached text or an
 * empty string. gitLinkListFromHtml separately pulls whole anchor tags out of HTML text.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebPageManager {
    private static final String TAG = "WebPageManager";
    private FileProcessingManager fileProcessingManager = null;
    private static WebPageManager instance = null;

    public WebPageManager() {
        fileProcessingManager = FileProcessingManager.getInstance();
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static WebPageManager getInstance() {
        if (instance == null) {
            instance = new WebPageManager();
        }
        return instance;
    }

    public void getHtmlAsync(String urlWebPage, OnHtmlLoadListener onHtmlLoadListener) {
        LoadHtmlAsyncTask loadClientsAsync = new LoadHtmlAsyncTask(urlWebPage, onHtmlLoadListener);
        loadClientsAsync.execute();
    }

    private String getHTML(String urlWebPage) {
        // Equal URLs give equal hash codes, so a page always maps back to its own cache file.
        String urlHashcode = String.valueOf(urlWebPage.hashCode());
        File tempFile = fileProcessingManager.getTempFile(FileProcessingManager.FileType.HTML, urlHashcode, true);
        String htmlAsString = "";

        // This cached text is what gets returned if the network request below fails.
        if (tempFile != null && tempFile.exists()) {
            htmlAsString = fileProcessingManager.getStringFromFile(tempFile);
        }

        Log.i(TAG, "Load page from server");

        try {
            URL url = new URL(urlWebPage);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 30 seconds; a timeout throws and is handled by
            // the catch below.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            InputStream is = connection.getInputStream();
            // The response overwrites the cache file and is then read back, so the returned text
            // is exactly what was stored.
            fileProcessingManager.saveStreamToFile(is, tempFile);
            htmlAsString = fileProcessingManager.getStringFromFile(tempFile);
        } catch (Exception ex) {
            // Any failure here, such as a bad URL, a timeout or an I/O error, only logs; the
            // method still returns the cached text or the empty string.
            Log.v(TAG, "Error load file. URL: " + urlWebPage);
        }
        return htmlAsString;
    }

    public ArrayList<String> gitLinkListFromHtml(String htmlText) {
        // DOTALL lets the link text span lines. group() adds the whole matched tag, not only the
        // href, so '<a href="x.html">Go</a>' is added in full.
        Pattern p = Pattern.compile("<a[^>]+href=[\"']?([^\"'>]+)[\"']?[^>]*>(.+?)</a>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(htmlText);
        ArrayList<String> linkList = new ArrayList<String>();
        while (m.find()) {
            linkList.add(m.group());
        }
        return linkList;
    }

    private class LoadHtmlAsyncTask extends AsyncTask<Void, Void, String> {

        private String url;
        private OnHtmlLoadListener onHtmlLoadListener;

        public LoadHtmlAsyncTask(String url, OnHtmlLoadListener onHtmlLoadListener) {
            this.url = url;
            this.onHtmlLoadListener = onHtmlLoadListener;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background load starts.
            onHtmlLoadListener.onStartHtmlLoader();
        }

        @Override
        protected String doInBackground(Void... params) {
            return getHTML(url);
        }

        @Override
        protected void onPostExecute(String htmlStrings) {
            // Runs on the main thread with the result, which may be an empty string.
            onHtmlLoadListener.onHtmlLoaded(url, htmlStrings);
        }
    }

    public interface OnHtmlLoadListener {
        public void onHtmlLoaded(String url, String htmlString);

        public void onStartHtmlLoader();
    }
}
