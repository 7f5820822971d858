/*
 * Declares the subscription header layout's one public view, a TextView, and the subscription view
 * model it is bound to. It adds static entry points that inflate the layout or bind a root that
 * already exists. Each overload resolves to the library's inflateInternal or bind with this
 * layout's id. The subclass supplies the setter that stores the view model and schedules a rebind.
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
 * Holds the views and variables of the account_fragment_details_subscription_header layout; the Impl subclass binds them.
 */
public abstract class AccountFragmentDetailsSubscriptionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView accountDetailsSubscriptionHeader;


    /**
     * Exposed through getSubscriptionViewModel; written by the subclass's setter, which also marks
     * the binding dirty.
     */
    @Bindable
    protected com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel mSubscriptionViewModel;


    public abstract void setSubscriptionViewModel(@Nullable com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel subscriptionViewModel);


    /**
     * The TextView comes from the subclass, which finds it at index 1 of the mapped views.
     */
    protected AccountFragmentDetailsSubscriptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountDetailsSubscriptionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsSubscriptionHeader = accountDetailsSubscriptionHeader;
    }

    @Nullable
    public com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel getSubscriptionViewModel() {
        return mSubscriptionViewModel;
    }

    @NonNull
    public static AccountFragmentDetailsSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root view is added to root; in both cases the
        // binding wraps the layout's own root view.
        return ViewDataBinding.<AccountFragmentDetailsSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.account_fragment_details_subscription_header, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentDetailsSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout parameters of the XML root are not resolved against
        // one.
        return ViewDataBinding.<AccountFragmentDetailsSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.account_fragment_details_subscription_header, null, false, component);
    }

    public static AccountFragmentDetailsSubscriptionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentDetailsSubscriptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes a view that is the root of this layout and casts the binding found for it to this
        // type.
        return (AccountFragmentDetailsSubscriptionHeaderBinding) bind(component, view, R.layout.account_fragment_details_subscription_header);
    }
}
