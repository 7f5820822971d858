/*
 * Describes the account details screen as typed view fields plus bindable state, and gives static
 * factories that inflate account_fragment_details or attach to a view already built from it. Five
 * fields are child bindings for included sections, so each section keeps its own views and
 * variables behind its own binding type. The rest are plain views: two FrameLayout containers, two
 * PaladinButton buttons, an error layout, a toolbar and a NestedScrollView. Ten protected fields
 * hold the bindable variables. Each has an abstract setter and a getter that reads the field back,
 * so the values seen depend on what a subclass stores.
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
 * Holds the views and variables of the account_fragment_details layout; AccountFragmentDetailsBindingImpl binds them.
 */
public abstract class AccountFragmentDetailsBinding extends ViewDataBinding {
    /**
     * Child binding for the included account management section. Its setViewModel takes the same
     * AccountDetailsViewModel type this class holds, and that section's views are reached through
     * this field.
     */
    @NonNull
    public final com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsAccountManagementBinding accountDetailsManagement;

    /**
     * Child binding for the partner subscription section; it takes a SubscriptionViewModel, the
     * same type as mSubscriptionViewModel here.
     */
    @NonNull
    public final com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPartnerSubscriptionBinding accountDetailsPartnerSubscription;

    /**
     * Like the other four child fields, this one is final and is set once by the constructor, so
     * the included section's binding never changes for this instance.
     */
    @NonNull
    public final com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPinManagementBinding accountDetailsPinManagement;

    @NonNull
    public final com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionBinding accountDetailsSubscription;

    @NonNull
    public final com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionHeaderBinding accountDetailsSubscriptionsHeader;

    /**
     * Typed only as FrameLayout containers, so callers can add or remove child views through these
     * fields but get no more specific type.
     */
    @NonNull
    public final android.widget.FrameLayout accountDetailsToolbar;

    @NonNull
    public final android.widget.FrameLayout authFlowContainer;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton createAccountButton;

    /**
     * The error layout, the toolbar and the two buttons are exposed directly, so callers can
     * configure them without going through a bindable variable.
     */
    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout error;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton signOutButton;

    /**
     * A primitive int, so it reads 0 until setToastViewModelBindingId runs; the reference-typed
     * variables below read null until they are set.
     */
    @Bindable
    protected int mToastViewModelBindingId;

    @Bindable
    protected com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel mToastViewModel;

    @Bindable
    protected com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel mProviderSectionViewModel;

    @Bindable
    protected com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel mAccountDetailsViewModel;

    @Bindable
    protected com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler mAccountDetailsErrorHandler;

    @Bindable
    protected com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate mErrorViewModel;

    @Bindable
    protected com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel mSubscriptionViewModel;

    @Bindable
    protected com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel mSuccessViewModel;

    /**
     * A primitive boolean, false until setEnhancedNavigationEnabled runs;
     * getEnhancedNavigationEnabled returns it unchanged.
     */
    @Bindable
    protected boolean mEnhancedNavigationEnabled;

    /**
     * Holds the SingleLiveEvent object itself, not its value; the getter returns whatever
     * reference the subclass stored.
     */
    @Bindable
    protected com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> mToastDisplaySignal;

    /**
     * The parameters arrive in a fixed order that the subclass must match, since several share a
     * type: two FrameLayouts and two PaladinButtons could be swapped without a compile error.
     * _localFieldCount reserves observer slots in the base class.
     */
    protected AccountFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsAccountManagementBinding accountDetailsManagement, com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPartnerSubscriptionBinding accountDetailsPartnerSubscription, com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPinManagementBinding accountDetailsPinManagement, com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionBinding accountDetailsSubscription, com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionHeaderBinding accountDetailsSubscriptionsHeader, android.widget.FrameLayout accountDetailsToolbar, android.widget.FrameLayout authFlowContainer, com.sybenia.android.neutron.ds20.ui.button.PaladinButton createAccountButton, com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout error, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar, androidx.core.widget.NestedScrollView scrollContainer, com.sybenia.android.neutron.ds20.ui.button.PaladinButton signOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsManagement = accountDetailsManagement;
        this.accountDetailsPartnerSubscription = accountDetailsPartnerSubscription;
        this.accountDetailsPinManagement = accountDetailsPinManagement;
        this.accountDetailsSubscription = accountDetailsSubscription;
        this.accountDetailsSubscriptionsHeader = accountDetailsSubscriptionsHeader;
        this.accountDetailsToolbar = accountDetailsToolbar;
        this.authFlowContainer = authFlowContainer;
        this.createAccountButton = createAccountButton;
        this.error = error;
        this.paladinToolbar = paladinToolbar;
        this.scrollContainer = scrollContainer;
        this.signOutButton = signOutButton;
    }

    /**
     * The setters are abstract so the subclass can store the value, mark its bindings dirty and
     * schedule a rebind, as the section bindings in this package do.
     */
    public abstract void setToastViewModelBindingId(int toastViewModelBindingId);

    /**
     * The getters read the protected fields directly and compute nothing, so they return stale or
     * default values if the subclass has not stored anything yet.
     */
    public int getToastViewModelBindingId() {
        return mToastViewModelBindingId;
    }

    public abstract void setToastViewModel(@Nullable com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel toastViewModel);

    @Nullable 
    public com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel getToastViewModel() {
        return mToastViewModel;
    }

    public abstract void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel providerSectionViewModel);

    @Nullable 
    public com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel getProviderSectionViewModel() {
        return mProviderSectionViewModel;
    }

    public abstract void setAccountDetailsViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel accountDetailsViewModel);

    @Nullable 
    public com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel getAccountDetailsViewModel() {
        return mAccountDetailsViewModel;
    }

    public abstract void setAccountDetailsErrorHandler(@Nullable com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler accountDetailsErrorHandler);

    @Nullable 
    public com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler getAccountDetailsErrorHandler() {
        return mAccountDetailsErrorHandler;
    }

    public abstract void setErrorViewModel(@Nullable com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate errorViewModel);

    @Nullable 
    public com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate getErrorViewModel() {
        return mErrorViewModel;
    }

    public abstract void setSubscriptionViewModel(@Nullable com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel subscriptionViewModel);

    @Nullable 
    public com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel getSubscriptionViewModel() {
        return mSubscriptionViewModel;
    }

    public abstract void setSuccessViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel successViewModel);

    @Nullable 
    public com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel getSuccessViewModel() {
        return mSuccessViewModel;
    }

    /**
     * Takes a primitive boolean, so this flag has no null state, unlike the view model variables.
     */
    public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

    public abstract void setToastDisplaySignal(@Nullable com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> toastDisplaySignal);

    @Nullable
    public com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> getToastDisplaySignal() {
        return mToastDisplaySignal;
    }

    public boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, it stays detached
     * and root only supplies the layout parameters.
     */
    @NonNull
    public static AccountFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component instead of the default one; inflateInternal is asked for
     * R.layout.account_fragment_details and typed as this binding.
     */
    @Deprecated
    @NonNull
    public static AccountFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountFragmentDetailsBinding>inflateInternal(inflater, R.layout.account_fragment_details, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is detached and the layout_ attributes on the root element
     * are not applied.
     */
    @NonNull
    public static AccountFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountFragmentDetailsBinding>inflateInternal(inflater, R.layout.account_fragment_details, null, false, component);
    }

    /**
     * The view must come from account_fragment_details; the two-argument form casts the result to
     * this type.
     */
    public static AccountFragmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountFragmentDetailsBinding) bind(component, view, R.layout.account_fragment_details);
    }
}
