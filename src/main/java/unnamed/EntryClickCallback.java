package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ua.selvirex.contacthdwidgets.WebSitesCallback;

/**
 * The web sites screen's callbacks, by kind: 0 a tapped site opens in the browser (the screen
 * closes; without a browser a toast says so), 1 the contact's sites fill the list, any other shows
 * a one-shot message.
 */
public final class EntryClickCallback implements Observer, WebSitesCallback {
    public final WebSitesActivity activity;
    public final byte kind;

    public EntryClickCallback(WebSitesActivity activity, byte kind) {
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
                Intent intent = ContactIntents.createWebsiteIntent(((WebsiteEntry) value).url);
                if (ToastUtils.canHandleIntent(activity, intent)) {
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtils.showToast(activity, R.string.toast_application_not_found);
                }
                break;
            }
            case 1: {
                ClickBinding adapter = activity.adapter;
                if (adapter != null) {
                    adapter.items = value;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                String message = (String) ((ErrorResult) value).getValue();
                if (message != null) {
                    View root = ((WebSitesBinding) activity.binding.getValue()).getRoot();
                    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
