/*
 * Gives typed access to the change-email screen's views: a description text, an account text
 * input, a save button and a toolbar inside an app bar. It also holds three bindable values: a
 * ChangeEmailViewModel, an error delegate and a page title. Instances come from the inflate
 * overloads, which build R.layout.fragment_premium_change_email, or from the bind overloads, which
 * wrap an existing view from that layout. The values are supplied afterwards through abstract
 * setters.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.settings.premium.ui.R;

/**
 * The five view fields are final and non-null, assigned once in the constructor, so they stay
 * fixed after inflation.
 */
public abstract class FragmentPremiumChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView changeEmailDescription;

  @NonNull
  public final PaladinAccountTextInput changeEmailInput;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinButton saveButton;

  @Bindable
  protected ChangeEmailViewModel mViewModel;

  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  @Bindable
  protected String mPageTitle;

  /**
   * The view arguments map one-to-one onto the fields of the same name; _root and _localFieldCount
   * go unchanged to ViewDataBinding.
   */
  protected FragmentPremiumChangeEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView changeEmailDescription,
      PaladinAccountTextInput changeEmailInput, PaladinToolbar paladinToolbar,
      PaladinButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changeEmailDescription = changeEmailDescription;
    this.changeEmailInput = changeEmailInput;
    this.paladinToolbar = paladinToolbar;
    this.saveButton = saveButton;
  }

  /**
   * The setters are abstract and accept null; how a new value updates the views is left to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

  public abstract void setPageTitle(@Nullable String pageTitle);

  /**
   * The getters return the stored field, or null when no setter has assigned it yet.
   */
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  public ErrorViewModelDelegate getErrorViewModel() {
    return mErrorViewModel;
  }

  public String getPageTitle() {
    return mPageTitle;
  }

  @NonNull
  public static FragmentPremiumChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow LayoutInflater's meaning,
    // where false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<FragmentPremiumChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_premium_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_premium_change_email, null, false, component);
  }

  public static FragmentPremiumChangeEmailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component instead of creating
    // new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base type.
    return (FragmentPremiumChangeEmailBinding)bind(component, view, R.layout.fragment_premium_change_email);
  }
}
