/*
 * Turns an inflated view and its layout resource id into a binding object for the one layout this
 * package owns, checking the view's tag before building the binding. getLayoutId runs the reverse
 * lookup, from tag to layout id, and convertBrIdToString maps a numeric variable id to its name. A
 * layout id missing from the table yields null, and an unknown tag yields 0. The two lookup tables
 * live in nested holder classes, so each one is built the first time it is read.
 */
package com.ralleria.android.neutron.account.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.commons.databinding.AccountCommonsLoadingIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The
   * localizedLayoutId > 0 check then separates known layouts from unknown ones.
   */
  private static final int LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_commons_loading_indicator, LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a layout listed in the table must carry a tag; a missing tag is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR: {
          // Only the exact tag string matches. A tag ending in _1 for the same layout, for
          // example, falls through to the throw below.
          if("layout/account_commons_loading_indicator_0".equals(tag)) {
            return new AccountCommonsLoadingIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for account_commons_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id, which is the result for any id
    // outside the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array is then passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCOMMONSLOADINGINDICATOR: {
          if("layout/account_commons_loading_indicator_0".equals(tag)) {
            return new AccountCommonsLoadingIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_commons_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so an unknown tag gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 12 or above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 11, each paired with its name. convertBrIdToString reads only this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "title");
      sKeys.put(8, "toolbarVisibility");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
      sKeys.put(11, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the reverse of the tag check in getDataBinder, so the same tag string must be kept
      // in both places.
      sKeys.put("layout/account_commons_loading_indicator_0", R.layout.account_commons_loading_indicator);
    }
  }
}
