/*
 * Declares the base binding for the SKU header row: it exposes the tier title and subtitle text
 * views and the bindable view model, and leaves setViewModel to the concrete binding. Every static
 * inflate and bind overload resolves to the subscription_commons_sku_header_item layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take it as Object.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.subscription.commons.R;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuHeaderItemViewModel;

public abstract class SubscriptionCommonsSkuHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tierSubtitle;

  @NonNull
  public final TextView tierTitle;

  /**
   * Written by setViewModel in the concrete binding, which also notifies observers of the change.
   */
  @Bindable
  protected SkuHeaderItemViewModel mViewModel;

  /**
   * The text views arrive already resolved from the inflated layout. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected SubscriptionCommonsSkuHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tierSubtitle, TextView tierTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tierSubtitle = tierSubtitle;
    this.tierTitle = tierTitle;
  }

  public abstract void setViewModel(@Nullable SkuHeaderItemViewModel viewModel);

  @Nullable
  public SkuHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionCommonsSkuHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root still has to be added to
    // a container by the caller.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubscriptionCommonsSkuHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionCommonsSkuHeaderItemBinding>inflateInternal(inflater, R.layout.subscription_commons_sku_header_item, null, false, component);
  }

  @NonNull
  public static SubscriptionCommonsSkuHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubscriptionCommonsSkuHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionCommonsSkuHeaderItemBinding>inflateInternal(inflater, R.layout.subscription_commons_sku_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCommonsSkuHeaderItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubscriptionCommonsSkuHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the header item layout, because bind
    // looks the binding up by that layout id.
    return (SubscriptionCommonsSkuHeaderItemBinding)bind(component, view, R.layout.subscription_commons_sku_header_item);
  }
}
