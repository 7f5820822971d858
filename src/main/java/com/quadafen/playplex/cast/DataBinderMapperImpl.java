/*
 * Resolves binding objects for the module's one binding layout and turns binding ids back into
 * names. getDataBinder maps an outside layout id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then chooses the binding class by the root view's tag. getLayoutId
 * goes the other way, from a tag string to the layout id. convertBrIdToString reads the name table
 * in InnerBrLookup, and collectDependencies names the base adapters mapper this one relies on. All
 * tables are static and filled once by static initializers, so later calls only read them.
 */
package com.quadafen.playplex.cast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.cast.databinding.DialogMediaRouterControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to their binding classes; the view's tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this mapper" in both getDataBinder overloads.
   */
  private static final int LAYOUT_DIALOGMEDIAROUTERCONTROLLER = 1;

  /**
   * The capacity of 1 matches the single entry put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // This runs when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadafen.playplex.cast.R.layout.dialog_media_router_controller, LAYOUT_DIALOGMEDIAROUTERCONTROLLER);
  }

  /**
   * Returns a DialogMediaRouterControllerBindingImpl only when the layout id is the dialog layout
   * and the view carries that layout's tag. It throws for a known layout with a missing or wrong
   * tag, and returns null for any other layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole block and leads to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id with an untagged view throws instead of returning null, so the caller
      // cannot mistake it for a layout this mapper does not handle.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMEDIAROUTERCONTROLLER: {
          // Only the tag "layout/dialog_media_router_controller_0" matches. Calling equals on the
          // constant also copes with a tag that is not a String, which just fails to match and
          // throws IllegalArgumentException naming the tag it received.
          if ("layout/dialog_media_router_controller_0".equals(tag)) {
            return new DialogMediaRouterControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_router_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since the switch covers
    // the one local number there is.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence. For every input that gets
      // past the tag check, this overload then returns null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: the same tag string maps back to the
    // dialog layout id. The null test avoids unboxing a missing key, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table gives null, because SparseArray.get returns null for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single dependency, the mapper of the base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on the first access to sKeys, that is, the first
   * getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string that getDataBinder accepts, with the layout id from
     * INTERNAL_LAYOUT_ID_LOOKUP's key as the value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_media_router_controller_0", com.quadafen.playplex.cast.R.layout.dialog_media_router_controller);
    }
  }

  /**
   * This holder is likewise first initialized by convertBrIdToString, so the 110 puts below run
   * only if names are ever asked for.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 110 equals the number of puts in the static block, so the array does
     * not need to grow while it fills.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Each entry maps an int constant of com.quadafen.playplex.cast.BR to the text of that
      // constant's own name. For example, the value of BR.viewModel looks up "viewModel". Entries
      // are listed in order of name, starting with "_all".
      sKeys.put(com.quadafen.playplex.cast.BR._all, "_all");
      sKeys.put(com.quadafen.playplex.cast.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.quadafen.playplex.cast.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.quadafen.playplex.cast.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.actionTitle, "actionTitle");
      sKeys.put(com.quadafen.playplex.cast.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.bindingData, "bindingData");
      sKeys.put(com.quadafen.playplex.cast.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.quadafen.playplex.cast.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.clickAction, "clickAction");
      sKeys.put(com.quadafen.playplex.cast.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.color, "color");
      sKeys.put(com.quadafen.playplex.cast.BR.config, "config");
      sKeys.put(com.quadafen.playplex.cast.BR.contentDescription, "contentDescription");
      sKeys.put(com.quadafen.playplex.cast.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.quadafen.playplex.cast.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.quadafen.playplex.cast.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.drawables, "drawables");
      sKeys.put(com.quadafen.playplex.cast.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.quadafen.playplex.cast.BR.epgItemViewModel, "epgItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.quadafen.playplex.cast.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.quadafen.playplex.cast.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.quadafen.playplex.cast.BR.foreground, "foreground");
      sKeys.put(com.quadafen.playplex.cast.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.headerData, "headerData");
      sKeys.put(com.quadafen.playplex.cast.BR.heightProvider, "heightProvider");
      sKeys.put(com.quadafen.playplex.cast.BR.image, "image");
      sKeys.put(com.quadafen.playplex.cast.BR.imageUrl, "imageUrl");
      sKeys.put(com.quadafen.playplex.cast.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.quadafen.playplex.cast.BR.isTitleVisible, "isTitleVisible");
      sKeys.put(com.quadafen.playplex.cast.BR.item, "item");
      sKeys.put(com.quadafen.playplex.cast.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.layoutManager, "layoutManager");
      sKeys.put(com.quadafen.playplex.cast.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.quadafen.playplex.cast.BR.logoVisible, "logoVisible");
      sKeys.put(com.quadafen.playplex.cast.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.quadafen.playplex.cast.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.quadafen.playplex.cast.BR.onClick, "onClick");
      sKeys.put(com.quadafen.playplex.cast.BR.onViewModel, "onViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.pageTitle, "pageTitle");
      sKeys.put(com.quadafen.playplex.cast.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.quadafen.playplex.cast.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.quadafen.playplex.cast.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.quadafen.playplex.cast.BR.snapGravity, "snapGravity");
      sKeys.put(com.quadafen.playplex.cast.BR.soundSectionViewModel, "soundSectionViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.splashConfig, "splashConfig");
      sKeys.put(com.quadafen.playplex.cast.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.quadafen.playplex.cast.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.successViewModel, "successViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.text, "text");
      sKeys.put(com.quadafen.playplex.cast.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.textsViewModel, "textsViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.title, "title");
      sKeys.put(com.quadafen.playplex.cast.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.quadafen.playplex.cast.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.quadafen.playplex.cast.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.quadafen.playplex.cast.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.transitionState, "transitionState");
      sKeys.put(com.quadafen.playplex.cast.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.viewLifecycleOwner, "viewLifecycleOwner");
      sKeys.put(com.quadafen.playplex.cast.BR.viewModel, "viewModel");
      sKeys.put(com.quadafen.playplex.cast.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.quadafen.playplex.cast.BR.visible, "visible");
      sKeys.put(com.quadafen.playplex.cast.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
