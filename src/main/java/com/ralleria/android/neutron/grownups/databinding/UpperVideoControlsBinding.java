/*
 * Abstract binding for the upper video controls, with one nullable player view model variable. The
 * concrete subclass feeds that model into the title, the subtitle and the included back button.
 * inflate and bind use the upper_video_controls layout id with the default DataBindingComponent.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.grownups.R;

/**
 * The binding of R.layout.upper_video_controls: it holds the player screen's view models for the views of
 * the layout.
 */
public abstract class UpperVideoControlsBinding extends ViewDataBinding {
  @Bindable
  protected com.ralleria.android.neutron.player.MobilePlayerViewModel mMobilePlayerViewModel;

  protected UpperVideoControlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel);

  @Nullable
  public com.ralleria.android.neutron.player.MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

  /**
   * Inflates the layout and returns its binding. attachToRoot has the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static UpperVideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UpperVideoControlsBinding>inflateInternal(inflater, R.layout.upper_video_controls, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for an already-inflated upper_video_controls view. The cast assumes that layout.
   */
  public static UpperVideoControlsBinding bind(@NonNull View view) {
    return (UpperVideoControlsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.upper_video_controls);
  }
}
