package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;

/**
 * Holds the edit screen views: three radio buttons in a group, a container, and a text input with
 * autocomplete.
 */
public abstract class EditGoogleMeetBinding extends BaseBinding {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup radioGroup;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final AutoCompleteTextView autoCompleteView;
    /**
     * The constructor does not set activity, contact or viewModel, so they stay null until
     * assigned.
     */
    public EditGoogleMeetActivity activity;
    public Contact contact;
    public ContactViewModel viewModel;
    public EditGoogleMeetBinding(BindingComponent component, View root, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, LinearLayout container, TextInputLayout inputLayout, AutoCompleteTextView autoCompleteView) {
        // Passes 0 as the first BaseBinding argument, together with the root view and the
        // component.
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
