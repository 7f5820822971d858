/*
 * Declares the binding for the game activity layout. It exposes the game view, progress bar, error
 * container and back button as view fields, and holds the bindable view model. Subclasses
 * implement setViewModel, and inflate and bind both use the default binding component with the
 * activity_game layout id.
 */
package com.ralleria.android.neutron.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.game.R;
import com.ralleria.android.neutron.game.internal.domain.GameViewModel;
import com.ralleria.android.neutron.game.internal.ui.GameView;

/**
 * Views and variables of activity_game.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final GameView gameActivity;

  @NonNull
  public final ProgressBar gameProgressBar;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageButton backButton;

  @Bindable
  protected GameViewModel mViewModel;

  /**
   * The views arrive already found, so each field is final and is set exactly once here.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GameView gameActivity, ProgressBar gameProgressBar, LinearLayout errorContainer,
      ImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameActivity = gameActivity;
    this.gameProgressBar = gameProgressBar;
    this.errorContainer = errorContainer;
    this.backButton = backButton;
  }

  public abstract void setViewModel(@Nullable GameViewModel viewModel);

  @Nullable
  public GameViewModel getViewModel() {
    // Returns the field as held, with no lookup; it stays null until a subclass stores a model in
    // it.
    return mViewModel;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View view) {
    return (ActivityGameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game);
  }
}
