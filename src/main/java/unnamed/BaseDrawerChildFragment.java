package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;

public abstract class BaseDrawerChildFragment extends kk
{
    public abstract boolean shouldHandleBack();

    // Unlocks the drawer of the enclosing DrawerFragment when enabled, locks it closed otherwise.
    public final void setDrawerLocked(final boolean enabled) {
        final Fragment parentFragment = this.getParentFragment();
        Fragment grandParentFragment;
        if (parentFragment != null) {
            grandParentFragment = parentFragment.getParentFragment();
        }
        else {
            grandParentFragment = null;
        }
        if (grandParentFragment instanceof DrawerFragment) {
            final bx0 binding = ((DrawerFragment)grandParentFragment).binding;
            if (binding != null) {
                int drawerLockMode;
                if (enabled) {
                    drawerLockMode = 0;
                }
                else {
                    drawerLockMode = 1;
                }
                binding.J.setDrawerLockMode(drawerLockMode);
            }
            else {
                CommonUtils.throwUninitializedProperty("binding");
                throw null;
            }
        }
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        final tx1 onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        final ff1 viewLifecycleOwner = this.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        onBackPressedDispatcher.a(viewLifecycleOwner, new qd0(this, (byte)0));
        this.setDrawerLocked(true);
    }
}
