/*
 * Declares the data binding class for the manage_watchlist_fragment layout. It exposes the
 * layout's views as final fields and holds three bindable variables: a view model and two dialog
 * configurations, one for delete errors and one for fetch errors. The setters are abstract, so a
 * concrete subclass decides how a new value is stored and applied, while the getters here just
 * return the stored field. Instances come only from the static inflate and bind methods. Each
 * overload without a component forwards to one that takes DataBindingUtil's default component, and
 * those pass this layout's id to ViewDataBinding.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.link.PaladinLink;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.manage.watchlist.ui.R;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

@SuppressWarnings("unused")
public abstract class ManageWatchlistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinLink doneButton;

  @NonNull
  public final PaladinLink editButton;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final AppCompatImageView emptyWatchlistImage;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final RecyclerView watchlistItems;

  /**
   * The abstract setters in the subclass assign these bindable fields. The getters below return
   * whatever was last stored, which may be null.
   */
  @Bindable
  protected DialogUiConfig mDeleteErrorDialogUiConfig;

  @Bindable
  protected DialogUiConfig mFetchErrorDialogUiConfig;

  @Bindable
  protected BindableManageWatchlistViewModel mViewModel;

  /**
   * Receives view references the subclass has already located and keeps them in the public fields;
   * the first three arguments go unchanged to ViewDataBinding.
   */
  protected ManageWatchlistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinLink doneButton, PaladinLink editButton, TextView emptySubtitle, TextView emptyTitle,
      AppCompatImageView emptyWatchlistImage, PaladinToolbar paladinToolbar,
      PaladinSpinnerOverlay progressOverlay, RecyclerView watchlistItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.editButton = editButton;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyWatchlistImage = emptyWatchlistImage;
    this.paladinToolbar = paladinToolbar;
    this.progressOverlay = progressOverlay;
    this.watchlistItems = watchlistItems;
  }

  /**
   * Left abstract so the concrete binding defines how a new view model is stored and pushed to the
   * views; a null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable BindableManageWatchlistViewModel viewModel);

  @Nullable
  public BindableManageWatchlistViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDeleteErrorDialogUiConfig(@Nullable DialogUiConfig deleteErrorDialogUiConfig);

  @Nullable
  public DialogUiConfig getDeleteErrorDialogUiConfig() {
    return mDeleteErrorDialogUiConfig;
  }

  public abstract void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig fetchErrorDialogUiConfig);

  @Nullable
  public DialogUiConfig getFetchErrorDialogUiConfig() {
    return mFetchErrorDialogUiConfig;
  }

  @NonNull
  public static ManageWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, making this the plain way to inflate under a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.manage_watchlist_fragment and returns its binding; with
    // attachToRoot false the new view is not added to root.
    return ViewDataBinding.<ManageWatchlistFragmentBinding>inflateInternal(inflater, R.layout.manage_watchlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManageWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created without a parent's
    // layout parameters and is left unattached.
    return ViewDataBinding.<ManageWatchlistFragmentBinding>inflateInternal(inflater, R.layout.manage_watchlist_fragment, null, false, component);
  }

  public static ManageWatchlistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageWatchlistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // manage_watchlist_fragment.
    return (ManageWatchlistFragmentBinding)bind(component, view, R.layout.manage_watchlist_fragment);
  }
}
