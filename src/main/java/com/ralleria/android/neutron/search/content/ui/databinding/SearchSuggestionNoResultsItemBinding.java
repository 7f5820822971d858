/*
 * Abstract binding for the no-results suggestion row, exposing its TextView and the
 * SearchNoResultsViewModel it shows. Every static inflate and bind overload resolves to the same
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component, while the deprecated ones let the caller supply one. The concrete binding implements
 * setViewModel and stores the value in mViewModel, which getViewModel reads back.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.R;
import com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchNoResultsViewModel;

public abstract class SearchSuggestionNoResultsItemBinding extends ViewDataBinding {
  /**
   * TextView that shows the no-results text; it is assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final TextView noResultsView;

  /**
   * Null until a view model is bound through setViewModel.
   */
  @Bindable
  protected SearchNoResultsViewModel mViewModel;

  protected SearchSuggestionNoResultsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noResultsView) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsView = noResultsView;
  }

  public abstract void setViewModel(@Nullable SearchNoResultsViewModel viewModel);

  @Nullable
  public SearchNoResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchSuggestionNoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionNoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_suggestion_no_results_item and returns the binding created
    // for its root view.
    return ViewDataBinding.<SearchSuggestionNoResultsItemBinding>inflateInternal(inflater, R.layout.search_suggestion_no_results_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggestionNoResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionNoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout params from a
    // container.
    return ViewDataBinding.<SearchSuggestionNoResultsItemBinding>inflateInternal(inflater, R.layout.search_suggestion_no_results_item, null, false, component);
  }

  public static SearchSuggestionNoResultsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestionNoResultsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_suggestion_no_results_item.
    return (SearchSuggestionNoResultsItemBinding)bind(component, view, R.layout.search_suggestion_no_results_item);
  }
}
