package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements InjectorHost {
    public TypedHolder delegate;

    @Override
    public final TypedHolder getDelegate() {
        // Returns null until something assigns delegate.
        return this.delegate;
    }

    @Override
    public final void onAttach(Context context) {
        // inject dependencies before the fragment attaches
        BitmapUtils.inject(this);
        super.onAttach(context);
    }
}
