/*
 * Abstract binding for the episodes page layout. It exposes the layout's RecyclerView, spinner
 * overlay and season filter as final fields and holds the bindable episodes view model. Static
 * factories inflate R.layout.enhanced_details_episodes_page or bind an existing view. Subclasses
 * must implement setEpisodesPageViewModel, which stores the model and drives the binding.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel;

public abstract class EnhancedDetailsEpisodesPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodesPageItems;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final PaladinFilter seasonPageItems;

  /**
   * Read by getEpisodesPageViewModel; it is set only through the abstract setter, and it is null
   * until that setter runs.
   */
  @Bindable
  protected BindableEpisodesPageViewModel mEpisodesPageViewModel;

  /**
   * The three views arrive already resolved from the layout, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected EnhancedDetailsEpisodesPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodesPageItems, PaladinSpinnerOverlay progressOverlay,
      PaladinFilter seasonPageItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesPageItems = episodesPageItems;
    this.progressOverlay = progressOverlay;
    this.seasonPageItems = seasonPageItems;
  }

  public abstract void setEpisodesPageViewModel(@Nullable BindableEpisodesPageViewModel episodesPageViewModel);

  @Nullable
  public BindableEpisodesPageViewModel getEpisodesPageViewModel() {
    return mEpisodesPageViewModel;
  }

  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true; root may also be null.
    return ViewDataBinding.<EnhancedDetailsEpisodesPageBinding>inflateInternal(inflater, R.layout.enhanced_details_episodes_page, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<EnhancedDetailsEpisodesPageBinding>inflateInternal(inflater, R.layout.enhanced_details_episodes_page, null, false, component);
  }

  public static EnhancedDetailsEpisodesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhancedDetailsEpisodesPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must have been inflated from the episodes page layout.
    return (EnhancedDetailsEpisodesPageBinding)bind(component, view, R.layout.enhanced_details_episodes_page);
  }
}
