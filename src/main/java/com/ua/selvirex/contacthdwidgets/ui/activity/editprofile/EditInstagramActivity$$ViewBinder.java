/*
 * Binds an EditInstagramActivity's views after the base binder has bound the shared ones. It looks
 * up the action radio group and nickname field by id, casts them into the target's fields, and
 * routes save-button taps to onSaveButtonClick. unbind clears both fields after the base unbind,
 * so the fields are usable only between bind and unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditInstagramActivity$$ViewBinder<T extends EditInstagramActivity>
        extends BaseEditContactActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base bind runs first so the inherited fields are filled before this subclass adds
        // its own.
        super.bind(finder, target, source);

        View view;

        view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
        view = finder.findRequiredView(source, R.id.nicknameEditText, "field 'nicknameEditText'");
        target.nicknameEditText = finder.castView(view, R.id.nicknameEditText, "field 'nicknameEditText'");
        view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        // A debouncing listener ignores a repeat tap arriving right after the first, so a double
        // tap calls onSaveButtonClick once.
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

        // Only field references are reset; the save button's listener stays attached to its view.
        target.actionRadioGroup = null;
        target.nicknameEditText = null;
    }
}
