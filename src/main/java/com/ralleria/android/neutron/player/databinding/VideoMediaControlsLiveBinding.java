/*
 * Declares the abstract binding for the live media controls layout, holding one bindable
 * MobilePlayerViewModel. Subclasses set the view model and this class reads it back. The static
 * inflate and bind methods use DataBindingUtil's default component, so callers receive the
 * implementation registered for R.layout.video_media_controls_live.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.R;

/**
 * The binding of R.layout.video_media_controls_live: it holds the player screen's view models for the views of
 * the layout.
 */
public abstract class VideoMediaControlsLiveBinding extends ViewDataBinding {
  /**
   * Null until setMobilePlayerViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected com.ralleria.android.neutron.player.MobilePlayerViewModel mMobilePlayerViewModel;

  protected VideoMediaControlsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel);

  @Nullable
  public com.ralleria.android.neutron.player.MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

  @NonNull
  public static VideoMediaControlsLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.video_media_controls_live and creates its binding, attaching to root only
    // when asked.
    return ViewDataBinding.<VideoMediaControlsLiveBinding>inflateInternal(inflater, R.layout.video_media_controls_live, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static VideoMediaControlsLiveBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from R.layout.video_media_controls_live.
    return (VideoMediaControlsLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_media_controls_live);
  }
}
