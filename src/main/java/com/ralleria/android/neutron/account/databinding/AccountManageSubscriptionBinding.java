/*
 * Declares the manage-subscription screen's views (toolbar, title, plan list, legal text, cancel
 * button and loader) and its two variables, a view model and a flag that drives the toolbar. The
 * static inflate and bind methods all end in the library with this layout's id. The subclass holds
 * the setters, which store a variable, mark everything dirty and schedule executeBindings.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

/**
 * Holds the views and variables of the account_manage_subscription layout; the Impl subclass binds them.
 */
public abstract class AccountManageSubscriptionBinding extends ViewDataBinding {
    /**
     * Shown only while mEnhancedNavigationEnabled is true; otherwise GONE.
     */
    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

    @NonNull
    public final android.widget.TextView manageSubscriptionTitle;

    /**
     * Its contents are not set here; on each pass the view model's plan binder fills it from the
     * plan items LiveData.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView manageSubscriptionPlans;

    @NonNull
    public final android.widget.TextView manageSubscriptionLegal;

    /**
     * Its click and its visibility both come from the view model; with no view model it stays
     * GONE.
     */
    @NonNull
    public final android.widget.Button cancelSubscription;

    /**
     * Visible only while the view model's progress LiveData holds TRUE.
     */
    @NonNull
    public final android.widget.ProgressBar subscriptionLoader;


    @Bindable
    protected com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel mViewModel;

    /**
     * A primitive, so it defaults to false and the toolbar starts hidden until the flag is set.
     */
    @Bindable
    protected boolean mEnhancedNavigationEnabled;


    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel viewModel);

    /**
     * setVariable unboxes the Object it receives into this boolean.
     */
    public abstract void setEnhancedNavigationEnabled(@Nullable boolean enhancedNavigationEnabled);


    /**
     * The views arrive in the subclass's binding order, indexes 1 to 6 of the mapped array.
     */
    protected AccountManageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar, android.widget.TextView manageSubscriptionTitle, androidx.recyclerview.widget.RecyclerView manageSubscriptionPlans, android.widget.TextView manageSubscriptionLegal, android.widget.Button cancelSubscription, android.widget.ProgressBar subscriptionLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paladinToolbar = paladinToolbar;
        this.manageSubscriptionTitle = manageSubscriptionTitle;
        this.manageSubscriptionPlans = manageSubscriptionPlans;
        this.manageSubscriptionLegal = manageSubscriptionLegal;
        this.cancelSubscription = cancelSubscription;
        this.subscriptionLoader = subscriptionLoader;
    }

    @Nullable
    public com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    @NonNull
    public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it or not, and returns the binding that wraps
        // its root view.
        return ViewDataBinding.<AccountManageSubscriptionBinding>inflateInternal(inflater, R.layout.account_manage_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the root view itself.
        return ViewDataBinding.<AccountManageSubscriptionBinding>inflateInternal(inflater, R.layout.account_manage_subscription, null, false, component);
    }

    public static AccountManageSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountManageSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view inflated from this layout.
        return (AccountManageSubscriptionBinding) bind(component, view, R.layout.account_manage_subscription);
    }
}
