/*
 * Maps this module's five layouts to their binding classes. A layout resource id is first turned
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match
 * the expected layout tag string before the binding is built. getLayoutId goes the other way, from
 * tag to layout id. convertBrIdToString turns a local variable id back into its name.
 * collectDependencies lists the mappers of the other binding modules this one relies on.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiDeviceListBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiDeviceListCurrentItemBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiDeviceListRemoteItemBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiFragmentDeviceListBindingImpl;
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiLoadingIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get gives 0 for a missing key, and 0 must mean
   * that a layout is not in this table.
   */
  private static final int LAYOUT_DEVICECONCURRENCYUIDEVICELIST = 1;

  private static final int LAYOUT_DEVICECONCURRENCYUIDEVICELISTCURRENTITEM = 2;

  private static final int LAYOUT_DEVICECONCURRENCYUIDEVICELISTREMOTEITEM = 3;

  private static final int LAYOUT_DEVICECONCURRENCYUIFRAGMENTDEVICELIST = 4;

  private static final int LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR = 5;

  /**
   * The capacity of 5 matches the five put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_concurrency_ui_device_list, LAYOUT_DEVICECONCURRENCYUIDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_concurrency_ui_device_list_current_item, LAYOUT_DEVICECONCURRENCYUIDEVICELISTCURRENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_concurrency_ui_device_list_remote_item, LAYOUT_DEVICECONCURRENCYUIDEVICELISTREMOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_concurrency_ui_fragment_device_list, LAYOUT_DEVICECONCURRENCYUIFRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_concurrency_ui_loading_indicator, LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.device_concurrency_ui_device_list (2131624090) maps to 1, and that case
    // builds DeviceConcurrencyUiDeviceListBindingImpl. A layout id from any other module gets 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be checked, so it fails at once instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEVICECONCURRENCYUIDEVICELIST: {
          // The tag has to equal the exact "layout/<name>_0" string. Any other tag on a known
          // layout throws IllegalArgumentException and reports the tag it received.
          if("layout/device_concurrency_ui_device_list_0".equals(tag)) {
            return new DeviceConcurrencyUiDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUIDEVICELISTCURRENTITEM: {
          if("layout/device_concurrency_ui_device_list_current_item_0".equals(tag)) {
            return new DeviceConcurrencyUiDeviceListCurrentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_device_list_current_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUIDEVICELISTREMOTEITEM: {
          if("layout/device_concurrency_ui_device_list_remote_item_0".equals(tag)) {
            return new DeviceConcurrencyUiDeviceListRemoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_device_list_remote_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUIFRAGMENTDEVICELIST: {
          if("layout/device_concurrency_ui_fragment_device_list_0".equals(tag)) {
            return new DeviceConcurrencyUiFragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR: {
          if("layout/device_concurrency_ui_loading_indicator_0".equals(tag)) {
            // Unlike the other layouts, this binding's constructor takes an array of root views,
            // so the single view is wrapped in a one-element array.
            return new DeviceConcurrencyUiLoadingIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the five listed above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps the views[0] read below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and the other roots in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the loading indicator layout is handled in multi-view form. The other four known
        // layouts leave the switch and get null here.
        case  LAYOUT_DEVICECONCURRENCYUILOADINGINDICATOR: {
          if("layout/device_concurrency_ui_loading_indicator_0".equals(tag)) {
            return new DeviceConcurrencyUiLoadingIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for device_concurrency_ui_loading_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // An unknown tag, like a null one, returns 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 19, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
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
     * Numbers here are local to this mapper and differ from the values in BR, e.g. title is 15
     * here and 94 there.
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
      sKeys.put(7, "deviceListItemViewModel");
      sKeys.put(8, "dialogUiConfig");
      sKeys.put(9, "enhancedNavigationEnabled");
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
     * This is the reverse of the tag checks in getDataBinder: each tag string maps back to the
     * same R.layout id listed in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // A new layout must be added in three places to be fully handled: here, in
      // INTERNAL_LAYOUT_ID_LOOKUP with a new local code, and as a case in getDataBinder.
      sKeys.put("layout/device_concurrency_ui_device_list_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list);
      sKeys.put("layout/device_concurrency_ui_device_list_current_item_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list_current_item);
      sKeys.put("layout/device_concurrency_ui_device_list_remote_item_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_device_list_remote_item);
      sKeys.put("layout/device_concurrency_ui_fragment_device_list_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_fragment_device_list);
      sKeys.put("layout/device_concurrency_ui_loading_indicator_0", com.sybenia.android.neutron.deviceconcurrency.ui.R.layout.device_concurrency_ui_loading_indicator);
    }
  }
}
