/*
 * Abstract data-binding holder that keeps the layout's views: three radio buttons in a group, a
 * container, and a text input layout around an autocomplete field. It also has variables for the
 * activity, contact and view model. The constructor stores the views and passes zero, the root
 * view and the component to the base binding.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;

import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;

public abstract class EditGoogleMeetBinding extends DataBindingBase {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup radioGroup;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final AutoCompleteTextView autoCompleteView;
    /**
     * These variables stay null until assigned; the constructor sets only the view fields.
     */
    public EditGoogleMeetActivity activity;
    public Contact contact;
    public ContactWidgetViewModel viewModel;
    public EditGoogleMeetBinding(Object component, View root, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, LinearLayout container, TextInputLayout inputLayout, AutoCompleteTextView autoCompleteView) {
        super(0, root, component);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.container = container;
        this.inputLayout = inputLayout;
        this.autoCompleteView = autoCompleteView;
    }
}
