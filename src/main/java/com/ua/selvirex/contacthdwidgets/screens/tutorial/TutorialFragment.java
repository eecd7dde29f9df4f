/*
 * Shows the tutorial as swipeable pages in a ViewPager2, with a page indicator bound to it.
 * onCreateView inflates the binding and fetches the TutorialViewModel through a lazy lookup scoped
 * to this fragment. onViewCreated then prepares the container, fills the pager from pageLayouts,
 * and links the indicator once the adapter is in place.
 */
package com.ua.selvirex.contacthdwidgets.screens.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.CompositeFunction;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.TutorialViewModel;

import unnamed.ReflectionSupport;
import unnamed.UserSorter;
import unnamed.TutorialBinding;
import unnamed.ActivityBinder;
import unnamed.ClickBinding;
import unnamed.BaseDrawerChildFragment;
import unnamed.DataBindingBase;
import unnamed.ViewModelLazy;

public final class TutorialFragment extends BaseDrawerChildFragment {

    /**
     * Set in onCreateView; every later read checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public TutorialBinding binding;
    public final ViewModelLazy viewModel;

    /**
     * The pager adapter receives these eight layouts in this order, and that order is the order of
     * the pages.
     */
    public final int[] pageLayouts = {
            R.layout.tutorial_page_1,
            R.layout.tutorial_page_2,
            R.layout.tutorial_page_4,
            R.layout.tutorial_page_5,
            R.layout.tutorial_page_6,
            R.layout.tutorial_page_7,
            R.layout.tutorial_page_8,
            R.layout.tutorial_page_9
    };

    public TutorialFragment() {
        // The fragment is the owner of the store and of the factory (the viewModels() delegate)
        viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(TutorialViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public final boolean shouldHandleBack() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        DataBindingBase bindingImport = ActivityBinder.inflate(layoutInflater, R.layout.fragment_tutorial, viewGroup, false);
        bindingImport.getClass();
        binding = (TutorialBinding) bindingImport;
        TutorialViewModel tutorialViewModel = (TutorialViewModel) viewModel.getValue();
        DataBindingBase bindingImport2 = binding;
        if (bindingImport2 != null) {
            return bindingImport2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        TutorialBinding binding2 = binding;
        if (binding2 != null) {
            LinearLayout mainContainer = binding2.mainContainer;
            mainContainer.getClass();
            UserSorter.prepareLayout(mainContainer);
            TutorialBinding binding3 = binding;
            if (binding3 != null) {
                // The adapter gets the page layouts and a CompositeFunction with tag 1 that holds
                // this fragment.
                binding3.viewPager.setAdapter(new ClickBinding(pageLayouts,
                        new CompositeFunction(1, this)));
                TutorialBinding binding4 = binding;
                if (binding4 != null) {
                    // The indicator is linked only after the pager has its adapter, so it follows
                    // the pager's pages.
                    binding4.pageIndicator.setViewPager2(binding4.viewPager);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
