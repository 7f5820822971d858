/*
 * Abstract binding type for the splash video layout, holding its video view and progress bar. The
 * static inflate and bind helpers go through the default binding component, and the data binding
 * mapper supplies the concrete subclass.
 */
package com.ralleria.android.neutron.splash.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.splash.ui.R;

/**
 * Type shared by both splash_video_loader variants: the splash video and the progress bar shown
 * once it plays.
 */
public abstract class SplashVideoLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView splashVideo;

  protected SplashVideoLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, VideoView splashVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.splashVideo = splashVideo;
  }

  @NonNull
  public static SplashVideoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<SplashVideoLoaderBinding>inflateInternal(inflater, R.layout.splash_video_loader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashVideoLoaderBinding bind(@NonNull View view) {
    // The view must be the root of a splash_video_loader layout; the cast only narrows the type
    // that the lookup for that layout returns.
    return (SplashVideoLoaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_video_loader);
  }
}
