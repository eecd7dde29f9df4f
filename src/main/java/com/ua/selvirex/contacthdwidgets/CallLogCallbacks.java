package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ua.selvirex.contacthdwidgets.data.models.CallLogModel;
import com.ua.selvirex.contacthdwidgets.screens.calllog.CallLogActivity;
import com.zalranix.contactswidget.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ErrorResult;
import unnamed.ToastUtils;

/**
 * The call log screen's callbacks, by kind: 0 a tapped call calls its number back (the screen
 * closes; without a dialer a toast says so), 1 the calls fill the list, any other shows a one-shot
 * message.
 */
public final class CallLogCallbacks implements Observer, Function1 {
    public final CallLogActivity activity;
    public final int kind;

    public CallLogCallbacks(CallLogActivity activity, int kind) {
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
                Intent intent = activity.getViewModel().intentRepository.createCallIntent(((CallLogModel) value).getNumber());
                if (ToastUtils.canHandleIntent(activity, intent)) {
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtils.showToast(activity, R.string.toast_application_not_found);
                }
                break;
            }
            case 1: {
                CallLogAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.setItems((List) value);
                }
                break;
            }
            default: {
                String message = (String) ((ErrorResult) value).getValue();
                if (message != null) {
                    View root = activity.getBinding().getRoot();
                    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
