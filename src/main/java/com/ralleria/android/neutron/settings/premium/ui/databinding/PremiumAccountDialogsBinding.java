/*
 * Declares the error dialog view and three bindable variables for the premium_account_dialogs
 * layout: the premium account view model, an error delegate and an account management view model.
 * It also provides static factories that inflate or bind that layout. Each variable has an
 * abstract setter for a subclass to implement and a getter that returns the protected field, which
 * is null until set.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel;
import com.ralleria.android.neutron.commons.ui.DialogView;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel;
import com.ralleria.android.neutron.settings.premium.ui.R;

public abstract class PremiumAccountDialogsBinding extends ViewDataBinding {

  @NonNull
  public final DialogView errorDialog;

  @Bindable
  protected PremiumAccountViewModel mViewModel;

  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  @Bindable
  protected AccountManagementViewModel mAccountViewModel;

  /**
   * Stores the error dialog as passed and forwards the observable field count to the base class.
   */
  protected PremiumAccountDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogView errorDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDialog = errorDialog;
  }

  /**
   * Each of the three setters is independent, so views that use several variables may bind before
   * all of them are set.
   */
  public abstract void setViewModel(@Nullable PremiumAccountViewModel viewModel);

  @Nullable
  public PremiumAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

  @Nullable
  public ErrorViewModelDelegate getErrorViewModel() {
    return mErrorViewModel;
  }

  public abstract void setAccountViewModel(@Nullable AccountManagementViewModel accountViewModel);

  @Nullable
  public AccountManagementViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false uses root only for layout parameters. The
   * component-free overloads use DataBindingUtil's default component.
   */
  @NonNull
  public static PremiumAccountDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumAccountDialogsBinding>inflateInternal(inflater, R.layout.premium_account_dialogs, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumAccountDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumAccountDialogsBinding>inflateInternal(inflater, R.layout.premium_account_dialogs, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from premium_account_dialogs.
   */
  @NonNull
  public static PremiumAccountDialogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountDialogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PremiumAccountDialogsBinding)bind(component, view, R.layout.premium_account_dialogs);
  }
}
