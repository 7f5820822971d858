/*
 * Maps this module's two data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/..._0" string before the matching binding is built.
 * Layouts that belong to no entry yield null. getLayoutId goes the other way, from tag to resource
 * id, and convertBrIdToString turns a local bindable id into its name. collectDependencies lists
 * the five other mappers this one depends on.
 */
package com.ralleria.android.neutron.account.signup.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiAgeErrorScreenBindingImpl;
import com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACCOUNTSIGNUPUIAGEERRORSCREEN = 1;

  private static final int LAYOUT_ACCOUNTSIGNUPUIFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.signup.ui.R.layout.account_signup_ui_age_error_screen, LAYOUT_ACCOUNTSIGNUPUIAGEERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.account.signup.ui.R.layout.account_signup_ui_fragment, LAYOUT_ACCOUNTSIGNUPUIFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, account_signup_ui_fragment's resource id gives code 2, while any other module's
    // layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails fast, because the tag is the only thing the
        // switch below can check.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTSIGNUPUIAGEERRORSCREEN: {
          // The tag must match exactly, including the _0 suffix; any other tag on a known layout
          // throws IllegalArgumentException naming both the layout and the tag received.
          if ("layout/account_signup_ui_age_error_screen_0".equals(tag)) {
            return new AccountSignupUiAgeErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_signup_ui_age_error_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSIGNUPUIFRAGMENT: {
          if ("layout/account_signup_ui_fragment_0".equals(tag)) {
            return new AccountSignupUiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_signup_ui_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id it was given.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. After rejecting a null or empty array, it only checks
    // that the first view of a known layout has a tag, and it returns null whenever it does not
    // throw.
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
    // A null tag and an unknown tag both give 0, the same "no layout" value used by
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing map entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 12, the only keys InnerBrLookup holds.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys 0 to 12 are this mapper's own numbering in alphabetical order, not the values
     * declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "onViewModel");
      sKeys.put(8, "title");
      sKeys.put(9, "toolbarVisibility");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "visible");
      sKeys.put(12, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a new layout needs entries
     * in both lookups and a new switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/account_signup_ui_age_error_screen_0", com.ralleria.android.neutron.account.signup.ui.R.layout.account_signup_ui_age_error_screen);
      sKeys.put("layout/account_signup_ui_fragment_0", com.ralleria.android.neutron.account.signup.ui.R.layout.account_signup_ui_fragment);
    }
  }
}
