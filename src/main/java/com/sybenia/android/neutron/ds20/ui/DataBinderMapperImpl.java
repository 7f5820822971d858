/*
 * Maps this module's ten data-bound layouts to their binding classes for Android data binding. A
 * static table turns each R.layout id into a small internal id from 1 to 10. getDataBinder
 * switches on that internal id and compares the root view's tag, which names the layout folder
 * variant, to choose between the plain and television binding classes. getLayoutId does the
 * reverse lookup from tag to layout id, convertBrIdToString turns a local variable id into its
 * name, and collectDependencies returns the mappers of five other modules. A layout id that is not
 * in the table gives null rather than an error.
 */
package com.sybenia.android.neutron.ds20.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.databinding.FragmentPaladinTooltipDialogBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.ItemPaladinDropdownTvBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinCardHorizontalBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinCardHorizontalBindingTelevisionImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinCardVerticalBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinInformationDialogLayoutBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinInformationDialogLayoutBindingTelevisionImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinLinkCardBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinProgressBarBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinSettingsHeaderItemBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinSettingsItemBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinSettingsItemBindingTelevisionImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinTvDropdownDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, which lets 0
   * mean "not one of these layouts" in both getDataBinder overloads.
   */
  private static final int LAYOUT_FRAGMENTPALADINTOOLTIPDIALOG = 1;

  private static final int LAYOUT_ITEMPALADINDROPDOWNTV = 2;

  private static final int LAYOUT_PALADINCARDHORIZONTAL = 3;

  private static final int LAYOUT_PALADINCARDVERTICAL = 4;

  private static final int LAYOUT_PALADININFORMATIONDIALOGLAYOUT = 5;

  private static final int LAYOUT_PALADINLINKCARD = 6;

  private static final int LAYOUT_PALADINPROGRESSBAR = 7;

  private static final int LAYOUT_PALADINSETTINGSHEADERITEM = 8;

  private static final int LAYOUT_PALADINSETTINGSITEM = 9;

  private static final int LAYOUT_PALADINTVDROPDOWNDIALOG = 10;

  /**
   * Sized for the ten layouts that the static block puts into it; after class initialization it is
   * only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A television variant shares the base R.layout id, so one entry per layout covers both of its
    // folders, and the tag check in getDataBinder tells the variants apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paladin_tooltip_dialog, LAYOUT_FRAGMENTPALADINTOOLTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paladin_dropdown_tv, LAYOUT_ITEMPALADINDROPDOWNTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_card_horizontal, LAYOUT_PALADINCARDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_card_vertical, LAYOUT_PALADINCARDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_information_dialog_layout, LAYOUT_PALADININFORMATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_link_card, LAYOUT_PALADINLINKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_progress_bar, LAYOUT_PALADINPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_settings_header_item, LAYOUT_PALADINSETTINGSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_settings_item, LAYOUT_PALADINSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_tv_dropdown_dialog, LAYOUT_PALADINTVDROPDOWNDIALOG);
  }

  /**
   * Single-root overload that looks up the internal id, requires the view to carry a tag, and then
   * matches the tag exactly. A known layout with an unexpected tag throws, and an unknown layout
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.paladin_link_card looks up to 6, the tag must equal
    // "layout/paladin_link_card_0", and a PaladinLinkCardBindingImpl is built. A layout id from
    // another module looks up to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any variant, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPALADINTOOLTIPDIALOG: {
          if("layout/fragment_paladin_tooltip_dialog_0".equals(tag)) {
            return new FragmentPaladinTooltipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paladin_tooltip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPALADINDROPDOWNTV: {
          if("layout/item_paladin_dropdown_tv_0".equals(tag)) {
            return new ItemPaladinDropdownTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paladin_dropdown_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINCARDHORIZONTAL: {
          // For layouts that have a television folder, both tags are tried in turn. The tags
          // differ, so the order of the checks does not change the result, and any other tag
          // throws an IllegalArgumentException that names the layout.
          if("layout-television/paladin_card_horizontal_0".equals(tag)) {
            // This layout's binding classes take a View array, so the single root is wrapped in a
            // one-element array.
            return new PaladinCardHorizontalBindingTelevisionImpl(component, new View[]{view});
          }
          if("layout/paladin_card_horizontal_0".equals(tag)) {
            return new PaladinCardHorizontalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_card_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINCARDVERTICAL: {
          if("layout/paladin_card_vertical_0".equals(tag)) {
            return new PaladinCardVerticalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_card_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADININFORMATIONDIALOGLAYOUT: {
          if("layout/paladin_information_dialog_layout_0".equals(tag)) {
            return new PaladinInformationDialogLayoutBindingImpl(component, view);
          }
          if("layout-television/paladin_information_dialog_layout_0".equals(tag)) {
            return new PaladinInformationDialogLayoutBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paladin_information_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINLINKCARD: {
          if("layout/paladin_link_card_0".equals(tag)) {
            return new PaladinLinkCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_link_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINPROGRESSBAR: {
          if("layout/paladin_progress_bar_0".equals(tag)) {
            return new PaladinProgressBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINSETTINGSHEADERITEM: {
          if("layout/paladin_settings_header_item_0".equals(tag)) {
            return new PaladinSettingsHeaderItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_settings_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINSETTINGSITEM: {
          if("layout/paladin_settings_item_0".equals(tag)) {
            return new PaladinSettingsItemBindingImpl(component, new View[]{view});
          }
          if("layout-television/paladin_settings_item_0".equals(tag)) {
            return new PaladinSettingsItemBindingTelevisionImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINTVDROPDOWNDIALOG: {
          if("layout/paladin_tv_dropdown_dialog_0".equals(tag)) {
            return new PaladinTvDropdownDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paladin_tv_dropdown_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for roots made of several views. Only the six layouts whose bindings take a View
   * array have cases here, so the ids for the tooltip dialog, the dropdown item, the information
   * dialog and the TV dropdown dialog fall out of the switch and return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; it selects the variant for the whole array, which is
      // passed to the binding as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PALADINCARDHORIZONTAL: {
          if("layout-television/paladin_card_horizontal_0".equals(tag)) {
            return new PaladinCardHorizontalBindingTelevisionImpl(component, views);
          }
          if("layout/paladin_card_horizontal_0".equals(tag)) {
            return new PaladinCardHorizontalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_card_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINCARDVERTICAL: {
          if("layout/paladin_card_vertical_0".equals(tag)) {
            return new PaladinCardVerticalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_card_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINLINKCARD: {
          if("layout/paladin_link_card_0".equals(tag)) {
            return new PaladinLinkCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_link_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINPROGRESSBAR: {
          if("layout/paladin_progress_bar_0".equals(tag)) {
            return new PaladinProgressBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINSETTINGSHEADERITEM: {
          if("layout/paladin_settings_header_item_0".equals(tag)) {
            return new PaladinSettingsHeaderItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_settings_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINSETTINGSITEM: {
          if("layout/paladin_settings_item_0".equals(tag)) {
            return new PaladinSettingsItemBindingImpl(component, views);
          }
          if("layout-television/paladin_settings_item_0".equals(tag)) {
            return new PaladinSettingsItemBindingTelevisionImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_settings_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Layouts with a television variant have two tags that map to one id. For example, both
    // "layout/paladin_settings_item_0" and "layout-television/paladin_settings_item_0" give
    // R.layout.paladin_settings_item. A tag that is not in the map gives 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..4, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds five new mapper instances on every call; the initial capacity of 5 matches the five
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.viewpager.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose map is built only when convertBrIdToString first reads it, because Java
   * initializes a nested class on its first use. The JVM runs that initialization once, even under
   * concurrent first calls.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The keys are this mapper's own local ids, 0 to 4, assigned to the names in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "config");
      sKeys.put(3, "dialogUiConfig");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Uses the same on-demand holder as InnerBrLookup and is built on the first getLayoutId call
   * with a non-null tag. It holds 13 tags for the ten layouts because three layouts have both a
   * plain tag and a television tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_paladin_tooltip_dialog_0", com.sybenia.android.neutron.ds20.ui.R.layout.fragment_paladin_tooltip_dialog);
      sKeys.put("layout/item_paladin_dropdown_tv_0", com.sybenia.android.neutron.ds20.ui.R.layout.item_paladin_dropdown_tv);
      sKeys.put("layout-television/paladin_card_horizontal_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_card_horizontal);
      sKeys.put("layout/paladin_card_horizontal_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_card_horizontal);
      sKeys.put("layout/paladin_card_vertical_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_card_vertical);
      sKeys.put("layout/paladin_information_dialog_layout_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_information_dialog_layout);
      sKeys.put("layout-television/paladin_information_dialog_layout_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_information_dialog_layout);
      sKeys.put("layout/paladin_link_card_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_link_card);
      sKeys.put("layout/paladin_progress_bar_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_progress_bar);
      sKeys.put("layout/paladin_settings_header_item_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_settings_header_item);
      sKeys.put("layout/paladin_settings_item_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_settings_item);
      sKeys.put("layout-television/paladin_settings_item_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_settings_item);
      sKeys.put("layout/paladin_tv_dropdown_dialog_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_tv_dropdown_dialog);
    }
  }
}
