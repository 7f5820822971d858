/*
 * Data binding mapper for this module. It turns layout ids and layout tags into bindings, turns BR
 * ids back into variable names, and names the base adapters mapper as its dependency. Its layout
 * tables have no entries, so every layout lookup ends in null or 0 and other mappers do that work.
 * The BR name table is the only filled table, and the framework, not app code, calls these
 * methods.
 */
package com.sybenia.android.neutron.bindableadapter;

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
 * Maps this module's binding layouts to their binding classes; the view's tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to this mapper's own case number. SparseIntArray.get returns 0 for a missing
   * key, so 0 means the layout is not handled here; with no entries, every layout id gets 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  /**
   * Makes the binding for a layout with a single root. The layout id is first mapped to a local
   * case number, and only a positive number leads on to reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that this module does not own gets 0 here, the branch is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Bound layouts carry a tag on their root. A view without one cannot be matched, so the call
      // fails with an exception instead of guessing.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch would pick the binding class for each case number; with no cases, control falls
      // through to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for layouts whose root is a merge tag and so inflate to several top-level views; the
   * first view's tag stands for the whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first because reading views[0] below would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case number leads to a binding here, so the result is null for every layout id, as in the
    // single-view method.
    return null;
  }

  /**
   * Turns a layout tag string into its layout id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which the next line turns into 0; since the map
    // has no entries, every tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example, BR.viewModel converts to the string viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so an unknown BR id yields
    // null rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so the framework also searches it; it comes from the data
    // binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag table. Because it is a nested class, its static map is built only
   * when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 0 matches the empty static block: no layout tags are registered here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }

  /**
   * Holder for the table from BR id to name, likewise built on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 110 equals the number of put calls in the block below, so filling the table
     * needs no resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // _all is the data binding id that stands for every property at once; it is listed so that
      // it converts back to a name like any variable.
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR._all, "_all");
      // Each following entry pairs a BR field with its own name as text. The entries run in
      // alphabetical order, but SparseArray.put keeps its keys sorted itself, so the order of
      // these lines does not affect lookups.
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.actionTitle, "actionTitle");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.bindingData, "bindingData");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.clickAction, "clickAction");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.color, "color");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.config, "config");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.contentDescription, "contentDescription");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.drawables, "drawables");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.epgItemViewModel, "epgItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.foreground, "foreground");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.headerData, "headerData");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.heightProvider, "heightProvider");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.image, "image");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.imageUrl, "imageUrl");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.isTitleVisible, "isTitleVisible");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.item, "item");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.layoutManager, "layoutManager");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.logoVisible, "logoVisible");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.onClick, "onClick");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.onViewModel, "onViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.pageTitle, "pageTitle");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.snapGravity, "snapGravity");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.soundSectionViewModel, "soundSectionViewModel");
      // This name matches the variable set through setSplashConfig in the splash image binding;
      // the id used here is read from this module's own BR class.
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.splashConfig, "splashConfig");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.successViewModel, "successViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.text, "text");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.textsViewModel, "textsViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.title, "title");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.transitionState, "transitionState");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.viewLifecycleOwner, "viewLifecycleOwner");
      // viewModel is the variable name that the subscription list items bind under, through their
      // own module's BR.viewModel.
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.viewModel, "viewModel");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.visible, "visible");
      // If two BR fields shared an id, the later put would replace the earlier name, since put
      // overwrites an existing key.
      sKeys.put(com.sybenia.android.neutron.bindableadapter.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
