/*
 * Fills a remote device row and wires its selection. Each pass copies the name and last-logged-in
 * text, sets the checkbox from the view model's checked LiveData, and makes a tap on the root row
 * call updateSelectedDevices. The checked LiveData sits in observed slot 0, so when a tap changes
 * it, a new pass updates the checkbox. The dirty flags are guarded by the instance lock, are all
 * set on any change, and are cleared at the start of each pass.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.deviceconcurrency.ui.BR;
import com.sybenia.android.neutron.deviceconcurrency.ui.R;
import android.widget.CheckBox;
import android.widget.TextView;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel;

/**
 * Binds the device_concurrency_ui_device_list_remote_item layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class DeviceConcurrencyUiDeviceListRemoteItemBindingImpl extends DeviceConcurrencyUiDeviceListRemoteItemBinding {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Empty, so all four views are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Starts with all bits set, so the first pass binds the texts, the checkbox and the listener.
     */
    private long mDirtyFlags = -1L;

    public DeviceConcurrencyUiDeviceListRemoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: [0] is the root layout, [1] the name, [2] the last-used text and [3]
        // the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceConcurrencyUiDeviceListRemoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the checked LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The mapping tags on the child views are cleared once the views are found.
        this.deviceName.setTag(null);
        this.lastUsed.setTag(null);
        this.removeDevice.setTag(null);
        // Stores the binding on the root so that bind on this view can find it.
        setRootTag(root);
        // Schedules the first pass, which runs before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the lock shared with executeBindings.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a change has arrived since the last pass.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only deviceListItemViewModel; any other id returns false.
        if (BR.deviceListItemViewModel == variableId) {
            setDeviceListItemViewModel((DeviceListItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDeviceListItemViewModel(@Nullable DeviceListItemViewModel deviceListItemViewModel) {
        // A new view model means new texts, a new LiveData to observe and a new click target, so
        // every bit is set.
        this.mDeviceListItemViewModel = deviceListItemViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Notifies observers of this binding's deviceListItemViewModel property.
        notifyPropertyChanged(BR.deviceListItemViewModel);
        // The rebind itself happens on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in the checked LiveData arrives with the all-fields id and marks the row stale.
        // Any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, so a change during this pass brings another one.
            mDirtyFlags = 0;
        }
        DeviceListItemViewModel v_deviceListItemViewModel = mDeviceListItemViewModel;
        // With no view model there is no LiveData; registering null drops any observer left from
        // an earlier view model.
        androidx.lifecycle.LiveData<Boolean> ld0 = v_deviceListItemViewModel != null ? v_deviceListItemViewModel.getChecked() : null;
        // Slot 0 follows the checked state, so a change in selection refreshes the checkbox.
        updateLiveDataRegistration(0, ld0);
        // The value is null while the LiveData has no value yet.
        Boolean lv0 = ld0 != null ? ld0.getValue() : null;
        // A null view model sets null, which shows as an empty text.
        deviceName.setText(v_deviceListItemViewModel != null ? v_deviceListItemViewModel.getDeviceName() : null);
        // Same null rule as the name.
        lastUsed.setText(v_deviceListItemViewModel != null ? v_deviceListItemViewModel.getLastLoggedIn() : null);
        // Boolean.TRUE.equals turns a null value into unchecked. For example, a view model whose
        // checked LiveData is still unset shows an empty box.
        removeDevice.setChecked(Boolean.TRUE.equals(lv0));
        // The lambda captures this exact view model; setting a different one replaces the listener
        // on the next pass.
        final DeviceListItemViewModel vm = v_deviceListItemViewModel;
        // The listener goes on the root row, not on the checkbox. With no view model, the listener
        // is set to null and removed.
        getRoot().setOnClickListener(vm != null ? v -> vm.updateSelectedDevices() : null);
    }
}
