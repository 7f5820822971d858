/*
 * Binding for a loading-indicator layout that has no variables and no observables. The constructor
 * finds the single ProgressBar, tags the roots and marks the binding dirty; executeBindings only
 * clears that mark. The layout may have several root views, so the constructor takes an array, and
 * the first root becomes the binding's root.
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

/**
 * Binds the device_concurrency_ui_loading_indicator layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class DeviceConcurrencyUiLoadingIndicatorBindingImpl extends DeviceConcurrencyUiLoadingIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty, so the one view is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public DeviceConcurrencyUiLoadingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // One binding slot, index 0, holding the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DeviceConcurrencyUiLoadingIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Zero local fields: nothing here is observed.
        super(bindingComponent, root[0], 0);
        ((android.widget.ProgressBar) bindings[0]).setTag(null);
        // Tags each root view in the array with this binding.
        setRootTag(root);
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
            // True only between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Clearing the bits is the whole pass; no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
