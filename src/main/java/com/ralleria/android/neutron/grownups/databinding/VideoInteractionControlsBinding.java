/*
 * Abstract binding for video_interaction_controls with two bindable view model fields, each with a
 * getter and an abstract setter. inflate and bind resolve the layout through the default binding
 * component. The subclass passes the player view model on to the included layouts and only stores
 * the lower-controls view model.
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
 * The binding of R.layout.video_interaction_controls: it holds the player screen's view models for the views of
 * the layout.
 */
public abstract class VideoInteractionControlsBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when it rebinds and forwards it to both included controls. It is
   * null until set.
   */
  @Bindable
  protected com.ralleria.android.neutron.player.MobilePlayerViewModel mMobilePlayerViewModel;

  /**
   * Its setter in the subclass sets no dirty flag, so changing this field never triggers a rebind.
   */
  @Bindable
  protected com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel mLowerVideoControlsViewModel;

  protected VideoInteractionControlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel);

  @Nullable
  public com.ralleria.android.neutron.player.MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

  public abstract void setLowerVideoControlsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel lowerVideoControlsViewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel getLowerVideoControlsViewModel() {
    return mLowerVideoControlsViewModel;
  }

  @NonNull
  public static VideoInteractionControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters, and the caller adds the returned
    // root view.
    return ViewDataBinding.<VideoInteractionControlsBinding>inflateInternal(inflater, R.layout.video_interaction_controls, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static VideoInteractionControlsBinding bind(@NonNull View view) {
    // Looks the binding up through the default component under this layout id. The cast assumes
    // the view is this layout's root.
    return (VideoInteractionControlsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_interaction_controls);
  }
}
