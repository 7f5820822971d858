/*
 * Binds the SKU header row by copying the view model's tier title and subtitle into their text
 * views. setViewModel, also reached through setVariable, marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings clears the mask and reapplies both texts whenever
 * either bit is set. No observable fields are tracked, so later changes inside the view model
 * reach the views only after it is set again or the binding is invalidated.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.subscription.commons.BR;

public class SubscriptionCommonsSkuHeaderItemBindingImpl extends SubscriptionCommonsSkuHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubscriptionCommonsSkuHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionCommonsSkuHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tierSubtitle.setTag(null);
        this.tierTitle.setTag(null);
        // The root tag links this binding to its view before invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 mask so only the invalidate bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers can tell the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.subscription.commons.ui.internal.SkuHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.subscription.commons.ui.internal.SkuHeaderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a setter that runs during this pass
            // mark new work for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText viewModelTierTitle = null;
        com.ralleria.android.neutron.subscription.commons.ui.internal.SkuHeaderItemViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelTierSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both texts stay null, and setText is called with null for
                // each view.
                if (viewModel != null) {
                    // read viewModel.tierTitle
                    viewModelTierTitle = viewModel.getTierTitle();
                    // read viewModel.tierSubtitle
                    viewModelTierSubtitle = viewModel.getTierSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.tierSubtitle, viewModelTierSubtitle);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.tierTitle, viewModelTierTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
