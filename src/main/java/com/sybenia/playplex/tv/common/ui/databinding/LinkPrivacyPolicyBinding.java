/*
 * Declares the typed binding for the link_privacy_policy layout. A caller either inflates the
 * layout or binds an existing view through the static methods and gets an instance whose
 * privacyPolicy field is the layout's TextView. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand the work to
 * ViewDataBinding.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybenia.playplex.tv.common.ui.R;

/**
 * Typed access to the privacy policy link of link_privacy_policy.
 */
public abstract class LinkPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView privacyPolicy;

  protected LinkPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView privacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicy = privacyPolicy;
  }

  @NonNull
  public static LinkPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.link_privacy_policy into root, attaching the result only when attachToRoot
    // is true.
    return ViewDataBinding.<LinkPrivacyPolicyBinding>inflateInternal(inflater, R.layout.link_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static LinkPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated views detached.
    return ViewDataBinding.<LinkPrivacyPolicyBinding>inflateInternal(inflater, R.layout.link_privacy_policy, null, false, component);
  }

  @NonNull
  public static LinkPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // depends on it.
    return (LinkPrivacyPolicyBinding) bind(component, view, R.layout.link_privacy_policy);
  }
}
