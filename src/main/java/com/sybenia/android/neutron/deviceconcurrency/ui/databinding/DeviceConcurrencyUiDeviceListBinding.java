/*
 * Gives typed access to the device list layout, whose root view is a RecyclerView, and to its
 * single viewModel variable. The static inflate methods create the view and its binding in one
 * step, while bind wraps a view that was already inflated from this layout. The list gets its data
 * only after a view model is passed to setViewModel, which the subclass implements by scheduling a
 * rebind.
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
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem;

/**
 * Holds the views and variables of the device_concurrency_ui_device_list layout; the Impl subclass binds them.
 */
public abstract class DeviceConcurrencyUiDeviceListBinding extends ViewDataBinding {

    /**
     * Holds the last view model set. While it is null, the subclass binds the list with no binder
     * and no items.
     */
    @Bindable
    protected DeviceListViewModel mViewModel;


    /**
     * Calling this marks the binding as stale and requests a new binding pass, so the change does
     * not take effect immediately.
     */
    public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);


    /**
     * _localFieldCount is the number of observed slots. The device list subclass passes one, for
     * the logged-in devices LiveData.
     */
    protected DeviceConcurrencyUiDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DeviceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceConcurrencyUiDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, but takes an explicit binding component instead of the
        // default one.
        return ViewDataBinding.<DeviceConcurrencyUiDeviceListBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceConcurrencyUiDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from one and is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout without a parent, using the given component.
        return ViewDataBinding.<DeviceConcurrencyUiDeviceListBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_device_list, null, false, component);
    }

    public static DeviceConcurrencyUiDeviceListBinding bind(@NonNull View view) {
        // The view must have been inflated from device_concurrency_ui_device_list for the cast
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceConcurrencyUiDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout's id, and the result is cast to this type.
        return (DeviceConcurrencyUiDeviceListBinding) bind(component, view, R.layout.device_concurrency_ui_device_list);
    }
}
