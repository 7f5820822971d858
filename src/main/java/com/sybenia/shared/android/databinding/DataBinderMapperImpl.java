/*
 * Answers the data-binding runtime's lookups for this module: layout ids and tags resolve to
 * nothing, while BR ids convert to their property names through a static table. Both getDataBinder
 * overloads consult INTERNAL_LAYOUT_ID_LOOKUP, which nothing fills, so each returns null and a
 * caller gets no binding from this class. getLayoutId reads the equally empty InnerLayoutIdLookup
 * and answers 0 for any tag. The only filled state is InnerBrLookup, written once in its static
 * initialiser and only read afterwards.
 */
package com.sybenia.shared.android.databinding;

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
 * Data-binding mapper of the shared databinding module: it holds no binding layouts, only the names
 * of its BR ids, and depends on the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local switch index. SparseIntArray.get yields 0 for a missing key, and
   * nothing is ever put here, so every lookup yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  /**
   * Resolves a binding for a single root view. Example: any layoutId gets index 0 from the empty
   * lookup, so null is returned without the view's tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A stored index of 0 could not be told apart from a miss, because SparseIntArray returns 0
    // for unknown keys, so only positive indexes count as found.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Fails fast with a RuntimeException, rather than returning null, when a known layout's root
      // view has no tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so even a positive index falls through to the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Null tells the caller that this mapper built no binding for the layout.
    return null;
  }

  /**
   * Does the same lookup for a layout whose binding spans several root views; only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the empty lookup this branch is not taken. If it were, a first view without a tag would
    // throw, and one with a tag would still give null, since no binding is built here.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a layout tag to its id, with 0 meaning unknown. Because InnerLayoutIdLookup is empty,
   * every tag, null or not, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is read at all.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the implicit unboxing of Integer to int, so a tag that is not in
    // the map gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name through InnerBrLookup, and the first call here is what
   * initialises that holder class. SparseArray.get gives null for an id that is not in the table.
   * Example: BR.title gives "title", and an id that no put below uses gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new base adapters mapper on each call, so each caller holds its own
   * instances. The capacity of 1 matches the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-layout-id map. Its static block puts nothing, so the map stays
   * empty at capacity 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }

  /**
   * Java initialises this holder class on the first access to sKeys. Since the class is private
   * and only convertBrIdToString reads it, the puts below run on that first conversion and only
   * once per class loader.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 110 equals the number of puts in the static block, so the backing arrays do not
     * have to grow while it runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // _all is the data-binding id for a change to every property.
      // NotifiableObservable.Delegate.notifyChange reports field id 0 for that case, which this
      // entry converts to "_all".
      sKeys.put(com.sybenia.shared.android.databinding.BR._all, "_all");
      // Each put is keyed by the BR field's int value. If two fields ever shared a value, the
      // later put would replace the earlier name.
      sKeys.put(com.sybenia.shared.android.databinding.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.sybenia.shared.android.databinding.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.sybenia.shared.android.databinding.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.actionTitle, "actionTitle");
      sKeys.put(com.sybenia.shared.android.databinding.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.bindingData, "bindingData");
      sKeys.put(com.sybenia.shared.android.databinding.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.clickAction, "clickAction");
      sKeys.put(com.sybenia.shared.android.databinding.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.color, "color");
      sKeys.put(com.sybenia.shared.android.databinding.BR.config, "config");
      sKeys.put(com.sybenia.shared.android.databinding.BR.contentDescription, "contentDescription");
      sKeys.put(com.sybenia.shared.android.databinding.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.sybenia.shared.android.databinding.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.sybenia.shared.android.databinding.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.drawables, "drawables");
      sKeys.put(com.sybenia.shared.android.databinding.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.sybenia.shared.android.databinding.BR.epgItemViewModel, "epgItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.sybenia.shared.android.databinding.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.sybenia.shared.android.databinding.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.sybenia.shared.android.databinding.BR.foreground, "foreground");
      sKeys.put(com.sybenia.shared.android.databinding.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.headerData, "headerData");
      sKeys.put(com.sybenia.shared.android.databinding.BR.heightProvider, "heightProvider");
      sKeys.put(com.sybenia.shared.android.databinding.BR.image, "image");
      sKeys.put(com.sybenia.shared.android.databinding.BR.imageUrl, "imageUrl");
      sKeys.put(com.sybenia.shared.android.databinding.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.sybenia.shared.android.databinding.BR.isTitleVisible, "isTitleVisible");
      // ItemViewModel.variableId holds a BR id such as BR.item or BR.viewModel, and this table
      // turns that id back into the variable's name.
      sKeys.put(com.sybenia.shared.android.databinding.BR.item, "item");
      sKeys.put(com.sybenia.shared.android.databinding.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.layoutManager, "layoutManager");
      sKeys.put(com.sybenia.shared.android.databinding.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.sybenia.shared.android.databinding.BR.logoVisible, "logoVisible");
      sKeys.put(com.sybenia.shared.android.databinding.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.sybenia.shared.android.databinding.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.sybenia.shared.android.databinding.BR.onClick, "onClick");
      sKeys.put(com.sybenia.shared.android.databinding.BR.onViewModel, "onViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.pageTitle, "pageTitle");
      sKeys.put(com.sybenia.shared.android.databinding.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.sybenia.shared.android.databinding.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.sybenia.shared.android.databinding.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.sybenia.shared.android.databinding.BR.snapGravity, "snapGravity");
      sKeys.put(com.sybenia.shared.android.databinding.BR.soundSectionViewModel, "soundSectionViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.splashConfig, "splashConfig");
      sKeys.put(com.sybenia.shared.android.databinding.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.sybenia.shared.android.databinding.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.successViewModel, "successViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.text, "text");
      sKeys.put(com.sybenia.shared.android.databinding.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.textsViewModel, "textsViewModel");
      // PropertyMapper.idOf("title") does the reverse of this entry, giving back BR.title, once
      // initBRClass has read this module's BR class and no later call with replace has cleared it.
      sKeys.put(com.sybenia.shared.android.databinding.BR.title, "title");
      sKeys.put(com.sybenia.shared.android.databinding.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.sybenia.shared.android.databinding.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.sybenia.shared.android.databinding.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.sybenia.shared.android.databinding.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.transitionState, "transitionState");
      sKeys.put(com.sybenia.shared.android.databinding.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.viewLifecycleOwner, "viewLifecycleOwner");
      sKeys.put(com.sybenia.shared.android.databinding.BR.viewModel, "viewModel");
      sKeys.put(com.sybenia.shared.android.databinding.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.sybenia.shared.android.databinding.BR.visible, "visible");
      // The JVM serialises class initialisation, so every thread that reaches the table sees all
      // 110 entries, although SparseArray itself is not synchronised; after this the table is only
      // read.
      sKeys.put(com.sybenia.shared.android.databinding.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
