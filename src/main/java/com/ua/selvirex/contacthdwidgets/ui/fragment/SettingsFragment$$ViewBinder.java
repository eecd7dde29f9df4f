/*
 * Wires a SettingsFragment to its layout: bind finds each settings control by id through
 * ButterKnife's Finder, casts it to the field's type and assigns it, then attaches a click handler
 * to the help-translate button. unbind nulls the seven view fields set in bind. Until bind has run
 * those fields stay unset, and once unbind has run they are null again, so the fragment must not
 * touch them outside that window.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class SettingsFragment$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.fragment.SettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id raises an error whose message quotes the field name
    // given as the last argument.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.simCardLayout, "field 'simCardLayout'");
    target.simCardLayout = finder.castView(view, R.id.simCardLayout, "field 'simCardLayout'");
    view = finder.findRequiredView(source, R.id.simCardRadioGroup, "field 'simCardRadioGroup'");
    target.simCardRadioGroup = finder.castView(view, R.id.simCardRadioGroup, "field 'simCardRadioGroup'");
    view = finder.findRequiredView(source, R.id.languageSpinner, "field 'languageSpinner'");
    target.languageSpinner = finder.castView(view, R.id.languageSpinner, "field 'languageSpinner'");
    view = finder.findRequiredView(source, R.id.useWifiSwitch, "field 'useWifiSwitch'");
    target.useWifiSwitch = finder.castView(view, R.id.useWifiSwitch, "field 'useWifiSwitch'");
    view = finder.findRequiredView(source, R.id.useVibrationSwitch, "field 'useVibrationSwitch'");
    target.useVibrationSwitch = finder.castView(view, R.id.useVibrationSwitch, "field 'useVibrationSwitch'");
    view = finder.findRequiredView(source, R.id.vkEnabledSwitch, "field 'vkEnabledSwitch'");
    target.vkEnabledSwitch = finder.castView(view, R.id.vkEnabledSwitch, "field 'vkEnabledSwitch'");
    // The description names the handler method rather than a field, because this view is never
    // stored and is only used to attach the listener.
    view = finder.findRequiredView(source, R.id.helpTranslateButton, "method 'onHelpTranslationButtonClick'");
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // calls onHelpTranslationButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHelpTranslationButtonClick();
      }
    });
  }

  /**
   * Only the seven fields are cleared; the listener set on the help button belongs to that view
   * and goes away with it.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.simCardLayout = null;
    target.simCardRadioGroup = null;
    target.languageSpinner = null;
    target.useWifiSwitch = null;
    target.useVibrationSwitch = null;
    target.vkEnabledSwitch = null;
  }
}
