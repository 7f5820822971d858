/*
 * Declares the typed binding for splash_image_loader: public handles on the logo ImageView and the
 * ProgressBar, the splashConfig variable, and static factories that inflate or bind the layout.
 * The factories go through the data-binding runtime and the module mapper. The mapper picks
 * SplashImageLoaderBindingImpl or SplashImageLoaderBindingTelevisionImpl from the root view's tag,
 * so callers should rely only on this abstract type.
 */
package com.ralleria.android.neutron.splash.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig;
import com.ralleria.android.neutron.splash.ui.R;

public abstract class SplashImageLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * getSplashConfig returns this field as it is.
   */
  @Bindable
  protected SplashLayoutConfig.ImageSplashConfig mSplashConfig;

  /**
   * The subclass supplies the two views after mapping the layout's views.
   */
  protected SplashImageLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
  }

  public abstract void setSplashConfig(@Nullable SplashLayoutConfig.ImageSplashConfig splashConfig);

  @Nullable
  public SplashLayoutConfig.ImageSplashConfig getSplashConfig() {
    return mSplashConfig;
  }

  @NonNull
  public static SplashImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashImageLoaderBinding>inflateInternal(inflater, R.layout.splash_image_loader, root, attachToRoot, component);
  }

  @NonNull
  public static SplashImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must
    // attach the root itself.
    return ViewDataBinding.<SplashImageLoaderBinding>inflateInternal(inflater, R.layout.splash_image_loader, null, false, component);
  }

  @NonNull
  public static SplashImageLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashImageLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns only one of the two loader implementations for
    // this layout and throws for any other tag.
    return (SplashImageLoaderBinding)bind(component, view, R.layout.splash_image_loader);
  }
}
