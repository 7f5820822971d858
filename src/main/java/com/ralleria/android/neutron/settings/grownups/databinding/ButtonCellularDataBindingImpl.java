/*
 * Connects the button_cellular_data layout to a binding that takes no variables. The constructor
 * collects the root LinearLayout and the cellular_data_title TextView, stores this binding on the
 * root and marks everything dirty. The dirty flags are the only state: invalidateAll and
 * onFieldChange set every bit, executeBindings clears them, and hasPendingBindings reports whether
 * any bit is still set.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.R;

/**
 * Binds the button_cellular_data layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class ButtonCellularDataBindingImpl extends ButtonCellularDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the array that mapBindings returns; slot 0 holds the root
        // LinearLayout, so the array size passed below is 2.
        sViewsWithIds.put(R.id.cellular_data_title, 1);
    }

    /**
     * Starts with all 64 bits set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ButtonCellularDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Only the first root view is used, because this layout has a single top-level view.
        this(bindingComponent, roots[0]);
    }

    public ButtonCellularDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ButtonCellularDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding registers no observable fields, so
        // onFieldChange is reached only through the library's own calls.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call, whatever the id or value, returns false and
        // changes nothing.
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
            // Clearing the flags is all a rebind does here, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
