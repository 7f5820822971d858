/*
 * Gives typed access to the row for the device in use: a deviceName text, a lastUsed text, and the
 * deviceListItemViewModel variable that fills them. Unlike the remote device row, this row exposes
 * no remove checkbox. The inflate and bind methods create or wrap the row and return it as this
 * type, and the subclass implements the setter by scheduling a rebind.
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
 * Holds the views and variables of the device_concurrency_ui_device_list_current_item layout; the Impl subclass binds them.
 */
public abstract class DeviceConcurrencyUiDeviceListCurrentItemBinding extends ViewDataBinding {
    /**
     * Non-null after construction, because it is set once from the views the subclass maps.
     */
    @NonNull
    public final TextView deviceName;

    /**
     * Shows the view model's last-logged-in text.
     */
    @NonNull
    public final TextView lastUsed;


    /**
     * Holds the last row view model set. While it is null, both texts are set to null, which shows
     * as empty.
     */
    @Bindable
    protected DeviceListItemViewModel mDeviceListItemViewModel;


    /**
     * Stores the view model and marks the whole row for rebinding.
     */
    public abstract void setDeviceListItemViewModel(@Nullable DeviceListItemViewModel deviceListItemViewModel);


    /**
     * The subclass passes zero for _localFieldCount, because this row observes no LiveData.
     */
    protected DeviceConcurrencyUiDeviceListCurrentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceName, TextView lastUsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.lastUsed = lastUsed;
    }

    @Nullable
    public DeviceListItemViewModel getDeviceListItemViewModel() {
        return mDeviceListItemViewModel;
    }

    @NonNull
    public static DeviceConcurrencyUiDeviceListCurrentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the row takes its layout params from root but is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiDeviceListCurrentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as above, but uses the given component instead of the default one.
        return ViewDataBinding.<DeviceConcurrencyUiDeviceListCurrentItemBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_device_list_current_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceConcurrencyUiDeviceListCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row with no parent and leaves it unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConcurrencyUiDeviceListCurrentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, using the given component.
        return ViewDataBinding.<DeviceConcurrencyUiDeviceListCurrentItemBinding>inflateInternal(inflater, R.layout.device_concurrency_ui_device_list_current_item, null, false, component);
    }

    public static DeviceConcurrencyUiDeviceListCurrentItemBinding bind(@NonNull View view) {
        // Wraps a row that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceConcurrencyUiDeviceListCurrentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the current-item layout id and cast to this type.
        return (DeviceConcurrencyUiDeviceListCurrentItemBinding) bind(component, view, R.layout.device_concurrency_ui_device_list_current_item);
    }
}
