/*
 * Binds a BindableExtrasPageViewModel to a page made of a RecyclerView list, a scroll container,
 * an error layout with a retry action and a progress overlay. Setting the view model or any of its
 * three observed LiveData values sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under a lock and re-reads only the view model parts whose bits
 * are set. It re-registers LiveData observers for the values it reads and pushes the results into
 * the views. Bit 0x10 is set only by invalidateAll and triggers every branch, including one-time
 * list and overlay setup.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableExtrasPageViewModel;

public class EnhancedDetailsExtrasPageBindingImpl extends EnhancedDetailsExtrasPageBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views found only by
     * id, so mapBindings gathers only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Scroll container that is shown only while the view model reports an error.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Error layout that receives the retry click listener.
     */
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout mboundView3;
    // variables
    @Nullable
    private IntBindingConsumerImpl mExtrasPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    @Nullable
    private ClickListenerImpl mExtrasPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener;
    // state
    private long mDirtyFlags = -1L;
    public EnhancedDetailsExtrasPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: indices 0 to 4 cover the root, the list, the
        // scroll container, the error layout and the overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsExtrasPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots observed, ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[4]
            );
        // Clearing the tags removes the layout markers used to find the views during mapBindings.
        this.extrasPageItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressOverlay.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are set up even before a view model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings,
                // so this single bit makes each branch run; for example, 0x10 & 0x1a is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a rebind that has been requested but has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the extras page view model is recognised. Any other id returns false, so the caller
        // can tell that this layout does not hold that variable.
        if (BR.extrasPageViewModel == variableId) {
            setExtrasPageViewModel((BindableExtrasPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExtrasPageViewModel(@Nullable BindableExtrasPageViewModel ExtrasPageViewModel) {
        // The field is stored before the flag is set, so a rebind triggered from another thread
        // reads the new reference.
        this.mExtrasPageViewModel = ExtrasPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own extrasPageViewModel property, then schedules
        // executeBindings to apply the new model.
        notifyPropertyChanged(BR.extrasPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passes to
        // updateLiveDataRegistration: 0 is loading, 1 is items and 2 is error.
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeExtrasPageViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeExtrasPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ExtrasPageViewModelLoadingVisible, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasPageViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>> ExtrasPageViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ExtrasPageViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the same lock the setters use. A change that arrives
        // while the views are being updated sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> extrasPageViewModelLoadingVisible = null;
        java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem> extrasPageViewModelAdapterItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>> extrasPageViewModelAdapterItems = null;
        java.lang.Boolean extrasPageViewModelLoadingVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> extrasPageViewModelErrorVisible = null;
        java.lang.Boolean extrasPageViewModelErrorVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxExtrasPageViewModelErrorVisibleGetValue = false;
        com.sybenia.android.neutron.enhanced.details.ui.pages.BindableExtrasPageViewModel extrasPageViewModel = mExtrasPageViewModel;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder extrasPageViewModelBinder = null;
        IntBindingConsumerImpl extrasPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        ClickListenerImpl extrasPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = null;

        // 0x1f covers all five flags, so the view model values are read only when something is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model was replaced or everything was invalidated. The retry
            // listener depends only on the view model reference, not on its LiveData.
            if ((dirtyFlags & 0x18L) != 0) {
                        // With a null view model the listener stays null, and the error layout
                        // then has its retry listener cleared.
                        if (extrasPageViewModel != null) {
                            // read extrasPageViewModel::onTryAgainClicked
                            extrasPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = (((mExtrasPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener == null) ? (mExtrasPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = new ClickListenerImpl()) : mExtrasPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener).setValue(extrasPageViewModel));
                        }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                        if (extrasPageViewModel != null) {
                            // read extrasPageViewModel.loadingVisible
                            extrasPageViewModelLoadingVisible = extrasPageViewModel.getLoadingVisible();
                        }
                        // Passing null, when the view model or its field is null, drops the
                        // previous observer. Slot 0 routes later changes to the loading handler.
                        updateLiveDataRegistration(0, extrasPageViewModelLoadingVisible);


                        if (extrasPageViewModelLoadingVisible != null) {
                            // read extrasPageViewModel.loadingVisible.getValue()
                            extrasPageViewModelLoadingVisibleGetValue = extrasPageViewModelLoadingVisible.getValue();
                        }
            }
            // The items list, the item-bound callback and the binder are read together because the
            // list binding below needs all three.
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (extrasPageViewModel != null) {
                            // read extrasPageViewModel.adapterItems
                            extrasPageViewModelAdapterItems = extrasPageViewModel.getAdapterItems();

                            // read extrasPageViewModel::onItemBoundAt
                            extrasPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = (((mExtrasPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mExtrasPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mExtrasPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(extrasPageViewModel));

                            // read extrasPageViewModel.binder
                            extrasPageViewModelBinder = extrasPageViewModel.getBinder();
                        }
                        // Re-registers slot 1, so a later change to the items LiveData sets bit
                        // 0x2.
                        updateLiveDataRegistration(1, extrasPageViewModelAdapterItems);


                        if (extrasPageViewModelAdapterItems != null) {
                            // read extrasPageViewModel.adapterItems.getValue()
                            extrasPageViewModelAdapterItemsGetValue = extrasPageViewModelAdapterItems.getValue();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (extrasPageViewModel != null) {
                            // read extrasPageViewModel.errorVisible
                            extrasPageViewModelErrorVisible = extrasPageViewModel.getErrorVisible();
                        }
                        // Re-registers slot 2, so a later change to the error LiveData sets bit
                        // 0x4.
                        updateLiveDataRegistration(2, extrasPageViewModelErrorVisible);


                        if (extrasPageViewModelErrorVisible != null) {
                            // read extrasPageViewModel.errorVisible.getValue()
                            extrasPageViewModelErrorVisibleGetValue = extrasPageViewModelErrorVisible.getValue();
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(extrasPageViewModel.errorVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxExtrasPageViewModelErrorVisibleGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(extrasPageViewModelErrorVisibleGetValue);
            }
        }
        // This runs only after invalidateAll. It applies bottom padding and linear item spacing
        // from the same dimension, removes the item animator and clears the overlay background.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.extrasPageItems, this.extrasPageItems.getResources().getDimension(com.sybenia.android.neutron.enhanced.details.ui.R.dimen.enhanced_details_extras_item_spacing));
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.extrasPageItems, null);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._bindLinearLayoutItemSpacing(this.extrasPageItems, this.extrasPageItems.getResources().getDimension(com.sybenia.android.neutron.enhanced.details.ui.R.dimen.enhanced_details_extras_item_spacing));
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list binding receives the binder, the current item list and the callback
            // reporting each bound position. The last argument is null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.extrasPageItems, extrasPageViewModelBinder, extrasPageViewModelAdapterItemsGetValue, extrasPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list and the scroll container take opposite sides of the error state: with
            // errorVisible true, the list is hidden and the scroll container is shown.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.extrasPageItems, androidxDatabindingViewDataBindingSafeUnboxExtrasPageViewModelErrorVisibleGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, extrasPageViewModelErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is a ClickListenerImpl, or null when there is no view model.
            this.mboundView3.setOnRetryClickListener(extrasPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The progress overlay follows loadingVisible and is refreshed when that LiveData
            // changes or the view model is replaced.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, extrasPageViewModelLoadingVisibleGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener {
        /**
         * The view model that clicks are forwarded to, replaced on each rebind.
         */
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableExtrasPageViewModel value;
        public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableExtrasPageViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view receives no listener instead of a stub
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // A retry click from the error layout goes to the view model's onTryAgainClicked.
            this.value.onTryAgainClicked();
        }
    }
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableExtrasPageViewModel value;
        /**
         * The same null rule as ClickListenerImpl applies: a null model gives the list no
         * callback.
         */
        public IntBindingConsumerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableExtrasPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int position) {
            // Forwards the adapter position of each bound item to the view model.
            this.value.onItemBoundAt(position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): extrasPageViewModel.loadingVisible
        flag 1 (0x2L): extrasPageViewModel.adapterItems
        flag 2 (0x4L): extrasPageViewModel.errorVisible
        flag 3 (0x8L): extrasPageViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
