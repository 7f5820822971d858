/*
 * Declares the change-password layout's views as public final fields and its three bindable
 * variables as protected fields, leaving the setters abstract for the subclass that writes them to
 * the views. The static inflate and bind methods build the binding from the
 * fragment_premium_change_password layout, either by inflating it or by attaching to a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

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
 * Holds the views and variables of the fragment_premium_change_password layout; the Impl subclass binds them.
 */
public abstract class FragmentPremiumChangePasswordBinding extends ViewDataBinding {
    /**
     * Views are assigned once by the constructor, which receives them from the subclass's slot
     * array.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.TextView changePasswordDescription;

    @NonNull
    public final com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput currentPasswordInput;

    @NonNull
    public final com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput newPasswordInput;

    @NonNull
    public final com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput confirmNewPasswordInput;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.button.PaladinButton saveButton;

    @Bindable
    protected com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel mViewModel;

    @Bindable
    protected com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate mErrorViewModel;

    @Bindable
    protected java.lang.String mPageTitle;

    /**
     * Abstract so the subclass can mark its bindings dirty and schedule a rebind after storing the
     * value.
     */
    public abstract void setViewModel(@Nullable com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel viewModel);

    public abstract void setErrorViewModel(@Nullable com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate errorViewModel);

    public abstract void setPageTitle(@Nullable java.lang.String pageTitle);


    /**
     * _localFieldCount is the number of observable slots the subclass will register; it is handed
     * straight to ViewDataBinding.
     */
    protected FragmentPremiumChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.TextView changePasswordDescription, com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput currentPasswordInput, com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput newPasswordInput, com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput confirmNewPasswordInput, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar, com.sybenia.android.neutron.ds20.ui.button.PaladinButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.changePasswordDescription = changePasswordDescription;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmNewPasswordInput = confirmNewPasswordInput;
        this.paladinToolbar = paladinToolbar;
        this.saveButton = saveButton;
    }

    /**
     * Getters return the last value a setter stored, null until one is set.
     */
    @Nullable
    public com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate getErrorViewModel() {
        return mErrorViewModel;
    }

    @Nullable
    public java.lang.String getPageTitle() {
        return mPageTitle;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true; the binding
     * is returned in both cases.
     */
    @NonNull
    public static FragmentPremiumChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPremiumChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPremiumChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_premium_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPremiumChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPremiumChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller adds binding.getRoot() to a hierarchy itself.
        return ViewDataBinding.<FragmentPremiumChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_premium_change_password, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static FragmentPremiumChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this layout id is this class or a subclass.
        return (FragmentPremiumChangePasswordBinding) bind(component, view, R.layout.fragment_premium_change_password);
    }
}
