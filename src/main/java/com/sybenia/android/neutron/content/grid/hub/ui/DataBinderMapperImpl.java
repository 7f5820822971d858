/*
 * Maps this module's four layouts (browse_fragment, category_element, content_grid_hub_fragment
 * and content_grid_hub_item) to their data-binding classes. A layout resource id is first turned
 * into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against that layout's expected tag before the matching BindingImpl is built. The class
 * also converts tags to layout ids and binding ids to names, and lists the mappers of the
 * libraries it depends on.
 */
package com.sybenia.android.neutron.content.grid.hub.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.databinding.BrowseFragmentBindingImpl;
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.CategoryElementBindingImpl;
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.ContentGridHubFragmentBindingImpl;
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.ContentGridHubItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BROWSEFRAGMENT = 1;

  private static final int LAYOUT_CATEGORYELEMENT = 2;

  private static final int LAYOUT_CONTENTGRIDHUBFRAGMENT = 3;

  private static final int LAYOUT_CONTENTGRIDHUBITEM = 4;

  /**
   * Filled once in the static block. Keys are R.layout ids and values are the codes 1 to 4, never
   * 0, because 0 is what a lookup returns for an absent key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_fragment, LAYOUT_BROWSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_element, LAYOUT_CATEGORYELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_grid_hub_fragment, LAYOUT_CONTENTGRIDHUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_grid_hub_item, LAYOUT_CONTENTGRIDHUBITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout not in the table, so the check below lets only the
    // four known layouts through; anything else falls to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched, so this fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BROWSEFRAGMENT: {
          // The tag must match the layout path plus the _0 suffix exactly. A category_element root
          // tagged "layout/category_element_0" gives a CategoryElementBindingImpl, while any other
          // tag throws.
          if ("layout/browse_fragment_0".equals(tag)) {
            return new BrowseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYELEMENT: {
          if ("layout/category_element_0".equals(tag)) {
            return new CategoryElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_element is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGRIDHUBFRAGMENT: {
          if ("layout/content_grid_hub_fragment_0".equals(tag)) {
            return new ContentGridHubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_grid_hub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGRIDHUBITEM: {
          if ("layout/content_grid_hub_item_0".equals(tag)) {
            return new ContentGridHubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_grid_hub_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout here only has its first view's tag checked, and the method returns null
    // either way.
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
    // A null tag gives 0 without touching the map. An unknown tag also gives 0, since the map's
    // null is turned into 0. "layout/browse_fragment_0" yields R.layout.browse_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 19; id 17, for instance, gives
    // "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Being a nested holder class, this table is built only when first read. It maps ids 0 to 19
     * to twenty names in alphabetical order, starting with _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "contentGridHubItemViewModel");
      sKeys.put(8, "dialogUiConfig");
      sKeys.put(9, "fetchErrorDialogUiConfig");
      sKeys.put(10, "foreground");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isTitleVisible");
      sKeys.put(13, "onBackPressed");
      sKeys.put(14, "separatorVisible");
      sKeys.put(15, "title");
      sKeys.put(16, "toolbarVisibility");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "visible");
      sKeys.put(19, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so a tag here and its
     * check there must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/browse_fragment_0", R.layout.browse_fragment);
      sKeys.put("layout/category_element_0", R.layout.category_element);
      sKeys.put("layout/content_grid_hub_fragment_0", R.layout.content_grid_hub_fragment);
      sKeys.put("layout/content_grid_hub_item_0", R.layout.content_grid_hub_item);
    }
  }
}
