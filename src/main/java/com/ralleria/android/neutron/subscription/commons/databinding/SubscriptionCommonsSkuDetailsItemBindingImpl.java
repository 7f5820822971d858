/*
 * Binds a SkuDetailsItemViewModel to the SKU details item: the title and price texts, the root's
 * content description and a click action on the root layout. setViewModel and invalidateAll mark
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the lock before reading the model and writing the views. Either bit leads to the same full
 * update, and a null model writes nulls into every bound view. Clicks go through one reused
 * BindingActionImpl that calls the model's onItemClicked.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.subscription.commons.BR;
import com.ralleria.android.neutron.subscription.commons.R;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel;

public class SubscriptionCommonsSkuDetailsItemBindingImpl extends SubscriptionCommonsSkuDetailsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The arrow has no binding expression, so it is located by id into slot 3 instead of by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuDetailsItemBindingImpl.BindingActionImpl mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public SubscriptionCommonsSkuDetailsItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, price at 1, title at 2 and the arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionCommonsSkuDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The slot indexes must follow the superclass parameter order of arrow, price, title, or
        // the casts pick the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to locate the bound views; the arrow is found by id and
        // carries no such tag.
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Registers this binding on the root view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2; since either bit triggers the full update, dropping 0x1
     * changes nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains unconsumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; an object of the wrong type
     * throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SkuDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set so the requested pass reads it; ORing keeps a
     * pending 0x2.
     */
    public void setViewModel(@Nullable SkuDetailsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No model fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock so a setViewModel during the pass sets new
     * bits rather than being cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel viewModel = mViewModel;
        // With a null model these defaults reach the views: no click action, null title,
        // description and price.
        com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuDetailsItemBindingImpl.BindingActionImpl viewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction1 = null;
        com.sybenia.shared.android.util.text.IText viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelContentDescription = null;
        java.lang.String viewModelPricePerPeriod = null;

        // True for 0x1, 0x2 or both, for example 0x2 after construction gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onItemClicked
                    if (mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                        // Created once and reused on later passes; setValue returns it here
                        // because viewModel is non-null in this block.
                        mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSkuDetailsItemBindingImpl.BindingActionImpl();
                    }
                    viewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction1 = mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                    // read viewModel.pricePerPeriod
                    viewModelPricePerPeriod = viewModel.getPricePerPeriod();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null action here, from a null model, leaves the root without the item's click
                // behaviour.
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, viewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction1, null);
                // The description comes from the model's IText; the Integer argument is passed as
                // null.
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelContentDescription, (java.lang.Integer) null);
                // pricePerPeriod is a plain String, so it goes straight to setText, while the
                // title is an IText and goes through the _text adapter.
                this.price.setText(viewModelPricePerPeriod);
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.title, viewModelTitle);
        }
    }
    // callback impls
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel value;
        /**
         * Returns null for a null model so no action is installed; otherwise returns this for
         * reuse.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onItemClicked on whichever model the latest binding pass stored.
         */
        @Override
        public void invoke() {
            this.value.onItemClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
