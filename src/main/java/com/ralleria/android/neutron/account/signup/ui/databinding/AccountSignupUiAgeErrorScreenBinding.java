/*
 * Binding for the age-error screen layout: it holds typed references to the screen's logo, link
 * description, dismiss button and title, plus two bindable variables, a back-press action and the
 * sign-up view model. Callers get an instance from inflate or bind, which pass the
 * account_signup_ui_age_error_screen layout id to the data-binding library. They then call the
 * abstract setters, whose implementation stores the value, marks it dirty and schedules a rebind.
 * The getters only return the stored fields.
 */
package com.ralleria.android.neutron.account.signup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.account.signup.SignUpViewModel;
import com.ralleria.android.neutron.account.signup.ui.R;

public abstract class AccountSignupUiAgeErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final PaladinLinkTextView dialogDescription;

  @NonNull
  public final PaladinButton dismiss;

  @NonNull
  public final TextView title;

  /**
   * Read while binding to wire the dismiss button's click; it stays null until setOnBackPressed
   * runs.
   */
  @Bindable
  protected BindingAction mOnBackPressed;

  /**
   * Supplies both the link click target and the uiState flow that feeds the description's link
   * mapping.
   */
  @Bindable
  protected SignUpViewModel mOnViewModel;

  /**
   * _localFieldCount is how many observable fields the implementation watches. The view references
   * arrive already resolved from the inflated hierarchy, so each final field is set once here.
   */
  protected AccountSignupUiAgeErrorScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView brandLogo, PaladinLinkTextView dialogDescription,
      PaladinButton dismiss, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.dialogDescription = dialogDescription;
    this.dismiss = dismiss;
    this.title = title;
  }

  public abstract void setOnBackPressed(@Nullable BindingAction onBackPressed);

  @Nullable
  public BindingAction getOnBackPressed() {
    return mOnBackPressed;
  }

  public abstract void setOnViewModel(@Nullable SignUpViewModel onViewModel);

  @Nullable
  public SignUpViewModel getOnViewModel() {
    return mOnViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot has LayoutInflater meaning: with false, root
   * only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static AccountSignupUiAgeErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSignupUiAgeErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSignupUiAgeErrorScreenBinding>inflateInternal(inflater, R.layout.account_signup_ui_age_error_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static AccountSignupUiAgeErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSignupUiAgeErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountSignupUiAgeErrorScreenBinding>inflateInternal(inflater, R.layout.account_signup_ui_age_error_screen, null, false, component);
  }

  /**
   * The view must be the root of an account_signup_ui_age_error_screen layout, because bind looks
   * up the binding by that layout id.
   */
  public static AccountSignupUiAgeErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSignupUiAgeErrorScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for that layout id.
    return (AccountSignupUiAgeErrorScreenBinding)bind(component, view, R.layout.account_signup_ui_age_error_screen);
  }
}
