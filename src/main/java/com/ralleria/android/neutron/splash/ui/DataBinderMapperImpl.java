/*
 * Maps this module's three data-binding layouts to their generated binding classes. getDataBinder
 * first turns the resource layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then reads the root view's tag to pick the default or television implementation. getLayoutId
 * goes the other way, from a tag string to the resource id, so both tables must list the same
 * layouts and tag strings. collectDependencies names the other modules' mappers that the runtime
 * also consults.
 */
package com.ralleria.android.neutron.splash.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.splash.ui.databinding.BaseActivitySplashBindingImpl;
import com.ralleria.android.neutron.splash.ui.databinding.SplashImageLoaderBindingImpl;
import com.ralleria.android.neutron.splash.ui.databinding.SplashImageLoaderBindingTelevisionImpl;
import com.ralleria.android.neutron.splash.ui.databinding.SplashVideoLoaderBindingImpl;
import com.ralleria.android.neutron.splash.ui.databinding.SplashVideoLoaderBindingTelevisionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_BASEACTIVITYSPLASH = 1;

  private static final int LAYOUT_SPLASHIMAGELOADER = 2;

  private static final int LAYOUT_SPLASHVIDEOLOADER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.splash.ui.R.layout.base_activity_splash, LAYOUT_BASEACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.splash.ui.R.layout.splash_image_loader, LAYOUT_SPLASHIMAGELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.splash.ui.R.layout.splash_video_loader, LAYOUT_SPLASHVIDEOLOADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.splash_image_loader maps to 2, and a root tagged
    // "layout-television/splash_image_loader_0" then yields
    // SplashImageLoaderBindingTelevisionImpl. Any other layout id maps to 0, skips the block and
    // returns null, which lets the dependency mappers try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing that tells the resource qualifier variants apart, so a missing
      // tag is an error rather than a fallback.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYSPLASH: {
          if ("layout/base_activity_splash_0".equals(tag)) {
            return new BaseActivitySplashBindingImpl(component, view);
          }
          // A known layout with an unexpected tag throws instead of returning null. A new resource
          // variant therefore needs a matching branch here.
          throw new IllegalArgumentException("The tag for base_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHIMAGELOADER: {
          if ("layout/splash_image_loader_0".equals(tag)) {
            return new SplashImageLoaderBindingImpl(component, view);
          }
          if ("layout-television/splash_image_loader_0".equals(tag)) {
            return new SplashImageLoaderBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_image_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHVIDEOLOADER: {
          if ("layout/splash_video_loader_0".equals(tag)) {
            return new SplashVideoLoaderBindingImpl(component, view);
          }
          if ("layout-television/splash_video_loader_0".equals(tag)) {
            return new SplashVideoLoaderBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_video_loader is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload has no branch for any local layout. After checking that the first view has a
    // tag, it returns null in every case, including for a null or empty array.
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
    // The default and television tags of a layout map to the same resource id. An unknown tag
    // gives 0, not null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses this module's own table, so the result is null for any id without an entry, such as 13
    // or a negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mappers serve layouts from the modules this one depends on. The capacity of 3
    // equals the number of adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Thirteen names under local ids 0 to 12 with no gaps; only convertBrIdToString reads this
   * table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingData");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "dialogUiConfig");
      sKeys.put(5, "errorViewModel");
      sKeys.put(6, "isTitleVisible");
      sKeys.put(7, "onBackPressed");
      sKeys.put(8, "splashConfig");
      sKeys.put(9, "title");
      sKeys.put(10, "toolbarVisibility");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Five tag strings cover three layouts, because the image and video loaders each have a
     * default and a television variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/base_activity_splash_0", com.ralleria.android.neutron.splash.ui.R.layout.base_activity_splash);
      sKeys.put("layout/splash_image_loader_0", com.ralleria.android.neutron.splash.ui.R.layout.splash_image_loader);
      sKeys.put("layout-television/splash_image_loader_0", com.ralleria.android.neutron.splash.ui.R.layout.splash_image_loader);
      sKeys.put("layout/splash_video_loader_0", com.ralleria.android.neutron.splash.ui.R.layout.splash_video_loader);
      sKeys.put("layout-television/splash_video_loader_0", com.ralleria.android.neutron.splash.ui.R.layout.splash_video_loader);
    }
  }
}
