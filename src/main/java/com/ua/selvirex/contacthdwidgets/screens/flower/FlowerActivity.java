package com.ua.selvirex.contacthdwidgets.screens.flower;

import android.os.Bundle;
import android.view.Window;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.arc_menu.ArcMenu;

import unnamed.BackPressedAdapter;
import unnamed.BaseActivity;
import unnamed.BindingFactory;
import unnamed.ClickHandler;
import unnamed.FlowerBinding;
import unnamed.FlowerCallback;
import unnamed.FlowerItem;
import unnamed.FlowerPosition;
import unnamed.FlowerView;
import unnamed.FlowerViewModel;
import unnamed.LazyProvider;
import unnamed.LiveData;
import unnamed.ObserverAdapter;
import unnamed.OnBackPressedDispatcher;
import unnamed.ReflectionSupport;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.WindowUtils;

/**
 * Screen that shows flower items inside an arc menu. The binding and the view model are both lazy,
 * so neither exists until first read.
 */
public final class FlowerActivity extends BaseActivity {
    public final LazyProvider bindingLazy;
    public final ViewModelLazy viewModelLazy;
    public final ClickHandler clickListener;

    public FlowerActivity() {
        viewModelLazy = new ViewModelLazy(ReflectionSupport.getOrCreateKotlinClass(FlowerViewModel.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
        bindingLazy = new LazyProvider(new BindingFactory(this, (byte) 0));
        clickListener = new ClickHandler(this, (byte) 8);
    }

    public final FlowerBinding getBinding() {
        return (FlowerBinding) bindingLazy.getValue();
    }

    public final FlowerViewModel getViewModel() {
        return (FlowerViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fade pair plays on open. onPause swaps in the "nothing" animation when the screen
        // finishes.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getWindow().setBackgroundDrawableResource(R.drawable.main_activity_gradient);

        FlowerBinding binding = getBinding();
        // Set the activity first, then the view model below. Each sets its own dirty bit under the
        // binding's lock before requesting a rebind.
        binding.activity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        FlowerBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 2L;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        // Only a transparent view model changes the window color. Otherwise the gradient set above
        // is what shows.
        if (getViewModel().isTransparent) {
            Window window = getWindow();
            WindowUtils.setWindowColor(window, R.color.black_transparence_start);
        }

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, new BackPressedAdapter(new FlowerCallback(this, (byte) 0), (byte) 3));

        LiveData liveData = getViewModel().finishEvent;
        liveData.observe(this, new ObserverAdapter(new FlowerCallback(this, (byte) 2), (byte) 16));

        LiveData liveData2 = getViewModel().errorEvent;
        liveData2.observe(this, new ObserverAdapter(new FlowerCallback(this, (byte) 3), (byte) 16));
    }

    /**
     * Every call adds a new view, with no check for duplicates. Adding the same item twice gives
     * two views, all sharing one click handler.
     */
    public final void addFlower(FlowerItem data, FlowerPosition position) {
        FlowerView view = new FlowerView(this, data, position);
        view.setOnClickListener(clickListener);
        ArcMenu menu = getBinding().arcMenu;
        menu.binding.itemsLayout.addView(view);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Only when finishing, so a plain pause keeps the normal transition.
        if (isFinishing()) {
            overridePendingTransition(R.anim.nothing, R.anim.nothing);
        }
    }

    public static final int NO_FLAGS = 0;
}
