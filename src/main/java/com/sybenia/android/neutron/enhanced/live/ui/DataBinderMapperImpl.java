/*
 * Maps this module's three data-binding layouts to their binding classes and links the module to
 * the mappers of its dependencies. A layout resource id is first turned into a local index from 1
 * to 3. The root view's tag must then equal the expected layout/…_0 string before the matching
 * binding class is built. getLayoutId does the reverse lookup from tag to resource id, and
 * collectDependencies lists the other mappers so that layouts in those libraries are also covered.
 */
package com.sybenia.android.neutron.enhanced.live.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvHeaderBindingImpl;
import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ENHANCEDLIVETVFRAGMENT = 1;

  private static final int LAYOUT_ENHANCEDLIVETVHEADER = 2;

  private static final int LAYOUT_ENHANCEDLIVETVITEM = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local indices start at 1 and
   * 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_live_tv_fragment, LAYOUT_ENHANCEDLIVETVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_live_tv_header, LAYOUT_ENHANCEDLIVETVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_live_tv_item, LAYOUT_ENHANCEDLIVETVITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDLIVETVFRAGMENT: {
          // Only this exact tag is accepted, and any other tag on this layout's root raises
          // IllegalArgumentException with the received tag in the message.
          if ("layout/enhanced_live_tv_fragment_0".equals(tag)) {
            return new EnhancedLiveTvFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_live_tv_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDLIVETVHEADER: {
          if ("layout/enhanced_live_tv_header_0".equals(tag)) {
            return new EnhancedLiveTvHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_live_tv_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDLIVETVITEM: {
          if ("layout/enhanced_live_tv_item_0".equals(tag)) {
            return new EnhancedLiveTvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_live_tv_item is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // After checking the first view's tag, every path in this overload ends in null, so none of
    // the three layouts is built here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which data binding treats as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 10, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Eleven entries, ids 0 to 10, with names in sorted order after _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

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
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Inverse of the tag check in getDataBinder: each accepted tag string maps back to its
      // R.layout id.
      sKeys.put("layout/enhanced_live_tv_fragment_0", R.layout.enhanced_live_tv_fragment);
      sKeys.put("layout/enhanced_live_tv_header_0", R.layout.enhanced_live_tv_header);
      sKeys.put("layout/enhanced_live_tv_item_0", R.layout.enhanced_live_tv_item);
    }
  }
}
