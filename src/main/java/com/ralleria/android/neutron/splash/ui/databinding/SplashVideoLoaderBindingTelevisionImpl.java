package com.ralleria.android.neutron.splash.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the television variant of splash_video_loader, which has the same views.
 */
public class SplashVideoLoaderBindingTelevisionImpl extends SplashVideoLoaderBindingImpl {
  public SplashVideoLoaderBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
