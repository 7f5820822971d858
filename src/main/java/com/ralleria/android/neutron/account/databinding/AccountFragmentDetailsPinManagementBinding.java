/*
 * Declares the pin-management layout's one public view, a button, and its single view model
 * variable. It also gives the entry points that inflate the layout or attach to a root that is
 * already inflated. Every inflate and bind overload ends in the library with this layout's id, so
 * the object returned is the subclass that does the binding.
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
 * Holds the views and variables of the account_fragment_details_pin_management layout; the Impl subclass binds them.
 */
public abstract class AccountFragmentDetailsPinManagementBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view mapped to the pin action id.
     */
    @NonNull
    public final android.widget.Button accountDetailsPinAction;


    /**
     * Read by getViewModel; only the subclass's setter writes it, and that setter also schedules a
     * rebind.
     */
    @Bindable
    protected com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel mViewModel;


    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel viewModel);


    /**
     * The count of local fields sizes the observer slots in which the subclass may register
     * LiveData.
     */
    protected AccountFragmentDetailsPinManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button accountDetailsPinAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsPinAction = accountDetailsPinAction;
    }

    @Nullable
    public com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccountFragmentDetailsPinManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsPinManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountFragmentDetailsPinManagementBinding>inflateInternal(inflater, R.layout.account_fragment_details_pin_management, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentDetailsPinManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentDetailsPinManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the layout parameters of the XML root are not resolved
        // against any parent; the caller adds the root view later.
        return ViewDataBinding.<AccountFragmentDetailsPinManagementBinding>inflateInternal(inflater, R.layout.account_fragment_details_pin_management, null, false, component);
    }

    public static AccountFragmentDetailsPinManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentDetailsPinManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that is the root of this layout; the binding found for it is cast to this
        // type.
        return (AccountFragmentDetailsPinManagementBinding) bind(component, view, R.layout.account_fragment_details_pin_management);
    }
}
