/*
 * Data-binding mapper for this module. As constructed, layoutIds is empty, so no layout is known
 * here. Both binder lookups therefore end in null. Layout-name lookups go to LayoutIdLookup.keys
 * and return 0 when a name is absent. It lists the base-adapters mapper as its only dependency.
 */
package com.zalranix.profile;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.DataBindingBase;
import unnamed.Errors;
import unnamed.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final DataBindingBase getDataBinder(View view, int layoutId) {
    // A binder is looked up only for known layout ids, and only after checking that the view has a
    // tag; every path still returns null.
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        Errors.error("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public final DataBindingBase getDataBinderForViews(View[] view, int layoutId) {
    // An empty view array returns null before view[0] is read.
    if (view.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        Errors.error("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String string) {
    Integer valueObj = (Integer) LayoutIdLookup.keys.get(string);
    // Unknown layout names map to 0.
    if (valueObj == null) {
      return 0;
    }
    return valueObj;
  }
}
