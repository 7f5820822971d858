/*
 * Declares the binding for a suggestion content item layout. It has no view fields of its own and
 * one bindable variable, a simple text item view model. The subclass's setViewModel stores the
 * model and schedules the rebind. Static inflate and bind helpers create a binding for
 * search_suggestion_content_item or attach one to an existing view, using the default binding
 * component when none is passed.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.R;
import com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel;

public abstract class SearchSuggestionContentItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setter; getViewModel returns it without reading or changing the view.
   */
  @Bindable
  protected SearchSimpleTextItemViewModel mViewModel;

  protected SearchSuggestionContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, because the layout's only bound view is its root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchSimpleTextItemViewModel viewModel);

  @Nullable
  public SearchSimpleTextItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchSuggestionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_suggestion_content_item and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<SearchSuggestionContentItemBinding>inflateInternal(inflater, R.layout.search_suggestion_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggestionContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item is inflated without being attached to
    // any parent.
    return ViewDataBinding.<SearchSuggestionContentItemBinding>inflateInternal(inflater, R.layout.search_suggestion_content_item, null, false, component);
  }

  public static SearchSuggestionContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestionContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // search_suggestion_content_item; the cast assumes the view came from that layout.
    return (SearchSuggestionContentItemBinding)bind(component, view, R.layout.search_suggestion_content_item);
  }
}
