/*
 * Connects the grown-ups settings screen layout to its view models through Android data binding.
 * Every inflate and bind entry point ends in ViewDataBinding with the fragment_settings_grownups
 * layout. The returned object exposes the layout's toolbar, scroll container, sections container,
 * version text, branding logo and a stub for the profile section. The view models, toast signal,
 * lifecycle owner and navigation flag are held in @Bindable fields whose setters are abstract, so
 * a concrete subclass decides how a new value reaches the views, while the getters here only read
 * the fields back.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.settings.grownups.R;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;
import com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel;
import com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel;

/**
 * Abstract because every setter is left to a subclass; the public final view fields are fixed at
 * construction and stay the same for the life of the binding.
 */
public abstract class FragmentSettingsGrownupsBinding extends ViewDataBinding {
  public final ImageView mvpdLogo;

  public final PaladinToolbar paladinToolbar;

  /**
   * A ViewStubProxy rather than a View, because the profile section is a ViewStub whose content
   * view exists only after the stub has been inflated.
   */
  public final ViewStubProxy profileInfoSection;

  public final NestedScrollView scrollingContainer;

  public final LinearLayout sectionsContainer;

  public final TextView version;

  @Bindable
  protected SettingsGrownupsViewModel mViewModel;

  @Bindable
  protected ProviderSectionViewModel mProviderSectionViewModel;

  @Bindable
  protected SoundSectionViewModel mSoundSectionViewModel;

  @Bindable
  protected SingleLiveEvent<ToastDisplaySignal> mToastDisplaySignal;

  /**
   * A plain int, so it reads 0 until something assigns it.
   */
  @Bindable
  protected int mToastViewModelBindingId;

  @Bindable
  protected SuccessfulAuthMessageViewModel mToastViewModel;

  @Bindable
  protected PolicyInfoViewModel mPolicyTitlesViewModel;

  @Bindable
  protected AccountDetailsSectionViewModel mAccountDetailsSectionViewModel;

  @Bindable
  protected MvpdBrandingViewModel mMvpdBrandingViewModel;

  @Bindable
  protected LifecycleOwner mViewLifecycleOwner;

  /**
   * A primitive boolean, so it reads false until assigned, whereas the object-typed bindable
   * fields read null until assigned.
   */
  @Bindable
  protected boolean mEnhancedNavigationEnabled;

  protected FragmentSettingsGrownupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mvpdLogo, PaladinToolbar paladinToolbar, ViewStubProxy profileInfoSection,
      NestedScrollView scrollingContainer, LinearLayout sectionsContainer, TextView version) {
    // The superclass receives the binding component, the root view and the local field count
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mvpdLogo = mvpdLogo;
    this.paladinToolbar = paladinToolbar;
    this.profileInfoSection = profileInfoSection;
    this.scrollingContainer = scrollingContainer;
    this.sectionsContainer = sectionsContainer;
    this.version = version;
  }

  public abstract void setViewModel(SettingsGrownupsViewModel viewModel);

  /**
   * This class never writes mViewModel itself, so this returns whatever the subclass stored, or
   * null if nothing has been assigned; the other getters follow the same pattern.
   */
  public SettingsGrownupsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProviderSectionViewModel(
      ProviderSectionViewModel providerSectionViewModel);

  public ProviderSectionViewModel getProviderSectionViewModel() {
    return mProviderSectionViewModel;
  }

  public abstract void setSoundSectionViewModel(
      SoundSectionViewModel soundSectionViewModel);

  public SoundSectionViewModel getSoundSectionViewModel() {
    return mSoundSectionViewModel;
  }

  public abstract void setToastDisplaySignal(
      SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal);

  public SingleLiveEvent<ToastDisplaySignal> getToastDisplaySignal() {
    return mToastDisplaySignal;
  }

  public abstract void setToastViewModelBindingId(int toastViewModelBindingId);

  public int getToastViewModelBindingId() {
    return mToastViewModelBindingId;
  }

  public abstract void setToastViewModel(SuccessfulAuthMessageViewModel toastViewModel);

  public SuccessfulAuthMessageViewModel getToastViewModel() {
    return mToastViewModel;
  }

  public abstract void setPolicyTitlesViewModel(
      PolicyInfoViewModel policyTitlesViewModel);

  public PolicyInfoViewModel getPolicyTitlesViewModel() {
    return mPolicyTitlesViewModel;
  }

  public abstract void setAccountDetailsSectionViewModel(
      AccountDetailsSectionViewModel accountDetailsSectionViewModel);

  public AccountDetailsSectionViewModel getAccountDetailsSectionViewModel() {
    return mAccountDetailsSectionViewModel;
  }

  public abstract void setMvpdBrandingViewModel(
      MvpdBrandingViewModel mvpdBrandingViewModel);

  public MvpdBrandingViewModel getMvpdBrandingViewModel() {
    return mMvpdBrandingViewModel;
  }

  public abstract void setViewLifecycleOwner(LifecycleOwner viewLifecycleOwner);

  public LifecycleOwner getViewLifecycleOwner() {
    return mViewLifecycleOwner;
  }

  public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

  public boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  public static FragmentSettingsGrownupsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil; the layout takes
    // root's layout parameters and is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGrownupsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The three-argument inflate path finishes here, pinned to R.layout.fragment_settings_grownups
    // and passing the caller's component through unchanged.
    return ViewDataBinding.<FragmentSettingsGrownupsBinding>inflateInternal(inflater, R.layout.fragment_settings_grownups, root, attachToRoot, component);
  }

  public static FragmentSettingsGrownupsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGrownupsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, root is null and attachToRoot is false, so the inflated view is detached and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSettingsGrownupsBinding>inflateInternal(inflater, R.layout.fragment_settings_grownups, null, false, component);
  }

  public static FragmentSettingsGrownupsBinding bind(View view) {
    // For a view that was already inflated from this layout, such as a fragment's existing root
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGrownupsBinding bind(View view,
      Object component) {
    // The cast relies on the view coming from fragment_settings_grownups; passing that layout id
    // makes the binding that is found or created match this class.
    return (FragmentSettingsGrownupsBinding)bind(component, view, R.layout.fragment_settings_grownups);
  }
}
