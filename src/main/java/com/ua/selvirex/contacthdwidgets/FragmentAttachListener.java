/*
 * Passes each fragment reported to onFragmentChanged on to the held parent Fragment's
 * onAttachFragment; the FragmentManager argument is ignored.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachListener implements OnFragmentAttachCallback {
    public final Fragment parent;

    public FragmentAttachListener(Fragment parent) {
        this.parent = parent;
    }

    @Override
    public final void onFragmentChanged(FragmentManager fragmentManager, Fragment fragment) {
        this.parent.onAttachFragment(fragment);
    }
}
