/*
 * Shows a paged help screen. onCreateView inflates the layout, binds the toolbar, pager and
 * indicator, and gives the nine layouts in pageLayouts to an InstructionPagerAdapter. The
 * CirclePageIndicator follows that adapter's pages. When the fragment is hidden, the shared
 * FragmentNavigator is told through onHidden.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BaseFragment;
import com.ua.selvirex.contacthdwidgets.FragmentNavigator;
import com.ua.selvirex.contacthdwidgets.InstructionPagerAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.CirclePageIndicator;

public class InstructionFragment extends BaseFragment {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.pager) public ViewPager pager;
    @BindView(R.id.pageIndicator) public CirclePageIndicator pageIndicator;

    public FragmentNavigator screenTracker = new FragmentNavigator();

    public ViewGroup contentView;

    public InstructionPagerAdapter pagerAdapter;

    /**
     * Each entry becomes one pager page, handed to the adapter in onCreateView, and the pages
     * appear in this order.
     */
    public int[] pageLayouts = {
            R.layout.instruction_page_1,
            R.layout.instruction_page_2,
            R.layout.instruction_page_3,
            R.layout.instruction_page_4,
            R.layout.instruction_page_5,
            R.layout.instruction_page_6,
            R.layout.instruction_page_7,
            R.layout.instruction_page_8,
            R.layout.instruction_page_9
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = (ViewGroup) inflater.inflate(R.layout.fragment_instruction, null);
        // Must run before any use of toolbar, pager or pageIndicator, which stay null until
        // ButterKnife fills them from contentView.
        ButterKnife.bind(this, contentView);

        initToolbar(toolbar, true, true, getString(R.string.instruction));
        pagerAdapter = new InstructionPagerAdapter(getActivity(), pageLayouts);
        pager.setAdapter(pagerAdapter);
        // The indicator is attached after the adapter is set, so the pager it follows already has
        // its pages.
        pageIndicator.setViewPager(pager);

        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            screenTracker.onHidden(getActivity());
        }
    }
}
