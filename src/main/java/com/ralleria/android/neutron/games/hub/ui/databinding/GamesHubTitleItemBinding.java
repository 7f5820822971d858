/*
 * Abstract base for a one-text title row: it holds the TextView and the title string, and leaves
 * setTitle to a subclass that stores and shows the value.
 */
package com.ralleria.android.neutron.games.hub.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of games_hub_title_item.
 */
public abstract class GamesHubTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected String mTitle;

  protected GamesHubTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last title stored, null before any has been set.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
