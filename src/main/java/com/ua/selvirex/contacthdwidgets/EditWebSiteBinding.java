/*
 * Holds the views of a website editing screen (three radio buttons, their group, a type spinner
 * and a container layout) alongside the screen, a ContactViewModel and the Contact it edits. The
 * view fields are final and set once in the constructor. activity, presenter and contact stay null
 * until they are assigned later.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWebSiteActivity;

public abstract class EditWebSiteBinding extends at2 {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup radioGroup;
    public final LinearLayout container;
    public final Spinner typeSpinner;
    public EditWebSiteActivity activity;
    public ContactViewModel presenter;
    public Contact contact;

    /**
     * Callers pass the LinearLayout before the radio buttons and the Spinner as the last view; the
     * constructor stores them as container and typeSpinner.
     */
    public EditWebSiteBinding(
            View root, LinearLayout linearLayout, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, Spinner spinner,
            u20 bindingComponent) {
        super(0, root, bindingComponent);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.container = linearLayout;
        this.typeSpinner = spinner;
    }

}
