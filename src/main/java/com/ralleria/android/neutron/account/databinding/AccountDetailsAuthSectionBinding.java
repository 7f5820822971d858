/*
 * Exposes the provider label and action button of the auth section layout as final fields. It
 * keeps a ProviderSectionViewModel and a color as bindable state, and offers static factories that
 * inflate the layout or attach to a view already built from it. Each factory without a component
 * argument forwards to its deprecated twin with the library's default component. Those twins hand
 * R.layout.account_details_auth_section to ViewDataBinding. The setters are abstract, and the
 * getters only read back what AccountDetailsAuthSectionBindingImpl stored.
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
 * Holds the views and variables of the account_details_auth_section layout; the Impl subclass binds them.
 */
public abstract class AccountDetailsAuthSectionBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are set once, by the constructor, from the views the subclass
     * finds in the inflated layout, so a binding keeps the same views for its whole life.
     */
    @NonNull
    public final android.widget.TextView accountDetailsAuthProvider;

    @NonNull
    public final android.widget.Button accountDetailsAuthAction;


    /**
     * The bindable state is protected so the subclass setters can write it; before any setter
     * runs, the view model reads as null and the color as 0.
     */
    @Bindable
    protected com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel mProviderSectionViewModel;

    @Bindable
    protected int mColor;


    /**
     * The subclass stores the value, marks all its bindings dirty and schedules a rebind.
     */
    public abstract void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel providerSectionViewModel);

    public abstract void setColor(@Nullable int color);


    /**
     * _localFieldCount reserves observer slots in the base class; the subclass passes 4, one for
     * each LiveData it watches.
     */
    protected AccountDetailsAuthSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountDetailsAuthProvider, android.widget.Button accountDetailsAuthAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsAuthProvider = accountDetailsAuthProvider;
        this.accountDetailsAuthAction = accountDetailsAuthAction;
    }

    @Nullable
    public com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel getProviderSectionViewModel() {
        return mProviderSectionViewModel;
    }

    @Nullable
    public int getColor() {
        return mColor;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * the layout parameters.
     */
    @NonNull
    public static AccountDetailsAuthSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDetailsAuthSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountDetailsAuthSectionBinding>inflateInternal(inflater, R.layout.account_details_auth_section, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the layout_ attributes on the layout's root element are not applied
     * until the view is added somewhere.
     */
    @NonNull
    public static AccountDetailsAuthSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDetailsAuthSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountDetailsAuthSectionBinding>inflateInternal(inflater, R.layout.account_details_auth_section, null, false, component);
    }

    /**
     * Meant for a view already inflated from account_details_auth_section; the cast in the
     * two-argument form relies on that layout.
     */
    public static AccountDetailsAuthSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountDetailsAuthSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountDetailsAuthSectionBinding) bind(component, view, R.layout.account_details_auth_section);
    }
}
