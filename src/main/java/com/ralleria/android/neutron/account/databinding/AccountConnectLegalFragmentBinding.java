/*
 * Typed view holder for the legal screen of the account connect flow. The inflate and bind methods
 * create it from the layout resource, and the constructor keeps the back button, the subtitle and
 * three action buttons. The view model is its only variable. The subclass's setViewModel stores
 * the model and schedules a rebind that wires text and clicks to it, so callers set it after
 * inflating and before expecting the buttons to respond.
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
 * Holds the views and variables of the account_connect_legal_fragment layout; the Impl subclass binds them.
 */
public abstract class AccountConnectLegalFragmentBinding extends ViewDataBinding {
    /**
     * Back button; its click reaches the view model only once a non-null one has been bound.
     */
    @NonNull
    public final android.widget.ImageButton accountConnectLegalBack;

    /**
     * Shows the view model's subtitle, resolved against the root view's resources during a binding
     * pass.
     */
    @NonNull
    public final android.widget.TextView accountConnectLegalSubtitle;

    /**
     * This button, like the FAQ and contact buttons below, calls its own view model method on
     * click; none of them is wired while the view model is null.
     */
    @NonNull
    public final android.widget.Button accountConnectLegalCreateAccount;

    @NonNull
    public final android.widget.Button accountConnectLegalFaq;

    @NonNull
    public final android.widget.Button accountConnectLegalContact;


    @Bindable
    protected com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalViewModel mViewModel;


    /**
     * Null is accepted; the views then keep whatever text and listeners an earlier pass gave them.
     */
    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalViewModel viewModel);


    /**
     * Views arrive in the order of the subclass's id slots 1 to 5; the subclass passes 0 for
     * _localFieldCount, so no observable field is tracked.
     */
    protected AccountConnectLegalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton accountConnectLegalBack, android.widget.TextView accountConnectLegalSubtitle, android.widget.Button accountConnectLegalCreateAccount, android.widget.Button accountConnectLegalFaq, android.widget.Button accountConnectLegalContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountConnectLegalBack = accountConnectLegalBack;
        this.accountConnectLegalSubtitle = accountConnectLegalSubtitle;
        this.accountConnectLegalCreateAccount = accountConnectLegalCreateAccount;
        this.accountConnectLegalFaq = accountConnectLegalFaq;
        this.accountConnectLegalContact = accountConnectLegalContact;
    }

    /**
     * Null until setViewModel has been called with a model.
     */
    @Nullable
    public com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static AccountConnectLegalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountConnectLegalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountConnectLegalFragmentBinding>inflateInternal(inflater, R.layout.account_connect_legal_fragment, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned view is left detached.
     */
    @NonNull
    public static AccountConnectLegalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountConnectLegalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountConnectLegalFragmentBinding>inflateInternal(inflater, R.layout.account_connect_legal_fragment, null, false, component);
    }

    /**
     * Expects the root view of an inflated account_connect_legal_fragment layout.
     */
    public static AccountConnectLegalFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountConnectLegalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountConnectLegalFragmentBinding) bind(component, view, R.layout.account_connect_legal_fragment);
    }
}
