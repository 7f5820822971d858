/*
 * Gives typed access to the views of the legal_section layout: a header text, a button container
 * and twelve SettingsButtonBinding rows for legal links. It also holds two bindable view models.
 * Callers first obtain an instance through one of the static inflate or bind methods, then supply
 * the view models through the abstract setters. The getters read back whatever those setters
 * stored.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel;
import com.ralleria.android.neutron.settings.grownups.R;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;

/**
 * The setters are abstract, so every usable instance comes from a concrete subclass that the
 * inflate and bind calls return.
 */
public abstract class LegalSectionBinding extends ViewDataBinding {
  @NonNull
  public final SettingsButtonBinding adChoices;

  @NonNull
  public final SettingsButtonBinding arbitrationFaq;

  @NonNull
  public final SettingsButtonBinding californiaNotices;

  @NonNull
  public final SettingsButtonBinding closedCaption;

  @NonNull
  public final SettingsButtonBinding cookiePolicy;

  @NonNull
  public final SettingsButtonBinding copyrightNotice;

  @NonNull
  public final SettingsButtonBinding gdpr;

  /**
   * Parent of the button rows, kept separately from the per-row bindings so the whole list can be
   * reached as one view.
   */
  @NonNull
  public final LinearLayout legalSectionButtonsContainer;

  @NonNull
  public final TextView legalSettingsHeader;

  @NonNull
  public final SettingsButtonBinding privacyPolicy;

  @NonNull
  public final SettingsButtonBinding privacyPolicyChanges;

  @NonNull
  public final SettingsButtonBinding termsOfUse;

  @NonNull
  public final SettingsButtonBinding thirdPartySoftware;

  @NonNull
  public final SettingsButtonBinding tvRating;

  @Bindable
  protected SettingsGrownupsViewModel mViewModel;

  /**
   * Supplies the policy titles used by the layout, and it likewise stays null until
   * setPolicyTitlesViewModel is called.
   */
  @Bindable
  protected PolicyInfoViewModel mPolicyTitlesViewModel;

  protected LegalSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsButtonBinding adChoices, SettingsButtonBinding arbitrationFaq,
      SettingsButtonBinding californiaNotices, SettingsButtonBinding closedCaption,
      SettingsButtonBinding cookiePolicy, SettingsButtonBinding copyrightNotice,
      SettingsButtonBinding gdpr, LinearLayout legalSectionButtonsContainer,
      TextView legalSettingsHeader, SettingsButtonBinding privacyPolicy,
      SettingsButtonBinding privacyPolicyChanges, SettingsButtonBinding termsOfUse,
      SettingsButtonBinding thirdPartySoftware, SettingsButtonBinding tvRating) {
    // _localFieldCount tells the base class how many observable fields this binding tracks, so it
    // must match the layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoices = adChoices;
    this.arbitrationFaq = arbitrationFaq;
    this.californiaNotices = californiaNotices;
    this.closedCaption = closedCaption;
    this.cookiePolicy = cookiePolicy;
    this.copyrightNotice = copyrightNotice;
    this.gdpr = gdpr;
    this.legalSectionButtonsContainer = legalSectionButtonsContainer;
    this.legalSettingsHeader = legalSettingsHeader;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyChanges = privacyPolicyChanges;
    this.termsOfUse = termsOfUse;
    this.thirdPartySoftware = thirdPartySoftware;
    this.tvRating = tvRating;
  }

  /**
   * Concrete subclasses implement this, and getViewModel returns the stored field without any
   * fallback.
   */
  public abstract void setViewModel(@Nullable SettingsGrownupsViewModel viewModel);

  @Nullable
  public SettingsGrownupsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPolicyTitlesViewModel(@Nullable PolicyInfoViewModel policyTitlesViewModel);

  @Nullable
  public PolicyInfoViewModel getPolicyTitlesViewModel() {
    return mPolicyTitlesViewModel;
  }

  @NonNull
  public static LegalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered as the
    // default, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.legal_section under root. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LegalSectionBinding>inflateInternal(inflater, R.layout.legal_section, root, attachToRoot, component);
  }

  @NonNull
  public static LegalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root view gets no parent-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, matching the parentless overload above.
    return ViewDataBinding.<LegalSectionBinding>inflateInternal(inflater, R.layout.legal_section, null, false, component);
  }

  public static LegalSectionBinding bind(@NonNull View view) {
    // Used when the legal_section views already exist, for example when included in another
    // layout, instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegalSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of R.layout.legal_section and casts it to this
    // type.
    return (LegalSectionBinding)bind(component, view, R.layout.legal_section);
  }
}
