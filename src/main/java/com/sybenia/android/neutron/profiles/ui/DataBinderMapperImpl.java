/*
 * Turns layout resource ids and root-view tags into binding objects for seven profile screens and
 * list rows. It also answers two reverse lookups: tag string to layout id, and numeric variable id
 * to name. `getDataBinder` first maps a layout resource id through `INTERNAL_LAYOUT_ID_LOOKUP` to
 * a local number from 1 to 7. It then requires the root view's tag to equal that layout's exact
 * tag string before building the matching binding class. `getLayoutId` and `convertBrIdToString`
 * read two nested holder tables filled in static initializers. `collectDependencies` returns seven
 * further mapper instances from other packages.
 */
package com.sybenia.android.neutron.profiles.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesCreateFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesDeleteFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesEditFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesPickerFragmentBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileAddItemBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileItemBindingImpl;
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. `SparseIntArray.get` returns 0 for a key that is absent, so 0
   * is reserved to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_PROFILESCREATEFRAGMENT = 1;

  private static final int LAYOUT_PROFILESDELETEFRAGMENT = 2;

  private static final int LAYOUT_PROFILESEDITFRAGMENT = 3;

  private static final int LAYOUT_PROFILESPICKERFRAGMENT = 4;

  private static final int LAYOUT_PROFILESPROFILEADDITEM = 5;

  private static final int LAYOUT_PROFILESPROFILEITEM = 6;

  private static final int LAYOUT_PROFILESPROFILEMANAGEMENTCONTENT = 7;

  /**
   * Initial capacity 7 equals the number of entries put below. Keys are full resource ids, for
   * example `R.layout.profiles_create_fragment` = 2131624476, and each maps to a local number from
   * 1 to 7.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_create_fragment, LAYOUT_PROFILESCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_delete_fragment, LAYOUT_PROFILESDELETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_edit_fragment, LAYOUT_PROFILESEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_picker_fragment, LAYOUT_PROFILESPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_profile_add_item, LAYOUT_PROFILESPROFILEADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_profile_item, LAYOUT_PROFILESPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_profile_management_content, LAYOUT_PROFILESPROFILEMANAGEMENTCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0. That fails the `> 0` test and falls through to `return null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A known layout whose root view has no
      // tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a binding or throws. So for a known layout the final
      // `return null` is never reached.
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILESCREATEFRAGMENT: {
          // The tag must match "layout/profiles_create_fragment_0" exactly. The same tag string
          // appears as a key in `InnerLayoutIdLookup`, so the two must change together.
          if("layout/profiles_create_fragment_0".equals(tag)) {
            return new ProfilesCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESDELETEFRAGMENT: {
          if("layout/profiles_delete_fragment_0".equals(tag)) {
            return new ProfilesDeleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_delete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESEDITFRAGMENT: {
          if("layout/profiles_edit_fragment_0".equals(tag)) {
            return new ProfilesEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPICKERFRAGMENT: {
          if("layout/profiles_picker_fragment_0".equals(tag)) {
            return new ProfilesPickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPROFILEADDITEM: {
          if("layout/profiles_profile_add_item_0".equals(tag)) {
            return new ProfilesProfileAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_profile_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPROFILEITEM: {
          if("layout/profiles_profile_item_0".equals(tag)) {
            return new ProfilesProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESPROFILEMANAGEMENTCONTENT: {
          if("layout/profiles_profile_management_content_0".equals(tag)) {
            return new ProfilesProfileManagementContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profiles_profile_management_content is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for a layout id missing from `INTERNAL_LAYOUT_ID_LOOKUP`. It tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and only for null. The method then
    // returns null in every case, so none of the seven layouts gets a binding from an array of
    // root views here.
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
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null `Integer`, which is turned into 0. For example,
    // "layout/profiles_edit_fragment_0" returns `R.layout.profiles_edit_fragment`, which is
    // 2131624478.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 26. For example, id 24 gives "viewModel" and id 27
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, in the order they are listed.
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

  /**
   * The holder class is initialized on first access, so this table is built only when
   * `convertBrIdToString` first runs. Its 27 keys run from 0 to 26 with the names in code-point
   * order, starting with "_all" at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addItemViewModel");
      sKeys.put(2, "bindingData");
      sKeys.put(3, "buttonLabel");
      sKeys.put(4, "clickAction");
      sKeys.put(5, "color");
      sKeys.put(6, "config");
      sKeys.put(7, "contentDescription");
      sKeys.put(8, "createProfileViewModel");
      sKeys.put(9, "deleteProfileViewModel");
      sKeys.put(10, "dialogUiConfig");
      sKeys.put(11, "editProfileViewModel");
      sKeys.put(12, "errorDialogUiConfig");
      sKeys.put(13, "foreground");
      sKeys.put(14, "imageUrl");
      sKeys.put(15, "isKidsProfileEnabled");
      sKeys.put(16, "isTitleVisible");
      sKeys.put(17, "onBackPressed");
      sKeys.put(18, "profileItemViewModel");
      sKeys.put(19, "profilesViewModel");
      sKeys.put(20, "separatorVisible");
      sKeys.put(21, "submitButtonText");
      sKeys.put(22, "title");
      sKeys.put(23, "toolbarVisibility");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "visible");
      sKeys.put(26, "visibleOrGone");
    }
  }

  /**
   * Holds the same seven tag strings that the `switch` in `getDataBinder` tests. Each tag maps
   * back to its full layout resource id. Like `InnerBrLookup`, it is built on first use by
   * `getLayoutId`.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/profiles_create_fragment_0", R.layout.profiles_create_fragment);
      sKeys.put("layout/profiles_delete_fragment_0", R.layout.profiles_delete_fragment);
      sKeys.put("layout/profiles_edit_fragment_0", R.layout.profiles_edit_fragment);
      sKeys.put("layout/profiles_picker_fragment_0", R.layout.profiles_picker_fragment);
      sKeys.put("layout/profiles_profile_add_item_0", R.layout.profiles_profile_add_item);
      sKeys.put("layout/profiles_profile_item_0", R.layout.profiles_profile_item);
      sKeys.put("layout/profiles_profile_management_content_0", R.layout.profiles_profile_management_content);
    }
  }
}
