/*
 * Typed handle for the more-like-this page layout. It holds a RecyclerView of items, a spinner
 * overlay and one bindable BindableMoreLikeThisPageViewModel. Every inflate and bind helper goes
 * through ViewDataBinding with the enhanced_details_more_like_this_page layout id. The setter is
 * abstract, left for a concrete subclass to implement.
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
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel;

public abstract class EnhancedDetailsMoreLikeThisPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moreLikeThisItems;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Null until a subclass setter stores a value, and the getter returns it as is.
   */
  @Bindable
  protected BindableMoreLikeThisPageViewModel mMoreLikeThisPageViewModel;

  /**
   * Both views arrive already located and are kept as final fields. _localFieldCount is forwarded
   * to the base class.
   */
  protected EnhancedDetailsMoreLikeThisPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView moreLikeThisItems, PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLikeThisItems = moreLikeThisItems;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setMoreLikeThisPageViewModel(
      @Nullable BindableMoreLikeThisPageViewModel moreLikeThisPageViewModel);

  @Nullable
  public BindableMoreLikeThisPageViewModel getMoreLikeThisPageViewModel() {
    return mMoreLikeThisPageViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. root supplies layout params and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnhancedDetailsMoreLikeThisPageBinding>inflateInternal(inflater, R.layout.enhanced_details_more_like_this_page, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less variant that passes a null root and attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnhancedDetailsMoreLikeThisPageBinding>inflateInternal(inflater, R.layout.enhanced_details_more_like_this_page, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than creating a new one.
   */
  @NonNull
  public static EnhancedDetailsMoreLikeThisPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedDetailsMoreLikeThisPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnhancedDetailsMoreLikeThisPageBinding)bind(component, view, R.layout.enhanced_details_more_like_this_page);
  }
}
