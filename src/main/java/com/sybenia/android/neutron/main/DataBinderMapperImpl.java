/*
 * Lets the data binding runtime turn this module's layout into a binding object and translate
 * between ids and names. getDataBinder converts a layout resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds an ActivityMainBindingImpl.
 * getLayoutId maps a tag string back to a resource id, and convertBrIdToString maps a property id
 * to its name. collectDependencies returns eight further mappers from other packages for the
 * runtime to consult as well.
 */
package com.sybenia.android.neutron.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.main.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this class does not map.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Any layoutId other than activity_main yields 0 here, skips the branch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException, and any string other than layout/activity_main_0
      // throws IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No multi-root layout is mapped, so this variant only checks the first view's tag for
    // activity_main and returns null in every case that does not throw.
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
    // Null and unknown tags both yield 0; for example, layout/activity_main_0 gives
    // R.layout.activity_main and any other string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 35, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.home.grownups.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.auth.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 35 name a subset of the BR properties on a numbering of their own; for example, 33
     * is viewModel here while BR.viewModel is 106.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authFlowViewModel");
      sKeys.put(2, "authPickerTextsViewModel");
      sKeys.put(3, "authPickerViewModel");
      sKeys.put(4, "badgeViewModel");
      sKeys.put(5, "bindingData");
      sKeys.put(6, "buttonLabel");
      sKeys.put(7, "clickAction");
      sKeys.put(8, "color");
      sKeys.put(9, "config");
      sKeys.put(10, "contentDescription");
      sKeys.put(11, "currentProfileViewModel");
      sKeys.put(12, "dialogUiConfig");
      sKeys.put(13, "enhancedNavigationEnabled");
      sKeys.put(14, "foreground");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "inAppPurchaseViewModel");
      sKeys.put(17, "isTitleVisible");
      sKeys.put(18, "layoutManager");
      sKeys.put(19, "mvpdBrandingViewModel");
      sKeys.put(20, "mvpdLoginViewModel");
      sKeys.put(21, "onBackPressed");
      sKeys.put(22, "privacyViewModel");
      sKeys.put(23, "separatorVisible");
      sKeys.put(24, "spotlightViewModel");
      sKeys.put(25, "textOnlyViewModel");
      sKeys.put(26, "title");
      sKeys.put(27, "toastDisplaySignal");
      sKeys.put(28, "toastViewModel");
      sKeys.put(29, "toastViewModelBindingId");
      sKeys.put(30, "toolbarViewModel");
      sKeys.put(31, "toolbarVisibility");
      sKeys.put(32, "topMvpdViewModel");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "visible");
      sKeys.put(35, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the single known tag, mapped to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
     * keys on, so getLayoutId and getDataBinder agree on activity_main.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_0", com.sybenia.android.neutron.main.R.layout.activity_main);
    }
  }
}
