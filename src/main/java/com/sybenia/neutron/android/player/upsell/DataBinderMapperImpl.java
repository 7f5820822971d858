/*
 * Turns this module's layout ids into binding objects for the data binding runtime. A layout id is
 * first translated to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. For the one
 * registered layout, player_upsell_mobile_screen, the root view's tag must match the expected
 * string before a PlayerUpsellMobileScreenBindingImpl is built. getLayoutId runs the reverse path
 * from tag string to layout resource, and convertBrIdToString turns variable ids into their names.
 * Unregistered layouts produce null or 0, and collectDependencies names the base adapters mapper
 * as a further mapper.
 */
package com.sybenia.neutron.android.player.upsell;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.neutron.android.player.upsell.databinding.PlayerUpsellMobileScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to their binding classes; the view's tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_PLAYERUPSELLMOBILESCREEN = 1;

  /**
   * Maps R.layout ids to local constants; SparseIntArray.get returns 0 for any id never put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // The only registration, so only player_upsell_mobile_screen resolves here. A further layout
    // would need its own constant, an entry here, a switch case and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.neutron.android.player.upsell.R.layout.player_upsell_mobile_screen, LAYOUT_PLAYERUPSELLMOBILESCREEN);
  }

  /**
   * Single-root path: picks the binding class for a known layout id after checking the root's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layout id this is 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error rather than a miss: it throws instead
      // of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLAYERUPSELLMOBILESCREEN: {
          // Only the exact tag string is accepted. A root tagged
          // "layout/player_upsell_mobile_screen_0" yields a new binding, while any other tag falls
          // through to the exception.
          if ("layout/player_upsell_mobile_screen_0".equals(tag)) {
            return new PlayerUpsellMobileScreenBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch can be told apart from a missing
          // tag.
          throw new IllegalArgumentException("The tag for player_upsell_mobile_screen is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  /**
   * Multi-root path, for a layout whose roots arrive as an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, the first view must still carry a tag. No binding is built from a
    // view array here: past that check every path returns null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag check in getDataBinder: "layout/player_upsell_mobile_screen_0"
    // returns R.layout.player_upsell_mobile_screen, and any other string returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name, as listed in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and ids sit beside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its map is built on the first getLayoutId call rather than when this
   * mapper's class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Must match the tag compared in getDataBinder character for character; a string differing
      // in one character resolves to 0 here and throws there.
      sKeys.put("layout/player_upsell_mobile_screen_0", com.sybenia.neutron.android.player.upsell.R.layout.player_upsell_mobile_screen);
    }
  }

  /**
   * Also a nested holder, initialized on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 110 matches the 110 entries put below, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // BR._all is the id that onFieldChange in the binding classes treats as every property
      // having changed.
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR._all, "_all");
      // The names below are sorted by name, and each string is spelled exactly like its BR field,
      // so a lookup returns the field's own name.
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.actionTitle, "actionTitle");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.bindingData, "bindingData");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.clickAction, "clickAction");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.color, "color");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.config, "config");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.contentDescription, "contentDescription");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.drawables, "drawables");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.epgItemViewModel, "epgItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.foreground, "foreground");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.headerData, "headerData");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.heightProvider, "heightProvider");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.image, "image");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.imageUrl, "imageUrl");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.isTitleVisible, "isTitleVisible");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.item, "item");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.layoutManager, "layoutManager");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.logoVisible, "logoVisible");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.onClick, "onClick");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.onViewModel, "onViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.pageTitle, "pageTitle");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.snapGravity, "snapGravity");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.soundSectionViewModel, "soundSectionViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.splashConfig, "splashConfig");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.successViewModel, "successViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.text, "text");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.textsViewModel, "textsViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.title, "title");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.transitionState, "transitionState");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      // The variable id accepted by setVariable in PlayerUpsellMobileScreenBindingImpl.
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.viewLifecycleOwner, "viewLifecycleOwner");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.viewModel, "viewModel");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.visible, "visible");
      sKeys.put(com.sybenia.neutron.android.player.upsell.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
