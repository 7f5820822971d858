/*
 * Typed view holder for the main account connect screen. The inflate and bind methods build it
 * from the layout resource, and the constructor stores the create account, what-is-an-account and
 * skip buttons. The view model is its only variable. Setting it through the subclass schedules the
 * pass that attaches each button's click to the model.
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
 * Holds the views and variables of the account_connect_main_fragment layout; the Impl subclass binds them.
 */
public abstract class AccountConnectMainFragmentBinding extends ViewDataBinding {
    /**
     * Create account button; its clicks reach the view model only after a non-null model has been
     * bound.
     */
    @NonNull
    public final android.widget.Button accountConnectCreateAccount;

    /**
     * The what-is-an-account and skip buttons are wired the same way, each to its own view model
     * method.
     */
    @NonNull
    public final android.widget.Button accountConnectWhatIsAnAccount;

    @NonNull
    public final android.widget.Button accountConnectSkip;


    @Bindable
    protected com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainViewModel mViewModel;


    /**
     * The subclass stores the model, sets every dirty bit and requests a rebind; the listeners
     * change on the next pass.
     */
    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainViewModel viewModel);


    /**
     * Buttons come in the order of the subclass's id slots 1 to 3; no observable field is tracked
     * because the subclass passes 0.
     */
    protected AccountConnectMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button accountConnectCreateAccount, android.widget.Button accountConnectWhatIsAnAccount, android.widget.Button accountConnectSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountConnectCreateAccount = accountConnectCreateAccount;
        this.accountConnectWhatIsAnAccount = accountConnectWhatIsAnAccount;
        this.accountConnectSkip = accountConnectSkip;
    }

    /**
     * Null until setViewModel is called with a model.
     */
    @Nullable
    public com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default component; root supplies layout parameters, and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static AccountConnectMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountConnectMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountConnectMainFragmentBinding>inflateInternal(inflater, R.layout.account_connect_main_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AccountConnectMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, with a null root and no attach.
     */
    @Deprecated
    @NonNull
    public static AccountConnectMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountConnectMainFragmentBinding>inflateInternal(inflater, R.layout.account_connect_main_fragment, null, false, component);
    }

    /**
     * Expects the root view of an inflated account_connect_main_fragment layout.
     */
    public static AccountConnectMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountConnectMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountConnectMainFragmentBinding) bind(component, view, R.layout.account_connect_main_fragment);
    }
}
