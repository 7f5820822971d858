/*
 * Exposes the partner subscription title view and one bindable SubscriptionViewModel. Static
 * factories inflate account_fragment_details_partner_subscription or attach to a view built from
 * it. The factories without a component use the library's default component and forward to their
 * deprecated twins, which call ViewDataBinding with the layout id. setSubscriptionViewModel is
 * abstract, so how the title gets filled depends on the subclass.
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
 * Holds the views and variables of the account_fragment_details_partner_subscription layout; the Impl subclass binds them.
 */
public abstract class AccountFragmentDetailsPartnerSubscriptionBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor; it is the only view this binding exposes.
     */
    @NonNull
    public final android.widget.TextView partnerSubscriptionTitle;


    /**
     * Null until setSubscriptionViewModel runs; the getter reads it back unchanged.
     */
    @Bindable
    protected com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel mSubscriptionViewModel;


    public abstract void setSubscriptionViewModel(@Nullable com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel subscriptionViewModel);


    /**
     * _localFieldCount reserves observer slots in the base class for the fields the subclass
     * observes.
     */
    protected AccountFragmentDetailsPartnerSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView partnerSubscriptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partnerSubscriptionTitle = partnerSubscriptionTitle;
    }

    @Nullable
    public com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel getSubscriptionViewModel() {
        return mSubscriptionViewModel;
    }

    /**
     * With attachToRoot true, the result is attached to root; with false, root is used only for
     * the layout parameters.
     */
    @NonNull
    public static AccountFragmentDetailsPartnerSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsPartnerSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountFragmentDetailsPartnerSubscriptionBinding>inflateInternal(inflater, R.layout.account_fragment_details_partner_subscription, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout_ attributes on the root element are not applied
     * until the view is placed.
     */
    @NonNull
    public static AccountFragmentDetailsPartnerSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsPartnerSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountFragmentDetailsPartnerSubscriptionBinding>inflateInternal(inflater, R.layout.account_fragment_details_partner_subscription, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the two-argument form casts the result to this
     * type.
     */
    public static AccountFragmentDetailsPartnerSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentDetailsPartnerSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountFragmentDetailsPartnerSubscriptionBinding) bind(component, view, R.layout.account_fragment_details_partner_subscription);
    }
}
