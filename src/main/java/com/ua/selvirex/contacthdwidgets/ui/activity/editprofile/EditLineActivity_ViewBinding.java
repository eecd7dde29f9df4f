/*
 * Binds EditLineActivity's contact name label and action radio group by id and attaches click
 * listeners to the search and save buttons, after the base binding has run. The button views are
 * kept so unbind can detach their listeners. unbind clears the activity's fields, then the
 * listeners, then the base bindings. It may be called only once; a second call throws
 * IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.LineSaveClickListener;
import com.ua.selvirex.contacthdwidgets.LineSearchClickListener;

public class EditLineActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {

    public EditLineActivity target;
    public View searchImageButtonView;
    public View saveButtonView;

    public EditLineActivity_ViewBinding(EditLineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditLineActivity_ViewBinding(final EditLineActivity target, View source) {
        // super runs first so the base views are bound before these; findRequired lookups fail,
        // naming the quoted field or method, if a view is absent or of another type.
        super(target, source);
        this.target = target;
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'",
                TextView.class);
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup,
                "field 'actionRadioGroup'", RadioGroup.class);
        RadioButton radioButton0;
        radioButton0 = Utils.findRequiredViewAsType(source, R.id.actionButtonRadio0,
                "field 'actionButtonRadio0'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        searchImageButtonView = view;
        // The search listener receives both this binding and the target activity.
        view.setOnClickListener(new LineSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        saveButtonView = view;
        view.setOnClickListener(new LineSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        EditLineActivity target = this.target;
        // Nulling target before clearing anything means a second unbind throws instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactName = null;
        target.actionRadioGroup = null;

        // Both listeners are detached before the view references are dropped, so a late click
        // cannot reach the released activity.
        searchImageButtonView.setOnClickListener(null);
        searchImageButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        // The base bindings are released last, reversing the order of the constructor.
        super.unbind();
    }
}
