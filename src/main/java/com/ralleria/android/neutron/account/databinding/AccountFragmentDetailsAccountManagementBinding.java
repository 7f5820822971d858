/*
 * Exposes the email text and the two edit buttons of the account management layout, and holds an
 * AccountDetailsViewModel as its one bindable variable. Static factories inflate that layout or
 * attach to a view built from it. The factories without a component forward to their deprecated
 * forms with the default component, and those hand
 * R.layout.account_fragment_details_account_management to ViewDataBinding. setViewModel is
 * abstract; AccountFragmentDetailsAccountManagementBindingImpl stores the view model and rebinds.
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
 * Holds the views and variables of the account_fragment_details_account_management layout; the Impl subclass binds them.
 */
public abstract class AccountFragmentDetailsAccountManagementBinding extends ViewDataBinding {
    /**
     * The three view fields are final and are filled once, by the constructor, with the views the
     * subclass finds by id.
     */
    @NonNull
    public final android.widget.TextView accountDetailsEmail;

    @NonNull
    public final android.widget.Button accountDetailsEditEmail;

    @NonNull
    public final android.widget.Button accountDetailsEditPassword;


    /**
     * Null until setViewModel runs; the getter reads this field directly.
     */
    @Bindable
    protected com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel mViewModel;


    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel viewModel);


    /**
     * The subclass passes 1 as _localFieldCount, which is enough for the one email LiveData it
     * observes.
     */
    protected AccountFragmentDetailsAccountManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountDetailsEmail, android.widget.Button accountDetailsEditEmail, android.widget.Button accountDetailsEditPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsEmail = accountDetailsEmail;
        this.accountDetailsEditEmail = accountDetailsEditEmail;
        this.accountDetailsEditPassword = accountDetailsEditPassword;
    }

    @Nullable
    public com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the view joins root; with false, root only shapes the layout
     * parameters.
     */
    @NonNull
    public static AccountFragmentDetailsAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountFragmentDetailsAccountManagementBinding>inflateInternal(inflater, R.layout.account_fragment_details_account_management, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and the layout_ attributes on the root
     * element are not applied.
     */
    @NonNull
    public static AccountFragmentDetailsAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountFragmentDetailsAccountManagementBinding>inflateInternal(inflater, R.layout.account_fragment_details_account_management, null, false, component);
    }

    /**
     * Expects a view inflated from this layout; the cast in the two-argument form depends on it.
     */
    public static AccountFragmentDetailsAccountManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentDetailsAccountManagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountFragmentDetailsAccountManagementBinding) bind(component, view, R.layout.account_fragment_details_account_management);
    }
}
