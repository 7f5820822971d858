/*
 * Declares the typed handle for the subscription details layout: each final field references one
 * view of that layout, and the protected mSubscriptionViewModel holds the model that a subclass
 * binds into those views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.account_fragment_details_subscription, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Subclasses must implement setSubscriptionViewModel;
 * getSubscriptionViewModel returns whatever that setter last stored.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel;
import com.ralleria.android.neutron.account.R;

public abstract class AccountFragmentDetailsSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cancelSubscription;

  @NonNull
  public final Barrier cancelSubscriptionBarrier;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final TextView subscriptionAction;

  @NonNull
  public final TextView subscriptionCancelledInfo;

  @NonNull
  public final ProgressBar subscriptionLoader;

  @NonNull
  public final TextView subscriptionNotAvailableMessage;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView subscriptionUpcomingPlanInfo;

  @Bindable
  protected SubscriptionViewModel mSubscriptionViewModel;

  /**
   * Callers must pass the views in this exact parameter order, because each one is stored in the
   * field of the same position. _localFieldCount is the number of observation slots the base class
   * reserves for observable inputs.
   */
  protected AccountFragmentDetailsSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView cancelSubscription, Barrier cancelSubscriptionBarrier,
      View dividerEnd, TextView subscriptionAction, TextView subscriptionCancelledInfo,
      ProgressBar subscriptionLoader, TextView subscriptionNotAvailableMessage,
      TextView subscriptionTitle, TextView subscriptionUpcomingPlanInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cancelSubscription = cancelSubscription;
    this.cancelSubscriptionBarrier = cancelSubscriptionBarrier;
    this.dividerEnd = dividerEnd;
    this.subscriptionAction = subscriptionAction;
    this.subscriptionCancelledInfo = subscriptionCancelledInfo;
    this.subscriptionLoader = subscriptionLoader;
    this.subscriptionNotAvailableMessage = subscriptionNotAvailableMessage;
    this.subscriptionTitle = subscriptionTitle;
    this.subscriptionUpcomingPlanInfo = subscriptionUpcomingPlanInfo;
  }

  /**
   * Passing null is allowed and stores no model, so the subclass must cope with a missing model
   * when it binds.
   */
  public abstract void setSubscriptionViewModel(@Nullable SubscriptionViewModel subscriptionViewModel);

  @Nullable
  public SubscriptionViewModel getSubscriptionViewModel() {
    return mSubscriptionViewModel;
  }

  @NonNull
  public static AccountFragmentDetailsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated layout is added to
    // root, and when it is false root is only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentDetailsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentDetailsSubscriptionBinding>inflateInternal(inflater, R.layout.account_fragment_details_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentDetailsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentDetailsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, so this overload never adds the view to
    // a hierarchy.
    return ViewDataBinding.<AccountFragmentDetailsSubscriptionBinding>inflateInternal(inflater, R.layout.account_fragment_details_subscription, null, false, component);
  }

  @NonNull
  public static AccountFragmentDetailsSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentDetailsSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (AccountFragmentDetailsSubscriptionBinding)bind(component, view, R.layout.account_fragment_details_subscription);
  }
}
