/*
 * Holds a provider section view model for the account_details_provider_section layout. The
 * layout's root is a linear layout, and its one mapped child is the provider title text view. Both
 * public constructors end in the private one, which takes the slots filled by mapBindings, links
 * the root to this binding and marks everything dirty. setProviderSectionViewModel, setVariable
 * and invalidateAll set the dirty flags and request a rebind. executeBindings clears the flags but
 * writes no view, so the title keeps the text given by the layout or by other code.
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
 * Binds the account_details_provider_section layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class AccountDetailsProviderSectionBindingImpl extends AccountDetailsProviderSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the title's id to slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.account_details_provider_title, 1);
    }

    /**
     * All bits set means dirty, so a binding starts out pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public AccountDetailsProviderSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Only roots[0] is bound, and any further roots in the array are ignored; an empty array
        // throws.
        this(bindingComponent, roots[0]);
    }

    public AccountDetailsProviderSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccountDetailsProviderSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding, so the binding can later be found from that view.
        setRootTag(root);
        // The field initializer already set the flags; this call also requests the rebind, so the
        // first pass runs.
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
            // Any set bit counts as pending; only executeBindings clears them to zero.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, telling the caller that this layout has no such variable; the
        // cast fails on an object of another type.
        if (BR.providerSectionViewModel == variableId) {
            setProviderSectionViewModel((com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel providerSectionViewModel) {
        this.mProviderSectionViewModel = providerSectionViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.providerSectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change marks the binding dirty, and since the local field count is
        // 0, no field is registered here.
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
            // The flags are cleared first, so a change that arrives during this pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel v_providerSectionViewModel = mProviderSectionViewModel;
    }
}
