/*
 * Binding for the sign-up form layout: it exposes typed references to the form's inputs, consent
 * checkbox, dropdown, texts and buttons, plus one bindable sign-up view model. inflate and bind
 * pass the account_signup_ui_fragment layout id to the data-binding library and return its
 * binding. setViewModel is left abstract, so the implementation decides how the model reaches the
 * views, while getViewModel only returns the stored field. Unlike the age-error binding, the
 * parent given to inflate may be null.
 */
package com.ralleria.android.neutron.account.signup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox;
import com.sybenia.shared.android.ui.LinkTextView;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountDatePickerTextInput;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountDropdown;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput;
import com.ralleria.android.neutron.account.signup.SignUpViewModel;
import com.ralleria.android.neutron.account.signup.ui.R;

/**
 * Every view field is final and non-null, set once by the constructor from the inflated hierarchy.
 */
public abstract class AccountSignupUiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinAccountDatePickerTextInput datePickerLayout;

  @NonNull
  public final PaladinAccountTextInput emailLayout;

  @NonNull
  public final PaladinCheckbox emailMarketingConsentCheckbox;

  @NonNull
  public final PaladinAccountDropdown genderDropdown;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinkTextView legalText;

  @NonNull
  public final PaladinAccountTextInput passwordLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signInLabel;

  @NonNull
  public final Button submitButton;

  /**
   * Stored for the implementation's bindings; as a plain field it stays null until setViewModel
   * runs.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the implementation watches. The order of view
   * parameters must match the implementation's call, since they are positional.
   */
  protected AccountSignupUiFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinAccountDatePickerTextInput datePickerLayout,
      PaladinAccountTextInput emailLayout, PaladinCheckbox emailMarketingConsentCheckbox,
      PaladinAccountDropdown genderDropdown, TextView header, LinkTextView legalText,
      PaladinAccountTextInput passwordLayout, View separator, Button signInButton,
      TextView signInLabel, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerLayout = datePickerLayout;
    this.emailLayout = emailLayout;
    this.emailMarketingConsentCheckbox = emailMarketingConsentCheckbox;
    this.genderDropdown = genderDropdown;
    this.header = header;
    this.legalText = legalText;
    this.passwordLayout = passwordLayout;
    this.separator = separator;
    this.signInButton = signInButton;
    this.signInLabel = signInLabel;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null here; with null and attachToRoot false, the view is built without parent
   * layout params.
   */
  @NonNull
  public static AccountSignupUiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSignupUiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component chooses which binding component the layout's adapters use.
    return ViewDataBinding.<AccountSignupUiFragmentBinding>inflateInternal(inflater, R.layout.account_signup_ui_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSignupUiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSignupUiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountSignupUiFragmentBinding>inflateInternal(inflater, R.layout.account_signup_ui_fragment, null, false, component);
  }

  /**
   * The view must be the root of an account_signup_ui_fragment layout, since bind looks up the
   * binding by that layout id.
   */
  public static AccountSignupUiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSignupUiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for that layout id.
    return (AccountSignupUiFragmentBinding)bind(component, view, R.layout.account_signup_ui_fragment);
  }
}
