/*
 * Looks up the toolbar, pager and page indicator by id in the source view through ButterKnife's
 * Finder, casts each to its field's type and stores it on the InstructionFragment. unbind nulls
 * the same three fields, so the fragment stops holding those views once its layout is gone.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.viewpager.CirclePageIndicator;

public class InstructionFragment$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.fragment.InstructionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error naming the field instead of returning null, so a layout
    // missing any of these ids stops binding there.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.pageIndicator, "field 'pageIndicator'");
    target.pageIndicator = finder.castView(view, R.id.pageIndicator, "field 'pageIndicator'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pager = null;
    target.pageIndicator = null;
  }
}
