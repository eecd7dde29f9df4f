/*
 * Fragment base that runs Dagger Android support injection on attach and returns the delegate
 * field as the injector for nested Android components.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment extends Fragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> delegate;

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return this.delegate;
    }

    /**
     * Final, so subclasses cannot replace attach and skip injection.
     */
    @Override
    public final void onAttach(Context context) {
        // inject dependencies before the fragment attaches
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
