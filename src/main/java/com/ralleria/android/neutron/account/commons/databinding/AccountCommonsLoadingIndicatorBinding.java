/*
 * Gives typed access to the loading indicator layout. The static inflate and bind methods build a
 * binding from the layout resource, the constructor keeps the progress bar, and mVisibleOrGone
 * holds the only variable. Its setter, supplied by the subclass, redraws the view. Until a caller
 * sets visibleOrGone, the field keeps the boolean default of false.
 */
package com.ralleria.android.neutron.account.commons.databinding;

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
 * Holds the views and variables of the account_commons_loading_indicator layout; the Impl subclass binds them.
 */
public abstract class AccountCommonsLoadingIndicatorBinding extends ViewDataBinding {
    /**
     * Progress bar found in the layout by its id; being final, it stays the same view for the life
     * of the binding.
     */
    @NonNull
    public final android.widget.ProgressBar accountCommonsProgress;


    @Bindable
    protected boolean mVisibleOrGone;


    /**
     * The subclass stores the flag, marks every binding dirty and asks for a rebind, so the bar
     * changes on the next executeBindings pass, not inside this call.
     */
    public abstract void setVisibleOrGone(@Nullable boolean visibleOrGone);


    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks; the
     * subclass passes 0.
     */
    protected AccountCommonsLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar accountCommonsProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCommonsProgress = accountCommonsProgress;
    }

    /**
     * Returns the last value set, which can differ from the bar's current visibility while a
     * rebind is still pending.
     */
    @Nullable
    public boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and does not become the parent.
     */
    @NonNull
    public static AccountCommonsLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountCommonsLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountCommonsLoadingIndicatorBinding>inflateInternal(inflater, R.layout.account_commons_loading_indicator, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attach, so the returned root view is detached.
     */
    @NonNull
    public static AccountCommonsLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountCommonsLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountCommonsLoadingIndicatorBinding>inflateInternal(inflater, R.layout.account_commons_loading_indicator, null, false, component);
    }

    /**
     * Expects the root view of an inflated account_commons_loading_indicator layout.
     */
    public static AccountCommonsLoadingIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountCommonsLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountCommonsLoadingIndicatorBinding) bind(component, view, R.layout.account_commons_loading_indicator);
    }
}
