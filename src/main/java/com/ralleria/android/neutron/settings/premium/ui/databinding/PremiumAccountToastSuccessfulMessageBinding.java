/*
 * Abstract binding base for the successful-message toast layout, holding its root ConstraintLayout
 * and its TextView. Its factory methods either inflate the layout or bind a view that already
 * exists. Overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, and those call inflateInternal or bind with the layout id, where the concrete
 * binding is chosen.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.premium.ui.R;

public abstract class PremiumAccountToastSuccessfulMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout successAuthMessage;

  @NonNull
  public final TextView successText;

  /**
   * Stores the two views the subclass located; _localFieldCount is the number of observed fields,
   * which the concrete class passes as 0.
   */
  protected PremiumAccountToastSuccessfulMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout successAuthMessage, TextView successText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successAuthMessage = successAuthMessage;
    this.successText = successText;
  }

  @NonNull
  public static PremiumAccountToastSuccessfulMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent or only uses it
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountToastSuccessfulMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumAccountToastSuccessfulMessageBinding>inflateInternal(inflater, R.layout.premium_account_toast_successful_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static PremiumAccountToastSuccessfulMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountToastSuccessfulMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PremiumAccountToastSuccessfulMessageBinding>inflateInternal(inflater, R.layout.premium_account_toast_successful_message, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from
   * premium_account_toast_successful_message.
   */
  public static PremiumAccountToastSuccessfulMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumAccountToastSuccessfulMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PremiumAccountToastSuccessfulMessageBinding)bind(component, view, R.layout.premium_account_toast_successful_message);
  }
}
