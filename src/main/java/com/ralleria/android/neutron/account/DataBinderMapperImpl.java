/*
 * Resolves the ten account_ layouts to their binding classes and back. getDataBinder maps a layout
 * resource ID to a local case number through INTERNAL_LAYOUT_ID_LOOKUP, verifies the root view's
 * tag for that case and constructs the matching BindingImpl. getLayoutId goes from a tag to the
 * resource ID through InnerLayoutIdLookup. The getDataBinder overload for several views delegates
 * to the single-view overload with the first view. collectDependencies names two further mappers,
 * the androidx base adapters one and the commons package's. All tables are static and filled once,
 * so instances hold no state of their own.
 */
package com.ralleria.android.neutron.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the binding class of each of this package's data-binding layouts from the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers 1 to 10. Any distinct positive values would work, because 0 is what
   * SparseIntArray.get returns for an unknown key and getDataBinder skips it.
   */
  private static final int LAYOUT_ACCOUNTCONNECTLEGALFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTCONNECTMAINFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTDETAILSAUTHSECTION = 3;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSACCOUNTMANAGEMENT = 4;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILS = 5;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSPARTNERSUBSCRIPTION = 6;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSPINMANAGEMENT = 7;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTION = 8;

  private static final int LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTIONHEADER = 9;

  private static final int LAYOUT_ACCOUNTMANAGESUBSCRIPTION = 10;

  /**
   * Resource ID to case number. The switch cases, this table and InnerLayoutIdLookup must list the
   * same ten layouts, with IDs from the imported com.ralleria.android.neutron.R class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once when the class loads; the table is only read after that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_connect_legal_fragment, LAYOUT_ACCOUNTCONNECTLEGALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_connect_main_fragment, LAYOUT_ACCOUNTCONNECTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_details_auth_section, LAYOUT_ACCOUNTDETAILSAUTHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_details_account_management, LAYOUT_ACCOUNTFRAGMENTDETAILSACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_details, LAYOUT_ACCOUNTFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_details_partner_subscription, LAYOUT_ACCOUNTFRAGMENTDETAILSPARTNERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_details_pin_management, LAYOUT_ACCOUNTFRAGMENTDETAILSPINMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_details_subscription, LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_details_subscription_header, LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_manage_subscription, LAYOUT_ACCOUNTMANAGESUBSCRIPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.account_fragment_details gives 5 and selects
    // LAYOUT_ACCOUNTFRAGMENTDETAILS; a layout from another package gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this mapper does not know skip the view entirely and end with null, so their roots
    // need no tag here.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root carries no tag cannot be verified, so this throws before the
        // switch.
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the tag with equals against the one string for its layout, so a tag that
      // is not a String fails just like a wrong name.
      switch (localizedLayoutId) {
        case LAYOUT_ACCOUNTCONNECTLEGALFRAGMENT: {
          // Example: tag layout/account_connect_legal_fragment_0 with
          // R.layout.account_connect_legal_fragment builds an
          // AccountConnectLegalFragmentBindingImpl; a fresh instance is built on each call.
          if ("layout/account_connect_legal_fragment_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountConnectLegalFragmentBindingImpl(component, view);
          }
          // Reached when the ID and the tag disagree, for example the legal fragment's ID with the
          // main fragment's tag; the received tag goes into the message.
          throw new IllegalArgumentException("The tag for account_connect_legal_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTCONNECTMAINFRAGMENT: {
          if ("layout/account_connect_main_fragment_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountConnectMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_connect_main_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTDETAILSAUTHSECTION: {
          if ("layout/account_details_auth_section_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountDetailsAuthSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_details_auth_section is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTFRAGMENTDETAILSACCOUNTMANAGEMENT: {
          if ("layout/account_fragment_details_account_management_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_account_management is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTFRAGMENTDETAILS: {
          // The tag must be exactly layout/account_fragment_details_0. Longer tags such as the
          // subscription one match only their own cases, since equals does no prefix matching.
          if ("layout/account_fragment_details_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTFRAGMENTDETAILSPARTNERSUBSCRIPTION: {
          // Case 6: only this exact partner subscription tag builds the binding; any other tag on
          // this layout throws below.
          if ("layout/account_fragment_details_partner_subscription_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPartnerSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_partner_subscription is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTFRAGMENTDETAILSPINMANAGEMENT: {
          if ("layout/account_fragment_details_pin_management_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPinManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_pin_management is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTION: {
          if ("layout/account_fragment_details_subscription_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_subscription is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTFRAGMENTDETAILSSUBSCRIPTIONHEADER: {
          if ("layout/account_fragment_details_subscription_header_0".equals(tag)) {
            return new com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_details_subscription_header is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTMANAGESUBSCRIPTION: {
          if ("layout/account_manage_subscription_0".equals(tag)) {
            // Case 10, the highest case number; the switch has no default branch, and a case
            // number outside 1 to 10 never comes from the lookup table.
            return new com.ralleria.android.neutron.account.databinding.AccountManageSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_manage_subscription is invalid. Received: " + tag);
        }
      }
    }
    // Null when layoutId is not among the ten layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null instead of an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only views[0] and its tag are checked and bound; any further views in the array are ignored.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is never a valid resource ID.
    if (tag == null) {
      return 0;
    }
    // Example: layout/account_manage_subscription_0 gives R.layout.account_manage_subscription; an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 4 gives accountDetailsViewModel. An ID the array does not hold, such as 110, gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below; a new list is returned on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper and the commons package's mapper are listed as
    // dependencies of this one, and each is constructed anew on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by ID, 0 to 109 with no gaps. As a static nested class it is
   * initialized only on first access from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // ID 0 is reserved for _all; the named variables follow from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessibilityContentDescription");
      sKeys.put(2, "accountDetailsErrorHandler");
      sKeys.put(3, "accountDetailsSectionViewModel");
      sKeys.put(4, "accountDetailsViewModel");
      sKeys.put(5, "accountViewModel");
      sKeys.put(6, "actionTitle");
      sKeys.put(7, "addItemViewModel");
      sKeys.put(8, "authFlowViewModel");
      sKeys.put(9, "authPickerTextsViewModel");
      sKeys.put(10, "authPickerViewModel");
      sKeys.put(11, "badgeViewModel");
      sKeys.put(12, "bindablePagesViewModel");
      sKeys.put(13, "bindingData");
      sKeys.put(14, "buttonLabel");
      sKeys.put(15, "channelItemViewModel");
      sKeys.put(16, "clickAction");
      sKeys.put(17, "collectionPageViewModel");
      sKeys.put(18, "color");
      sKeys.put(19, "config");
      sKeys.put(20, "contentDescription");
      sKeys.put(21, "contentGridHubItemViewModel");
      sKeys.put(22, "createProfileViewModel");
      sKeys.put(23, "currentProfileViewModel");
      sKeys.put(24, "deleteErrorDialogUiConfig");
      sKeys.put(25, "deleteProfileViewModel");
      sKeys.put(26, "detailsPageViewModel");
      sKeys.put(27, "detailsViewModel");
      sKeys.put(28, "deviceListItemViewModel");
      sKeys.put(29, "dialogUiConfig");
      sKeys.put(30, "documentsViewModel");
      sKeys.put(31, "drawables");
      sKeys.put(32, "editProfileViewModel");
      sKeys.put(33, "enhancedDetailsPageItemViewModel");
      sKeys.put(34, "enhancedNavigationEnabled");
      sKeys.put(35, "epgItemViewModel");
      sKeys.put(36, "epgViewModel");
      sKeys.put(37, "episodesPageViewModel");
      sKeys.put(38, "errorDialogUiConfig");
      sKeys.put(39, "errorDialogViewModel");
      sKeys.put(40, "errorDrawable");
      sKeys.put(41, "errorSlateViewModel");
      sKeys.put(42, "errorViewModel");
      sKeys.put(43, "extrasPageViewModel");
      sKeys.put(44, "fetchErrorDialogUiConfig");
      sKeys.put(45, "foreground");
      sKeys.put(46, "fullShowPageViewModel");
      sKeys.put(47, "headerData");
      sKeys.put(48, "heightProvider");
      sKeys.put(49, "image");
      sKeys.put(50, "imageUrl");
      sKeys.put(51, "inAppPurchaseViewModel");
      sKeys.put(52, "isKidsProfileEnabled");
      sKeys.put(53, "isTitleVisible");
      sKeys.put(54, "item");
      sKeys.put(55, "keyboardViewModel");
      sKeys.put(56, "layoutManager");
      sKeys.put(57, "legalViewModelAdapter");
      sKeys.put(58, "logoVisible");
      sKeys.put(59, "lowerVideoControlsViewModel");
      sKeys.put(60, "manageWatchlistItemViewModel");
      sKeys.put(61, "mobilePlayerViewModel");
      sKeys.put(62, "moreLikeThisPageViewModel");
      sKeys.put(63, "multiChannelSelectorViewModel");
      sKeys.put(64, "mvpdBrandingViewModel");
      sKeys.put(65, "mvpdLoginViewModel");
      sKeys.put(66, "onActionClicked");
      sKeys.put(67, "onBackPressed");
      sKeys.put(68, "onClick");
      sKeys.put(69, "onViewModel");
      sKeys.put(70, "pageTitle");
      sKeys.put(71, "pagesViewModel");
      sKeys.put(72, "policyTitlesViewModel");
      sKeys.put(73, "posterViewModel");
      sKeys.put(74, "privacyViewModel");
      sKeys.put(75, "profileItemViewModel");
      sKeys.put(76, "profilesViewModel");
      sKeys.put(77, "providerSectionViewModel");
      sKeys.put(78, "quickAccessStrategy");
      sKeys.put(79, "recommendationsViewModel");
      sKeys.put(80, "recommendedItemViewModel");
      sKeys.put(81, "searchModuleTitle");
      sKeys.put(82, "seasonSelectorViewModel");
      sKeys.put(83, "separatorVisible");
      sKeys.put(84, "snapGravity");
      sKeys.put(85, "soundSectionViewModel");
      sKeys.put(86, "splashConfig");
      sKeys.put(87, "spotlightViewModel");
      sKeys.put(88, "submitButtonText");
      sKeys.put(89, "subscriptionViewModel");
      sKeys.put(90, "successViewModel");
      sKeys.put(91, "text");
      sKeys.put(92, "textOnlyViewModel");
      sKeys.put(93, "textsViewModel");
      sKeys.put(94, "title");
      sKeys.put(95, "toastDisplaySignal");
      sKeys.put(96, "toastViewModel");
      sKeys.put(97, "toastViewModelBindingId");
      sKeys.put(98, "toolbarViewModel");
      sKeys.put(99, "toolbarVisibility");
      sKeys.put(100, "topMvpdViewModel");
      sKeys.put(101, "transitionState");
      sKeys.put(102, "upNextViewModel");
      sKeys.put(103, "upperControlsContentRatingViewModel");
      sKeys.put(104, "upsellEndcardViewModel");
      sKeys.put(105, "viewLifecycleOwner");
      sKeys.put(106, "viewModel");
      sKeys.put(107, "viewModelAdapter");
      sKeys.put(108, "visible");
      sKeys.put(109, "visibleOrGone");
    }
  }

  /**
   * Reverse table for getLayoutId, loaded lazily on first access. Its keys must match the switch's
   * tag strings exactly, or the two lookups disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Every key has the layout/<name>_0 form that getDataBinder expects on a root view.
      sKeys.put("layout/account_connect_legal_fragment_0", R.layout.account_connect_legal_fragment);
      sKeys.put("layout/account_connect_main_fragment_0", R.layout.account_connect_main_fragment);
      sKeys.put("layout/account_details_auth_section_0", R.layout.account_details_auth_section);
      sKeys.put("layout/account_fragment_details_account_management_0", R.layout.account_fragment_details_account_management);
      sKeys.put("layout/account_fragment_details_0", R.layout.account_fragment_details);
      sKeys.put("layout/account_fragment_details_partner_subscription_0", R.layout.account_fragment_details_partner_subscription);
      sKeys.put("layout/account_fragment_details_pin_management_0", R.layout.account_fragment_details_pin_management);
      sKeys.put("layout/account_fragment_details_subscription_0", R.layout.account_fragment_details_subscription);
      sKeys.put("layout/account_fragment_details_subscription_header_0", R.layout.account_fragment_details_subscription_header);
      sKeys.put("layout/account_manage_subscription_0", R.layout.account_manage_subscription);
    }
  }
}
