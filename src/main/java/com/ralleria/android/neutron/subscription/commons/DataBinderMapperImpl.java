/*
 * Lets the data binding runtime turn an inflated view of one of this module's four layouts into
 * its binding object, and maps layout tags and variable ids back to their names. A layout resource
 * id is first narrowed by INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 4. The root view's
 * tag must then match that layout's expected tag string before the matching binding class is
 * built. Layout ids not in the table return null here, and collectDependencies lists the mappers
 * of the libraries this module builds on so the runtime can consult them too. Every table is
 * static and filled once by a static initializer.
 */
package com.ralleria.android.neutron.subscription.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSelectableSkuDetailsItemBindingImpl;
import com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuDetailsItemBindingImpl;
import com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl;
import com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That way 0
   * can only mean a layout this module does not own.
   */
  private static final int LAYOUT_SUBSCRIPTIONCOMMONSSELECTABLESKUDETAILSITEM = 1;

  private static final int LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSITEM = 2;

  private static final int LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSTEXTONLYITEM = 3;

  private static final int LAYOUT_SUBSCRIPTIONCOMMONSSKUHEADERITEM = 4;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 4
   * matches the four entries put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_selectable_sku_details_item, LAYOUT_SUBSCRIPTIONCOMMONSSELECTABLESKUDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_sku_details_item, LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_sku_details_text_only_item, LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSTEXTONLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_sku_header_item, LAYOUT_SUBSCRIPTIONCOMMONSSKUHEADERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.subscription_commons_sku_details_item, 2131624514, this yields 2. Any other id
    // yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout owned by this module whose root view has no tag cannot be matched to a binding
      // class, so it throws an error instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SUBSCRIPTIONCOMMONSSELECTABLESKUDETAILSITEM: {
          // Only the tag ending in _0 is accepted. A tag naming another layout or another suffix
          // throws, so the wrong binding class is never built on the view.
          if("layout/subscription_commons_selectable_sku_details_item_0".equals(tag)) {
            return new SubscriptionCommonsSelectableSkuDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_commons_selectable_sku_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSITEM: {
          if("layout/subscription_commons_sku_details_item_0".equals(tag)) {
            return new SubscriptionCommonsSkuDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_commons_sku_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCOMMONSSKUDETAILSTEXTONLYITEM: {
          if("layout/subscription_commons_sku_details_text_only_item_0".equals(tag)) {
            return new SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_commons_sku_details_text_only_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCOMMONSSKUHEADERITEM: {
          if("layout/subscription_commons_sku_header_item_0".equals(tag)) {
            return new SubscriptionCommonsSkuHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_commons_sku_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. Even a layout this module owns therefore gets null from
      // this overload once its tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map. The same 0 is returned for any tag not in the
    // table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer. For example, layout/subscription_commons_sku_header_item_0 gives
    // 2131624516.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 11. For example, 7 gives textOnlyViewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh mapper instances rather than returning shared ones, and the capacity
    // of 5 fits exactly the five added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Living in a nested class means this table is built only when convertBrIdToString first reads
   * it, because Java initializes a class on its first active use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "textOnlyViewModel");
      sKeys.put(8, "title");
      sKeys.put(9, "toolbarVisibility");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "visible");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the tag checks in getDataBinder. It is
   * built lazily on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/subscription_commons_selectable_sku_details_item_0", com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_selectable_sku_details_item);
      sKeys.put("layout/subscription_commons_sku_details_item_0", com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_sku_details_item);
      sKeys.put("layout/subscription_commons_sku_details_text_only_item_0", com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_sku_details_text_only_item);
      sKeys.put("layout/subscription_commons_sku_header_item_0", com.ralleria.android.neutron.subscription.commons.R.layout.subscription_commons_sku_header_item);
    }
  }
}
