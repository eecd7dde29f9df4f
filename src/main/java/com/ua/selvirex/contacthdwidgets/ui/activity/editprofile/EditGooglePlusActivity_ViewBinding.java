/*
 * Binds the edit screen's views and click handlers. The parent binding runs first. The constructor
 * then looks up the name text view and the action radio group into the activity's fields and
 * attaches debouncing listeners that forward search and save clicks to the activity. unbind undoes
 * this in reverse and may run only once per binding.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class EditGooglePlusActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
    private EditGooglePlusActivity target;

    private View saveButtonView;
    private View searchImageButtonView;

    public EditGooglePlusActivity_ViewBinding(EditGooglePlusActivity target) {
        // Uses the window's decor view as the root, so the content view must be set first or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public EditGooglePlusActivity_ViewBinding(final EditGooglePlusActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup is required: a missing id or a wrong view type throws, and the quoted text
        // names the field or method in the error.
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        searchImageButtonView = view;
        // The debouncing listener suppresses rapid repeated clicks, so one tap cannot open the
        // picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchImageButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditGooglePlusActivity target = this.target;
        // A second call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactName = null;
        target.actionRadioGroup = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        this.searchImageButtonView.setOnClickListener(null);
        this.searchImageButtonView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;

        // Parent bindings are cleared last, the reverse of construction order.
        super.unbind();
    }
}
