/*
 * Binds the device list screen to a DeviceListViewModel and an enhanced-navigation flag. Both
 * setters and every observed LiveData change set all dirty bits and request a rebind.
 * executeBindings then clears the bits, re-reads six LiveData from the view model (registering
 * each in its own slot, 0 to 5), and pushes every value to the views in one pass. Values that are
 * not LiveData, such as the header text and the logged-in message visibility, are read only during
 * that pass, so they refresh only when some other change triggers one.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds the device_concurrency_ui_fragment_device_list layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class DeviceConcurrencyUiFragmentDeviceListBindingImpl extends DeviceConcurrencyUiFragmentDeviceListBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Empty, so no view is found by id alone; each of the nine comes from its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * All 64 bits set means everything is dirty. This class never sets single bits, so any change
     * rebinds the whole layout.
     */
    private long mDirtyFlags = -1L;

    public DeviceConcurrencyUiFragmentDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots: index 0 is the root ConstraintLayout, and 1 to 8 are the views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeviceConcurrencyUiFragmentDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 6, (PaladinToolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5], (Button) bindings[6], (ProgressBar) bindings[7], (DialogShowingView) bindings[8]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Like the root above, each view loses the binding tag that mapBindings used to find it.
        this.paladinToolbar.setTag(null);
        this.deviceListHeader.setTag(null);
        this.deviceListMessage.setTag(null);
        this.deviceListLoggedInMessage.setTag(null);
        this.deviceListRecycler.setTag(null);
        this.removeDeviceButton.setTag(null);
        this.loadingOverlay.setTag(null);
        this.confirmationDialog.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. After executeBindings zeroes the field, this returns false until
            // the next change.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel and enhancedNavigationEnabled are recognised; any other id returns false.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceListViewModel) variable);
            return true;
        }
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceListViewModel viewModel) {
        // The field is written before the dirty mark, so the scheduled pass reads the new model
        // and re-registers all six LiveData against it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled) {
        // executeBindings treats a null flag like false, which hides the toolbar.
        this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all report, which marks the whole object as changed, dirties the binding.
        // Returning true asks the base class to rebind; false ignores the report.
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
            // Cleared before reading, so a change that arrives during this pass sets the bits
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DeviceListViewModel v_viewModel = mViewModel;
        Boolean v_enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        androidx.lifecycle.LiveData<java.util.List<DeviceAdapterItem>> ld0 = v_viewModel != null ? v_viewModel.getLoggedInDevices() : null;
        // Slot 0 follows the current model's device list. Passing null when there is no view model
        // drops the earlier registration.
        updateLiveDataRegistration(0, ld0);
        java.util.List<DeviceAdapterItem> lv0 = ld0 != null ? ld0.getValue() : null;
        androidx.lifecycle.LiveData<IText> ld1 = v_viewModel != null ? v_viewModel.getDevicesLoggedInMessage() : null;
        updateLiveDataRegistration(1, ld1);
        IText lv1 = ld1 != null ? ld1.getValue() : null;
        androidx.lifecycle.LiveData<java.util.List<IText>> ld2 = v_viewModel != null ? v_viewModel.getActivateDeviceMessage() : null;
        updateLiveDataRegistration(2, ld2);
        java.util.List<IText> lv2 = ld2 != null ? ld2.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> ld3 = v_viewModel != null ? v_viewModel.getRemoveButtonEnabled() : null;
        updateLiveDataRegistration(3, ld3);
        Boolean lv3 = ld3 != null ? ld3.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> ld4 = v_viewModel != null ? v_viewModel.getLoading() : null;
        updateLiveDataRegistration(4, ld4);
        Boolean lv4 = ld4 != null ? ld4.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> ld5 = v_viewModel != null ? v_viewModel.isConfirmationVisible() : null;
        updateLiveDataRegistration(5, ld5);
        Boolean lv5 = ld5 != null ? ld5.getValue() : null;
        // Used to turn each IText into displayable text.
        android.content.res.Resources res = getRoot().getResources();
        // Final copy captured by the click lambda below. Each pass replaces the listener, so a
        // click reaches the model read in the latest pass.
        final DeviceListViewModel vm = v_viewModel;
        // A LinearLayoutManager is installed only when none is set, so a manager set earlier is
        // kept.
        if (deviceListRecycler.getLayoutManager() == null) {
            deviceListRecycler.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        }
        // Hands the recycler the view model's binder and the current device list; both are null
        // without a view model.
        com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(deviceListRecycler, vm != null ? vm.getBinderForRecyclerView() : null, lv0, null, null);
        deviceListHeader.setText(vm != null ? vm.getHeaderText().get(res) : null);
        deviceListLoggedInMessage.setText(lv1 != null ? lv1.get(res) : null);
        deviceListLoggedInMessage.setVisibility(vm != null && vm.getLoggedInMessageVisible() ? View.VISIBLE : View.GONE);
        StringBuilder message = new StringBuilder();
        // Joins the message texts with line breaks: two texts A and B become A, a newline, then B.
        // A null list leaves the message empty.
        if (lv2 != null) for (IText text : lv2) { if (message.length() > 0) message.append("\n"); message.append(text.get(res)); }
        deviceListMessage.setText(message);
        // Boolean.TRUE.equals turns a null or missing value into false, here and in the visibility
        // checks below.
        removeDeviceButton.setEnabled(Boolean.TRUE.equals(lv3));
        // Without a view model the listener is removed, so clicks do nothing.
        removeDeviceButton.setOnClickListener(vm != null ? v -> vm.onRemoveDeviceClicked() : null);
        loadingOverlay.setVisibility(Boolean.TRUE.equals(lv4) ? View.VISIBLE : View.GONE);
        confirmationDialog.setDialogConfig(vm != null ? vm.getConfirmationDialogConfig() : null);
        confirmationDialog.setDialogViewModel(vm != null ? vm.getConfirmationDialogViewModel() : null);
        confirmationDialog.setVisibility(Boolean.TRUE.equals(lv5) ? View.VISIBLE : View.GONE);
        // The toolbar is shown only when enhancedNavigationEnabled is exactly TRUE; null or false
        // gives GONE.
        paladinToolbar.setVisibility(Boolean.TRUE.equals(v_enhancedNavigationEnabled) ? View.VISIBLE : View.GONE);
    }
}
