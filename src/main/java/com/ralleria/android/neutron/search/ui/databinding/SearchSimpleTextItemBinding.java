/*
 * Declares the abstract binding for the search_simple_text_item layout, which holds a nullable
 * SearchSimpleTextItemViewModel that subclasses store and rebind through setViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.search_simple_text_item, and the result is cast to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralleria.android.neutron.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.ui.R;
import com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel;

public abstract class SearchSimpleTextItemBinding extends ViewDataBinding {

  /**
   * Read by getViewModel. The subclass in this package writes it in setViewModel before it
   * schedules a rebind.
   */
  @Bindable
  protected SearchSimpleTextItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * SearchSimpleTextItemBindingImpl passes 0.
   */
  protected SearchSimpleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchSimpleTextItemViewModel viewModel);

  @Nullable
  public SearchSimpleTextItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchSimpleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default DataBindingComponent set on DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSimpleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchSimpleTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_simple_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSimpleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSimpleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup.
    return (SearchSimpleTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_simple_text_item, null, false, component);
  }

  public static SearchSimpleTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSimpleTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id, so view is expected to be
    // the root of a search_simple_text_item layout.
    return (SearchSimpleTextItemBinding)bind(component, view, R.layout.search_simple_text_item);
  }
}
