/*
 * Maps the fragment_legal layout to its binding class for the data binding runtime. getDataBinder
 * checks the layout id against a one-entry table, requires the root view's tag to match the
 * expected string, and builds FragmentLegalBindingImpl. getLayoutId maps the other way, from tag
 * to layout id, and convertBrIdToString turns a local property id into its name.
 * collectDependencies returns five further mappers for other modules' layouts.
 */
package com.ralleria.android.neutron.legal.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.legal.settings.databinding.FragmentLegalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLEGAL = 1;

  /**
   * SparseIntArray.get yields 0 for a missing key, so local constants start at 1 and a lookup
   * result of 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.legal.settings.R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLEGAL: {
          if ("layout/fragment_legal_0".equals(tag)) {
            return new FragmentLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
        }
      }
    }
    // null means the layout id is not one of the layouts this mapper handles.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup. The switch below has no cases, so every
    // call that passes the tag check also ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0 rather than null, the same result the layout table gives for a missing
    // key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 19 names keyed 0 to 18. The nested class is initialised only when convertBrIdToString
     * first reads it, so the table is built on first use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "enhancedNavigationEnabled");
      sKeys.put(9, "foreground");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isTitleVisible");
      sKeys.put(12, "onBackPressed");
      sKeys.put(13, "separatorVisible");
      sKeys.put(14, "title");
      sKeys.put(15, "toolbarVisibility");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visible");
      sKeys.put(18, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_legal_0", com.ralleria.android.neutron.legal.settings.R.layout.fragment_legal);
    }
  }
}
