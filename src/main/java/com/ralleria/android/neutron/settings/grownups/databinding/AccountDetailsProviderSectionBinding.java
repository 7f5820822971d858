/*
 * Gives typed access to the account_details_provider_section layout: its provider title text view
 * and the provider section view model bound to it. The inflate overloads build the hierarchy from
 * the layout resource through ViewDataBinding.inflateInternal, either under a given parent or
 * detached. The bind overloads wrap a root that was already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The view model lives in
 * mProviderSectionViewModel, and subclasses write it only through the abstract setter.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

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
 * Holds the views and variables of the account_details_provider_section layout; the Impl subclass binds them.
 */
public abstract class AccountDetailsProviderSectionBinding extends ViewDataBinding {
    /**
     * Final and non-null, filled by the subclass from the mapped views.
     */
    @NonNull
    public final android.widget.TextView accountDetailsProviderTitle;


    @Bindable
    protected com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel mProviderSectionViewModel;


    /**
     * Implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel providerSectionViewModel);


    /**
     * The title view arrives already found in the inflated hierarchy, and _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected AccountDetailsProviderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountDetailsProviderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsProviderTitle = accountDetailsProviderTitle;
    }

    @Nullable
    public com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel getProviderSectionViewModel() {
        return mProviderSectionViewModel;
    }

    @NonNull
    public static AccountDetailsProviderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDetailsProviderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated root.
        return ViewDataBinding.<AccountDetailsProviderSectionBinding>inflateInternal(inflater, R.layout.account_details_provider_section, root, attachToRoot, component);
    }

    @NonNull
    public static AccountDetailsProviderSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDetailsProviderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ params of the layout's root element are ignored until a
        // parent adds it.
        return ViewDataBinding.<AccountDetailsProviderSectionBinding>inflateInternal(inflater, R.layout.account_details_provider_section, null, false, component);
    }

    public static AccountDetailsProviderSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountDetailsProviderSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this layout id, and the base result is cast to
        // this type.
        return (AccountDetailsProviderSectionBinding) bind(component, view, R.layout.account_details_provider_section);
    }
}
