/*
 * Base for fragments that sit inside a DrawerFragment two fragment levels up. Once its view
 * exists, it registers a back-press callback tied to the view lifecycle and unlocks the drawer.
 * Subclasses can relock the drawer later through setDrawerLocked and must supply shouldHandleBack.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.ua.selvirex.contacthdwidgets.BackPressedCallback;
import com.ua.selvirex.contacthdwidgets.DrawerBinding;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;

public abstract class BaseDrawerChildFragment extends BaseFragment
{
    public abstract boolean shouldHandleBack();

    // Unlocks the drawer of the enclosing DrawerFragment when enabled, locks it closed otherwise.
    public final void setDrawerLocked(final boolean enabled) {
        final Fragment parentFragment = this.getParentFragment();
        Fragment grandParentFragment;
        // The DrawerFragment is looked for at the grandparent, so a missing parent or any other
        // grandparent type makes this call do nothing.
        if (parentFragment != null) {
            grandParentFragment = parentFragment.getParentFragment();
        }
        else {
            grandParentFragment = null;
        }
        if (grandParentFragment instanceof DrawerFragment) {
            final DrawerBinding binding = ((DrawerFragment)grandParentFragment).binding;
            if (binding != null) {
                int drawerLockMode;
                // In DrawerLayout terms 0 is LOCK_MODE_UNLOCKED and 1 is LOCK_MODE_LOCKED_CLOSED,
                // so false keeps the drawer shut and ignores swipes.
                if (enabled) {
                    drawerLockMode = 0;
                }
                else {
                    drawerLockMode = 1;
                }
                binding.drawerLayout.setDrawerLockMode(drawerLockMode);
            }
            else {
                // A DrawerFragment that is found but has a null binding is reported as an
                // uninitialized-property error rather than skipped.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // Throws NullPointerException at once if view is null.
        view.getClass();
        super.onViewCreated(view, bundle);
        final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // Binding the callback to the view lifecycle owner removes it when the view is destroyed,
        // so recreated views do not stack callbacks.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressedCallback(0, this));
        this.setDrawerLocked(true);
    }
}
