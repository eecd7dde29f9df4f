package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.zalranix.contactswidget.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ContactIntents;
import unnamed.EmailEntry;
import unnamed.ErrorResult;
import unnamed.ToastUtils;

/**
 * The e-mails screen's callbacks, by kind: 0 a tapped address opens the mail app on it (the screen
 * closes; without a mail app a toast says so), 1 the contact's addresses fill the list, any other
 * shows a one-shot message.
 */
public final class EmailsCallback implements Observer, Function1 {
    public final EmailsActivity activity;
    public final int kind;

    public EmailsCallback(EmailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Intent intent = ContactIntents.createEmailIntent(((EmailEntry) value).address);
                if (ToastUtils.canHandleIntent(activity, intent)) {
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtils.showToast(activity, R.string.toast_application_not_found);
                }
                break;
            }
            case 1: {
                SettingsListAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.items = value;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                String message = (String) ((ErrorResult) value).getValue();
                if (message != null) {
                    View root = ((EmailsBinding) activity.binding.getValue()).getRoot();
                    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
