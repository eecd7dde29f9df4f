package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.AdapterView;

import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;

/**
 * The call screen's number suggestions (kind 1): the chosen number becomes the contact's.
 */
public final class PhoneItemClickListener implements AdapterView.OnItemClickListener {
    public final EditCallActivity activity;
    public final int kind;

    public PhoneItemClickListener(EditCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.getViewModel().contact.setPhoneNumber((String) activity.phoneAdapter.getItem(position));
    }
}
