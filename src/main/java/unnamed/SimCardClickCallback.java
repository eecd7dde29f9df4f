package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.screens.simcards.SimCardsActivity;
import com.zalranix.contactswidget.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ua.selvirex.contacthdwidgets.SimCardsCallback;

/**
 * The SIM chooser's callbacks, by kind: 0 a tapped card calls or texts the number through it (the
 * screen closes; without an app for it a toast says so), 1 the cards fill the list, any other shows
 * a one-shot message.
 */
public final class SimCardClickCallback implements Observer, SimCardsCallback {
    public final SimCardsActivity activity;
    public final byte kind;

    public SimCardClickCallback(SimCardsActivity activity, byte kind) {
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
                Intent intent = activity.getViewModel().createIntent((SimCardPhone) value);
                if (intent != null && ToastUtils.canHandleIntent(activity, intent)) {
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
                    View root = ((SimCardsActivityBinding) activity.binding.getValue()).getRoot();
                    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
