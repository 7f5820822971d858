/*
 * Declares the binding type for the app_update_fragment layout: a single bindable view-model slot
 * plus static ways to obtain a binding. The inflate overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated. Subclasses must implement setViewModel, the only writer of mViewModel, so getViewModel
 * returns null until it is called.
 */
package com.zalravio.android.neutron.app.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalravio.android.neutron.app.update.R;
import com.zalravio.android.neutron.app.update.internal.UpdateOverlayViewModel;

public abstract class AppUpdateFragmentBinding extends ViewDataBinding {
  @Bindable
  protected UpdateOverlayViewModel mViewModel;

  protected AppUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UpdateOverlayViewModel viewModel);

  @Nullable
  public UpdateOverlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the LayoutInflater meaning: with attachToRoot true the inflated
    // view is added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<AppUpdateFragmentBinding>inflateInternal(inflater, R.layout.app_update_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view gets no parent, and the caller must
    // attach it.
    return ViewDataBinding.<AppUpdateFragmentBinding>inflateInternal(inflater, R.layout.app_update_fragment, null, false, component);
  }

  public static AppUpdateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpdateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from app_update_fragment, because bind looks the
    // binding up by that layout id.
    return (AppUpdateFragmentBinding)bind(component, view, R.layout.app_update_fragment);
  }
}
