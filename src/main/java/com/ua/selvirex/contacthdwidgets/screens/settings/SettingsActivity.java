/*
 * Shows the settings as a back stack of preference fragments, one per preference root, and keeps
 * that stack across recreation. onCreate reads a list of root names from the launching intent or
 * from saved state, and showPreferenceRoots clears the back stack and pushes one
 * SettingsPreferenceFragment per name. onSaveInstanceState writes the current names back through
 * collectPreferenceRoots under the same "preferenceRootList" key. popBackStackOrFinish removes the
 * top screen while more than one remains and otherwise closes the activity.
 */
package com.ua.selvirex.contacthdwidgets.screens.settings;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.IntIterator;
import unnamed.LazyProvider;
import unnamed.PopBackStackState;
import unnamed.RangeUtils;
import unnamed.SettingsBackLambda;
import unnamed.SettingsPreferenceFragment;
import unnamed.SwitchCallable;
import unnamed.ToolbarLayoutBinding;
import unnamed.UserSorter;

public final class SettingsActivity extends BaseActivity {
    public static final int STABILITY = 0;
    /**
     * Built on the first getValue call, so the layout binding is created lazily and then reused by
     * every getBinding call.
     */
    public final LazyProvider binding = new LazyProvider(new SwitchCallable(this, (byte) 29));

    /**
     * With two or more entries it queues a pop of the top entry (no name, id -1, no flags) instead
     * of popping at once. With one entry or none it finishes, so the first root screen is never
     * popped off to leave an empty container.
     */
    public final void popBackStackOrFinish() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.enqueueAction(new PopBackStackState(supportFragmentManager, null, -1, 0), false);
        } else {
            finish();
        }
    }

    public final ToolbarLayoutBinding getBinding() {
        Object value = this.binding.getValue();
        return (ToolbarLayoutBinding) value;
    }

    /**
     * Rebuilds the root names from the bottom to the top of the back stack. Each entry's name is
     * looked up as a fragment tag, and fragments with no arguments or no "preferenceRoot" string
     * are skipped, so the list can be shorter than the stack.
     */
    public final ArrayList collectPreferenceRoots() {
        ArrayList list = new ArrayList();
        int fragmentsCount = getSupportFragmentManager().getBackStackEntryCount();
        Iterator it = RangeUtils.until(0, fragmentsCount).iterator();
        while (it.hasNext()) {
            int backStackEntryIndex = ((IntIterator) it).nextInt();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BackStackRecord entry;
            // An index equal to the back stack size refers to the record kept outside the list
            if (backStackEntryIndex == supportFragmentManager.mBackStack.size()) {
                entry = supportFragmentManager.h_2;
                if (entry == null) {
                    throw new IndexOutOfBoundsException();
                }
            } else {
                entry = (BackStackRecord) supportFragmentManager.mBackStack.get(backStackEntryIndex);
            }
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(entry.mName);
            if (fragment != null) {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("preferenceRoot");
                    if (string != null) {
                        list.add(string);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding();
        FrameLayout frameLayout = getBinding().container;
        UserSorter.setup(frameLayout);
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(new SettingsBackLambda(this, (byte) 1), (byte) 3));
        // Saved state wins over the intent, so after recreation the stack saved by
        // onSaveInstanceState is rebuilt rather than the one the screen was started with.
        if (savedInstanceState == null) {
            showPreferenceRoots(getIntent().getStringArrayListExtra("preferenceRootList"));
        } else {
            showPreferenceRoots(savedInstanceState.getStringArrayList("preferenceRootList"));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putStringArrayList("preferenceRootList", collectPreferenceRoots());
        super.onSaveInstanceState(outState);
    }

    /**
     * Pops every entry synchronously first, so earlier or restored screens are replaced rather
     * than stacked under the new ones; a null list leaves the stack empty. For roots ["a","b"] it
     * pushes two fragments, with "b" on top.
     */
    public final void showPreferenceRoots(ArrayList preferenceRootList) {
        while (true) {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                break;
            }
            getSupportFragmentManager().popBackStackImmediate();
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (preferenceRootList != null) {
            Iterator it = preferenceRootList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String root = (String) next;
                BackStackRecord entry = new BackStackRecord(supportFragmentManager);
                Fragment fragment = new SettingsPreferenceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("preferenceResId", R.xml.preference_settings);
                bundle.putString("preferenceRoot", root);
                fragment.setArguments(bundle);
                entry.j(R.id.container, fragment, root);
                // The root is the back stack name, which collectPreferenceRoots later passes to
                // findFragmentByTag to get this fragment back.
                entry.addToBackStack(root);
                entry.f();
            }
        }
    }
}
