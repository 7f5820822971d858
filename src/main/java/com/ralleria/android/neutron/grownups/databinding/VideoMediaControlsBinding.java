/*
 * Abstract binding that exposes two child bindings, fixed at construction, and three bindable view
 * model fields. Each field has a getter here and an abstract setter for the subclass to implement.
 * It has no inflate or bind helpers of its own, so instances come only from a subclass constructor
 * that hands in the children.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that VideoMediaControlsBindingImpl binds.
 */
public abstract class VideoMediaControlsBinding extends ViewDataBinding {
  /**
   * Holds an interaction controls binding, the type that forwards the player view model to the
   * center and lower controls.
   */
  @NonNull
  public final com.ralleria.android.neutron.grownups.databinding.VideoInteractionControlsBinding lowerControlsRoot;

  /**
   * Final and non-null: assigned once in the constructor and never replaced.
   */
  @NonNull
  public final com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsBinding upperControlsRoot;

  /**
   * Each of the three fields is null until its subclass setter stores a model; the getters only
   * read them back.
   */
  @Bindable
  protected com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel mLowerVideoControlsViewModel;

  @Bindable
  protected com.ralleria.android.neutron.player.MobilePlayerViewModel mMobilePlayerViewModel;

  @Bindable
  protected com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel mRecommendationsViewModel;

  /**
   * The arguments follow the base class (binding component, root and count of observed local
   * fields), then the two child bindings.
   */
  protected VideoMediaControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralleria.android.neutron.grownups.databinding.VideoInteractionControlsBinding lowerControlsRoot, com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsBinding upperControlsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lowerControlsRoot = lowerControlsRoot;
    this.upperControlsRoot = upperControlsRoot;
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
