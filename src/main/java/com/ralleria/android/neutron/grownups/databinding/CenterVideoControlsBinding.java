/*
 * Abstract binding for the centre video controls. It holds the button container, the play/pause
 * image and the forward and rewind controls as final fields, plus one nullable player view model
 * variable. The forward and rewind fields are FfRwButtonLayoutBinding instances. Their image,
 * text, click action and description are therefore set through those nested bindings, not on plain
 * views. A subclass implements the setter, and the getter only reads the protected field.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that CenterVideoControlsBindingImpl binds.
 */
public abstract class CenterVideoControlsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout controlsButtonsContainer;

  @NonNull
  public final com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding controlsForward;

  @NonNull
  public final android.widget.ImageView controlsPlayPause;

  @NonNull
  public final com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding controlsRewind;

  @Bindable
  protected com.ralleria.android.neutron.player.MobilePlayerViewModel mMobilePlayerViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four view
   * references are assigned once here and never replaced.
   */
  protected CenterVideoControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout controlsButtonsContainer, com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding controlsForward, android.widget.ImageView controlsPlayPause, com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding controlsRewind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsButtonsContainer = controlsButtonsContainer;
    this.controlsForward = controlsForward;
    this.controlsPlayPause = controlsPlayPause;
    this.controlsRewind = controlsRewind;
  }

  public abstract void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel);

  /**
   * Returns the field as stored, so it returns null before any assignment or after a null was set.
   */
  @Nullable
  public com.ralleria.android.neutron.player.MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

}
