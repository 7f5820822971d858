/*
 * Maps this module's six search layouts to their binding classes so data binding can attach a
 * ViewDataBinding to an inflated view. A layout resource id is first translated to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the exact tag
 * expected for that layout before the matching BindingImpl is constructed. Reverse lookups go from
 * tag to layout id and from property id to name, each backed by a static table.
 * collectDependencies names six more mappers from other libraries for layouts this one does not
 * know.
 */
package com.sybenia.android.neutron.enhanced.search.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.search.ui.databinding.EnhancedSearchEmptyResultItemBindingImpl;
import com.sybenia.android.neutron.enhanced.search.ui.databinding.EnhancedSearchFindYourNextFavoriteShowItemBindingImpl;
import com.sybenia.android.neutron.enhanced.search.ui.databinding.EnhancedSearchFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.search.ui.databinding.EnhancedSearchHeaderItemBindingImpl;
import com.sybenia.android.neutron.enhanced.search.ui.databinding.EnhancedSearchNoResultItemBindingImpl;
import com.sybenia.android.neutron.enhanced.search.ui.databinding.EnhancedSearchResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ENHANCEDSEARCHEMPTYRESULTITEM = 1;

  private static final int LAYOUT_ENHANCEDSEARCHFINDYOURNEXTFAVORITESHOWITEM = 2;

  private static final int LAYOUT_ENHANCEDSEARCHFRAGMENT = 3;

  private static final int LAYOUT_ENHANCEDSEARCHHEADERITEM = 4;

  private static final int LAYOUT_ENHANCEDSEARCHNORESULTITEM = 5;

  private static final int LAYOUT_ENHANCEDSEARCHRESULTITEM = 6;

  /**
   * The capacity of 6 matches the six put calls below; the table is filled once, when the class
   * loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_search_empty_result_item, LAYOUT_ENHANCEDSEARCHEMPTYRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_search_find_your_next_favorite_show_item, LAYOUT_ENHANCEDSEARCHFINDYOURNEXTFAVORITESHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_search_fragment, LAYOUT_ENHANCEDSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_search_header_item, LAYOUT_ENHANCEDSEARCHHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_search_no_result_item, LAYOUT_ENHANCEDSEARCHNORESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_search_result_item, LAYOUT_ENHANCEDSEARCHRESULTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.enhanced_search_fragment gives 3 and reaches the fragment case. Any other
    // layout id gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is rejected with an exception instead of falling through to
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDSEARCHEMPTYRESULTITEM: {
          // The tag is compared with equals, so only the exact string
          // layout/enhanced_search_empty_result_item_0 passes. Any other non-null tag throws
          // IllegalArgumentException naming the value received; the five cases below follow the
          // same rule.
          if ("layout/enhanced_search_empty_result_item_0".equals(tag)) {
            return new EnhancedSearchEmptyResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_search_empty_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDSEARCHFINDYOURNEXTFAVORITESHOWITEM: {
          if ("layout/enhanced_search_find_your_next_favorite_show_item_0".equals(tag)) {
            return new EnhancedSearchFindYourNextFavoriteShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_search_find_your_next_favorite_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDSEARCHFRAGMENT: {
          if ("layout/enhanced_search_fragment_0".equals(tag)) {
            return new EnhancedSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDSEARCHHEADERITEM: {
          if ("layout/enhanced_search_header_item_0".equals(tag)) {
            return new EnhancedSearchHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_search_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDSEARCHNORESULTITEM: {
          if ("layout/enhanced_search_no_result_item_0".equals(tag)) {
            return new EnhancedSearchNoResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_search_no_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDSEARCHRESULTITEM: {
          if ("layout/enhanced_search_result_item_0".equals(tag)) {
            return new EnhancedSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_search_result_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, which signals that the layout is
    // not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts the first view must carry a tag. Every path still ends in null or
    // an exception, so none of the six layouts is bound from a view array.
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
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout lookup: the fragment's tag maps to R.layout.enhanced_search_fragment.
    // Unknown tags give 0, just as null ones do.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Covers ids 0 to 10 only. For example, 9 gives viewModel, and an id outside that range gives
    // null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added, and each call builds new mapper objects.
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
     * Eleven names, indexed 0 to 10 in alphabetical order, numbered independently of BR.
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
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag accepted there
     * resolves here to the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/enhanced_search_empty_result_item_0", R.layout.enhanced_search_empty_result_item);
      sKeys.put("layout/enhanced_search_find_your_next_favorite_show_item_0", R.layout.enhanced_search_find_your_next_favorite_show_item);
      sKeys.put("layout/enhanced_search_fragment_0", R.layout.enhanced_search_fragment);
      sKeys.put("layout/enhanced_search_header_item_0", R.layout.enhanced_search_header_item);
      sKeys.put("layout/enhanced_search_no_result_item_0", R.layout.enhanced_search_no_result_item);
      sKeys.put("layout/enhanced_search_result_item_0", R.layout.enhanced_search_result_item);
    }
  }
}
