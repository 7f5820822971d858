/*
 * Declares the typed holder for the up_sell_container layout: it exposes six bound views as final
 * fields and a bindable view-model slot, while a subclass performs the actual binding. Every
 * static inflate and bind variant funnels into ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sybenia.android.neutron.upsell.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.upsell.ui.R;
import com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel;

/**
 * setViewModel and the binding work are left to a subclass such as UpSellContainerBindingImpl.
 */
public abstract class UpSellContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final PaladinButton tryPromo;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was stored last, which
   * may be null.
   */
  @Bindable
  protected BindableUpSellViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the view references arrive
   * already cast from the mapped layout.
   */
  protected UpSellContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView logo, TextView noThanksButton, TextView subtitle,
      TextView title, PaladinButton tryPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.logo = logo;
    this.noThanksButton = noThanksButton;
    this.subtitle = subtitle;
    this.title = title;
    this.tryPromo = tryPromo;
  }

  /**
   * Implementations store the value and schedule a rebind; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable BindableUpSellViewModel viewModel);

  @Nullable
  public BindableUpSellViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent follows the LayoutInflater rule: true adds the inflated root to parent, false
   * only uses parent for layout parameters.
   */
  @NonNull
  public static UpSellContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpSellContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UpSellContainerBinding>inflateInternal(inflater, R.layout.up_sell_container, parent, attachToParent, component);
  }

  @NonNull
  public static UpSellContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpSellContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root receives no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<UpSellContainerBinding>inflateInternal(inflater, R.layout.up_sell_container, null, false, component);
  }

  @NonNull
  public static UpSellContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpSellContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an up_sell_container layout, since the result is cast to this
    // binding type.
    return (UpSellContainerBinding)bind(component, view, R.layout.up_sell_container);
  }
}
