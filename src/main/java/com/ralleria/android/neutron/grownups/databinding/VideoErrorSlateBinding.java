/*
 * Abstract binding for video_error_slate with one bindable view model field. inflate and bind both
 * go through the default binding component with this layout id. The getter returns whatever the
 * subclass setter last stored, which is null before any set.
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
 * The binding of R.layout.video_error_slate: it holds the player screen's view models for the views of
 * the layout.
 */
public abstract class VideoErrorSlateBinding extends ViewDataBinding {
  @Bindable
  protected com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel mErrorSlateViewModel;

  protected VideoErrorSlateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setErrorSlateViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel errorSlateViewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel getErrorSlateViewModel() {
    return mErrorSlateViewModel;
  }

  @NonNull
  public static VideoErrorSlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<VideoErrorSlateBinding>inflateInternal(inflater, R.layout.video_error_slate, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static VideoErrorSlateBinding bind(@NonNull View view) {
    // The view is expected to be the root of a video_error_slate view, and the cast assumes the
    // result is this binding type.
    return (VideoErrorSlateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_error_slate);
  }
}
