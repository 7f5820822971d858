/*
 * Gives typed access to the views of the premium account settings screen, plus four bindable
 * values: a screen view model, an error delegate, an account management view model and a page
 * title. Callers get an instance in one of two ways. The inflate overloads build a new view tree
 * from R.layout.fragment_premium_account, and the bind overloads wrap a view already built from
 * that layout. The view references are fixed at construction, while the four values are supplied
 * afterwards through setters that are abstract in this class.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinSwitchSettingsItem;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinTextSettingsItem;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel;
import com.ralleria.android.neutron.settings.premium.ui.R;

/**
 * Every view field is final and marked non-null, assigned exactly once in the constructor, so a
 * reference read after inflation never changes for the life of the binding.
 */
public abstract class FragmentPremiumAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Changing this ConstraintLayout Group's visibility applies to every view it references, so the
   * pin settings section can be shown or hidden with one call instead of one per item.
   */
  @NonNull
  public final Group groupPinSettingsSection;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinSettingsHeaderItem premiumSettingsAccountActivityHeader;

  @NonNull
  public final PaladinActionSettingsItem premiumSettingsAccountChangeEmail;

  @NonNull
  public final PaladinActionSettingsItem premiumSettingsAccountChangePassword;

  @NonNull
  public final PaladinSettingsHeaderItem premiumSettingsAccountDetailsHeader;

  @NonNull
  public final PaladinActionSettingsItem premiumSettingsAccountResendInstructions;

  @NonNull
  public final PaladinActionSettingsItem premiumSettingsAccountSearchHistory;

  @NonNull
  public final PaladinActionSettingsItem premiumSettingsAccountWatchHistory;

  @NonNull
  public final PaladinTextSettingsItem premiumSettingsCommunication;

  @NonNull
  public final PaladinSwitchSettingsItem premiumSettingsCommunicationMainBrand;

  @NonNull
  public final PaladinSettingsHeaderItem premiumSettingsConsentSettingsHeader;

  @NonNull
  public final PaladinSettingsHeaderItem premiumSettingsParentalSettingsHeader;

  @NonNull
  public final PaladinActionSettingsItem premiumSettingsPinAction;

  @NonNull
  public final PaladinActionSettingsItem premiumSettingsPinDevices;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected PremiumAccountViewModel mViewModel;

  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  @Bindable
  protected AccountManagementViewModel mAccountViewModel;

  @Bindable
  protected String mPageTitle;

  /**
   * _root is the layout's root view and _localFieldCount is passed unchanged to ViewDataBinding.
   * Each view argument is stored in the field of the same name, so swapping two arguments of the
   * same type would silently swap the references.
   */
  protected FragmentPremiumAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Group groupPinSettingsSection, PaladinToolbar paladinToolbar,
      PaladinSettingsHeaderItem premiumSettingsAccountActivityHeader,
      PaladinActionSettingsItem premiumSettingsAccountChangeEmail,
      PaladinActionSettingsItem premiumSettingsAccountChangePassword,
      PaladinSettingsHeaderItem premiumSettingsAccountDetailsHeader,
      PaladinActionSettingsItem premiumSettingsAccountResendInstructions,
      PaladinActionSettingsItem premiumSettingsAccountSearchHistory,
      PaladinActionSettingsItem premiumSettingsAccountWatchHistory,
      PaladinTextSettingsItem premiumSettingsCommunication,
      PaladinSwitchSettingsItem premiumSettingsCommunicationMainBrand,
      PaladinSettingsHeaderItem premiumSettingsConsentSettingsHeader,
      PaladinSettingsHeaderItem premiumSettingsParentalSettingsHeader,
      PaladinActionSettingsItem premiumSettingsPinAction,
      PaladinActionSettingsItem premiumSettingsPinDevices, PaladinSpinnerOverlay progressOverlay,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.groupPinSettingsSection = groupPinSettingsSection;
    this.paladinToolbar = paladinToolbar;
    this.premiumSettingsAccountActivityHeader = premiumSettingsAccountActivityHeader;
    this.premiumSettingsAccountChangeEmail = premiumSettingsAccountChangeEmail;
    this.premiumSettingsAccountChangePassword = premiumSettingsAccountChangePassword;
    this.premiumSettingsAccountDetailsHeader = premiumSettingsAccountDetailsHeader;
    this.premiumSettingsAccountResendInstructions = premiumSettingsAccountResendInstructions;
    this.premiumSettingsAccountSearchHistory = premiumSettingsAccountSearchHistory;
    this.premiumSettingsAccountWatchHistory = premiumSettingsAccountWatchHistory;
    this.premiumSettingsCommunication = premiumSettingsCommunication;
    this.premiumSettingsCommunicationMainBrand = premiumSettingsCommunicationMainBrand;
    this.premiumSettingsConsentSettingsHeader = premiumSettingsConsentSettingsHeader;
    this.premiumSettingsParentalSettingsHeader = premiumSettingsParentalSettingsHeader;
    this.premiumSettingsPinAction = premiumSettingsPinAction;
    this.premiumSettingsPinDevices = premiumSettingsPinDevices;
    this.progressOverlay = progressOverlay;
    this.scrollview = scrollview;
  }

  public abstract void setViewModel(@Nullable PremiumAccountViewModel viewModel);

  public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

  public abstract void setAccountViewModel(@Nullable AccountManagementViewModel accountViewModel);

  public abstract void setPageTitle(@Nullable String pageTitle);

  /**
   * The getters only read the protected fields, so each returns the last value a subclass stored,
   * or null before any setter has run.
   */
  public PremiumAccountViewModel getViewModel() {
    return mViewModel;
  }

  public ErrorViewModelDelegate getErrorViewModel() {
    return mErrorViewModel;
  }

  public AccountManagementViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  public String getPageTitle() {
    return mPageTitle;
  }

  @NonNull
  public static FragmentPremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true the inflated tree
    // is added to root; with false, root only supplies layout parameters for the new tree's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding, typed by the
    // explicit type argument, so no cast is needed here.
    return ViewDataBinding.<FragmentPremiumAccountBinding>inflateInternal(inflater, R.layout.fragment_premium_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null root and attachToRoot false,
    // so the returned tree has no parent and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumAccountBinding>inflateInternal(inflater, R.layout.fragment_premium_account, null, false, component);
  }

  public static FragmentPremiumAccountBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component; the view must come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base binding type, hence the cast to this class.
    return (FragmentPremiumAccountBinding)bind(component, view, R.layout.fragment_premium_account);
  }
}
