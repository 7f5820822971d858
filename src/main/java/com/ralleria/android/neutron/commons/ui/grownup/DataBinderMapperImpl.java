/*
 * Maps the five layouts handled here to their binding classes and answers the data binding
 * library's questions about layout ids and variable names. To build a binding, the layout resource
 * id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then matched against the expected string, and only then is the binding object created.
 * getLayoutId works the other way, from tag to resource id, and convertBrIdToString names
 * variables from a local id table. collectDependencies lists four further mappers.
 */
package com.ralleria.android.neutron.commons.ui.grownup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.databinding.BadgeLayoutBindingImpl;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.ContentRatingDescriptorViewBindingImpl;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SearchFieldLayoutBindingImpl;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBindingImpl;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonWithBadgeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_BADGELAYOUT = 1;

  private static final int LAYOUT_CONTENTRATINGDESCRIPTORVIEW = 2;

  private static final int LAYOUT_SEARCHFIELDLAYOUT = 3;

  private static final int LAYOUT_SETTINGSBUTTON = 4;

  private static final int LAYOUT_SETTINGSBUTTONWITHBADGE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_layout, LAYOUT_BADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_rating_descriptor_view, LAYOUT_CONTENTRATINGDESCRIPTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_field_layout, LAYOUT_SEARCHFIELDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_button, LAYOUT_SETTINGSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_button_with_badge, LAYOUT_SETTINGSBUTTONWITHBADGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from elsewhere gets 0 from the lookup, skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout must carry a tag on its root; a missing tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BADGELAYOUT: {
          // Only the exact tag string is accepted; for example, a badge_layout root with any other
          // tag throws, and the message includes the tag received.
          if ("layout/badge_layout_0".equals(tag)) {
            return new BadgeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRATINGDESCRIPTORVIEW: {
          if ("layout/content_rating_descriptor_view_0".equals(tag)) {
            return new ContentRatingDescriptorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_rating_descriptor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFIELDLAYOUT: {
          if ("layout/search_field_layout_0".equals(tag)) {
            return new SearchFieldLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_field_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSBUTTON: {
          if ("layout/settings_button_0".equals(tag)) {
            return new SettingsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSBUTTONWITHBADGE: {
          if ("layout/settings_button_with_badge_0".equals(tag)) {
            return new SettingsButtonWithBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_button_with_badge is invalid. Received: " + tag);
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
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Eighteen names, 0 to 17, in alphabetical order like BR, but numbered over this shorter list
     * only.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "dialogUiConfig");
      sKeys.put(8, "foreground");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "isTitleVisible");
      sKeys.put(11, "onBackPressed");
      sKeys.put(12, "separatorVisible");
      sKeys.put(13, "title");
      sKeys.put(14, "toolbarVisibility");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "visible");
      sKeys.put(17, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings checked in getDataBinder exactly, or getLayoutId and
     * getDataBinder would disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/badge_layout_0", R.layout.badge_layout);
      sKeys.put("layout/content_rating_descriptor_view_0", R.layout.content_rating_descriptor_view);
      sKeys.put("layout/search_field_layout_0", R.layout.search_field_layout);
      sKeys.put("layout/settings_button_0", R.layout.settings_button);
      sKeys.put("layout/settings_button_with_badge_0", R.layout.settings_button_with_badge);
    }
  }
}
