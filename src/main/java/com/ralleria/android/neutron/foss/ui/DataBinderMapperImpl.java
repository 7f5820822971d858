/*
 * Maps this module's three data-binding layouts to their binding classes and back again.
 * getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching binding.
 * getLayoutId reverses this, going from tag to resource id, and convertBrIdToString names a
 * variable id from an 11-entry table. collectDependencies lists seven further mappers for layouts
 * outside this module.
 */
package com.ralleria.android.neutron.foss.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicenseBindingImpl;
import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicensesMenuBindingImpl;
import com.ralleria.android.neutron.foss.ui.databinding.LicenseInfoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not listed here.
   */
  private static final int LAYOUT_FRAGMENTLICENSE = 1;

  private static final int LAYOUT_FRAGMENTLICENSESMENU = 2;

  private static final int LAYOUT_LICENSEINFOITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.foss.ui.R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.foss.ui.R.layout.fragment_licenses_menu, LAYOUT_FRAGMENTLICENSESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.foss.ui.R.layout.license_info_item, LAYOUT_LICENSEINFOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_license maps to 1, so the switch below picks
    // LAYOUT_FRAGMENTLICENSE. Any other layout id gives 0 and falls through to return null without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLICENSE: {
          // The tag must match exactly: a view tagged with any other string for this layout throws
          // instead of being bound with the wrong class.
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSESMENU: {
          if ("layout/fragment_licenses_menu_0".equals(tag)) {
            return new FragmentLicensesMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licenses_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEINFOITEM: {
          if ("layout/license_info_item_0".equals(tag)) {
            return new LicenseInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for license_info_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case in the array form, so a known layout id still ends at return
      // null once its first view has a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value SparseIntArray uses for a missing
    // key.
    if (tag == null) {
      return 0;
    }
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
    // Each call builds seven new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.foss.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This table has its own numbering from 0 to 10, with one entry per name. Each holder class is
     * filled by its static block the first time it is used.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys are the same tag strings that getDataBinder checks, so getLayoutId inverts that
      // check.
      sKeys.put("layout/fragment_license_0", com.ralleria.android.neutron.foss.ui.R.layout.fragment_license);
      sKeys.put("layout/fragment_licenses_menu_0", com.ralleria.android.neutron.foss.ui.R.layout.fragment_licenses_menu);
      sKeys.put("layout/license_info_item_0", com.ralleria.android.neutron.foss.ui.R.layout.license_info_item);
    }
  }
}
