/*
 * Lets the data binding library build a binding for seven layouts from an inflated root view.
 * getDataBinder turns the layout resource ID into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string that
 * layout expects, and only then constructs the binding class. getLayoutId runs the other way, from
 * a tag back to the resource ID, and convertBrIdToString names a binding variable ID. All tables
 * are filled in static initializers and only read afterwards, and the mapper holds no per-instance
 * state.
 */
package com.ralleria.android.neutron;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of this package to their binding classes by the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * gives 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ENHANCEDMODULEITEM16X9LRG = 1;

  private static final int LAYOUT_ENHANCEDMODULEITEM16X9STD = 2;

  private static final int LAYOUT_FRAGMENTHOMESEEALL = 3;

  private static final int LAYOUT_GAMESHUBTITLEITEM = 4;

  private static final int LAYOUT_ENHANCEDMODULEITEM2X3LRG = 5;

  private static final int LAYOUT_ENHANCEDMODULEITEM2X3STD = 6;

  private static final int LAYOUT_MODULEITEMGRID = 7;

  /**
   * Resource ID to local number. A layout added here must also get a switch case and an
   * InnerLayoutIdLookup entry, or it resolves in one direction only.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Filled once when the class loads, with resource IDs taken from the fully qualified neutron R
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.enhanced_module_item_16x9_lrg, LAYOUT_ENHANCEDMODULEITEM16X9LRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.enhanced_module_item_16x9_std, LAYOUT_ENHANCEDMODULEITEM16X9STD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.fragment_home_see_all, LAYOUT_FRAGMENTHOMESEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.games_hub_title_item, LAYOUT_GAMESHUBTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.enhanced_module_item_2x3_lrg, LAYOUT_ENHANCEDMODULEITEM2X3LRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.enhanced_module_item_2x3_std, LAYOUT_ENHANCEDMODULEITEM2X3STD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_grid, LAYOUT_MODULEITEMGRID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home_see_all gives 3 and selects LAYOUT_FRAGMENTHOMESEEALL; any
    // resource ID not in the table gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of a foreign layout never
      // throws here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException. A wrong tag fails
      // inside the switch with an IllegalArgumentException instead.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against its single expected string, so a tag that
      // is not a String never matches.
      switch (localizedLayoutId) {
        case LAYOUT_ENHANCEDMODULEITEM16X9LRG: {
          // Example: a root tagged layout/enhanced_module_item_16x9_lrg_0 with this layout's ID
          // yields a new EnhancedModuleItem16x9LrgBindingImpl; nothing is cached, so each call
          // builds a fresh binding.
          if ("layout/enhanced_module_item_16x9_lrg_0".equals(tag)) {
            return new com.ralleria.android.neutron.databinding.EnhancedModuleItem16x9LrgBindingImpl(component, view);
          }
          // Reached when the ID and the tag disagree, for example this layout's ID with the 16x9
          // std tag; the received tag goes into the message.
          throw new IllegalArgumentException("The tag for enhanced_module_item_16x9_lrg is invalid. Received: " + tag);
        }
        case LAYOUT_ENHANCEDMODULEITEM16X9STD: {
          if ("layout/enhanced_module_item_16x9_std_0".equals(tag)) {
            return new com.ralleria.android.neutron.databinding.EnhancedModuleItem16x9StdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_module_item_16x9_std is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMESEEALL: {
          if ("layout/fragment_home_see_all_0".equals(tag)) {
            return new com.ralleria.android.neutron.databinding.FragmentHomeSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_see_all is invalid. Received: " + tag);
        }
        case LAYOUT_GAMESHUBTITLEITEM: {
          if ("layout/games_hub_title_item_0".equals(tag)) {
            // This binding class sits in the games hub UI databinding package; the other six are
            // in neutron.databinding.
            return new com.ralleria.android.neutron.games.hub.ui.databinding.GamesHubTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for games_hub_title_item is invalid. Received: " + tag);
        }
        case LAYOUT_ENHANCEDMODULEITEM2X3LRG: {
          if ("layout/enhanced_module_item_2x3_lrg_0".equals(tag)) {
            return new com.ralleria.android.neutron.databinding.EnhancedModuleItem2x3LrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_module_item_2x3_lrg is invalid. Received: " + tag);
        }
        case LAYOUT_ENHANCEDMODULEITEM2X3STD: {
          if ("layout/enhanced_module_item_2x3_std_0".equals(tag)) {
            return new com.ralleria.android.neutron.databinding.EnhancedModuleItem2x3StdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_module_item_2x3_std is invalid. Received: " + tag);
        }
        case LAYOUT_MODULEITEMGRID: {
          if ("layout/module_item_grid_0".equals(tag)) {
            return new com.ralleria.android.neutron.databinding.ModuleItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_grid is invalid. Received: " + tag);
        }
      }
    }
    // Null means layoutId is not one of the seven layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The overload for several root views returns null for every input, so none of these layouts is
   * bound through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is never a valid resource ID.
    if (tag == null) {
      return 0;
    }
    // Example: layout/module_item_grid_0 gives R.layout.module_item_grid; any tag missing from the
    // map gives null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 54 gives item. An ID outside 0 to 109 gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list, so this mapper names no other mappers to be consulted with it.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Binding variable names by ID, 0 to 109 with no gaps. As a static nested class it is
   * initialized on first access from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // ID 0 is the _all entry; named variables start at 1.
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
   * Tag to resource ID for getLayoutId, also loaded lazily on first access. Its keys must stay
   * identical to the tag strings in the switch, or getLayoutId and getDataBinder disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key ends in _0, the same form the switch expects on a layout's root view.
      sKeys.put("layout/enhanced_module_item_16x9_lrg_0", com.ralleria.android.neutron.R.layout.enhanced_module_item_16x9_lrg);
      sKeys.put("layout/enhanced_module_item_16x9_std_0", com.ralleria.android.neutron.R.layout.enhanced_module_item_16x9_std);
      sKeys.put("layout/fragment_home_see_all_0", com.ralleria.android.neutron.R.layout.fragment_home_see_all);
      sKeys.put("layout/games_hub_title_item_0", com.ralleria.android.neutron.R.layout.games_hub_title_item);
      sKeys.put("layout/enhanced_module_item_2x3_lrg_0", com.ralleria.android.neutron.R.layout.enhanced_module_item_2x3_lrg);
      sKeys.put("layout/enhanced_module_item_2x3_std_0", com.ralleria.android.neutron.R.layout.enhanced_module_item_2x3_std);
      sKeys.put("layout/module_item_grid_0", com.ralleria.android.neutron.R.layout.module_item_grid);
    }
  }
}
