/*
 * Gives typed access to the row for a remote device: deviceName and lastUsed texts, a removeDevice
 * checkbox, and the deviceListItemViewModel variable that drives all three. The inflate and bind
 * methods create or wrap the row and return it as this type. The subclass implements the setter
 * and observes the view model's checked LiveData for the checkbox.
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
import android.widget.CheckBox;
import android.widget.TextView;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel;

/**
 * Holds the views and variables of the device_concurrency_ui_device_list_remote_item layout; the Impl subclass binds them.
 */
public abstract class DeviceConcurrencyUiDeviceListRemoteItemBinding extends ViewDataBinding {
    /**
     * Non-null after construction, because it is set from the mapped views.
     */
    @NonNull
    public final TextView deviceName;

    /**
     * Shows the view model's last-logged-in text.
     */
    @NonNull
    public final TextView lastUsed;

    /**
     * Its checked state comes from the view model's checked LiveData. Taps are handled on the
     * whole row.
     */
    @NonNull
    public final CheckBox removeDevice;


    /**
     * Holds the last row view model set. While it is null, the texts are empty, the checkbox is
     * unchecked and the row has no click listener.
     */
    @Bindable
    protected DeviceListItemViewModel mDeviceListItemViewModel;


    /**
     * Stores the view model and requests a rebind of the row.
     */
    public abstract void setDeviceListItemViewModel(@Nullable DeviceListItemViewModel deviceListItemViewModel);


    /**
     * The subclass passes one local field, for the checked LiveData.
     */
    protected DeviceConcurrencyUiDeviceListRemoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceName, TextView lastUsed, CheckBox removeDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.lastUsed = lastUsed;
        this.removeDevice = removeDevice;
    }

    @Nullable
    public DeviceListItemViewModel getDeviceListItemViewModel() {
        return mDeviceListItemViewModel;
    }

    @NonNull
    public static DeviceConcurrencyUiDeviceListRemoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params unless the view is attached to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiDeviceListRemoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this row with the given component instead of the default one.
        return ViewDataBinding.<DeviceConcurrencyUiDeviceListRemoteItemBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_device_list_remote_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceConcurrencyUiDeviceListRemoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row with no parent and leaves it unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiDeviceListRemoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, using the given component.
        return ViewDataBinding.<DeviceConcurrencyUiDeviceListRemoteItemBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_device_list_remote_item, null, false, component);
    }

    public static DeviceConcurrencyUiDeviceListRemoteItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the remote-item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceConcurrencyUiDeviceListRemoteItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the remote-item layout id and cast to this type.
        return (DeviceConcurrencyUiDeviceListRemoteItemBinding) bind(component, view, R.layout.device_concurrency_ui_device_list_remote_item);
    }
}
