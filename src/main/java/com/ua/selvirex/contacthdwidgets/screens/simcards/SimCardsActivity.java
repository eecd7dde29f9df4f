package com.ua.selvirex.contacthdwidgets.screens.simcards;

import android.os.Bundle;

import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.ClickBinding;
import unnamed.CommonUtils;
import unnamed.LayoutResolver;
import unnamed.LazyProvider;
import unnamed.LiveData;
import unnamed.ObserverAdapter;
import unnamed.ReflectionSupport;
import unnamed.SimCardClickCallback;
import unnamed.SimCardsActivityBinding;
import unnamed.SimCardsLambda;
import unnamed.SimCardsViewModel;
import unnamed.SimCardsViewModelLambda;
import unnamed.ViewModelLazy;

/**
 * Lists SIM cards from the view model. The adapter is created here and kept in a field.
 */
public final class SimCardsActivity extends BaseActivity {
    public static final int STABILITY = 0;
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionSupport.classOf(SimCardsViewModel.class), new SimCardsViewModelLambda(this, (byte) 1), new SimCardsViewModelLambda(this, (byte) 0), new SimCardsViewModelLambda(this, (byte) 2));
    public final LazyProvider binding = new LazyProvider(new SimCardsLambda(this, (byte) 0));
    public ClickBinding adapter;

    public final SimCardsViewModel getViewModel() {
        return (SimCardsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.getValue();
        // Bind the view model and schedule a rebind
        SimCardsActivityBinding simCardsBinding = (SimCardsActivityBinding) this.binding.getValue();
        simCardsBinding.viewModel = getViewModel();
        // dirtyFlags is changed while holding the binding's own monitor.
        synchronized (simCardsBinding) {
            simCardsBinding.dirtyFlags |= 4;
        }
        simCardsBinding.notifyPropertyChanged(26);
        simCardsBinding.requestRebind();
        CommonUtils.setupWindow(this, 380);
        this.adapter = new ClickBinding(new SimCardClickCallback(this, (byte) 0));
        ((SimCardsActivityBinding) this.binding.getValue()).recyclerView.setHasFixedSize(true);
        ((SimCardsActivityBinding) this.binding.getValue()).recyclerView.setAdapter(this.adapter);
        // copyOf keeps the first two entries of VALUES. If VALUES held one entry, the copy would
        // be {VALUES[0], null}.
        LayoutResolver.resolve(this, new SimCardsLambda(this, (byte) 1), new SimCardsLambda(this, (byte) 2), Arrays.copyOf(LayoutResolver.VALUES, 2));
        LiveData liveData = getViewModel().simCards;
        SimCardClickCallback simCardClickCallback = new SimCardClickCallback(this, (byte) 1);
        // Both observers are bound to this activity as lifecycle owner.
        liveData.observe(this, new ObserverAdapter(simCardClickCallback, (byte) 22));
        LiveData liveData2 = getViewModel().events;
        SimCardClickCallback simCardClickCallback2 = new SimCardClickCallback(this, (byte) 2);
        liveData2.observe(this, new ObserverAdapter(simCardClickCallback2, (byte) 22));
    }
}
