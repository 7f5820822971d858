/*
 * Abstract base holding the view model of one game tile; it keeps no view references. A subclass
 * supplies setViewModel and must store the value in mViewModel, because that field is what
 * getViewModel returns.
 */
package com.ralleria.android.neutron.games.hub.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that GamesHubGameItemBindingImpl binds.
 */
public abstract class GamesHubGameItemBinding extends ViewDataBinding {
  @Bindable
  protected com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches.
   */
  protected GamesHubGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.games.hub.internal.items.GamesHubGameItemViewModel getViewModel() {
    return mViewModel;
  }

}
