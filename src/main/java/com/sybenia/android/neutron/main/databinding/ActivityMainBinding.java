/*
 * Declares the binding contract for the activity_main layout: three view references fixed at
 * construction, three bindable toast variables, and static factories that inflate or bind the
 * layout. The setters are abstract, so the subclass that tracks dirty flags decides how a change
 * reaches the views, while each getter returns the last value stored in its protected field. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, and those hand the layout id to ViewDataBinding.
 */
package com.sybenia.android.neutron.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sybenia.android.neutron.main.R;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.commons.ui.ToastView;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView paladinToast;

  @NonNull
  public final ToastView toast;

  /**
   * The subclass registers this LiveData as its only observed field, so a new value posted to it
   * triggers a rebind without calling the setter again.
   */
  @Bindable
  protected SingleLiveEvent<ToastDisplaySignal> mToastDisplaySignal;

  /**
   * Passed together with the view model to the toast's bindViewModel call; it stays 0 until a
   * setter assigns it.
   */
  @Bindable
  protected int mToastViewModelBindingId;

  @Bindable
  protected SuccessfulAuthMessageViewModel mToastViewModel;

  /**
   * The three view arguments arrive already found by the subclass from its mapped bindings array,
   * so these fields are never reassigned.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, FragmentContainerView paladinToast,
      ToastView toast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.paladinToast = paladinToast;
    this.toast = toast;
  }

  public abstract void setToastDisplaySignal(
      @Nullable SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal);

  @Nullable
  public SingleLiveEvent<ToastDisplaySignal> getToastDisplaySignal() {
    return mToastDisplaySignal;
  }

  public abstract void setToastViewModelBindingId(@Nullable int toastViewModelBindingId);

  public int getToastViewModelBindingId() {
    return mToastViewModelBindingId;
  }

  public abstract void setToastViewModel(
      @Nullable SuccessfulAuthMessageViewModel toastViewModel);

  @Nullable
  public SuccessfulAuthMessageViewModel getToastViewModel() {
    return mToastViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result is the same as the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still uses root to build layout
    // params but leaves the view unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no layout params from
    // one.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
