/*
 * Gives typed access to the provider search layout's recycler view, toolbar and progress bar, and
 * holds one bindable BindableSearchMvpdProvidersViewModel whose setter a subclass supplies. Each
 * static inflate and bind factory resolves to R.layout.fragment_mvpd_providers_search. The shorter
 * forms fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones take an explicit
 * component.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravio.android.neutron.mvpdpicker.ui.R;
import com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

public abstract class FragmentMvpdProvidersSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns the value last set.
   */
  @Bindable
  protected BindableSearchMvpdProvidersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentMvpdProvidersSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemsRecyclerView, PaladinToolbar paladinToolbar,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.paladinToolbar = paladinToolbar;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable BindableSearchMvpdProvidersViewModel viewModel);

  @Nullable
  public BindableSearchMvpdProvidersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMvpdProvidersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMvpdProvidersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<FragmentMvpdProvidersSearchBinding>inflateInternal(inflater, R.layout.fragment_mvpd_providers_search, root, attachToRoot, _component);
  }

  @NonNull
  public static FragmentMvpdProvidersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMvpdProvidersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // The view is inflated with no parent and not attached, so the root element's layout
    // parameters are not resolved against a container, and the caller must attach the view itself.
    return ViewDataBinding.<FragmentMvpdProvidersSearchBinding>inflateInternal(inflater, R.layout.fragment_mvpd_providers_search, null, false, _component);
  }

  @NonNull
  public static FragmentMvpdProvidersSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMvpdProvidersSearchBinding bind(@NonNull View view,
      @Nullable Object _component) {
    // The cast assumes that view is the root of a fragment_mvpd_providers_search layout, so the
    // binding made for that layout id is this type.
    return (FragmentMvpdProvidersSearchBinding)bind(_component, view, R.layout.fragment_mvpd_providers_search);
  }
}
