/*
 * Shows the available click actions in a vertical list and applies the one the user taps. The
 * constructor builds the dialog, binds the RecyclerView and installs a ClickActionAdapter2 that
 * reports taps back through onItemClick. That method resolves the tapped position to a ClickAction
 * and hands it to ClickActionStore with the listener's store, target and holder value. It then
 * marks the click-action setting changed, refreshes the store's adapter and closes the dialog.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ClickActionAdapter2;
import com.ua.selvirex.contacthdwidgets.ClickActionStore;
import com.ua.selvirex.contacthdwidgets.ItemClickListener2;
import com.ua.selvirex.contacthdwidgets.MaterialDialog;
import com.ua.selvirex.contacthdwidgets.SettingsType;
import com.ua.selvirex.contacthdwidgets.WidgetSettingsListener;
import com.ua.selvirex.contacthdwidgets.models.ClickAction;

import java.util.List;

public class EditWidgetItemClickActionDialog implements ItemClickListener2 {

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;

    public ClickActionListener listener;

    public Activity activity;
    public MaterialDialog dialog;
    public ClickActionAdapter2 adapter;

    public interface ClickActionListener {

    }

    public EditWidgetItemClickActionDialog(Activity activity, ClickActionListener clickActionListener) {
        this.activity = activity;
        this.listener = clickActionListener;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .d(R.string.setting_click_action)
                .a(R.layout.dialog_edit_widget_click_actions, false);

        dialog = builder.a();

        View dialogView = dialog.c.s;

        if (dialogView != null) {
            ButterKnife.bind(this, dialogView);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            adapter = new ClickActionAdapter2(activity, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(View v, int pos) {
        // A tap that arrives after the activity is gone or finishing is ignored, so nothing is
        // applied and the dialog stays open.
        if (activity == null || activity.isFinishing())
            return;

        ClickActionAdapter2 adapter = this.adapter;
        List<ClickAction> clickActions = adapter.clickActions;
        // A null list or a position past the end yields a null action; e.g. with three actions,
        // pos 3 passes null on.
        ClickAction clickAction = clickActions != null && clickActions.size() > pos ? adapter.clickActions.get(pos) : null;
        // the listener is expected to be a WidgetSettingsListener
        WidgetSettingsListener settingsListener = (WidgetSettingsListener) listener;
        ClickActionStore.applyClickAction(settingsListener.store, settingsListener.target,
                settingsListener.holder.value, clickAction);
        settingsListener.store.onSettingChanged(SettingsType.CLICK_ACTION);
        ClickActionStore.getAdapter(settingsListener.store).update();
        // The dialog closes only after the setting is applied and the adapter refreshed.
        dialog.dismiss();
    }
}
