/*
 * Lets the data-binding runtime turn a view inflated from one of the three iphub layouts into its
 * binding, and translate tags and BR ids into layout ids and names. getDataBinder maps the global
 * layout id to a local constant, checks the root view's tag against the one tag string that layout
 * carries, and constructs the matching Impl. Unknown layout ids return null, while a known layout
 * with a missing or unexpected tag throws. getLayoutId and convertBrIdToString read two tables
 * held in nested classes, and collectDependencies adds the library's base adapters mapper.
 */
package com.sybenia.android.neutron.iphub.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.ui.databinding.IphubBasicCarouselBindingImpl;
import com.sybenia.android.neutron.iphub.ui.databinding.IphubFragmentBindingImpl;
import com.sybenia.android.neutron.iphub.ui.databinding.IphubHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to their binding classes; the view's tag picks the variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_IPHUBBASICCAROUSEL = 1;

  private static final int LAYOUT_IPHUBFRAGMENT = 2;

  private static final int LAYOUT_IPHUBHEADER = 3;

  /**
   * Keyed by the app-wide R.layout id and valued by the constants above; capacity 3 fits the three
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Adding a layout takes four matching changes: a constant, a put here, a case in getDataBinder
    // and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.iphub.ui.R.layout.iphub_basic_carousel, LAYOUT_IPHUBBASICCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.iphub.ui.R.layout.iphub_fragment, LAYOUT_IPHUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.iphub.ui.R.layout.iphub_header, LAYOUT_IPHUBHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0 and goes straight to returning null, without
    // reading the tag. Example: iphub_header's id gives 3 and enters the switch, while another
    // module's layout id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag throws instead of returning null, which keeps this
        // case apart from the unknown-layout result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IPHUBBASICCAROUSEL: {
          // Only the _0 variant of each layout is recognised; any other tag throws
          // IllegalArgumentException with the received tag in its message.
          if ("layout/iphub_basic_carousel_0".equals(tag)) {
            return new IphubBasicCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iphub_basic_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_IPHUBFRAGMENT: {
          if ("layout/iphub_fragment_0".equals(tag)) {
            return new IphubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iphub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IPHUBHEADER: {
          if ("layout/iphub_header_0".equals(tag)) {
            return new IphubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iphub_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table: the lookup yields 1, 2, 3 or 0, and each of 1
    // to 3 either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. None of these layouts is handled
   * here, so it returns null for every id, or first throws for a known id whose first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not checked.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means "no layout", both for a null tag and, below, for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/iphub_header_0" yields R.layout.iphub_header, while "layout/iphub_header_1"
    // is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for a BR id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency: the data-binding library's base adapters mapper, so
    // layouts it knows are resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its HashMap is built on the first getLayoutId call and not when the mapper
   * class loads. Its keys must stay equal to the tag strings getDataBinder compares, or the two
   * methods disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/iphub_basic_carousel_0", com.sybenia.android.neutron.iphub.ui.R.layout.iphub_basic_carousel);
      sKeys.put("layout/iphub_fragment_0", com.sybenia.android.neutron.iphub.ui.R.layout.iphub_fragment);
      sKeys.put("layout/iphub_header_0", com.sybenia.android.neutron.iphub.ui.R.layout.iphub_header);
    }
  }

  /**
   * A nested holder built on the first convertBrIdToString call. Capacity 110 equals the number of
   * puts below, so the array is not resized while filling; SparseArray keeps its keys sorted and
   * finds an id by binary search, whatever order the puts use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Each value is the name of its BR field, so convertBrIdToString(BR._all) returns "_all";
      // _all is listed like any other id.
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR._all, "_all");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.accessibilityContentDescription, "accessibilityContentDescription");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.accountDetailsErrorHandler, "accountDetailsErrorHandler");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.accountDetailsSectionViewModel, "accountDetailsSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.accountDetailsViewModel, "accountDetailsViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.accountViewModel, "accountViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.actionTitle, "actionTitle");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.addItemViewModel, "addItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.authFlowViewModel, "authFlowViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.authPickerTextsViewModel, "authPickerTextsViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.authPickerViewModel, "authPickerViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.badgeViewModel, "badgeViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.bindablePagesViewModel, "bindablePagesViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.bindingData, "bindingData");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.buttonLabel, "buttonLabel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.channelItemViewModel, "channelItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.clickAction, "clickAction");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.collectionPageViewModel, "collectionPageViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.color, "color");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.config, "config");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.contentDescription, "contentDescription");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.contentGridHubItemViewModel, "contentGridHubItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.createProfileViewModel, "createProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.currentProfileViewModel, "currentProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.deleteErrorDialogUiConfig, "deleteErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.deleteProfileViewModel, "deleteProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.detailsPageViewModel, "detailsPageViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.detailsViewModel, "detailsViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.deviceListItemViewModel, "deviceListItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.dialogUiConfig, "dialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.documentsViewModel, "documentsViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.drawables, "drawables");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.editProfileViewModel, "editProfileViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.enhancedDetailsPageItemViewModel, "enhancedDetailsPageItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.enhancedNavigationEnabled, "enhancedNavigationEnabled");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.epgItemViewModel, "epgItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.epgViewModel, "epgViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.episodesPageViewModel, "episodesPageViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.errorDialogUiConfig, "errorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.errorDialogViewModel, "errorDialogViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.errorDrawable, "errorDrawable");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.errorSlateViewModel, "errorSlateViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.errorViewModel, "errorViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.extrasPageViewModel, "extrasPageViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.fetchErrorDialogUiConfig, "fetchErrorDialogUiConfig");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.foreground, "foreground");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.fullShowPageViewModel, "fullShowPageViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.headerData, "headerData");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.heightProvider, "heightProvider");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.image, "image");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.imageUrl, "imageUrl");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.inAppPurchaseViewModel, "inAppPurchaseViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.isKidsProfileEnabled, "isKidsProfileEnabled");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.isTitleVisible, "isTitleVisible");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.item, "item");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.keyboardViewModel, "keyboardViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.layoutManager, "layoutManager");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.legalViewModelAdapter, "legalViewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.logoVisible, "logoVisible");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.lowerVideoControlsViewModel, "lowerVideoControlsViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.manageWatchlistItemViewModel, "manageWatchlistItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.mobilePlayerViewModel, "mobilePlayerViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.moreLikeThisPageViewModel, "moreLikeThisPageViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.multiChannelSelectorViewModel, "multiChannelSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.mvpdBrandingViewModel, "mvpdBrandingViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.mvpdLoginViewModel, "mvpdLoginViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.onActionClicked, "onActionClicked");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.onBackPressed, "onBackPressed");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.onClick, "onClick");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.onViewModel, "onViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.pageTitle, "pageTitle");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.pagesViewModel, "pagesViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.policyTitlesViewModel, "policyTitlesViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.posterViewModel, "posterViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.privacyViewModel, "privacyViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.profileItemViewModel, "profileItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.profilesViewModel, "profilesViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.providerSectionViewModel, "providerSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.quickAccessStrategy, "quickAccessStrategy");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.recommendationsViewModel, "recommendationsViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.recommendedItemViewModel, "recommendedItemViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.searchModuleTitle, "searchModuleTitle");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.seasonSelectorViewModel, "seasonSelectorViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.separatorVisible, "separatorVisible");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.snapGravity, "snapGravity");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.soundSectionViewModel, "soundSectionViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.splashConfig, "splashConfig");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.spotlightViewModel, "spotlightViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.submitButtonText, "submitButtonText");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.subscriptionViewModel, "subscriptionViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.successViewModel, "successViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.text, "text");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.textOnlyViewModel, "textOnlyViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.textsViewModel, "textsViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.title, "title");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.toastDisplaySignal, "toastDisplaySignal");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.toastViewModel, "toastViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.toastViewModelBindingId, "toastViewModelBindingId");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.toolbarVisibility, "toolbarVisibility");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.topMvpdViewModel, "topMvpdViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.transitionState, "transitionState");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.upNextViewModel, "upNextViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.upperControlsContentRatingViewModel, "upperControlsContentRatingViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.upsellEndcardViewModel, "upsellEndcardViewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.viewLifecycleOwner, "viewLifecycleOwner");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.viewModel, "viewModel");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.viewModelAdapter, "viewModelAdapter");
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.visible, "visible");
      // Last of the 110 entries; a BR id with no line here makes convertBrIdToString return null
      // for it.
      sKeys.put(com.sybenia.android.neutron.iphub.ui.BR.visibleOrGone, "visibleOrGone");
    }
  }
}
