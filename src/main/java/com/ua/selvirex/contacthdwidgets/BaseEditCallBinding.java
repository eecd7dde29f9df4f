/*
 * Holds the view references for the edit-call screen: five radio buttons in one radio group, a
 * text input layout around a phone auto-complete field, and linear layouts, one of them holding
 * SIM cards. The view fields are final and set once in the constructor, while the activity, view
 * model and contact fields are public, mutable and null until something assigns them.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;

import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;

public abstract class BaseEditCallBinding extends DataBindingBase {
    /**
     * Unlike the view fields, this one is not set by the constructor.
     */
    public EditCallActivity editCallActivity;

    public ContactWidgetViewModel viewModel;

    public Contact contact;

    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioButton radioButton3;

    public final RadioButton radioButton4;

    public final RadioButton radioButton5;

    public final RadioGroup radioGroup;

    public final LinearLayout firstLayout;

    public final TextInputLayout inputLayout;

    public final AutoCompleteTextView phoneInput;

    public final LinearLayout containerLayout;

    public final LinearLayout simCardsContainer;

    public BaseEditCallBinding(Object _bindingComponent, View _root, RadioButton radioButton1,
            RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
            RadioButton radioButton5, RadioGroup radioGroup, LinearLayout firstLayout,
            TextInputLayout inputLayout, AutoCompleteTextView phoneInput,
            LinearLayout containerLayout, LinearLayout simCardsContainer) {
        // The base constructor gets a fixed 0 first, then the root view and binding component, in
        // the reverse of this constructor's order for those two.
        super(0, _root, _bindingComponent);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioGroup = radioGroup;
        this.firstLayout = firstLayout;
        this.inputLayout = inputLayout;
        this.phoneInput = phoneInput;
        this.containerLayout = containerLayout;
        this.simCardsContainer = simCardsContainer;
    }
}
