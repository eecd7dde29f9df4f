/*
 * Looks up the Telegram edit screen's widgets through a ButterKnife finder, stores them on an
 * EditTelegramActivity and wires its search and save buttons. The base edit-contact binder handles
 * the shared part first. bind must run before the activity reads these fields. unbind clears the
 * same four fields after the base has cleared its own.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditTelegramActivity$$ViewBinder<T extends EditTelegramActivity> extends BaseEditContactActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base fields are bound first; this class only adds to them.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
        target.contactName = (TextView) finder.castView(view, R.id.contactName, "field 'contactName'");
        view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        target.actionRadioGroup = (RadioGroup) finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        // Both choices are bound as separate RadioButtons as well as through their group. This
        // lets the activity reach each button directly, not only through the group's checked id.
        view = finder.findRequiredView(source, R.id.actionButtonRadio0, "field 'actionButtonRadio0'");
        target.actionButtonRadio0 = (RadioButton) finder.castView(view, R.id.actionButtonRadio0, "field 'actionButtonRadio0'");
        view = finder.findRequiredView(source, R.id.actionButtonRadio1, "field 'actionButtonRadio1'");
        target.actionButtonRadio1 = (RadioButton) finder.castView(view, R.id.actionButtonRadio1, "field 'actionButtonRadio1'");
        view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        // Each click goes to the matching activity method, and a second quick tap is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchImageButtonClick();
            }
        });
        view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveButtonClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the four fields bound here are cleared.
        target.contactName = null;
        target.actionRadioGroup = null;
        target.actionButtonRadio0 = null;
        target.actionButtonRadio1 = null;
    }
}
