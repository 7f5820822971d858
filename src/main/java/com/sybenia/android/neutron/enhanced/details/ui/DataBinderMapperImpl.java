/*
 * Maps this module's ten data-binding layouts to their binding classes and answers the reverse
 * lookups the data binding library asks a mapper for. A layout resource ID is first turned into a
 * local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch branch,
 * which checks the root view's tag string before it builds the matching binding. getLayoutId goes
 * the other way, from tag string to layout ID, through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property IDs through InnerBrLookup. collectDependencies
 * returns nine mappers from other libraries that the data binding library can consult alongside
 * this one.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsCollectionPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsDetailsPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsEpisodesPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsExtrasPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFullShowPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsHeaderBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsMoreLikeThisPageBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageEpisodeItemBindingImpl;
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is left free to mean that a layout ID does not belong to this module.
   */
  private static final int LAYOUT_ENHANCEDDETAILSCOLLECTIONPAGE = 1;

  private static final int LAYOUT_ENHANCEDDETAILSDETAILSPAGE = 2;

  private static final int LAYOUT_ENHANCEDDETAILSEPISODESPAGE = 3;

  private static final int LAYOUT_ENHANCEDDETAILSEXTRASPAGE = 4;

  private static final int LAYOUT_ENHANCEDDETAILSFRAGMENT = 5;

  private static final int LAYOUT_ENHANCEDDETAILSFULLSHOWPAGE = 6;

  private static final int LAYOUT_ENHANCEDDETAILSHEADER = 7;

  private static final int LAYOUT_ENHANCEDDETAILSMORELIKETHISPAGE = 8;

  private static final int LAYOUT_ENHANCEDDETAILSPAGEEPISODEITEM = 9;

  private static final int LAYOUT_ENHANCEDDETAILSPAGEITEM = 10;

  /**
   * Keyed by R.layout resource ID and valued by the local numbers above; the initial capacity of
   * 10 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Any layout ID not put here reads back as 0, which getDataBinder treats as a layout this
    // mapper does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_collection_page, LAYOUT_ENHANCEDDETAILSCOLLECTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_details_page, LAYOUT_ENHANCEDDETAILSDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_episodes_page, LAYOUT_ENHANCEDDETAILSEPISODESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_extras_page, LAYOUT_ENHANCEDDETAILSEXTRASPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_fragment, LAYOUT_ENHANCEDDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_full_show_page, LAYOUT_ENHANCEDDETAILSFULLSHOWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_header, LAYOUT_ENHANCEDDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_more_like_this_page, LAYOUT_ENHANCEDDETAILSMORELIKETHISPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_page_episode_item, LAYOUT_ENHANCEDDETAILSPAGEEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_details_page_item, LAYOUT_ENHANCEDDETAILSPAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module this is 0, so the method skips the tag check and the switch
    // and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a tagged root view, because the tag is the only thing compared
      // against the expected layout; a missing tag throws here before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 10 has a case, and each case either returns a binding or
      // throws. For example, R.layout.enhanced_details_header maps to 7, so the view's tag must
      // equal "layout/enhanced_details_header_0"; any other tag raises an IllegalArgumentException
      // that names the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDDETAILSCOLLECTIONPAGE: {
          if ("layout/enhanced_details_collection_page_0".equals(tag)) {
            return new EnhancedDetailsCollectionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_collection_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSDETAILSPAGE: {
          if ("layout/enhanced_details_details_page_0".equals(tag)) {
            return new EnhancedDetailsDetailsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_details_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSEPISODESPAGE: {
          if ("layout/enhanced_details_episodes_page_0".equals(tag)) {
            return new EnhancedDetailsEpisodesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_episodes_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSEXTRASPAGE: {
          if ("layout/enhanced_details_extras_page_0".equals(tag)) {
            return new EnhancedDetailsExtrasPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_extras_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSFRAGMENT: {
          if ("layout/enhanced_details_fragment_0".equals(tag)) {
            return new EnhancedDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSFULLSHOWPAGE: {
          if ("layout/enhanced_details_full_show_page_0".equals(tag)) {
            return new EnhancedDetailsFullShowPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_full_show_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSHEADER: {
          if ("layout/enhanced_details_header_0".equals(tag)) {
            return new EnhancedDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSMORELIKETHISPAGE: {
          if ("layout/enhanced_details_more_like_this_page_0".equals(tag)) {
            return new EnhancedDetailsMoreLikeThisPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_more_like_this_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSPAGEEPISODEITEM: {
          if ("layout/enhanced_details_page_episode_item_0".equals(tag)) {
            return new EnhancedDetailsPageEpisodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_page_episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDDETAILSPAGEITEM: {
          if ("layout/enhanced_details_page_item_0".equals(tag)) {
            return new EnhancedDetailsPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_details_page_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's ten layouts, since every known layout
    // has already returned or thrown above.
    return null;
  }

  /**
   * This array form takes several root views. It returns null for a null or empty array. For a
   * known layout it still demands a tag on the first view, but its switch lists no case, so every
   * input that gets past the tag check ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/enhanced_details_header_0"
   * returns R.layout.enhanced_details_header, while a null or unrecognised tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, so it is checked before unboxing to avoid a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The result comes straight from InnerBrLookup, so for example 24 gives "title". An ID with no
   * entry gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding nine new mapper instances. The initial capacity of 9
   * equals the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.viewpager.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java's class initialisation rules, the table is filled
   * only when convertBrIdToString first touches it. The capacity of 29 covers IDs 0 to 28, and ID
   * 0 is the data binding catch-all name "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindablePagesViewModel");
      sKeys.put(2, "bindingData");
      sKeys.put(3, "buttonLabel");
      sKeys.put(4, "clickAction");
      sKeys.put(5, "collectionPageViewModel");
      sKeys.put(6, "color");
      sKeys.put(7, "config");
      sKeys.put(8, "contentDescription");
      sKeys.put(9, "detailsPageViewModel");
      sKeys.put(10, "dialogUiConfig");
      sKeys.put(11, "enhancedDetailsPageItemViewModel");
      sKeys.put(12, "episodesPageViewModel");
      sKeys.put(13, "errorDrawable");
      sKeys.put(14, "extrasPageViewModel");
      sKeys.put(15, "foreground");
      sKeys.put(16, "fullShowPageViewModel");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "isTitleVisible");
      sKeys.put(19, "moreLikeThisPageViewModel");
      sKeys.put(20, "mvpdBrandingViewModel");
      sKeys.put(21, "onBackPressed");
      sKeys.put(22, "quickAccessStrategy");
      sKeys.put(23, "separatorVisible");
      sKeys.put(24, "title");
      sKeys.put(25, "toolbarVisibility");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "visible");
      sKeys.put(28, "visibleOrGone");
    }
  }

  /**
   * The keys are exactly the tag strings that getDataBinder accepts, so a tag that passes the
   * check there resolves here to the same R.layout ID. Like InnerBrLookup, it is filled lazily on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/enhanced_details_collection_page_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_collection_page);
      sKeys.put("layout/enhanced_details_details_page_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_details_page);
      sKeys.put("layout/enhanced_details_episodes_page_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_episodes_page);
      sKeys.put("layout/enhanced_details_extras_page_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_extras_page);
      sKeys.put("layout/enhanced_details_fragment_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_fragment);
      sKeys.put("layout/enhanced_details_full_show_page_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_full_show_page);
      sKeys.put("layout/enhanced_details_header_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_header);
      sKeys.put("layout/enhanced_details_more_like_this_page_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_more_like_this_page);
      sKeys.put("layout/enhanced_details_page_episode_item_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_page_episode_item);
      sKeys.put("layout/enhanced_details_page_item_0", com.sybenia.android.neutron.enhanced.details.ui.R.layout.enhanced_details_page_item);
    }
  }
}
