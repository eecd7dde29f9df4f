package com.ua.selvirex.contacthdwidgets.screens.settings.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ua.selvirex.contacthdwidgets.OpenLegalPageAction;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.zalranix.contactswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void aLegalPageOpensInTheWebPageScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        new OpenLegalPageAction(main, 0).invoke();
        Intent intent = shadowOf(main).getNextStartedActivity();

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://appvendor.example/contactswidget/about/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(main.getString(R.string.privacy_policy), page.getSupportActionBar().getTitle().toString());
    }
}
