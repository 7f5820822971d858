/*
 * Answers data binding's lookups for this module: layout id to binding object, view tag to layout
 * id, and binding-variable id to its name. It also returns the base-adapters mapper as its one
 * dependency, so lookups can be tried there as well. Each lookup reads a static table:
 * INTERNAL_LAYOUT_ID_LOOKUP for layout ids, and two nested holder classes whose tables are filled
 * by their own static blocks the first time they are touched. As the tables stand, only the
 * variable-name table has entries, so both getDataBinder overloads return null and getLayoutId
 * returns 0 for any input.
 */
package com.sybenia.android.neutron.settings.profile.ui;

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
   * Maps a global layout id to this module's own index. SparseIntArray.get returns 0 for a missing
   * key, which is why 0 means "not one of this module's layouts" below. The array is created with
   * capacity 0, and the static block after it adds no entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Returning null is how a DataBinderMapper says it does not handle
   * the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes count: a layout id absent from the table reads back as 0 and falls
    // straight through to the null return. For example, a lookup of 12345 with no such key gives
    // 0, and the view's tag is never read.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of a known layout must carry a tag. A missing tag fails loudly with
      // RuntimeException rather than returning null, which callers would take to mean the layout
      // is not handled.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layout ids and, since the switch holds no cases, for known ones too.
    return null;
  }

  /**
   * Overload for layouts with several root views; what gets checked depends on the array passed
   * in.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. A null array would throw NullPointerException and an empty
    // one ArrayIndexOutOfBoundsException, so both return null instead.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags on the other roots are not read here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null both for unknown layouts and for a tagged first view, because this overload builds no
    // binding.
    return null;
  }

  /**
   * Turns a layout tag string into the global layout id, or 0 when the tag is null or not in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what runs its static block. Java initialises a nested
    // class on first use, so the map is built on the first tag lookup, not when this mapper is
    // created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Checking for null before unboxing keeps a
    // missing tag from throwing NullPointerException and turns it into 0, the same value a null
    // tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, for example "viewModel" for BR.viewModel,
   * or null for an id that is not in the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its 110 puts; later calls only do SparseArray's
    // binary search over its sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that data binding should also consult: exactly one, the base-adapters mapper
   * from the androidx data binding library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout-id map, kept in its own class so the map is built only when
   * getLayoutId first needs it. The map is sized 0 and its static block adds nothing, so every
   * lookup misses.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }

  /**
   * Holder for the table from binding-variable id to name, loaded on the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 110 equals the number of puts below, so filling the table needs no
     * resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Keys are the ids from this module's BR class and values are their names; if two BR fields
      // shared an id, SparseArray.put would keep the later name. _all is the id data binding uses
      // to signal a change to every property.
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR._all, "_all");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.actionTitle, "actionTitle");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.bindingData, "bindingData");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.clickAction, "clickAction");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.color, "color");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.config, "config");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.contentDescription, "contentDescription");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.drawables, "drawables");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.epgItemViewModel, "epgItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.foreground, "foreground");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.headerData, "headerData");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.heightProvider, "heightProvider");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.image, "image");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.imageUrl, "imageUrl");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.isTitleVisible, "isTitleVisible");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.item, "item");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.layoutManager, "layoutManager");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.logoVisible, "logoVisible");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.onClick, "onClick");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.onViewModel, "onViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.pageTitle, "pageTitle");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.snapGravity, "snapGravity");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.soundSectionViewModel, "soundSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.splashConfig, "splashConfig");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.successViewModel, "successViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.text, "text");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.textsViewModel, "textsViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.title, "title");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.transitionState, "transitionState");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.viewLifecycleOwner, "viewLifecycleOwner");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.viewModel, "viewModel");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.visible, "visible");
      // The last entry. The puts run in name order, but SparseArray keeps its keys sorted by id
      // whatever order they arrive in.
      sKeys.put(com.sybenia.android.neutron.settings.profile.ui.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
