/*
 * Answers data binding's lookups for this module: it turns a layout id into a binding, a view tag
 * into a layout id, and a binding-variable id into its name. It lists the base-adapters mapper as
 * its single dependency, so lookups can also be tried there. Layout ids go through the static
 * INTERNAL_LAYOUT_ID_LOOKUP, while tags and variable ids go through two nested holder classes
 * whose static blocks fill their tables on first access. As the tables stand, only the
 * variable-name table holds entries, so both getDataBinder overloads yield null and getLayoutId
 * yields 0 whatever they are given.
 */
package com.sybenia.android.neutron.skippableroadblock;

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
   * Translates a global layout id into this module's own index. A key that is not present makes
   * SparseIntArray.get return 0, so 0 stands for "not this module's layout" in the checks below.
   * The array starts at capacity 0, and the static block that follows adds nothing to it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  /**
   * Gives the binding for one root view, or null when layoutId has no entry in
   * INTERNAL_LAYOUT_ID_LOOKUP. A null result tells the caller that this mapper does not handle
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only an index above 0 selects a layout; an unknown id reads back as 0 and skips straight to
    // the null return. For example, looking up 4242 with no such key gives 0, so the tag is never
    // touched.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of a known layout is required to have a tag. Without one, the call throws
      // RuntimeException instead of returning null, because a null result would be read as "layout
      // not handled".
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for ids with no entry and, with the switch holding no cases, for ids with an entry
    // as well.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views; only the array and its first view
   * are examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below: a null array would raise NullPointerException and a
    // zero-length one ArrayIndexOutOfBoundsException, so both return null early.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the tag of the first root is checked here; the remaining roots are not looked at.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null whether the layout is unknown or the first view is tagged, since this overload
    // constructs no binding.
    return null;
  }

  /**
   * Resolves a layout tag string to its global layout id, giving 0 for a null tag or one not found
   * in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This access triggers InnerLayoutIdLookup's static block. Java initialises a nested class the
    // first time it is used, so the map is filled on the first tag lookup rather than when the
    // mapper is constructed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null. Testing before unboxing prevents a
    // NullPointerException and maps the miss to 0, the same answer a null tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name recorded for a binding-variable id, for example "title" for BR.title,
   * returning null when the id has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call causes InnerBrLookup to load and run all 110 puts; every later call is just a
    // binary search in the SparseArray's sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers data binding should ask as well: a single one, the base-adapters
   * mapper from the androidx data binding library, newly constructed on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the map from tag to layout id in its own class, so the map is built only when
   * getLayoutId first reads it. It is created with size 0 and its static block puts nothing in it,
   * so every lookup misses.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }

  /**
   * Holds the table from binding-variable id to name; it is loaded the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 110 is exactly the count of puts that follow, so the table never has to grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Each key is an id from this module's BR class and each value is that field's name; should
      // two BR fields share an id, SparseArray.put leaves the later name in place. _all is the id
      // data binding uses to report that every property changed.
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR._all, "_all");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.actionTitle, "actionTitle");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.bindingData, "bindingData");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.clickAction, "clickAction");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.color, "color");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.config, "config");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.contentDescription, "contentDescription");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.drawables, "drawables");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.epgItemViewModel, "epgItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.foreground, "foreground");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.headerData, "headerData");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.heightProvider, "heightProvider");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.image, "image");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.imageUrl, "imageUrl");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.isTitleVisible, "isTitleVisible");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.item, "item");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.layoutManager, "layoutManager");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.logoVisible, "logoVisible");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.onClick, "onClick");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.onViewModel, "onViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.pageTitle, "pageTitle");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.snapGravity, "snapGravity");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.soundSectionViewModel, "soundSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.splashConfig, "splashConfig");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.successViewModel, "successViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.text, "text");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.textsViewModel, "textsViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.title, "title");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.transitionState, "transitionState");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.viewLifecycleOwner, "viewLifecycleOwner");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.viewModel, "viewModel");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.visible, "visible");
      // The final entry. The puts are ordered by name, while SparseArray orders its keys by
      // numeric id however they are inserted.
      sKeys.put(com.sybenia.android.neutron.skippableroadblock.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
