package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;

import unnamed.MapUtils;
import unnamed.BindingUtils;
import unnamed.UserSorter;

/**
 * Binds one SimCardPhone to an icon and an operator name.
 */
public final class SimCardViewHolder extends BindingBase {

    public static final int VERSION_ID = 0;

    /**
     * All bits set, so the first executeBindings binds every view.
     */
    public long dirtyFlags = -1;

    public SimCardPhone simCardPhone;

    public final AppCompatImageView simIconView;

    public final TextView operatorNameView;

    public SimCardViewHolder(View root) {
        super(0, root, null);
        // Three bindings: the root layout, the operator name at index 1 and the icon at index 2.
        Object[] bindings = BindingBase.mapBindings(root, 3, null, null);

        ((LinearLayout) bindings[0]).setTag(null);

        operatorNameView = (TextView) bindings[1];
        operatorNameView.setTag(null);

        simIconView = (AppCompatImageView) bindings[2];
        simIconView.setTag(null);

        setRootTag(root);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so changes made during binding mark a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SimCardPhone simCardPhone = this.simCardPhone;
        // Bits 0 and 1 mean the phone changed. requestRebind sets bit 1.
        long changedFlags = dirtyFlags & 0x3;
        boolean operatorNameViewVisible = false;
        Drawable simIconViewViewSimIcon = null;
        String operatorNameViewViewOperatorName = null;

        if (changedFlags != 0) {
            int slotId;
            if (simCardPhone != null) {
                operatorNameViewViewOperatorName = simCardPhone.getOperatorName();
                slotId = simCardPhone.getSlotId();
            } else {
                // A null phone counts as slot 0 with no name, so it shows the SIM 1 icon and hides
                // the name.
                slotId = 0;
            }

            boolean operatorNameEmpty = TextUtils.isEmpty(operatorNameViewViewOperatorName);
            // Slot 0 picks the SIM 1 icon and any other slot picks SIM 2, so slot 1 shows the SIM
            // 2 icon.
            boolean viewViewSimIcon = (slotId == 0);
            if (changedFlags != 0) {
                dirtyFlags |= viewViewSimIcon ? 0x8L : 0x4L;
            }
            // An empty or null operator name hides the text view.
            operatorNameViewVisible = !operatorNameEmpty;

            Context simIconViewContext = simIconView.getContext();
            simIconViewViewSimIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(simIconViewContext, viewViewSimIcon
                    ? R.drawable.ic_baseline_sim_1_36 : R.drawable.ic_baseline_sim_2_36);
        }

        if ((dirtyFlags & 0x3) != 0) {
            MapUtils.setVisible(operatorNameView, operatorNameViewVisible);
            BindingUtils.setText(operatorNameView, operatorNameViewViewOperatorName);
            simIconView.setImageDrawable(simIconViewViewSimIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all flags with bit 1 instead of adding it, then schedules a pass.
     */
    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        scheduleRebind();
    }

    /**
     * No observable fields are bound, so no change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
