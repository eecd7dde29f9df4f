/*
 * Connects EditSmsActivity's name label, number spinner, SIM layouts, radio group and two buttons
 * to views in its layout, and undoes this on unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor lets the base binding run first, then fills
 * the five fields and attaches click listeners to the search and save buttons. It keeps those
 * buttons in viewSource1 and viewSource2. unbind may run only once per binding; it clears the
 * fields and listeners here and then calls the base unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.EditSmsSaveClickListener;
import com.ua.selvirex.contacthdwidgets.EditSmsSearchClickListener;

public class EditSmsActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
    public EditSmsActivity target;

    /**
     * The decor view is the window's root, so every view in the activity's layout can be found
     * from it.
     */
    public EditSmsActivity_ViewBinding(EditSmsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditSmsActivity_ViewBinding(EditSmsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws with the quoted field name if the view is absent or of another type,
        // so a layout change shows up at bind time.
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
        target.phoneNumbersSpinner = Utils.findRequiredViewAsType(source, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'", Spinner.class);
        target.simCardLayout = Utils.findRequiredViewAsType(source, R.id.simCardLayout, "field 'simCardLayout'", LinearLayout.class);
        target.simCardPhoneLayout = Utils.findRequiredViewAsType(source, R.id.simCardPhoneLayout, "field 'simCardPhoneLayout'", LinearLayout.class);
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        viewSource1 = view;
        // Both listeners receive this binding and the activity.
        view.setOnClickListener(new EditSmsSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        viewSource2 = view;
        view.setOnClickListener(new EditSmsSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is set to null before the fields are cleared, so a repeated unbind throws instead
        // of running twice.
        EditSmsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contactName = null;
        target.phoneNumbersSpinner = null;
        target.simCardLayout = null;
        target.simCardPhoneLayout = null;
        target.actionRadioGroup = null;


        // Listeners come off before the button references are dropped, because the references are
        // the only way to reach the buttons here.
        viewSource1.setOnClickListener(null);

        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        super.unbind();
    }

    /**
     * The search and save buttons, stored only so unbind can detach their listeners.
     */
    public View viewSource1;
    public View viewSource2;
}
