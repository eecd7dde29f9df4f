/*
 * Binds an EditLineActivity's contact name view, action radio group and first radio button into
 * the target's fields, on top of the base binder's views. It also attaches debounced click
 * handlers that forward search-button and save-button taps to onSearchImageButtonClick and
 * onSaveButtonClick. unbind nulls the three fields after the base unbind; the click listeners stay
 * on their views.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditLineActivity$$ViewBinder<T extends EditLineActivity>
        extends BaseEditContactActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;

        view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
        // castView converts the found View to the field's declared type, using the description
        // string in its error if the view has a different type.
        target.contactName = finder.castView(view, R.id.contactName, "field 'contactName'");
        view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        view = finder.findRequiredView(source, R.id.actionButtonRadio0, "field 'actionButtonRadio0'");
        // The first radio option is bound as its own field alongside the group.
        target.actionButtonRadio0 = finder.castView(view, R.id.actionButtonRadio0, "field 'actionButtonRadio0'");

        // Handler views are looked up only to attach listeners and are never stored on the target,
        // so unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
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
        // The base fields are cleared first, then this subclass's three fields, mirroring the
        // order used in bind.
        super.unbind(target);

        target.contactName = null;
        target.actionRadioGroup = null;
        target.actionButtonRadio0 = null;
    }
}
