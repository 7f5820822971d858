/*
 * Declares the binding for a single TV dropdown item: one PaladinDropdownItemTvWrapper.BindingData
 * variable, plus static factories that inflate item_paladin_dropdown_tv or bind to a view that
 * already exists. It exposes no view fields; the concrete subclass holds the views, applies the
 * data and handles clicks.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.dropdown.tv.PaladinDropdownItemTvWrapper;

public abstract class ItemPaladinDropdownTvBinding extends ViewDataBinding {
  /**
   * Current item data, read by getBindingData; it is written only through the subclass's
   * setBindingData, so that a rebind is scheduled.
   */
  @Bindable
  protected PaladinDropdownItemTvWrapper.BindingData mBindingData;

  protected ItemPaladinDropdownTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mBindingData and request a rebind; null is allowed.
   */
  public abstract void setBindingData(@Nullable PaladinDropdownItemTvWrapper.BindingData bindingData);

  @Nullable
  public PaladinDropdownItemTvWrapper.BindingData getBindingData() {
    return mBindingData;
  }

  @NonNull
  public static ItemPaladinDropdownTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent call this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaladinDropdownTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout with the given component; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ItemPaladinDropdownTvBinding>inflateInternal(inflater, R.layout.item_paladin_dropdown_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaladinDropdownTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaladinDropdownTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned view where it
    // belongs.
    return ViewDataBinding.<ItemPaladinDropdownTvBinding>inflateInternal(inflater, R.layout.item_paladin_dropdown_tv, null, false, component);
  }

  @NonNull
  public static ItemPaladinDropdownTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaladinDropdownTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ItemPaladinDropdownTvBinding) bind(component, view, R.layout.item_paladin_dropdown_tv);
  }
}
