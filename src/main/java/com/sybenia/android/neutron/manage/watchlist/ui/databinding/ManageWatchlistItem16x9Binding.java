/*
 * Declares the data binding class for the manage_watchlist_item_16x9 layout, exposing its card
 * view and one bindable item view model. Instances come from the static inflate or bind methods,
 * which all pass this layout's id to ViewDataBinding. The concrete subclass supplies the setter
 * that applies the view model to the views.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.card.PaladinCard;
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel;
import com.sybenia.android.neutron.manage.watchlist.ui.R;

@SuppressWarnings("unused")
public abstract class ManageWatchlistItem16x9Binding extends ViewDataBinding {
  /**
   * Card view from the layout; the concrete binding writes the view model's card data into it
   * whenever its bindings run.
   */
  @NonNull
  public final PaladinCard item;

  /**
   * Holds the last view model passed to the setter; it stays null until one is set, and a null
   * argument sets it back to null.
   */
  @Bindable
  protected ManageWatchlistItemViewModel mManageWatchlistItemViewModel;

  protected ManageWatchlistItem16x9Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinCard item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setManageWatchlistItemViewModel(
      @Nullable ManageWatchlistItemViewModel manageWatchlistItemViewModel);

  @Nullable
  public ManageWatchlistItemViewModel getManageWatchlistItemViewModel() {
    return mManageWatchlistItemViewModel;
  }

  @NonNull
  public static ManageWatchlistItem16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWatchlistItem16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageWatchlistItem16x9Binding>inflateInternal(inflater, R.layout.manage_watchlist_item_16x9, root, attachToRoot, component);
  }

  @NonNull
  public static ManageWatchlistItem16x9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWatchlistItem16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached view whose layout parameters are
    // not taken from any parent.
    return ViewDataBinding.<ManageWatchlistItem16x9Binding>inflateInternal(inflater, R.layout.manage_watchlist_item_16x9, null, false, component);
  }

  /**
   * Wraps an existing view inflated from manage_watchlist_item_16x9, using the default component.
   */
  public static ManageWatchlistItem16x9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageWatchlistItem16x9Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ManageWatchlistItem16x9Binding)bind(component, view, R.layout.manage_watchlist_item_16x9);
  }
}
