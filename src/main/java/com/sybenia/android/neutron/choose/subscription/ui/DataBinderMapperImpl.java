/*
 * Turns an inflated view into the generated binding class for one of three layouts, using the
 * view's tag to confirm which layout it came from. A layout resource id is first mapped to a local
 * number from 1 to 3; the tag must then equal "layout/<name>_0", or the method throws. getLayoutId
 * and convertBrIdToString run lookups in the other direction, from tag to layout id and from local
 * id to property name. collectDependencies returns seven mappers from other packages.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionFragmentBindingImpl;
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionHeaderItemBindingImpl;
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionSkuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * must mean that the layout is not one of these three.
   */
  private static final int LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT = 1;

  private static final int LAYOUT_CHOOSESUBSCRIPTIONHEADERITEM = 2;

  private static final int LAYOUT_CHOOSESUBSCRIPTIONSKUITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.choose.subscription.ui.R.layout.choose_subscription_fragment, LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.choose.subscription.ui.R.layout.choose_subscription_header_item, LAYOUT_CHOOSESUBSCRIPTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.choose.subscription.ui.R.layout.choose_subscription_sku_item, LAYOUT_CHOOSESUBSCRIPTIONSKUITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.choose_subscription_sku_item gives 3, so the sku-item case runs. Any
    // other layout id gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For any of the three layouts, a view without a tag throws a RuntimeException before the
      // tag text is checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHOOSESUBSCRIPTIONFRAGMENT: {
          // Putting the constant on the left keeps the check working for a tag that is not a
          // String. Any value other than the exact "_0" string throws an IllegalArgumentException
          // that names the tag received.
          if("layout/choose_subscription_fragment_0".equals(tag)) {
            return new ChooseSubscriptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_subscription_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESUBSCRIPTIONHEADERITEM: {
          if("layout/choose_subscription_header_item_0".equals(tag)) {
            return new ChooseSubscriptionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_subscription_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESUBSCRIPTIONSKUITEM: {
          if("layout/choose_subscription_sku_item_0".equals(tag)) {
            return new ChooseSubscriptionSkuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_subscription_sku_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made; otherwise only the first
    // view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag still ends with
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/choose_subscription_header_item_0" returns
    // R.layout.choose_subscription_header_item. A null tag or any unknown tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 12, so callers can receive null; id 11,
    // for example, yields "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and each call creates new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recycler.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The local property ids here run from 0 to 12 in the same name order as BR but with their own
     * values: viewModel, for example, is 11 here and 106 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "headerData");
      sKeys.put(6, "isTitleVisible");
      sKeys.put(7, "onBackPressed");
      sKeys.put(8, "textOnlyViewModel");
      sKeys.put(9, "title");
      sKeys.put(10, "toolbarVisibility");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag check in getDataBinder: each tag string maps to the layout
     * resource whose case expects that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/choose_subscription_fragment_0", com.sybenia.android.neutron.choose.subscription.ui.R.layout.choose_subscription_fragment);
      sKeys.put("layout/choose_subscription_header_item_0", com.sybenia.android.neutron.choose.subscription.ui.R.layout.choose_subscription_header_item);
      sKeys.put("layout/choose_subscription_sku_item_0", com.sybenia.android.neutron.choose.subscription.ui.R.layout.choose_subscription_sku_item);
    }
  }
}
