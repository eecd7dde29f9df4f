/*
 * Base for fragments that show a toolbar: subclasses override the empty handleIntent to react to
 * an intent, and call setupToolbar only once the fragment is attached, since it reads
 * getActivity().
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.e;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;

public abstract class BaseToolbarFragment extends Fragment {

    public void handleIntent(Intent intent) {
    }

    /**
     * The host activity must be an e, or the cast throws ClassCastException; an empty or null
     * title is not passed on.
     */
    public void setupToolbar(Toolbar toolbar, boolean canGoBack, boolean showTitle, String title) {
        e appCompatActivity = (e) getActivity();
        appCompatActivity.a(toolbar);
        android.support.v7.app.a_2 actionBar = appCompatActivity.c();
        if (actionBar != null) {
            actionBar.b(canGoBack);
            actionBar.d(showTitle);
            if (!TextUtils.isEmpty(title)) {
                actionBar.a(title);
            }
            actionBar.a(R.drawable.ic_menu_white_24dp);
        }
    }

}
