/*
 * Maps layout resource ids and root-view tags to the generated binding classes for five track
 * layouts, and lists other modules' mappers to consult. A layout id is first reduced to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then chooses between the default
 * and the television binding for that layout. Layout ids this mapper does not know yield null or 0
 * instead of throwing, so a caller can fall back to the mappers from collectDependencies. Two
 * nested classes hold static tables for looking up a tag's layout id and a binding id's name.
 */
package com.quadafen.android.player.tracks.implementation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadafen.android.player.tracks.implementation.databinding.SubtitleLayoutBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackCaptionButtonBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackItemRowBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackItemRowBindingTelevisionImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackMenuBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackMenuBindingTelevisionImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackMenuPopupBindingImpl;
import com.quadafen.android.player.tracks.implementation.databinding.TrackMenuPopupBindingTelevisionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SUBTITLELAYOUT = 1;

  private static final int LAYOUT_TRACKCAPTIONBUTTON = 2;

  private static final int LAYOUT_TRACKITEMROW = 3;

  private static final int LAYOUT_TRACKMENU = 4;

  private static final int LAYOUT_TRACKMENUPOPUP = 5;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore means "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subtitle_layout, LAYOUT_SUBTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_caption_button, LAYOUT_TRACKCAPTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_item_row, LAYOUT_TRACKITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_menu, LAYOUT_TRACKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_menu_popup, LAYOUT_TRACKMENUPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.track_menu reduces to 4, while any other resource id reduces to 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies the resource folder of the inflated layout. A missing tag throws
      // RuntimeException, and a tag matching neither variant throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SUBTITLELAYOUT: {
          if ("layout/subtitle_layout_0".equals(tag)) {
            return new SubtitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subtitle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKCAPTIONBUTTON: {
          if ("layout/track_caption_button_0".equals(tag)) {
            return new TrackCaptionButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for track_caption_button is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKITEMROW: {
          // A view tagged "layout/track_item_row_0" gets the default binding, and one tagged
          // "layout-television/track_item_row_0" gets the television binding. Both variants share
          // one layout id.
          if ("layout/track_item_row_0".equals(tag)) {
            return new TrackItemRowBindingImpl(bindingComponent, view);
          }
          if ("layout-television/track_item_row_0".equals(tag)) {
            return new TrackItemRowBindingTelevisionImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for track_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKMENU: {
          if ("layout/track_menu_0".equals(tag)) {
            return new TrackMenuBindingImpl(bindingComponent, view);
          }
          if ("layout-television/track_menu_0".equals(tag)) {
            return new TrackMenuBindingTelevisionImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for track_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKMENUPOPUP: {
          // For this layout the television tag is checked first. Both checks are exact string
          // matches, so the order does not change the result.
          if ("layout-television/track_menu_popup_0".equals(tag)) {
            return new TrackMenuPopupBindingTelevisionImpl(bindingComponent, view);
          }
          if ("layout/track_menu_popup_0".equals(tag)) {
            return new TrackMenuPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for track_menu_popup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a first view with no tag still throws. The switch below has no cases,
      // so every other path ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
    }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for an unknown one. For example,
    // "layout-television/track_menu_0" returns R.layout.track_menu, the same id as
    // "layout/track_menu_0".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 11, such as 12, gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on every call, always three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds twelve entries, ids 0 to 11, in alphabetical order, and is the table
     * convertBrIdToString reads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "item");
      sKeys.put(7, "onBackPressed");
      sKeys.put(8, "title");
      sKeys.put(9, "toolbarVisibility");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds one key for each tag variant: eight tags mapping to five layouts, because three
     * layouts have a television variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/subtitle_layout_0", R.layout.subtitle_layout);
      sKeys.put("layout/track_caption_button_0", R.layout.track_caption_button);
      sKeys.put("layout/track_item_row_0", R.layout.track_item_row);
      sKeys.put("layout-television/track_item_row_0", R.layout.track_item_row);
      sKeys.put("layout/track_menu_0", R.layout.track_menu);
      sKeys.put("layout-television/track_menu_0", R.layout.track_menu);
      sKeys.put("layout-television/track_menu_popup_0", R.layout.track_menu_popup);
      sKeys.put("layout/track_menu_popup_0", R.layout.track_menu_popup);
    }
  }
}
