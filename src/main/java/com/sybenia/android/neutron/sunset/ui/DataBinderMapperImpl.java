/*
 * Maps this module's two layouts to their binding classes for the data-binding runtime. A layout
 * resource id is first turned into a small local code, and the view's tag then chooses which
 * resource-folder variant of the binding to build. Tags can also be mapped back to layout ids, and
 * local BR ids back to names. collectDependencies lists the mappers of the libraries this module
 * uses, so lookups this class does not handle can be made there.
 */
package com.sybenia.android.neutron.sunset.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.sunset.ui.databinding.SunsetContainerBindingImpl;
import com.sybenia.android.neutron.sunset.ui.databinding.SunsetContainerBindingSw600dpImpl;
import com.sybenia.android.neutron.sunset.ui.databinding.SunsetContainerBindingSw600dpLandImpl;
import com.sybenia.android.neutron.sunset.ui.databinding.SunsetFragmentBindingImpl;
import com.sybenia.android.neutron.sunset.ui.databinding.SunsetFragmentBindingSw600dpLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SUNSETCONTAINER = 1;

  private static final int LAYOUT_SUNSETFRAGMENT = 2;

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunset_container, LAYOUT_SUNSETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunset_fragment, LAYOUT_SUNSETFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout id that is not in the table, no tag is checked and the method ends by returning
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag names the folder the layout came from. For example, a root tagged
      // layout-sw600dp-land/sunset_container_0 gets SunsetContainerBindingSw600dpLandImpl. A tag
      // from any folder not listed throws instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_SUNSETCONTAINER: {
          if ("layout/sunset_container_0".equals(tag)) {
            return new SunsetContainerBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/sunset_container_0".equals(tag)) {
            return new SunsetContainerBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp/sunset_container_0".equals(tag)) {
            return new SunsetContainerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sunset_container is invalid. Received: " + tag);
        }
        // sunset_fragment has only the default and sw600dp-land variants, so a layout-sw600dp tag
        // for it throws.
        case  LAYOUT_SUNSETFRAGMENT: {
          if ("layout-sw600dp-land/sunset_fragment_0".equals(tag)) {
            return new SunsetFragmentBindingSw600dpLandImpl(component, view);
          }
          if ("layout/sunset_fragment_0".equals(tag)) {
            return new SunsetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sunset_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the lookup for layouts with several root views; a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first root's tag is checked. This mapper builds no binding from
    // several roots and returns null either way.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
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
    // Unknown tags give 0, the same as a null tag, and all three container tags resolve to the one
    // sunset_container id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and the runtime receives them in the
    // order of this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local numbering from 0 to 10 for the names this module's layouts bind, kept separately from
     * the numbers in BR.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the same tag strings that getDataBinder compares against, so a tag added there
      // must also be added here for getLayoutId to resolve it.
      sKeys.put("layout/sunset_container_0", com.sybenia.android.neutron.sunset.ui.R.layout.sunset_container);
      sKeys.put("layout-sw600dp-land/sunset_container_0", com.sybenia.android.neutron.sunset.ui.R.layout.sunset_container);
      sKeys.put("layout-sw600dp/sunset_container_0", com.sybenia.android.neutron.sunset.ui.R.layout.sunset_container);
      sKeys.put("layout-sw600dp-land/sunset_fragment_0", com.sybenia.android.neutron.sunset.ui.R.layout.sunset_fragment);
      sKeys.put("layout/sunset_fragment_0", com.sybenia.android.neutron.sunset.ui.R.layout.sunset_fragment);
    }
  }
}
