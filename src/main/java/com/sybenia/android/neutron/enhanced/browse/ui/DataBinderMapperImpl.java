/*
 * Turns an inflated view of one of this module's seven browse layouts into its binding class, and
 * maps layout tags and property ids back and forth for the data-binding runtime. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The view's
 * tag string is then checked against the expected "layout/<name>_0" form before the matching
 * BindingImpl is built. Layout ids this class does not own give null, and collectDependencies
 * lists the mappers of other modules and libraries. The nested lookup classes are static holders
 * that are filled once, on first use.
 */
package com.sybenia.android.neutron.enhanced.browse.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseEmptyItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseGridHeaderItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseListHeaderItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseRowItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseSingleItemBindingImpl;
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseSubcategoryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ENHANCEDBROWSEEMPTYITEM = 1;

  private static final int LAYOUT_ENHANCEDBROWSEFRAGMENT = 2;

  private static final int LAYOUT_ENHANCEDBROWSEGRIDHEADERITEM = 3;

  private static final int LAYOUT_ENHANCEDBROWSELISTHEADERITEM = 4;

  private static final int LAYOUT_ENHANCEDBROWSEROWITEM = 5;

  private static final int LAYOUT_ENHANCEDBROWSESINGLEITEM = 6;

  private static final int LAYOUT_ENHANCEDBROWSESUBCATEGORYFRAGMENT = 7;

  /**
   * The initial capacity of 7 matches the seven puts below. Keys are R.layout resource ids and
   * values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_empty_item, LAYOUT_ENHANCEDBROWSEEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_fragment, LAYOUT_ENHANCEDBROWSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_grid_header_item, LAYOUT_ENHANCEDBROWSEGRIDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_list_header_item, LAYOUT_ENHANCEDBROWSELISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_row_item, LAYOUT_ENHANCEDBROWSEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_single_item, LAYOUT_ENHANCEDBROWSESINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_browse_subcategory_fragment, LAYOUT_ENHANCEDBROWSESUBCATEGORYFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.enhanced_browse_row_item gives 5 and reaches the row-item case, while a
    // layout id from another module gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws here, unlike an unknown layout id, which only gives null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through. There is no default because
      // the lookup only yields 1 to 7 inside this block.
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDBROWSEEMPTYITEM: {
          // The tag must match exactly, including the _0 suffix. Any other string, even one that
          // differs only in that suffix, reaches the IllegalArgumentException below.
          if ("layout/enhanced_browse_empty_item_0".equals(tag)) {
            return new EnhancedBrowseEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSEFRAGMENT: {
          if ("layout/enhanced_browse_fragment_0".equals(tag)) {
            return new EnhancedBrowseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSEGRIDHEADERITEM: {
          if ("layout/enhanced_browse_grid_header_item_0".equals(tag)) {
            return new EnhancedBrowseGridHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_grid_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSELISTHEADERITEM: {
          if ("layout/enhanced_browse_list_header_item_0".equals(tag)) {
            return new EnhancedBrowseListHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_list_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSEROWITEM: {
          if ("layout/enhanced_browse_row_item_0".equals(tag)) {
            return new EnhancedBrowseRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSESINGLEITEM: {
          if ("layout/enhanced_browse_single_item_0".equals(tag)) {
            return new EnhancedBrowseSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDBROWSESUBCATEGORYFRAGMENT: {
          if ("layout/enhanced_browse_subcategory_fragment_0".equals(tag)) {
            return new EnhancedBrowseSubcategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_browse_subcategory_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, and every
      // other path returns null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value that the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/enhanced_browse_fragment_0" gives R.layout.enhanced_browse_fragment, the
    // reverse of the tag check in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids are the keys of InnerBrLookup, not the BR constants. An id outside 0 to 10 gives null,
    // because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a new mapper instance from another module or library, covering layouts and ids
    // for which this class returns null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the table is built only when convertBrIdToString first touches it. The
   * eleven names are in alphabetical order under keys 0 to 10, a numbering separate from BR's.
   */
  private static class InnerBrLookup {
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

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal the literal
   * checked in the matching getDataBinder case, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/enhanced_browse_empty_item_0", com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_empty_item);
      sKeys.put("layout/enhanced_browse_fragment_0", com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_fragment);
      sKeys.put("layout/enhanced_browse_grid_header_item_0", com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_grid_header_item);
      sKeys.put("layout/enhanced_browse_list_header_item_0", com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_list_header_item);
      sKeys.put("layout/enhanced_browse_row_item_0", com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_row_item);
      sKeys.put("layout/enhanced_browse_single_item_0", com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_single_item);
      sKeys.put("layout/enhanced_browse_subcategory_fragment_0", com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_subcategory_fragment);
    }
  }
}
