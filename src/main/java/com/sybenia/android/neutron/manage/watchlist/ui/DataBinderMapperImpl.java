/*
 * Maps a layout resource id and an inflated view to the generated binding class for one of three
 * watchlist layouts. It also maps between layout tags, layout ids and property names.
 * getDataBinder first turns the resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag, and only then builds the matching BindingImpl. getLayoutId and
 * convertBrIdToString read tables held in nested classes, and collectDependencies returns the
 * mappers of other modules.
 */
package com.sybenia.android.neutron.manage.watchlist.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistFragmentBindingImpl;
import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistItem16x9BindingImpl;
import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistItem2x3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The > 0 checks
   * below read 0 as "layout not from this module".
   */
  private static final int LAYOUT_MANAGEWATCHLISTFRAGMENT = 1;

  private static final int LAYOUT_MANAGEWATCHLISTITEM16X9 = 2;

  private static final int LAYOUT_MANAGEWATCHLISTITEM2X3 = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_watchlist_fragment, LAYOUT_MANAGEWATCHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_watchlist_item_16x9, LAYOUT_MANAGEWATCHLISTITEM16X9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_watchlist_item_2x3, LAYOUT_MANAGEWATCHLISTITEM2X3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, 2131624280 (manage_watchlist_item_2x3) gives 3, while any other resource id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout on an untagged view is treated as an error, not a null result, because the
      // tag is the only thing checked against the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MANAGEWATCHLISTFRAGMENT: {
          // The tag must match exactly, including the _0 suffix. A view tagged for a different
          // layout throws instead of being bound by the wrong class.
          if ("layout/manage_watchlist_fragment_0".equals(tag)) {
            return new ManageWatchlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_watchlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEWATCHLISTITEM16X9: {
          if ("layout/manage_watchlist_item_16x9_0".equals(tag)) {
            return new ManageWatchlistItem16x9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_watchlist_item_16x9 is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEWATCHLISTITEM2X3: {
          if ("layout/manage_watchlist_item_2x3_0".equals(tag)) {
            return new ManageWatchlistItem2x3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_watchlist_item_2x3 is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no branch here builds a binding from an array. So
    // a known layout with a tagged view still ends in null.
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
    // Reverses the tag check: "layout/manage_watchlist_fragment_0" gives
    // R.layout.manage_watchlist_fragment, while a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys run from 0 to 20, and SparseArray.get returns null for any other key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, and each call creates new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block runs when sKeys is first read, which builds the table on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "deleteErrorDialogUiConfig");
      sKeys.put(8, "dialogUiConfig");
      sKeys.put(9, "fetchErrorDialogUiConfig");
      sKeys.put(10, "foreground");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isTitleVisible");
      sKeys.put(13, "manageWatchlistItemViewModel");
      sKeys.put(14, "onBackPressed");
      sKeys.put(15, "separatorVisible");
      sKeys.put(16, "title");
      sKeys.put(17, "toolbarVisibility");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "visible");
      sKeys.put(20, "visibleOrGone");
    }
  }

  /**
   * Holds the three tags getDataBinder accepts, each mapped back to its layout resource id. It is
   * built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/manage_watchlist_fragment_0", R.layout.manage_watchlist_fragment);
      sKeys.put("layout/manage_watchlist_item_16x9_0", R.layout.manage_watchlist_item_16x9);
      sKeys.put("layout/manage_watchlist_item_2x3_0", R.layout.manage_watchlist_item_2x3);
    }
  }
}
