/*
 * Answers data binding lookups for this module's single layout, multi_channel_item. A layout
 * resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and then
 * the root view's tag selects the binding class. InnerLayoutIdLookup maps tags back to layout ids,
 * and InnerBrLookup maps variable ids to their names. Ids this mapper does not know yield null, 0
 * or a null name, which leaves them to other mappers, such as the base adapters mapper listed by
 * collectDependencies.
 */
package com.sybenia.android.neutron.player.multichannel.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.multichannel.commons.databinding.MultiChannelItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to their binding classes; the view's tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * "not this module's layout".
   */
  private static final int LAYOUT_MULTICHANNELITEM = 1;

  /**
   * Sized for its one entry: the layout resource id maps to LAYOUT_MULTICHANNELITEM.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.player.multichannel.commons.R.layout.multi_channel_item, LAYOUT_MULTICHANNELITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this yields 0, which fails the check below and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from a data binding layout carries its tag; without one the layout variant
      // cannot be chosen, so this fails loudly instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MULTICHANNELITEM: {
          // The tag names the layout and its variant index; "layout/multi_channel_item_0" is the
          // only variant, so it is the only tag that builds MultiChannelItemBindingImpl.
          if ("layout/multi_channel_item_0".equals(tag)) {
            return new MultiChannelItemBindingImpl(component, view);
          }
          // A known layout with any other tag, such as a variant name not listed here, is rejected
          // with the received tag in the message.
          throw new IllegalArgumentException("The tag for multi_channel_item is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the caller try the next mapper for layouts that belong elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array cannot be bound, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several root views, so null is returned here even when the tag
    // is present.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/multi_channel_item_0" returns R.layout.multi_channel_item, and any
    // other string returns 0 because the map has no entry for it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base adapters mapper, so its bindings are found alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the map is built only when getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key matches the tag checked in getDataBinder, so the two lookups stay consistent.
      sKeys.put("layout/multi_channel_item_0", com.sybenia.android.neutron.player.multichannel.commons.R.layout.multi_channel_item);
    }
  }

  /**
   * Also nested, so the names are loaded only when convertBrIdToString is first used.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 110 equals the number of entries put below, so the array never has to grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // _all is the id for "every property at once", the same one a binding's onFieldChange tests
      // for.
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR._all, "_all");
      // The names after _all follow alphabetical order. They cover far more variables than one
      // layout uses because the table mirrors every id in this module's BR class.
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.actionTitle, "actionTitle");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.bindingData, "bindingData");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.clickAction, "clickAction");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.color, "color");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.config, "config");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.contentDescription, "contentDescription");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.drawables, "drawables");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.epgItemViewModel, "epgItemViewModel");
      // This name is the one matched, through its own module's BR class, by the epg binding's
      // setVariable.
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.foreground, "foreground");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.headerData, "headerData");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.heightProvider, "heightProvider");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.image, "image");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.imageUrl, "imageUrl");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.isTitleVisible, "isTitleVisible");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.item, "item");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.layoutManager, "layoutManager");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.logoVisible, "logoVisible");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      // Names from other features, such as this watchlist item variable, appear here because they
      // are part of the same BR id space.
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.onClick, "onClick");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.onViewModel, "onViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.pageTitle, "pageTitle");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.snapGravity, "snapGravity");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.soundSectionViewModel, "soundSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.splashConfig, "splashConfig");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.successViewModel, "successViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.text, "text");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.textsViewModel, "textsViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.title, "title");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.transitionState, "transitionState");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.viewLifecycleOwner, "viewLifecycleOwner");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.viewModel, "viewModel");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.visible, "visible");
      // This is the last of the 110 entries; any id added to BR later must get its own entry here
      // for its name to resolve.
      sKeys.put(com.sybenia.android.neutron.player.multichannel.commons.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
