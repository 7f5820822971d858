/*
 * Maps this module's layout resource ids to their binding classes for Android data binding. Both
 * getDataBinder overloads turn a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, check the root view's tag against the expected layout tag, then build
 * the matching binding or throw. getLayoutId and convertBrIdToString answer reverse lookups from
 * two lazily built tables, and collectDependencies lists ten other modules' mappers for the
 * data-binding library to consult as well.
 */
package com.ralleria.android.neutron.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.databinding.AdMediaControlsBindingImpl;
import com.ralleria.android.neutron.player.databinding.MobileActivityVideoPlayerBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoErrorSlateBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoLowerMediaControlsBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoMediaControlsBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoMediaControlsLiveBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoPlayerBindingImpl;
import com.ralleria.android.neutron.player.databinding.VideoUpperMediaControlsLiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ADMEDIACONTROLS = 1;

  private static final int LAYOUT_MOBILEACTIVITYVIDEOPLAYER = 2;

  private static final int LAYOUT_VIDEOERRORSLATE = 3;

  private static final int LAYOUT_VIDEOLOWERMEDIACONTROLS = 4;

  private static final int LAYOUT_VIDEOMEDIACONTROLS = 5;

  private static final int LAYOUT_VIDEOMEDIACONTROLSLIVE = 6;

  private static final int LAYOUT_VIDEOPLAYER = 7;

  private static final int LAYOUT_VIDEOUPPERMEDIACONTROLSLIVE = 8;

  /**
   * Filled once in the static block with all eight layouts; the code here only reads it
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_media_controls, LAYOUT_ADMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_activity_video_player, LAYOUT_MOBILEACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_error_slate, LAYOUT_VIDEOERRORSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_lower_media_controls, LAYOUT_VIDEOLOWERMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_controls, LAYOUT_VIDEOMEDIACONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_controls_live, LAYOUT_VIDEOMEDIACONTROLSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player, LAYOUT_VIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_upper_media_controls_live, LAYOUT_VIDEOUPPERMEDIACONTROLSLIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.video_player gives 7, while an id from another module gives 0, which
    // skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares this tag, so a missing tag is rejected up front with a
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADMEDIACONTROLS: {
          // Only this exact tag matches; a view reached through the right resource id but carrying
          // any other tag makes this case throw instead of returning null.
          if("layout/ad_media_controls_0".equals(tag)) {
            return new AdMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_media_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBILEACTIVITYVIDEOPLAYER: {
          if("layout/mobile_activity_video_player_0".equals(tag)) {
            return new MobileActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOERRORSLATE: {
          if("layout/video_error_slate_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new VideoErrorSlateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_error_slate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLOWERMEDIACONTROLS: {
          if("layout/video_lower_media_controls_0".equals(tag)) {
            return new VideoLowerMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_lower_media_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMEDIACONTROLS: {
          if("layout/video_media_controls_0".equals(tag)) {
            return new VideoMediaControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_media_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMEDIACONTROLSLIVE: {
          if("layout/video_media_controls_live_0".equals(tag)) {
            return new VideoMediaControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_media_controls_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYER: {
          if("layout/video_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOUPPERMEDIACONTROLSLIVE: {
          if("layout/video_upper_media_controls_live_0".equals(tag)) {
            return new VideoUpperMediaControlsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_upper_media_controls_live is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not one of the eight layouts; null tells the caller this mapper has
    // no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are passed on as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // video_error_slate is the only layout handled here; any other layout of this module, such
      // as video_player with local code 7, matches no case and falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOERRORSLATE: {
          if("layout/video_error_slate_0".equals(tag)) {
            return new VideoErrorSlateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_error_slate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the SparseIntArray lookup uses for no
    // layout.
    if(tag == null) {
      return 0;
    }
    // For example "layout/video_player_0" gives R.layout.video_player; a tag not in the map gives
    // null from the HashMap, which becomes 0 here instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids are looked up in InnerBrLookup's numbering, where 1 is "bindingData"; a key not in that
    // table gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.related.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM runs its static block only when sKeys is first read, so the name
   * table is built on the first convertBrIdToString call, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 19 names at ids 0 to 18 in ascending order, a subset of the names in BR with their own
     * numbering.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "mobilePlayerViewModel");
      sKeys.put(7, "multiChannelSelectorViewModel");
      sKeys.put(8, "onBackPressed");
      sKeys.put(9, "recommendationsViewModel");
      sKeys.put(10, "title");
      sKeys.put(11, "toastDisplaySignal");
      sKeys.put(12, "toastViewModel");
      sKeys.put(13, "toastViewModelBindingId");
      sKeys.put(14, "toolbarVisibility");
      sKeys.put(15, "upperControlsContentRatingViewModel");
      sKeys.put(16, "upsellEndcardViewModel");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "visible");
    }
  }

  /**
   * Also a holder, built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each key is the exact tag string a layout's root
     * view must carry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/ad_media_controls_0", R.layout.ad_media_controls);
      sKeys.put("layout/mobile_activity_video_player_0", R.layout.mobile_activity_video_player);
      sKeys.put("layout/video_error_slate_0", R.layout.video_error_slate);
      sKeys.put("layout/video_lower_media_controls_0", R.layout.video_lower_media_controls);
      sKeys.put("layout/video_media_controls_0", R.layout.video_media_controls);
      sKeys.put("layout/video_media_controls_live_0", R.layout.video_media_controls_live);
      sKeys.put("layout/video_player_0", R.layout.video_player);
      sKeys.put("layout/video_upper_media_controls_live_0", R.layout.video_upper_media_controls_live);
    }
  }
}
