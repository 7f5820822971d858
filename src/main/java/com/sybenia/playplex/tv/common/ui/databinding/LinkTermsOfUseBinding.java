/*
 * Declares the typed binding for the link_terms_of_use layout. The static methods inflate the
 * layout or bind an existing view and return an instance whose termsOfUse field is the layout's
 * TextView. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which hand the work to ViewDataBinding.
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
 * Typed access to the terms of use link of link_terms_of_use.
 */
public abstract class LinkTermsOfUseBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView termsOfUse;

  protected LinkTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView termsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsOfUse = termsOfUse;
  }

  @NonNull
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.link_terms_of_use into root, attaching the result only when attachToRoot
    // is true.
    return ViewDataBinding.<LinkTermsOfUseBinding>inflateInternal(inflater, R.layout.link_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated views detached.
    return ViewDataBinding.<LinkTermsOfUseBinding>inflateInternal(inflater, R.layout.link_terms_of_use, null, false, component);
  }

  @NonNull
  public static LinkTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // depends on it.
    return (LinkTermsOfUseBinding) bind(component, view, R.layout.link_terms_of_use);
  }
}
