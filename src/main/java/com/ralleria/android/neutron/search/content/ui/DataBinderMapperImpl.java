/*
 * Maps layout resource ids and layout tags to the generated binding classes for this module's
 * eight search layouts, for androidx data binding. getDataBinder first turns the resource id into
 * a local code from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against the expected string before constructing the matching BindingImpl; ids not in the table
 * return null and are left to other mappers. getLayoutId does the reverse lookup from tag to
 * resource id, convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies lists the mappers of the libraries this module binds against.
 */
package com.ralleria.android.neutron.search.content.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.databinding.SearchContentItemBindingImpl;
import com.ralleria.android.neutron.search.content.ui.databinding.SearchContentNoResultsItemBindingImpl;
import com.ralleria.android.neutron.search.content.ui.databinding.SearchContentSearchSuggestionBrowseItemBindingImpl;
import com.ralleria.android.neutron.search.content.ui.databinding.SearchErrorItemBindingImpl;
import com.ralleria.android.neutron.search.content.ui.databinding.SearchLayoutBindingImpl;
import com.ralleria.android.neutron.search.content.ui.databinding.SearchSuggestionContentItemBindingImpl;
import com.ralleria.android.neutron.search.content.ui.databinding.SearchSuggestionHeaderItemBindingImpl;
import com.ralleria.android.neutron.search.content.ui.databinding.SearchSuggestionNoResultsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * check in getDataBinder relies on 0 meaning an unknown layout.
   */
  private static final int LAYOUT_SEARCHCONTENTITEM = 1;

  private static final int LAYOUT_SEARCHCONTENTNORESULTSITEM = 2;

  private static final int LAYOUT_SEARCHCONTENTSEARCHSUGGESTIONBROWSEITEM = 3;

  private static final int LAYOUT_SEARCHERRORITEM = 4;

  private static final int LAYOUT_SEARCHLAYOUT = 5;

  private static final int LAYOUT_SEARCHSUGGESTIONCONTENTITEM = 6;

  private static final int LAYOUT_SEARCHSUGGESTIONHEADERITEM = 7;

  private static final int LAYOUT_SEARCHSUGGESTIONNORESULTSITEM = 8;

  /**
   * The capacity of 8 matches the eight layouts registered below. The keys are R.layout fields,
   * which are static but not final, so they can't be switch labels; this table turns them into the
   * constant local codes the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content_item, LAYOUT_SEARCHCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content_no_results_item, LAYOUT_SEARCHCONTENTNORESULTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content_search_suggestion_browse_item, LAYOUT_SEARCHCONTENTSEARCHSUGGESTIONBROWSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_error_item, LAYOUT_SEARCHERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_content_item, LAYOUT_SEARCHSUGGESTIONCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_header_item, LAYOUT_SEARCHSUGGESTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_no_results_item, LAYOUT_SEARCHSUGGESTIONNORESULTSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.search_layout maps to 5 and selects the search_layout case, while an
    // id not registered here maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the marker data binding writes on a layout's root, such as
      // layout/search_layout_0. A view without one did not come from a data-binding layout, so the
      // method throws here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHCONTENTITEM: {
          // Calling equals on the constant means a tag that is not a String never matches; a tag
          // for another variant, such as layout/search_content_item_1, reaches the throw below.
          if ("layout/search_content_item_0".equals(tag)) {
            return new SearchContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONTENTNORESULTSITEM: {
          if ("layout/search_content_no_results_item_0".equals(tag)) {
            return new SearchContentNoResultsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_content_no_results_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONTENTSEARCHSUGGESTIONBROWSEITEM: {
          if ("layout/search_content_search_suggestion_browse_item_0".equals(tag)) {
            return new SearchContentSearchSuggestionBrowseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_content_search_suggestion_browse_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHERRORITEM: {
          if ("layout/search_error_item_0".equals(tag)) {
            return new SearchErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_error_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSUGGESTIONCONTENTITEM: {
          if ("layout/search_suggestion_content_item_0".equals(tag)) {
            return new SearchSuggestionContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSUGGESTIONHEADERITEM: {
          if ("layout/search_suggestion_header_item_0".equals(tag)) {
            return new SearchSuggestionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSUGGESTIONNORESULTSITEM: {
          if ("layout/search_suggestion_no_results_item_0".equals(tag)) {
            return new SearchSuggestionNoResultsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_no_results_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, because codes 1 to 8 each either
    // return a binding or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read past
    // the end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws as in the single-view
      // overload.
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
    // A null tag returns 0, the same result as an unknown tag, so callers can't tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, layout/search_error_item_0 yields R.layout.search_error_item; the null check on
    // the next line guards the unboxing of a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 18, so an id such as 19, or a BR number
    // above 18, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below; each call creates new mapper
    // instances, so results of separate calls share no mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.search.content.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so adding a layout
     * means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/search_content_item_0", R.layout.search_content_item);
      sKeys.put("layout/search_content_no_results_item_0", R.layout.search_content_no_results_item);
      sKeys.put("layout/search_content_search_suggestion_browse_item_0", R.layout.search_content_search_suggestion_browse_item);
      sKeys.put("layout/search_error_item_0", R.layout.search_error_item);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/search_suggestion_content_item_0", R.layout.search_suggestion_content_item);
      sKeys.put("layout/search_suggestion_header_item_0", R.layout.search_suggestion_header_item);
      sKeys.put("layout/search_suggestion_no_results_item_0", R.layout.search_suggestion_no_results_item);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds 19 names with ids 0 to 18, in sorted order like BR but over a smaller set, so these
     * ids do not line up with BR's constants beyond _all at 0.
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
      sKeys.put(8, "foreground");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "isTitleVisible");
      sKeys.put(11, "onBackPressed");
      sKeys.put(12, "searchModuleTitle");
      sKeys.put(13, "separatorVisible");
      sKeys.put(14, "title");
      sKeys.put(15, "toolbarVisibility");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visible");
      sKeys.put(18, "visibleOrGone");
    }
  }
}
