/*
 * Declares the typed handle for the premium legal settings layout: public references to its app
 * bar, toolbar, top separator, the legal settings rows and an included error layout. It also holds
 * two bindable values, a PremiumLegalViewModel and a PolicyInfoViewModel for policy titles. The
 * static inflate and bind methods create or attach a binding for R.layout.fragment_premium_legal
 * and return it typed as this class. A concrete subclass implements the two setters, which store
 * into the protected fields; the getters read those fields back and return null until a setter has
 * stored a value.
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
import com.ralleria.android.neutron.commons.databinding.EnhancedErrorBinding;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel;
import com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel;
import com.ralleria.android.neutron.settings.premium.ui.R;

/**
 * Each view field is final and set once in the constructor, so callers can keep references to the
 * rows for as long as they hold the binding.
 */
public abstract class FragmentPremiumLegalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as EnhancedErrorBinding rather than as a View; the included error layout's contents are
   * reached through that object.
   */
  @NonNull
  public final EnhancedErrorBinding errorLayout;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsAdChoices;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsClosedCaption;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsCookiePolicy;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsCopyrightNotice;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsFaq;

  @NonNull
  public final PaladinSettingsSeparator premiumSettingsLegalTopSeparator;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsLegalUpdates;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsPrivacyPolicy;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsTermsOfUse;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsTvRatings;

  /**
   * Written only through the subclass setters; getViewModel returns this field directly, with no
   * extra logic.
   */
  @Bindable
  protected PremiumLegalViewModel mViewModel;

  /**
   * Has its own setter and BR id and changes independently of mViewModel.
   */
  @Bindable
  protected PolicyInfoViewModel mPolicyTitlesViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order on screen, so a
   * subclass must pass the views in exactly this order.
   */
  protected FragmentPremiumLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EnhancedErrorBinding errorLayout, PaladinToolbar paladinToolbar,
      PaladinMoreSettingsItem premiumSettingsAdChoices,
      PaladinMoreSettingsItem premiumSettingsClosedCaption,
      PaladinMoreSettingsItem premiumSettingsCookiePolicy,
      PaladinMoreSettingsItem premiumSettingsCopyrightNotice,
      PaladinMoreSettingsItem premiumSettingsFaq,
      PaladinSettingsSeparator premiumSettingsLegalTopSeparator,
      PaladinMoreSettingsItem premiumSettingsLegalUpdates,
      PaladinMoreSettingsItem premiumSettingsPrivacyPolicy,
      PaladinMoreSettingsItem premiumSettingsTermsOfUse,
      PaladinMoreSettingsItem premiumSettingsTvRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.errorLayout = errorLayout;
    this.paladinToolbar = paladinToolbar;
    this.premiumSettingsAdChoices = premiumSettingsAdChoices;
    this.premiumSettingsClosedCaption = premiumSettingsClosedCaption;
    this.premiumSettingsCookiePolicy = premiumSettingsCookiePolicy;
    this.premiumSettingsCopyrightNotice = premiumSettingsCopyrightNotice;
    this.premiumSettingsFaq = premiumSettingsFaq;
    this.premiumSettingsLegalTopSeparator = premiumSettingsLegalTopSeparator;
    this.premiumSettingsLegalUpdates = premiumSettingsLegalUpdates;
    this.premiumSettingsPrivacyPolicy = premiumSettingsPrivacyPolicy;
    this.premiumSettingsTermsOfUse = premiumSettingsTermsOfUse;
    this.premiumSettingsTvRatings = premiumSettingsTvRatings;
  }

  /**
   * Abstract: storing into mViewModel and triggering a view refresh are left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable PremiumLegalViewModel viewModel);

  @Nullable
  public PremiumLegalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also abstract, for the same reason as setViewModel; null is accepted.
   */
  public abstract void setPolicyTitlesViewModel(@Nullable PolicyInfoViewModel policyTitlesViewModel);

  @Nullable
  public PolicyInfoViewModel getPolicyTitlesViewModel() {
    return mPolicyTitlesViewModel;
  }

  @NonNull
  public static FragmentPremiumLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPremiumLegalBinding>inflateInternal(inflater, R.layout.fragment_premium_legal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumLegalBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPremiumLegalBinding>inflateInternal(inflater, R.layout.fragment_premium_legal, null, false, component);
  }

  @NonNull
  public static FragmentPremiumLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumLegalBinding bind(@NonNull View view, Object component) {
    return (FragmentPremiumLegalBinding)bind(component, view, R.layout.fragment_premium_legal);
  }
}
