/*
 * Feeds the device list RecyclerView from the view model. Each pass reads the view model's
 * loggedInDevices LiveData and its binder and hands both, with two nulls, to the shared
 * RecyclerView binding adapter. mDirtyFlags is guarded by the instance lock and is either all bits
 * set or zero. Setting the view model, invalidating, or a change in the observed LiveData sets it
 * and requests a rebind. executeBindings clears the flags before reading anything.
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
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem;

/**
 * Binds the device_concurrency_ui_device_list layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class DeviceConcurrencyUiDeviceListBindingImpl extends DeviceConcurrencyUiDeviceListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left empty, so mapBindings finds views only through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * All bits set marks everything stale, so the first pass binds every expression; no value
     * other than -1 or 0 is ever stored.
     */
    private long mDirtyFlags = -1L;

    public DeviceConcurrencyUiDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view into bindings[0], and that view is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DeviceConcurrencyUiDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is slot 0 where executeBindings registers the LiveData.
        super(bindingComponent, root, 1);
        ((androidx.recyclerview.widget.RecyclerView) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything stale and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps these writes from mixing with the clear at the start of executeBindings.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Schedules the rebind rather than running it now.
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
        // Only the viewModel id is accepted; returning false tells the caller that this layout has
        // no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceListViewModel viewModel) {
        this.mViewModel = viewModel;
        // A new view model changes both the binder and the LiveData to observe, so every bit is
        // set.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Notifies anyone observing this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        // The actual rebind runs in a later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives here with the all-fields id, marks everything stale, and
        // returns true so that a rebind follows. Any other id is ignored.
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
            // The flags are cleared before reading, so a change that lands during this pass sets
            // them again and brings another pass.
            mDirtyFlags = 0;
        }
        DeviceListViewModel v_viewModel = mViewModel;
        // With no view model there is no LiveData to observe. Registering null drops any observer
        // left from an earlier view model.
        androidx.lifecycle.LiveData<java.util.List<DeviceAdapterItem>> ld0 = v_viewModel != null ? v_viewModel.getLoggedInDevices() : null;
        // Slot 0 observes this LiveData, so a new list value triggers another pass.
        updateLiveDataRegistration(0, ld0);
        // The value is null both when there is no view model and when the LiveData has not been
        // given a value yet.
        java.util.List<DeviceAdapterItem> lv0 = ld0 != null ? ld0.getValue() : null;
        // The root view itself is the list that gets bound.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) getRoot();
        // For example, if the view model is set but its LiveData has no value yet, the adapter
        // gets the binder and a null item list.
        com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(list, v_viewModel != null ? v_viewModel.getBinderForRecyclerView() : null, lv0, null, null);
    }
}
