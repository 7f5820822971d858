/*
 * Abstract binding with two public child bindings fixed at construction and four bindable view
 * model fields. Each field is read by a getter here and written by an abstract setter in the
 * subclass. It matches VideoMediaControlsBinding except for the child binding types and the added
 * multichannel selector field. Like that class, it has no inflate or bind helpers.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that VideoMediaControlsLiveBindingImpl binds.
 */
public abstract class VideoMediaControlsLiveBinding extends ViewDataBinding {
  /**
   * Here the field of this name holds LowerVideoControlsLiveBinding, whereas in
   * VideoMediaControlsBinding it holds an interaction controls binding.
   */
  @NonNull
  public final com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsLiveBinding lowerControlsRoot;

  /**
   * Final, so it is the same child binding for this binding's whole lifetime.
   */
  @NonNull
  public final com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsLiveBinding upperControlsRoot;

  /**
   * Only this binding has the multichannel selector field. It is null until the subclass setter
   * stores a model.
   */
  @Bindable
  protected com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel mMultiChannelSelectorViewModel;

  /**
   * This and the next two fields match VideoMediaControlsBinding, and their getters only read back
   * what the setters stored.
   */
  @Bindable
  protected com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel mLowerVideoControlsViewModel;

  @Bindable
  protected com.ralleria.android.neutron.player.MobilePlayerViewModel mMobilePlayerViewModel;

  @Bindable
  protected com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel mRecommendationsViewModel;

  /**
   * The base constructor runs first; then both child bindings, already built by the caller, are
   * assigned.
   */
  protected VideoMediaControlsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsLiveBinding lowerControlsRoot, com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsLiveBinding upperControlsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lowerControlsRoot = lowerControlsRoot;
    this.upperControlsRoot = upperControlsRoot;
  }

  public abstract void setMultiChannelSelectorViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel multiChannelSelectorViewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel getMultiChannelSelectorViewModel() {
    return mMultiChannelSelectorViewModel;
  }

  public abstract void setLowerVideoControlsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel lowerVideoControlsViewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel getLowerVideoControlsViewModel() {
    return mLowerVideoControlsViewModel;
  }

  public abstract void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel);

  @Nullable
  public com.ralleria.android.neutron.player.MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

  public abstract void setRecommendationsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel recommendationsViewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel getRecommendationsViewModel() {
    return mRecommendationsViewModel;
  }

}
