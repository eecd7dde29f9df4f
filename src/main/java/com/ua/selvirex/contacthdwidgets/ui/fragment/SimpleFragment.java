/*
 * Fragment that inflates a layout with a toolbar and a scrolling content area, and installs that
 * toolbar as the action bar titled with the app name. Whenever the fragment becomes hidden, it
 * asks a FragmentHelper to hide the last fragment of the host activity.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.helpers.FragmentHelper;

public class SimpleFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = SimpleFragment.class.getSimpleName();

    private ViewGroup view;

    private Toolbar toolbar;
    private NestedScrollView content;

    private FragmentHelper fragmentHelper = new FragmentHelper();

    @Override
    public void onClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means layout params on the XML root are not applied; the
        // fragment manager attaches the returned view itself.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_simple, null);

        content = (NestedScrollView) view.findViewById(R.id.content);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        setActionBar(toolbar, true, true, getString(R.string.app_name));

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to hidden does extra work; becoming visible again runs just the base
        // class.
        if (hidden) {
            fragmentHelper.hideLastFragment(getActivity());
        }
    }

}
