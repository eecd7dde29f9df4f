/*
 * Binding for the sign-in section whose only bound behaviour is the sign-in click. invalidateAll
 * sets dirty bit 4, and the next executeBindings attaches the click listener to the button. A
 * click calls startGoogleSignIn on the activity when one is set. The status text is looked up, but
 * nothing here writes to it, and onFieldChange never marks the binding dirty.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;

import unnamed.BindingObservable;
import unnamed.ClickListenerHolder;
import unnamed.DataBindingBase;

/**
 * The sign-in section of the account screen (layout_profile_login): the sign-in button and the
 * text that shows why a sign-in failed.
 */
public final class ProfileStatusBinding extends DataBindingBase implements ClickListenerHolder {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The status text is found by its id and stored in slot 2; slot 0 is the root layout and
        // slot 1 is the button.
        sViewsWithIds.put(R.id.statusText, 2);
    }

    public final MaterialButton signInButton;
    public final TextView statusText;
    public ProfileActivity activity;
    public long dirtyFlags;
    public final View.OnClickListener signInClickListener;

    public ProfileStatusBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, sViewsWithIds));
    }

    private ProfileStatusBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.statusText = (TextView) bindings[2];
        // All bits stay set until invalidateAll, at the end of construction, narrows the flags to
        // 4.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.signInButton = (MaterialButton) bindings[1];
        this.signInButton.setTag(null);
        setRootTag(view);
        // The lambda passes 1, but onClick ignores the id, so every click leads to sign-in.
        this.signInClickListener = v -> onClick(v, 1);
        invalidateAll();
    }
    @Override
    public final void onClick(View view, int localFieldId) {
        ProfileActivity activity = this.activity;
        if (activity != null) {
            activity.startGoogleSignIn();
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 4 is the only bit read, so a pass without it changes nothing.
        long flag4 = (dirtyFlags)  & 4L;
        if (flag4 != 0) {
            this.signInButton.setOnClickListener(this.signInClickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable object) {
        return false;
    }
}
