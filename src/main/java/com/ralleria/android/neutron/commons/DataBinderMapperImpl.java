/*
 * Maps this module's data binding layouts to their binding classes and translates between layout
 * tags, layout resource ids and bindable ids. A resource id is first turned into a small local
 * code by a sparse lookup. The view's tag then chooses the binding class, so different layout
 * qualifiers can produce different implementations. Ids that are not in the lookup give null, and
 * collectDependencies() lists the mappers of the libraries this module depends on. The two inner
 * holder classes keep the reverse lookup tables.
 */
package com.ralleria.android.neutron.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBindingImpl;
import com.ralleria.android.neutron.commons.databinding.EnhancedErrorBindingImpl;
import com.ralleria.android.neutron.commons.databinding.EnhancedErrorBindingTelevisionImpl;
import com.ralleria.android.neutron.commons.databinding.ErrorDialogLayoutBindingImpl;
import com.ralleria.android.neutron.commons.databinding.FragmentPaladinToastBindingImpl;
import com.ralleria.android.neutron.commons.databinding.InformationDialogLayoutBindingImpl;
import com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong here.
   */
  private static final int LAYOUT_COMMONSTOOLBAR = 1;

  private static final int LAYOUT_ENHANCEDERROR = 2;

  private static final int LAYOUT_ERRORDIALOGLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTPALADINTOAST = 4;

  private static final int LAYOUT_INFORMATIONDIALOGLAYOUT = 5;

  private static final int LAYOUT_PROGRESSOVERLAYLAYOUT = 6;

  /**
   * Sized for the six layouts registered below; a key that is not present reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commons_toolbar, LAYOUT_COMMONSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enhanced_error, LAYOUT_ENHANCEDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog_layout, LAYOUT_ERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paladin_toast, LAYOUT_FRAGMENTPALADINTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_dialog_layout, LAYOUT_INFORMATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_overlay_layout, LAYOUT_PROGRESSOVERLAYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.enhanced_error maps to 2, and a layout from another module maps to 0,
    // which skips the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records the qualified layout variant that was inflated. Without it the right
      // implementation cannot be chosen, so a missing tag is treated as an error, not as a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONSTOOLBAR: {
          // The equality check is written with the constant first, so a non-String tag simply
          // fails the match and the error names the tag it received.
          if("layout/commons_toolbar_0".equals(tag)) {
            return new CommonsToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commons_toolbar is invalid. Received: " + tag);
        }
        // Only this layout has two variants: the default folder gives EnhancedErrorBindingImpl and
        // the television folder gives EnhancedErrorBindingTelevisionImpl. Any other tag throws.
        case  LAYOUT_ENHANCEDERROR: {
          if("layout/enhanced_error_0".equals(tag)) {
            return new EnhancedErrorBindingImpl(component, view);
          }
          if("layout-television/enhanced_error_0".equals(tag)) {
            return new EnhancedErrorBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGLAYOUT: {
          if("layout/error_dialog_layout_0".equals(tag)) {
            return new ErrorDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPALADINTOAST: {
          if("layout/fragment_paladin_toast_0".equals(tag)) {
            return new FragmentPaladinToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paladin_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONDIALOGLAYOUT: {
          if("layout/information_dialog_layout_0".equals(tag)) {
            return new InformationDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSOVERLAYLAYOUT: {
          if("layout/progress_overlay_layout_0".equals(tag)) {
            return new ProgressOverlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_overlay_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts that are not registered in this mapper. This lets the data binding
    // library look the layout up in another mapper instead of failing here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout this only checks that the first view has a tag. Every path still ends
      // in null, so no binding is built from multiple root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. Callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check. For example,
    // "layout-television/enhanced_error_0" returns R.layout.enhanced_error.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the reverse table below, for example 9 gives "viewModel" and 0 gives "_all". An id
    // with no entry returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. A new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only the eleven bindable names that this module's layouts use. They are keyed 0 to 10 in
   * name order, not by the BR values above.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "isTitleVisible");
      sKeys.put(6, "onBackPressed");
      sKeys.put(7, "title");
      sKeys.put(8, "toolbarVisibility");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 7 covers the seven tag strings. The key count is higher than the six layouts
     * because enhanced_error has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/commons_toolbar_0", R.layout.commons_toolbar);
      sKeys.put("layout/enhanced_error_0", R.layout.enhanced_error);
      // Both enhanced_error tags resolve to the same resource id. getLayoutId is therefore
      // many-to-one, and the variant is told apart only from the tag in getDataBinder.
      sKeys.put("layout-television/enhanced_error_0", R.layout.enhanced_error);
      sKeys.put("layout/error_dialog_layout_0", R.layout.error_dialog_layout);
      sKeys.put("layout/fragment_paladin_toast_0", R.layout.fragment_paladin_toast);
      sKeys.put("layout/information_dialog_layout_0", R.layout.information_dialog_layout);
      sKeys.put("layout/progress_overlay_layout_0", R.layout.progress_overlay_layout);
    }
  }
}
