/*
 * Applies a spinner's SIM choice to a SimCardPhone and saves it through the host activity's view
 * model. Variant 0 treats the host as an EditCallActivity, and every other variant treats it as an
 * EditSmsActivity; both branches then run the same steps. The chosen position sets the phone's
 * slot id and, when the device reports dual SIM, that slot's operator name. updateSimCardPhone
 * then stores the phone.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.AdapterView;

import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSmsActivity;

public final class SimSelectionListener implements AdapterView.OnItemSelectedListener
{
    /**
     * 0 selects the call-editor branch; any other value selects the SMS-editor branch.
     */
    public final int variant;
    public final SimCardPhone phone;
    public final BaseContactEditActivity host;
    
    // Position 0 clears the SIM choice, positions 1 and 2 pick the first or second slot.
    @Override
    public final void onItemSelected(final AdapterView adapterView, final View view, final int slotId, final long id) {
        switch (this.variant) {
            default: {
                // The host must be an EditSmsActivity here, or this cast throws a
                // ClassCastException.
                final BaseContactEditActivity activity = (EditSmsActivity)this.host;
                final SimCardPhone phone = this.phone;
                String operatorName = "";
                // Position 0 stores slot -1 with an empty operator. Position 1 maps to slot 0 and
                // position 2 to slot 1, so slot ids run one below positions.
                if (slotId != 0) {
                    if (slotId != 1) {
                        if (slotId == 2) {
                            phone.setSlotId(1);
                            final DualSimManager simManager = activity.getViewModel().dualSimManager;
                            // On a single-SIM device the operator stays empty. A null name is also
                            // turned into an empty string, so the phone is never given null.
                            if (simManager.isDualSim()) {
                                operatorName = simManager.getOperatorName(1);
                            }
                            if (operatorName == null) {
                                operatorName = "";
                            }
                            phone.setOperatorName(operatorName);
                        }
                    }
                    else {
                        phone.setSlotId(0);
                        final DualSimManager simManager = activity.getViewModel().dualSimManager;
                        if (simManager.isDualSim()) {
                            operatorName = simManager.getOperatorName(0);
                        }
                        if (operatorName == null) {
                            operatorName = "";
                        }
                        phone.setOperatorName(operatorName);
                    }
                }
                else {
                    phone.setSlotId(-1);
                    phone.setOperatorName("");
                }
                // Runs for every position, including any position above 2 that changes nothing, so
                // the phone is saved even when unchanged.
                activity.getViewModel().updateSimCardPhone(phone);
                break;
            }
            case 0: {
                // The host must be an EditCallActivity for variant 0, or this cast throws a
                // ClassCastException.
                final BaseContactEditActivity activity = (EditCallActivity)this.host;
                final SimCardPhone phone = this.phone;
                String operatorName = "";
                if (slotId != 0) {
                    if (slotId != 1) {
                        if (slotId == 2) {
                            phone.setSlotId(1);
                            final DualSimManager simManager = activity.getViewModel().dualSimManager;
                            // Same slot and operator rules as the SMS branch: the operator is read
                            // only on dual SIM and null becomes empty.
                            if (simManager.isDualSim()) {
                                operatorName = simManager.getOperatorName(1);
                            }
                            if (operatorName == null) {
                                operatorName = "";
                            }
                            phone.setOperatorName(operatorName);
                        }
                    }
                    else {
                        phone.setSlotId(0);
                        final DualSimManager simManager = activity.getViewModel().dualSimManager;
                        if (simManager.isDualSim()) {
                            operatorName = simManager.getOperatorName(0);
                        }
                        if (operatorName == null) {
                            operatorName = "";
                        }
                        phone.setOperatorName(operatorName);
                    }
                }
                else {
                    phone.setSlotId(-1);
                    phone.setOperatorName("");
                }
                activity.getViewModel().updateSimCardPhone(phone);
                break;
            }
        }
    }
    
    /**
     * Clearing the selection leaves the phone's SIM settings as they were.
     */
    @Override
    public final void onNothingSelected(final AdapterView adapterView) {
    }
    
    private void handleDeselectionIgnored(final AdapterView adapterView) {
    }
    
    private void handleSelectionIgnored(final AdapterView adapterView) {
    }
    
    public SimSelectionListener(final SimCardPhone phone, final BaseContactEditActivity host, final int variant) {
        this.variant = variant;
        this.phone = phone;
        this.host = host;
    }
}
