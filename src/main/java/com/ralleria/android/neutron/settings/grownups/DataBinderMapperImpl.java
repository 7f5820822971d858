/*
 * Builds the generated binding object for a layout root view, for seven layouts of this module,
 * and answers tag-to-layout and id-to-name lookups for the data binding library. A layout resource
 * id is first reduced to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected "layout/<name>_0" string before the matching BindingImpl is
 * built. getLayoutId goes from tag to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. Layout ids outside this module yield null.
 */
package com.ralleria.android.neutron.settings.grownups;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.grownups.databinding.AccountDetailsProviderSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.ButtonCellularDataBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.FragmentSettingsGrownupsBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.LegalSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.ServiceSupportSectionBindingImpl;
import com.ralleria.android.neutron.settings.grownups.databinding.SoundSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 7 so that 0 stays free: SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACCOUNTDETAILSPROVIDERSECTION = 1;

  private static final int LAYOUT_BUTTONCELLULARDATA = 2;

  private static final int LAYOUT_FRAGMENTSETTINGSGROWNUPS = 3;

  private static final int LAYOUT_LEGALSECTION = 4;

  private static final int LAYOUT_PROVIDERSECTION = 5;

  private static final int LAYOUT_SERVICESUPPORTSECTION = 6;

  private static final int LAYOUT_SOUNDSECTION = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.grownups.R.layout.account_details_provider_section, LAYOUT_ACCOUNTDETAILSPROVIDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.grownups.R.layout.button_cellular_data, LAYOUT_BUTTONCELLULARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.grownups.R.layout.fragment_settings_grownups, LAYOUT_FRAGMENTSETTINGSGROWNUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.grownups.R.layout.legal_section, LAYOUT_LEGALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.grownups.R.layout.provider_section, LAYOUT_PROVIDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.grownups.R.layout.service_support_section, LAYOUT_SERVICESUPPORTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.settings.grownups.R.layout.sound_section, LAYOUT_SOUNDSECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.sound_section maps to 7 and selects the sound_section case. An id from
    // another module is absent, so get returns 0, the check below fails and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an unrelated view without a
      // tag returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. Any other non-null tag throws
      // IllegalArgumentException naming the layout and the received value, e.g. "Received:
      // layout/sound_section_1".
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTDETAILSPROVIDERSECTION: {
          if("layout/account_details_provider_section_0".equals(tag)) {
            // This binding class is built from a View array, as are the legal_section,
            // provider_section, service_support_section and sound_section bindings, so the single
            // root is wrapped in a one-element array. button_cellular_data and
            // fragment_settings_grownups take the View directly.
            return new AccountDetailsProviderSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for account_details_provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCELLULARDATA: {
          if("layout/button_cellular_data_0".equals(tag)) {
            return new ButtonCellularDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_cellular_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSGROWNUPS: {
          if("layout/fragment_settings_grownups_0".equals(tag)) {
            return new FragmentSettingsGrownupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_grownups is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALSECTION: {
          if("layout/legal_section_0".equals(tag)) {
            return new LegalSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for legal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERSECTION: {
          if("layout/provider_section_0".equals(tag)) {
            return new ProviderSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESUPPORTSECTION: {
          if("layout/service_support_section_0".equals(tag)) {
            return new ServiceSupportSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for service_support_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SOUNDSECTION: {
          if("layout/sound_section_0".equals(tag)) {
            return new SoundSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sound_section is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // seven codes has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are handed to the binding without
      // their tags being examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the five array-taking layouts have cases. For button_cellular_data and
      // fragment_settings_grownups the switch matches nothing, and the method returns null even
      // though a tag was found.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTDETAILSPROVIDERSECTION: {
          if("layout/account_details_provider_section_0".equals(tag)) {
            return new AccountDetailsProviderSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_details_provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALSECTION: {
          if("layout/legal_section_0".equals(tag)) {
            return new LegalSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for legal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERSECTION: {
          if("layout/provider_section_0".equals(tag)) {
            return new ProviderSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for provider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESUPPORTSECTION: {
          if("layout/service_support_section_0".equals(tag)) {
            return new ServiceSupportSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for service_support_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SOUNDSECTION: {
          if("layout/sound_section_0".equals(tag)) {
            return new SoundSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sound_section is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and any tag not listed in InnerLayoutIdLookup give 0.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder checks, so "layout/legal_section_0"
    // returns R.layout.legal_section. The ternary turns a missing key's null into 0 before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so only ids 0 to 27 produce a name and any
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list of new mapper instances. The capacity of 7 matches the seven
    // entries, with the androidx base-adapters mapper first and six mappers from other packages
    // after it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.dialog.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.legal.settings.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, this table is filled only when the class is first initialized, which
   * Java ties to the first access of sKeys, here from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Ids 0 to 27 follow the same rule as in BR: _all first, then the other names sorted by
      // character code, e.g. toastViewModel at 21 before toastViewModelBindingId at 22.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountDetailsSectionViewModel");
      sKeys.put(2, "bindingData");
      sKeys.put(3, "buttonLabel");
      sKeys.put(4, "clickAction");
      sKeys.put(5, "color");
      sKeys.put(6, "config");
      sKeys.put(7, "contentDescription");
      sKeys.put(8, "dialogUiConfig");
      sKeys.put(9, "enhancedNavigationEnabled");
      sKeys.put(10, "foreground");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isTitleVisible");
      sKeys.put(13, "mvpdBrandingViewModel");
      sKeys.put(14, "onBackPressed");
      sKeys.put(15, "policyTitlesViewModel");
      sKeys.put(16, "providerSectionViewModel");
      sKeys.put(17, "separatorVisible");
      sKeys.put(18, "soundSectionViewModel");
      sKeys.put(19, "title");
      sKeys.put(20, "toastDisplaySignal");
      sKeys.put(21, "toastViewModel");
      sKeys.put(22, "toastViewModelBindingId");
      sKeys.put(23, "toolbarVisibility");
      sKeys.put(24, "viewLifecycleOwner");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "visible");
      sKeys.put(27, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key is the exact tag string that getDataBinder accepts for that layout, so the two
      // must change together when a layout is added or renamed.
      sKeys.put("layout/account_details_provider_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.account_details_provider_section);
      sKeys.put("layout/button_cellular_data_0", com.ralleria.android.neutron.settings.grownups.R.layout.button_cellular_data);
      sKeys.put("layout/fragment_settings_grownups_0", com.ralleria.android.neutron.settings.grownups.R.layout.fragment_settings_grownups);
      sKeys.put("layout/legal_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.legal_section);
      sKeys.put("layout/provider_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.provider_section);
      sKeys.put("layout/service_support_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.service_support_section);
      sKeys.put("layout/sound_section_0", com.ralleria.android.neutron.settings.grownups.R.layout.sound_section);
    }
  }
}
