/*
 * Abstract base for the hub fragment's binding. It keeps non-null references to seven views and to
 * the bindable view model, and its static helpers create the concrete binding. inflate builds the
 * view tree from games_hub_fragment, while bind attaches to a view that is already inflated. Both
 * fall back to the default binding component when none is given.
 */
package com.ralleria.android.neutron.games.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.games.hub.ui.R;
import com.ralleria.android.neutron.games.hub.ui.internal.BindableGamesHubViewModel;

/**
 * Views and variables of games_hub_fragment.
 */
public abstract class GamesHubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar paladinToolbar;

  @NonNull
  public final RecyclerView gamesHubItems;

  @NonNull
  public final ProgressBar gamesHubProgress;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView gamesHubErrorTitle;

  @NonNull
  public final TextView gamesHubErrorMessage;

  @NonNull
  public final Button gamesHubErrorButton;

  @Bindable
  protected BindableGamesHubViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the layout; the fields are final, so each
   * reference stays the same for the binding's lifetime.
   */
  protected GamesHubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar paladinToolbar, RecyclerView gamesHubItems, ProgressBar gamesHubProgress,
      LinearLayout errorLayout, TextView gamesHubErrorTitle, TextView gamesHubErrorMessage,
      Button gamesHubErrorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToolbar = paladinToolbar;
    this.gamesHubItems = gamesHubItems;
    this.gamesHubProgress = gamesHubProgress;
    this.errorLayout = errorLayout;
    this.gamesHubErrorTitle = gamesHubErrorTitle;
    this.gamesHubErrorMessage = gamesHubErrorMessage;
    this.gamesHubErrorButton = gamesHubErrorButton;
  }

  public abstract void setViewModel(@Nullable BindableGamesHubViewModel viewModel);

  @Nullable
  public BindableGamesHubViewModel getViewModel() {
    // Returns the field as the subclass left it, which is null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static GamesHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamesHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GamesHubFragmentBinding>inflateInternal(inflater, R.layout.games_hub_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GamesHubFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamesHubFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the games_hub_fragment case of the UI module's mapper. That case
    // requires the root tag "layout/games_hub_fragment_0" and returns GamesHubFragmentBindingImpl,
    // so the cast matches; any other tag throws there.
    return (GamesHubFragmentBinding) bind(bindingComponent, view, R.layout.games_hub_fragment);
  }
}
