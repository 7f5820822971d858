/*
 * Gives the epg_item_placeholder layout the same view names as the real item (airTime,
 * description, image, title), types them only as View, and carries no view model. The static
 * inflate and bind methods mirror those of EpgItemBinding but resolve to this layout.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.epg.commons.R;

public abstract class EpgItemPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View airTime;

  @NonNull
  public final View description;

  @NonNull
  public final View epgItemImage;

  @NonNull
  public final View title;

  /**
   * The views arrive already found by id in the subclass; no binding variables exist, so nothing
   * else is stored.
   */
  protected EpgItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View airTime, View description, View epgItemImage, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airTime = airTime;
    this.description = description;
    this.epgItemImage = epgItemImage;
    this.title = title;
  }

  @NonNull
  public static EpgItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<EpgItemPlaceholderBinding>inflateInternal(inflater, R.layout.epg_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static EpgItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params declared on the placeholder root are not applied.
    return ViewDataBinding.<EpgItemPlaceholderBinding>inflateInternal(inflater, R.layout.epg_item_placeholder, null, false, component);
  }

  public static EpgItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an epg_item_placeholder layout for the cast to hold.
    return (EpgItemPlaceholderBinding)bind(component, view, R.layout.epg_item_placeholder);
  }
}
