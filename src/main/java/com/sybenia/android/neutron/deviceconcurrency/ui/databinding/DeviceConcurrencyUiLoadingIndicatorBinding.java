/*
 * Declares the loading indicator's binding type and its static factories. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the
 * device_concurrency_ui_loading_indicator layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.ui.R;

/**
 * Holds the views and variables of the device_concurrency_ui_loading_indicator layout; the Impl subclass binds them.
 */
public abstract class DeviceConcurrencyUiLoadingIndicatorBinding extends ViewDataBinding {



    /**
     * _localFieldCount tells the base class how many observable slots to allocate.
     */
    protected DeviceConcurrencyUiLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DeviceConcurrencyUiLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; the layout id selects which layout is inflated and bound.
        return ViewDataBinding.<DeviceConcurrencyUiLoadingIndicatorBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_loading_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceConcurrencyUiLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is inflated detached, and layout params that a parent
        // would supply are not applied.
        return ViewDataBinding.<DeviceConcurrencyUiLoadingIndicatorBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_loading_indicator, null, false, component);
    }

    public static DeviceConcurrencyUiLoadingIndicatorBinding bind(@NonNull View view) {
        // The view must have been inflated from the loading indicator layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceConcurrencyUiLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type for callers.
        return (DeviceConcurrencyUiLoadingIndicatorBinding) bind(component, view, R.layout.device_concurrency_ui_loading_indicator);
    }
}
