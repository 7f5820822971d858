/*
 * Resolves this module's three data-bound layouts to their binding classes for androidx data
 * binding, and answers the reverse lookups from layout tag to layout id and from a local binding
 * id to its name. getDataBinder first turns the resource layout id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the binding.
 * Layout ids it does not know yield null or 0, and collectDependencies lists two further mappers
 * that the data binding runtime can also consult.
 */
package com.sybenia.playplex.tv.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.common.ui.databinding.LinkPrivacyPolicyBindingImpl;
import com.sybenia.playplex.tv.common.ui.databinding.LinkTermsOfUseBindingImpl;
import com.sybenia.playplex.tv.common.ui.databinding.TvProgressSpinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LINKPRIVACYPOLICY = 1;

  private static final int LAYOUT_LINKTERMSOFUSE = 2;

  private static final int LAYOUT_TVPROGRESSSPINNER = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1: a
   * lookup result of 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_privacy_policy, LAYOUT_LINKPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_terms_of_use, LAYOUT_LINKTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_progress_spinner, LAYOUT_TVPROGRESSSPINNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error rather than a miss, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LINKPRIVACYPOLICY: {
          // The tag must equal this exact string; any other non-null tag throws
          // IllegalArgumentException rather than falling through to null.
          if("layout/link_privacy_policy_0".equals(tag)) {
            return new LinkPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKTERMSOFUSE: {
          if("layout/link_terms_of_use_0".equals(tag)) {
            return new LinkTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_TVPROGRESSSPINNER: {
          if("layout/tv_progress_spinner_0".equals(tag)) {
            return new TvProgressSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_progress_spinner is invalid. Received: " + tag);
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
      // The switch has no cases, so for a known layout this only confirms that the first view has
      // a tag and then returns null; a null or empty array returns null before any lookup.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so 0 always means no layout here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id above 3, such as 4, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    // Module-local binding ids, not the app-wide BR values
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "transitionState");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "visibleOrGone");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder checks, so
   * getLayoutId("layout/link_terms_of_use_0") returns R.layout.link_terms_of_use, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to local constant 2.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/link_privacy_policy_0", com.sybenia.playplex.tv.common.ui.R.layout.link_privacy_policy);
      sKeys.put("layout/link_terms_of_use_0", com.sybenia.playplex.tv.common.ui.R.layout.link_terms_of_use);
      sKeys.put("layout/tv_progress_spinner_0", com.sybenia.playplex.tv.common.ui.R.layout.tv_progress_spinner);
    }
  }
}
