/*
 * Holds the views of an email editing screen: three radio buttons, their group, a type spinner and
 * a container layout. It also has slots for the screen, its ContactWidgetViewModel and the Contact
 * being edited. Because the class is abstract, a subclass completes it, and the root view and
 * binding component go to DataBindingBase.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditEmailActivity;

import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;

/**
 * The constructor sets the view fields only; activity, viewModel and contact stay null until
 * assigned afterwards.
 */
public abstract class EditEmailBinding extends DataBindingBase {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup radioGroup;
    public final Spinner typeSpinner;
    public EditEmailActivity activity;
    public final LinearLayout container;
    public ContactWidgetViewModel viewModel;
    public Contact contact;

    /**
     * Parameters come in a different order from the fields. The LinearLayout follows right after
     * the root and is stored in container, while the Spinner is the last view before the binding
     * component and is stored in typeSpinner. Callers must pass the views in this parameter order.
     */
    public EditEmailBinding(
            View root, LinearLayout linearLayout, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, Spinner spinner,
            Object bindingComponent) {
        super(0, root, bindingComponent);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.typeSpinner = spinner;
        this.container = linearLayout;
    }

}
