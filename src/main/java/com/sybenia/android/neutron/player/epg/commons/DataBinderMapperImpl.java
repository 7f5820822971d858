/*
 * Turns an inflated epg view into its generated binding class with two lookups. The R.layout id is
 * first mapped to a local layout number from 1 to 3, and the view's tag string then picks the
 * variant: the default layout or its television counterpart. getLayoutId works the other way, from
 * tag to R.layout id, and convertBrIdToString turns this mapper's local property ids into names.
 * Only the single-view getDataBinder builds bindings; the array form and unknown ids return null.
 */
package com.sybenia.android.neutron.player.epg.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.epg.commons.databinding.EpgBindingImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgBindingTelevisionImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgItemBindingImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgItemBindingTelevisionImpl;
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgItemPlaceholderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands
   * for a layout this mapper does not know.
   */
  private static final int LAYOUT_EPG = 1;

  private static final int LAYOUT_EPGITEM = 2;

  private static final int LAYOUT_EPGITEMPLACEHOLDER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // The phone and television files of a layout share one R.layout id, so this table cannot tell
    // them apart; the tag checked in getDataBinder does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.player.epg.commons.R.layout.epg, LAYOUT_EPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item, LAYOUT_EPGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item_placeholder, LAYOUT_EPGITEMPLACEHOLDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.epg_item the lookup gives 2, and a tag of "layout-television/epg_item_0" then
    // yields EpgItemBindingTelevisionImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is treated as an error, not a miss, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPG: {
          if ("layout/epg_0".equals(tag)) {
            return new EpgBindingImpl(component, view);
          }
          if ("layout-television/epg_0".equals(tag)) {
            return new EpgBindingTelevisionImpl(component, view);
          }
          // A tag for another layout, or for a variant that is not listed, ends here, and the
          // message carries the tag.
          throw new IllegalArgumentException("The tag for epg is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGITEM: {
          if ("layout-television/epg_item_0".equals(tag)) {
            return new EpgItemBindingTelevisionImpl(component, view);
          }
          if ("layout/epg_item_0".equals(tag)) {
            return new EpgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epg_item is invalid. Received: " + tag);
        }
        // The placeholder has only the default variant, so a television tag for it is rejected.
        case  LAYOUT_EPGITEMPLACEHOLDER: {
          if ("layout/epg_item_placeholder_0".equals(tag)) {
            return new EpgItemPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epg_item_placeholder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new instances of the six mappers on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/epg_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg);
      sKeys.put("layout-television/epg_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg);
      sKeys.put("layout-television/epg_item_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item);
      sKeys.put("layout/epg_item_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item);
      sKeys.put("layout/epg_item_placeholder_0", com.sybenia.android.neutron.player.epg.commons.R.layout.epg_item_placeholder);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "epgItemViewModel");
      sKeys.put(6, "epgViewModel");
      sKeys.put(7, "isTitleVisible");
      sKeys.put(8, "onBackPressed");
      sKeys.put(9, "title");
      sKeys.put(10, "toolbarVisibility");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
    }
  }
}
