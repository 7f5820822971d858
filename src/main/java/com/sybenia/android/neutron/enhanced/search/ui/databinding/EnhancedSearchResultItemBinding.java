/*
 * Declares the binding for the enhanced_search_result_item layout, which exposes an
 * EnhancedSearchItemViewModel to the layout's binding expressions. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass implements
 * setViewModel and applies the model to the views.
 */
package com.sybenia.android.neutron.enhanced.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel;
import com.sybenia.android.neutron.enhanced.search.ui.R;

public abstract class EnhancedSearchResultItemBinding extends ViewDataBinding {
  @Bindable
  protected EnhancedSearchItemViewModel mViewModel;

  protected EnhancedSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EnhancedSearchItemViewModel viewModel);

  @Nullable
  public EnhancedSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<EnhancedSearchResultItemBinding>inflateInternal(inflater, R.layout.enhanced_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that has no parent layout
    // params.
    return ViewDataBinding.<EnhancedSearchResultItemBinding>inflateInternal(inflater, R.layout.enhanced_search_result_item, null, false, component);
  }

  @NonNull
  public static EnhancedSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for this layout id, so the
    // view should be the root of that layout.
    return (EnhancedSearchResultItemBinding)bind(component, view, R.layout.enhanced_search_result_item);
  }
}
