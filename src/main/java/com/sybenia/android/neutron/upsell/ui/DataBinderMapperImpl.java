/*
 * Maps this package's two layout resources to binding classes. A layout id is first translated to
 * a local code through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag string picks the binding for
 * the matching resource qualifier. Reverse lookups turn a tag back into a layout id and a local
 * property id into its name. collectDependencies lists the mappers of other modules so their
 * bindings are found too.
 */
package com.sybenia.android.neutron.upsell.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.upsell.ui.databinding.UpSellContainerBindingImpl;
import com.sybenia.android.neutron.upsell.ui.databinding.UpSellContainerBindingSw600dpImpl;
import com.sybenia.android.neutron.upsell.ui.databinding.UpSellFragmentBindingImpl;
import com.sybenia.android.neutron.upsell.ui.databinding.UpSellFragmentBindingTelevisionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_UPSELLCONTAINER = 1;

  private static final int LAYOUT_UPSELLFRAGMENT = 2;

  /**
   * Keys are R.layout ids and values are the local codes 1 and 2. SparseIntArray.get returns 0 for
   * a missing key, which is why callers test for a code above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.upsell.ui.R.layout.up_sell_container, LAYOUT_UPSELLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.upsell.ui.R.layout.up_sell_fragment, LAYOUT_UPSELLFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.up_sell_fragment yields 2, while a layout id from another module
    // yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from, such as
      // "layout-television/up_sell_fragment_0". Without a tag no variant can be chosen, so the
      // method throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UPSELLCONTAINER: {
          // Each qualifier folder has its own binding class: the sw600dp variant for a smallest
          // width of at least 600dp, and the default layout otherwise. A tag that matches neither
          // throws rather than returning null.
          if ("layout-sw600dp/up_sell_container_0".equals(tag)) {
            return new UpSellContainerBindingSw600dpImpl(component, view);
          }
          if ("layout/up_sell_container_0".equals(tag)) {
            return new UpSellContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for up_sell_container is invalid. Received: " + tag);
        }
        case  LAYOUT_UPSELLFRAGMENT: {
          if ("layout/up_sell_fragment_0".equals(tag)) {
            return new UpSellFragmentBindingImpl(component, view);
          }
          if ("layout-television/up_sell_fragment_0".equals(tag)) {
            return new UpSellFragmentBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for up_sell_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout here has a multi-view binding, so after checking the first view's tag this
    // overload returns null for every layout id. A null or empty array returns null before any
    // lookup.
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
    // A null tag maps to 0, the same value returned for an unknown tag. For example,
    // "layout/up_sell_container_0" returns R.layout.up_sell_container.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 10, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, and each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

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

  private static class InnerLayoutIdLookup {
    /**
     * Both variant tags of each layout map to the same layout id, so getLayoutId cannot tell the
     * variants apart; only getDataBinder distinguishes them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout-sw600dp/up_sell_container_0", com.sybenia.android.neutron.upsell.ui.R.layout.up_sell_container);
      sKeys.put("layout/up_sell_container_0", com.sybenia.android.neutron.upsell.ui.R.layout.up_sell_container);
      sKeys.put("layout/up_sell_fragment_0", com.sybenia.android.neutron.upsell.ui.R.layout.up_sell_fragment);
      sKeys.put("layout-television/up_sell_fragment_0", com.sybenia.android.neutron.upsell.ui.R.layout.up_sell_fragment);
    }
  }
}
