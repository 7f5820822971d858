/*
 * Binds a SelectableSKUDetailsItemViewModel to the selectable SKU item views. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the lock before pushing the model's values into the views. Either bit
 * makes the pass reread every model property, but only bit 0x2 applies the strike-through on the
 * full price. Clicks on the root layout go through one reused BindingActionImpl that forwards to
 * the model's onItemClicked. onFieldChange reports nothing, so changes inside the model reach the
 * views only after another setViewModel or invalidateAll.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.subscription.commons.BR;
import com.ralleria.android.neutron.subscription.commons.R;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel;

public class SubscriptionCommonsSelectableSkuDetailsItemBindingImpl extends SubscriptionCommonsSelectableSkuDetailsItemBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has no binding expression, so it is found by id; slot 8 is the one the
        // private constructor casts to Barrier.
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSelectableSkuDetailsItemBindingImpl.BindingActionImpl mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public SubscriptionCommonsSelectableSkuDetailsItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root layout at 0, the seven bound views at 1 to 7, and the
        // barrier at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubscriptionCommonsSelectableSkuDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The slot indexes must match the superclass parameter order, for example selection is
        // slot 1, title slot 2 and fullPrice slot 3; a mismatch casts the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.label.PaladinLabel) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, so the views carry no leftover
        // binding tag.
        this.discountLabel.setTag(null);
        this.fullPrice.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planLabel.setTag(null);
        this.priceInfo.setTag(null);
        this.selection.setTag(null);
        this.title.setTag(null);
        // setRootTag lets bind on the root view return this binding, and invalidateAll schedules
        // the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing, which drops a pending 0x1; nothing is lost because 0x2 alone
     * also rereads all properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings to consume it.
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
     * Returns true only for BR.viewModel; any other id leaves the binding unchanged, and a
     * non-matching object type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectableSKUDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set and the rebind requested, so the pass that follows
     * reads the new model; ORing keeps a pending 0x2.
     */
    public void setViewModel(@Nullable SelectableSKUDetailsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No model fields are observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setViewModel arriving during this pass
     * sets fresh bits and gets its own rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the model is null: all visibility flags false,
        // texts null, background resource 0 and no click action.
        boolean viewModelSelectorVisible = false;
        int viewModelBackground = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsSelected = false;
        boolean viewModelFullPriceVisible = false;
        boolean viewModelTitleVisible = false;
        com.sybenia.shared.android.util.text.IText viewModelPriceText = null;
        java.lang.String viewModelPriceOriginal = null;
        com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSelectableSkuDetailsItemBindingImpl.BindingActionImpl viewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction1 = null;
        boolean viewModelHasDiscountLabel = false;
        java.lang.String viewModelInfo = null;
        boolean viewModelHasSubscriptionLabel = false;
        java.lang.String viewModelDiscountLabelText = null;
        com.sybenia.shared.android.util.text.IText viewModelSubscriptionLabel = null;
        com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel viewModel = mViewModel;

        // Masks both bits: after construction the flags are 0x2 and 0x2 & 0x3 is 2, and after only
        // setViewModel they are 0x1 and 0x1 & 0x3 is 1, so either case reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background();
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                    // read viewModel.fullPriceVisible
                    viewModelFullPriceVisible = viewModel.getFullPriceVisible();
                    // read viewModel::onItemClicked
                    if (mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                        // One action object is created lazily and reused; setValue returns it here
                        // because viewModel is non-null inside this block.
                        mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.subscription.commons.databinding.SubscriptionCommonsSelectableSkuDetailsItemBindingImpl.BindingActionImpl();
                    }
                    viewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction1 = mViewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                    // read viewModel.discountLabelText
                    viewModelDiscountLabelText = viewModel.getDiscountLabelText();
                    // read viewModel.selectorVisible
                    viewModelSelectorVisible = viewModel.selectorVisible();
                    // read viewModel.priceOriginal
                    viewModelPriceOriginal = viewModel.getPriceOriginal();
                    // read viewModel.getHasDiscountLabel()
                    viewModelHasDiscountLabel = viewModel.getHasDiscountLabel();
                    // read viewModel.selected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.hasSubscriptionLabel
                    viewModelHasSubscriptionLabel = viewModel.hasSubscriptionLabel();
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.subscriptionLabel
                    viewModelSubscriptionLabel = viewModel.subscriptionLabel();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The same dirty test gates the writes, so every view is updated together from the
                // values read above.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.discountLabel, viewModelHasDiscountLabel, false);
                this.discountLabel.setText(viewModelDiscountLabelText);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.fullPrice, viewModelFullPriceVisible, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPrice, viewModelPriceOriginal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelInfo);
                // isSelected drives both the root's accessibility select label and, further down,
                // the radio button's checked state, keeping the two in step.
                com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.setAccessibilityActionSelectLabel(this.mboundView0, viewModelIsSelected);
                this.mboundView0.setBackgroundResource(viewModelBackground);
                // With a null model the action passed here is null.
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, viewModelOnItemClickedComSybeniaSharedAndroidDatabindingBindingAction1, null);
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.planLabel, viewModelSubscriptionLabel);

                // planLabel gets its text before its visibility, both from the model's
                // subscription label values.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.planLabel, viewModelHasSubscriptionLabel, false);
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.priceInfo, viewModelPriceText);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selection, viewModelIsSelected);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.selection, viewModelSelectorVisible, false);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.title, viewModelTitleVisible, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only invalidateAll sets 0x2, so the strike-through is applied on the first pass and
        // after each invalidateAll but not after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

                com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt._strikeThrough(this.fullPrice, true);
        }
    }
    // callback impls
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the model whose onItemClicked runs on click; each binding pass that has a model
         * overwrites it.
         */
        private com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel value;
        /**
         * Returns null for a null model so no click action is installed, and returns this
         * otherwise so the same instance is reused.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Reads value at click time, so it calls whichever model the most recent binding pass
         * stored.
         */
        @Override
        public void invoke() {
            this.value.onItemClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): strike-through of fullPrice
    flag mapping end*/
}
