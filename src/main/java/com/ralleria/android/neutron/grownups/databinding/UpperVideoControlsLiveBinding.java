/*
 * Abstract binding for the live variant of the upper controls. It has two nullable variables, the
 * player view model and the multi-channel selector model. It has no view fields, so it depends
 * only on those variables. The getters read protected fields that stay null until a subclass
 * assigns them. inflate and bind tie it to the upper_video_controls_live layout through the
 * default DataBindingComponent.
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
 * The binding of R.layout.upper_video_controls_live: it holds the player screen's view models for the views of
 * the layout.
 */
public abstract class UpperVideoControlsLiveBinding extends ViewDataBinding {
  @Bindable
  protected com.ralleria.android.neutron.player.MobilePlayerViewModel mMobilePlayerViewModel;

  /**
   * The same selector type as in LowerVideoControlsLiveBinding, so one selector model can be set
   * on both live bindings.
   */
  @Bindable
  protected com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel mMultiChannelSelectorViewModel;

  protected UpperVideoControlsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel);

  @Nullable
  public com.ralleria.android.neutron.player.MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

  public abstract void setMultiChannelSelectorViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel multiChannelSelectorViewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel getMultiChannelSelectorViewModel() {
    return mMultiChannelSelectorViewModel;
  }

  /**
   * Builds the views and a new binding in one step. The parent and attachToRoot follow
   * LayoutInflater rules.
   */
  @NonNull
  public static UpperVideoControlsLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UpperVideoControlsLiveBinding>inflateInternal(inflater, R.layout.upper_video_controls_live, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For an already-inflated view. The cast relies on that view being upper_video_controls_live.
   */
  public static UpperVideoControlsLiveBinding bind(@NonNull View view) {
    return (UpperVideoControlsLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.upper_video_controls_live);
  }
}
