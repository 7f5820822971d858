/*
 * Declares the typed binding for the base_activity_splash layout: a public handle on its content
 * stub, the errorViewModel variable, and static factories that inflate or bind that layout. Each
 * factory ends in the data-binding runtime, which asks the module mapper for the concrete class.
 * The mapper returns BaseActivitySplashBindingImpl for this layout's tag and throws for any other
 * tag.
 */
package com.ralleria.android.neutron.splash.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.splash.ui.R;

public abstract class BaseActivitySplashBinding extends ViewDataBinding {
  /**
   * Wraps the layout's ViewStub. Content inflated into it gets its own binding, reached through
   * getBinding, and the implementation rebinds that binding in the same pass as its own.
   */
  @NonNull
  public final ViewStubProxy splashContentStub;

  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * passes 2.
   */
  protected BaseActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy splashContentStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContentStub = splashContentStub;
  }

  /**
   * Null is accepted here; the implementation then drops the observers on both LiveData values at
   * the next bind.
   */
  public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

  @Nullable
  public ErrorViewModelDelegate getErrorViewModel() {
    return mErrorViewModel;
  }

  @NonNull
  public static BaseActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivitySplashBinding>inflateInternal(inflater, R.layout.base_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<BaseActivitySplashBinding>inflateInternal(inflater, R.layout.base_activity_splash, null, false, component);
  }

  @NonNull
  public static BaseActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException from the mapper if the view's tag does not belong to this
    // layout.
    return (BaseActivitySplashBinding)bind(component, view, R.layout.base_activity_splash);
  }
}
