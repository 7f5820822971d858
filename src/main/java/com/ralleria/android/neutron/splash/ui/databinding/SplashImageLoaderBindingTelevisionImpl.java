package com.ralleria.android.neutron.splash.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the television variant of splash_image_loader, which has the same views.
 */
public class SplashImageLoaderBindingTelevisionImpl extends SplashImageLoaderBindingImpl {
  public SplashImageLoaderBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
