/*
 * Declares the view references and the viewModel slot for the fragment_premium_settings layout,
 * plus static factories that inflate or bind that layout as this type. A concrete subclass
 * supplies setViewModel and passes each view to the protected constructor; callers then reach
 * views through the public final fields. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem;
import com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding;
import com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel;
import com.ralleria.android.neutron.settings.premium.ui.R;

public abstract class FragmentPremiumSettingsBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierSignInOut;

  @NonNull
  public final TextView header;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsAbout;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsAccount;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsGdprManagement;

  @NonNull
  public final PaladinSettingsHeaderItem premiumSettingsHeaderSettings;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsHelp;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsLegal;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsMyList;

  @NonNull
  public final PaladinMoreSettingsItem premiumSettingsSignOut;

  @NonNull
  public final PaladinSettingsHeaderItem premiumSettingsTitle;

  /**
   * A nested binding object for an included layout rather than a View; reach its views through it.
   */
  @NonNull
  public final ProgressOverlayLayoutBinding progressOverlay;

  @NonNull
  public final PaladinButton signInButton;

  @NonNull
  public final LinearLayout valueProps;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it and gives null until
   * one is set.
   */
  @Bindable
  protected PremiumSettingsViewModel mViewModel;

  protected FragmentPremiumSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierSignInOut, TextView header,
      PaladinMoreSettingsItem premiumSettingsAbout, PaladinMoreSettingsItem premiumSettingsAccount,
      PaladinMoreSettingsItem premiumSettingsGdprManagement,
      PaladinSettingsHeaderItem premiumSettingsHeaderSettings,
      PaladinMoreSettingsItem premiumSettingsHelp, PaladinMoreSettingsItem premiumSettingsLegal,
      PaladinMoreSettingsItem premiumSettingsMyList,
      PaladinMoreSettingsItem premiumSettingsSignOut,
      PaladinSettingsHeaderItem premiumSettingsTitle, ProgressOverlayLayoutBinding progressOverlay,
      PaladinButton signInButton, LinearLayout valueProps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSignInOut = barrierSignInOut;
    this.header = header;
    this.premiumSettingsAbout = premiumSettingsAbout;
    this.premiumSettingsAccount = premiumSettingsAccount;
    this.premiumSettingsGdprManagement = premiumSettingsGdprManagement;
    this.premiumSettingsHeaderSettings = premiumSettingsHeaderSettings;
    this.premiumSettingsHelp = premiumSettingsHelp;
    this.premiumSettingsLegal = premiumSettingsLegal;
    this.premiumSettingsMyList = premiumSettingsMyList;
    this.premiumSettingsSignOut = premiumSettingsSignOut;
    this.premiumSettingsTitle = premiumSettingsTitle;
    this.progressOverlay = progressOverlay;
    this.signInButton = signInButton;
    this.valueProps = valueProps;
  }

  /**
   * Implementations decide how the view model reaches the views; getViewModel returns only what
   * they store in mViewModel.
   */
  public abstract void setViewModel(@Nullable PremiumSettingsViewModel viewModel);

  @Nullable
  public PremiumSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentPremiumSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumSettingsBinding>inflateInternal(inflater, R.layout.fragment_premium_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static FragmentPremiumSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumSettingsBinding>inflateInternal(inflater, R.layout.fragment_premium_settings, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentPremiumSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_premium_settings.
    return (FragmentPremiumSettingsBinding)bind(component, view, R.layout.fragment_premium_settings);
  }
}
