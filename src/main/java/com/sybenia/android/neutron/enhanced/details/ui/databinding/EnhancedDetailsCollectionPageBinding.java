/*
 * Declares the typed binding for the enhanced_details_collection_page layout. It exposes the
 * episode RecyclerView and the progress overlay as final view fields and holds the page view model
 * that drives them. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that one layout id, so callers get a concrete subclass instance
 * instead of constructing one. The view model is assigned through the abstract setter, which the
 * subclass implements to mark its state dirty and schedule a rebind.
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

import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel;

public abstract class EnhancedDetailsCollectionPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionPageItems;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Backing field for the bindable view model; only the subclass setter should write it, because a
   * direct write would not set the dirty bits that make the views update.
   */
  @Bindable
  protected BindableCollectionPageViewModel mCollectionPageViewModel;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is how many
   * observable fields the subclass may register.
   */
  protected EnhancedDetailsCollectionPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView collectionPageItems,
      PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionPageItems = collectionPageItems;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setCollectionPageViewModel(
      @Nullable BindableCollectionPageViewModel collectionPageViewModel);

  @Nullable
  public BindableCollectionPageViewModel getCollectionPageViewModel() {
    return mCollectionPageViewModel;
  }

  @NonNull
  public static EnhancedDetailsCollectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use DataBindingUtil#getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static EnhancedDetailsCollectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnhancedDetailsCollectionPageBinding>inflateInternal(inflater, R.layout.enhanced_details_collection_page, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedDetailsCollectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use DataBindingUtil#getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static EnhancedDetailsCollectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a container.
    return ViewDataBinding.<EnhancedDetailsCollectionPageBinding>inflateInternal(inflater, R.layout.enhanced_details_collection_page, null, false, component);
  }

  @NonNull
  public static EnhancedDetailsCollectionPageBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the lookup below cannot return a binding of
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use DataBindingUtil#getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static EnhancedDetailsCollectionPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout id.
    return (EnhancedDetailsCollectionPageBinding)bind(component, view, R.layout.enhanced_details_collection_page);
  }
}
