/*
 * Declares the typed binding for the grid item layout: it exposes the layout's single ImageView
 * and a bindable item view model, and leaves the setter to a concrete subclass. Every inflate and
 * bind overload goes through ViewDataBinding with the content_grid_hub_item layout. Where no
 * binding component is given, the default one is used.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel;
import com.sybenia.android.neutron.content.grid.hub.ui.R;

public abstract class ContentGridHubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView item;

  /**
   * Read by getContentGridHubItemViewModel and written by the subclass's setter.
   */
  @Bindable
  protected ContentGridHubItemViewModel mContentGridHubItemViewModel;

  protected ContentGridHubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setContentGridHubItemViewModel(
      @Nullable ContentGridHubItemViewModel contentGridHubItemViewModel);

  @Nullable
  public ContentGridHubItemViewModel getContentGridHubItemViewModel() {
    return mContentGridHubItemViewModel;
  }

  @NonNull
  public static ContentGridHubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentGridHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGridHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding; root and attachToRoot have the same
    // meaning as in LayoutInflater.
    return ViewDataBinding.<ContentGridHubItemBinding>inflateInternal(inflater, R.layout.content_grid_hub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentGridHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentGridHubItemBinding>inflateInternal(inflater, R.layout.content_grid_hub_item, null, false, component);
  }

  public static ContentGridHubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentGridHubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of the item layout; the cast assumes the view was inflated from that
    // layout.
    return (ContentGridHubItemBinding)bind(component, view, R.layout.content_grid_hub_item);
  }
}
