/*
 * Binds a SettingsFragment's view fields to views in an inflated layout and later releases them.
 * The constructor looks up each required view by id and stores it in the fragment's fields, then
 * gives the help-translate button a click listener. unbind nulls those fields and detaches that
 * listener. The constructor must run first, and unbind may run only once, since a second call
 * throws.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.HelpTranslateClickListener;

public class SettingsFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public SettingsFragment target;

    /**
     * Kept here because the fragment has no field for this view, yet unbind still needs it to
     * remove the listener.
     */
    public View helpTranslateButton;

    /**
     * Every id below must exist in source with the stated type, or the ButterKnife lookup throws;
     * the quoted text only names the field in that error message.
     */
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.simCardLayout = Utils.findRequiredViewAsType(source, R.id.simCardLayout, "field 'simCardLayout'", CardView.class);
        target.simCardRadioGroup = Utils.findRequiredViewAsType(source, R.id.simCardRadioGroup, "field 'simCardRadioGroup'", RadioGroup.class);

        target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.languageSpinner, "field 'languageSpinner'", Spinner.class);

        target.useWifiSwitch = Utils.findRequiredViewAsType(source, R.id.useWifiSwitch, "field 'useWifiSwitch'", Switch.class);
        target.useVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.useVibrationSwitch, "field 'useVibrationSwitch'", Switch.class);
        target.openScreensFasterSwitch = Utils.findRequiredViewAsType(source, R.id.openScreensFasterSwitch, "field 'openScreensFasterSwitch'", Switch.class);
        target.batteryOptimizationSwitch = Utils.findRequiredViewAsType(source, R.id.batteryOptimizationSwitch, "field 'batteryOptimizationSwitch'", Switch.class);
        target.useProfileAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.useProfileAnimationSwitch, "field 'useProfileAnimationSwitch'", Switch.class);
        target.useFolderAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.useFolderAnimationSwitch, "field 'useFolderAnimationSwitch'", Switch.class);

        target.messagesAndIndicationLayout = Utils.findRequiredViewAsType(source, R.id.messagesAndIndicationLayout, "field 'messagesAndIndicationLayout'", CardView.class);
        target.callEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.callEnabledSwitch, "field 'callEnabledSwitch'", Switch.class);
        target.smsEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.smsEnabledSwitch, "field 'smsEnabledSwitch'", Switch.class);
        target.vkEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.vkEnabledSwitch, "field 'vkEnabledSwitch'", Switch.class);
        target.loginTwitterSwitch = Utils.findRequiredViewAsType(source, R.id.loginTwitterSwitch, "field 'loginTwitterSwitch'", Switch.class);

        // Looked up as a plain View because only its click listener is used; the message names the
        // handler method it serves.
        View view = Utils.findRequiredView(source, R.id.helpTranslateButton, "method 'onHelpTranslationButtonClick'");
        this.helpTranslateButton = view;
        view.setOnClickListener(new HelpTranslateClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local first so the binding can be marked cleared before the fields are
        // nulled.
        final SettingsFragment target = this.target;
        // A second unbind after the fields were released fails here instead of nulling them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        target.simCardLayout = null;
        target.simCardRadioGroup = null;

        target.languageSpinner = null;

        target.useWifiSwitch = null;
        target.useVibrationSwitch = null;
        target.openScreensFasterSwitch = null;
        target.batteryOptimizationSwitch = null;
        target.useProfileAnimationSwitch = null;
        target.useFolderAnimationSwitch = null;

        target.messagesAndIndicationLayout = null;
        target.callEnabledSwitch = null;
        target.smsEnabledSwitch = null;
        target.vkEnabledSwitch = null;
        target.loginTwitterSwitch = null;

        // Detach the listener before dropping the reference, so clicks after unbind no longer
        // reach it.
        helpTranslateButton.setOnClickListener(null);
        helpTranslateButton = null;
    }
}
