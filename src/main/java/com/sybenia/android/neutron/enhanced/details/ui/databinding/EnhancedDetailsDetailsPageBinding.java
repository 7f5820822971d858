/*
 * Declares the typed binding for the enhanced_details_details_page layout. It exposes the details
 * container and the progress overlay as final view fields and holds a DetailsPageViewModel for the
 * layout to read. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that single layout id. The view model is assigned through an abstract setter that a
 * concrete subclass implements.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.R;

public abstract class EnhancedDetailsDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailsDetailsContainer;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Backing field for the bindable view model; write it through setDetailsPageViewModel so the
   * subclass can flag its bindings for update.
   */
  @Bindable
  protected DetailsPageViewModel mDetailsPageViewModel;

  /**
   * The two views are found in the inflated hierarchy before this constructor runs;
   * _localFieldCount is how many observable fields the subclass may register.
   */
  protected EnhancedDetailsDetailsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout detailsDetailsContainer,
      PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsDetailsContainer = detailsDetailsContainer;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setDetailsPageViewModel(@Nullable DetailsPageViewModel detailsPageViewModel);

  @Nullable
  public DetailsPageViewModel getDetailsPageViewModel() {
    return mDetailsPageViewModel;
  }

  @NonNull
  public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnhancedDetailsDetailsPageBinding>inflateInternal(inflater, R.layout.enhanced_details_details_page, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use DataBindingUtil#getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<EnhancedDetailsDetailsPageBinding>inflateInternal(inflater, R.layout.enhanced_details_details_page, null, false, component);
  }

  @NonNull
  public static EnhancedDetailsDetailsPageBinding bind(@NonNull View view) {
    // The view must be the root of this layout so that the lookup returns a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use DataBindingUtil#getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static EnhancedDetailsDetailsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout id.
    return (EnhancedDetailsDetailsPageBinding)bind(component, view, R.layout.enhanced_details_details_page);
  }
}
