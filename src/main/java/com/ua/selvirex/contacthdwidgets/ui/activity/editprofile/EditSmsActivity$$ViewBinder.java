/*
 * Looks up the SMS edit screen's widgets through a ButterKnife finder, stores them on an
 * EditSmsActivity and wires its search and save buttons. It does this after the base edit-contact
 * binder has handled the fields they share. bind must run before the activity uses any of these
 * views. unbind reverses it: the base clears its fields first, then this class clears its own
 * five.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditSmsActivity$$ViewBinder<T extends EditSmsActivity> extends BaseEditContactActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the shared fields from BaseEditContactActivity are in
        // place before this class adds its own.
        super.bind(finder, target, source);

        View view;
        // If an id is missing from source, the lookup fails with the quoted description. castView
        // also fails if the view has another type. Either way, a layout mismatch shows up here at
        // bind time rather than later as a null or cast error.
        view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
        target.contactName = (TextView) finder.castView(view, R.id.contactName, "field 'contactName'");
        view = finder.findRequiredView(source, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'");
        target.phoneNumbersSpinner = (Spinner) finder.castView(view, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'");
        view = finder.findRequiredView(source, R.id.simCardLayout, "field 'simCardLayout'");
        target.simCardLayout = (LinearLayout) finder.castView(view, R.id.simCardLayout, "field 'simCardLayout'");
        view = finder.findRequiredView(source, R.id.simCardPhoneLayout, "field 'simCardPhoneLayout'");
        target.simCardPhoneLayout = (LinearLayout) finder.castView(view, R.id.simCardPhoneLayout, "field 'simCardPhoneLayout'");
        view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        target.actionRadioGroup = (RadioGroup) finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        // The debouncing listener ignores a second tap that comes before the first one has been
        // handled, so a double tap calls the handler only once.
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

        // Setting each field to null removes the activity's references to these views when it
        // unbinds.
        target.contactName = null;
        target.phoneNumbersSpinner = null;
        target.simCardLayout = null;
        target.simCardPhoneLayout = null;
        target.actionRadioGroup = null;
    }
}
