/*
 * Declares the typed handle for the premium help screen layout: public references to its app bar,
 * toolbar, separator and two settings rows, plus two bindable values, a page title and a
 * PremiumHelpViewModel. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_premium_help. A concrete subclass supplies the two setters, which store the
 * values in the protected fields and request that the views be refreshed. The getters only read
 * those fields back, so they return whatever the last setter stored, or null before any setter
 * call.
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

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsSeparator;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel;
import com.ralleria.android.neutron.settings.premium.ui.R;

/**
 * Abstract so the layout-specific wiring lives in a subclass; the view fields are set once at
 * construction and never reassigned.
 */
public abstract class FragmentPremiumHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinSettingsSeparator premiumSettingsAboutTopSeparator;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsHelpContactSupport;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsHelpFaq;

  /**
   * Holds the last value passed to setPageTitle; the subclass reads it when it writes the toolbar
   * title.
   */
  @Bindable
  protected String mPageTitle;

  @Bindable
  protected PremiumHelpViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the five
   * views arrive already resolved from the inflated hierarchy.
   */
  protected FragmentPremiumHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, PaladinToolbar paladinToolbar,
      PaladinSettingsSeparator premiumSettingsAboutTopSeparator,
      PaladinMoreSettingsItem premiumSettingsHelpContactSupport,
      PaladinMoreSettingsItem premiumSettingsHelpFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.paladinToolbar = paladinToolbar;
    this.premiumSettingsAboutTopSeparator = premiumSettingsAboutTopSeparator;
    this.premiumSettingsHelpContactSupport = premiumSettingsHelpContactSupport;
    this.premiumSettingsHelpFaq = premiumSettingsHelpFaq;
  }

  public abstract void setViewModel(@Nullable PremiumHelpViewModel viewModel);

  @Nullable
  public PremiumHelpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  @NonNull
  public static FragmentPremiumHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPremiumHelpBinding>inflateInternal(inflater, R.layout.fragment_premium_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumHelpBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPremiumHelpBinding>inflateInternal(inflater, R.layout.fragment_premium_help, null, false, component);
  }

  @NonNull
  public static FragmentPremiumHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumHelpBinding bind(@NonNull View view, Object component) {
    return (FragmentPremiumHelpBinding)bind(component, view, R.layout.fragment_premium_help);
  }
}
