package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.AdapterView;

import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import unnamed.SelectContactActivity;

/**
 * The SIM card choice of one of the call or SMS screen's numbers (kind 0): the first entry asks each
 * time (slot -1); the others are the SIM cards in slot order. The choice goes to the view model,
 * which stores it with the contact.
 */
public final class SimCardSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SimCardPhone simCardPhone;
    public final SelectContactActivity activity;
    public final int kind;

    public SimCardSelectedListener(SimCardPhone simCardPhone, SelectContactActivity activity, int kind) {
        this.simCardPhone = simCardPhone;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        simCardPhone.setSlotId(position - 1);
        simCardPhone.setOperatorName(position == 0 ? "" : String.valueOf(parent.getItemAtPosition(position)));
        activity.getViewModel().updateSimCardPhone(simCardPhone);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
