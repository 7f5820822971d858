/*
 * Binds a page view model to a screen made of a list of items, a loading overlay and an error area
 * with a retry action. Setting the view model or a change in one of its three LiveData values only
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. The three LiveData
 * values are watched in numbered observer slots, and their changes come back through
 * onFieldChange. Two small listener classes are kept and pointed at the current view model so
 * retry clicks and item-bound events reach it.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;

public class EnhancedDetailsMoreLikeThisPageBindingImpl extends EnhancedDetailsMoreLikeThisPageBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no extra
     * id-mapped views, so mapBindings in the constructor gets null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The scroll container, whose visibility follows errorVisible directly.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * The error layout, whose retry listener comes from the view model's onTryAgainClicked.
     */
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout mboundView3;
    // variables
    @Nullable
    private IntBindingConsumerImpl mMoreLikeThisPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    /**
     * This cache and the consumer cache above are created the first time they are needed and
     * reused on later rebinds; setValue points each one at the current view model instead of
     * making a new object on every pass.
     */
    @Nullable
    private ClickListenerImpl mMoreLikeThisPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener;

    /**
     * mapBindings walks the inflated root and collects the 5 tagged views into an array indexed by
     * tag number, and the private constructor casts them by position.
     */
    public EnhancedDetailsMoreLikeThisPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsMoreLikeThisPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot for each watched LiveData; index 1
        // and index 4 become the base class fields moreLikeThisItems and progressOverlay.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker tag the layout left on each view once that view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreLikeThisItems.setTag(null);
        this.progressOverlay.setTag(null);
        // Ties the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones start value of
                // mDirtyFlags. 0x10 is the full-refresh bit and is part of every branch mask in
                // executeBindings, so every view is bound, including the RecyclerView setup that
                // runs only once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, means the views
            // lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable belongs to this layout; any other id returns false so the
        // caller can tell.
        if (BR.moreLikeThisPageViewModel == variableId) {
            setMoreLikeThisPageViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreLikeThisPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel MoreLikeThisPageViewModel) {
        // Bit 0x8 is part of every branch mask, so a new or null view model re-reads all three
        // LiveData values and both listeners. notifyPropertyChanged tells observers of the
        // @Bindable field about the change.
        this.mMoreLikeThisPageViewModel = MoreLikeThisPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.moreLikeThisPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is loading, 1 is
        // items and 2 is error. Returning true marks the binding dirty and leads to a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreLikeThisPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMoreLikeThisPageViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeMoreLikeThisPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreLikeThisPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MoreLikeThisPageViewModelLoadingVisible, int fieldId) {
        // A LiveData reports a change of its whole value as BR._all. Any other field id is ignored
        // and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreLikeThisPageViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>> MoreLikeThisPageViewModelAdapterItems, int fieldId) {
        // Bit 0x2 appears only in mask 0x1a, so a list change rebinds just the RecyclerView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreLikeThisPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MoreLikeThisPageViewModelErrorVisible, int fieldId) {
        // Bit 0x4 appears only in mask 0x1c, so an error change re-runs just the two visibility
        // toggles.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder moreLikeThisPageViewModelBinder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> moreLikeThisPageViewModelErrorVisible = null;
        java.lang.Boolean moreLikeThisPageViewModelErrorVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>> moreLikeThisPageViewModelAdapterItems = null;
        java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem> moreLikeThisPageViewModelAdapterItemsGetValue = null;
        com.sybenia.shared.android.databinding.IntBindingConsumer moreLikeThisPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> moreLikeThisPageViewModelLoadingVisible = null;
        boolean moreLikeThisPageViewModelErrorVisibleNotElvisBoolean0vIsErrorVisibleElvisFalseElvisNotMoreLikeThisPageViewModelAdapterItemsGetValueIsNullOrEmpty1vIsErrorVisibleElvisFalse = false;
        com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel moreLikeThisPageViewModel = mMoreLikeThisPageViewModel;
        java.lang.Boolean moreLikeThisPageViewModelLoadingVisibleGetValue = null;
        com.sybenia.android.neutron.ds20.ui.common.ClickListener moreLikeThisPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListenerValue = null;

        // 0x1f covers all five bits. Each inner mask is 0x18 (view model or full refresh) plus the
        // bit of the one LiveData it reads. For example, if only loadingVisible changed,
        // dirtyFlags is 0x1: 0x1 & 0x1a is 0, 0x1 & 0x19 is 1, 0x1 & 0x18 is 0 and 0x1 & 0x1c is
        // 0, so only the progress overlay is rebound.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    // With a null view model, binder, items and consumer all stay null, and the
                    // list is bound with those nulls.
                    if (moreLikeThisPageViewModel != null) {
                        // read moreLikeThisPageViewModel.binder
                        moreLikeThisPageViewModelBinder = moreLikeThisPageViewModel.getBinder();
                        // read moreLikeThisPageViewModel.adapterItems
                        moreLikeThisPageViewModelAdapterItems = moreLikeThisPageViewModel.getAdapterItems();
                        // read moreLikeThisPageViewModel::onItemBoundAt
                        moreLikeThisPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerValue = (((mMoreLikeThisPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mMoreLikeThisPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mMoreLikeThisPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(moreLikeThisPageViewModel));
                    }


                    // This runs even when the view model is null, so slot 1 always follows the
                    // current items LiveData, or none, and later list changes reach onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, moreLikeThisPageViewModelAdapterItems);


                    if (moreLikeThisPageViewModelAdapterItems != null) {
                        // read moreLikeThisPageViewModel.adapterItems.getValue()
                        moreLikeThisPageViewModelAdapterItemsGetValue = moreLikeThisPageViewModelAdapterItems.getValue();
                    }
                    }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (moreLikeThisPageViewModel != null) {
                        // read moreLikeThisPageViewModel.loadingVisible
                        moreLikeThisPageViewModelLoadingVisible = moreLikeThisPageViewModel.getLoadingVisible();
                    }


                    // Slot 0 follows the current loadingVisible LiveData, so its changes come back
                    // as bit 0x1.
                    updateLiveDataRegistration(0, moreLikeThisPageViewModelLoadingVisible);


                    if (moreLikeThisPageViewModelLoadingVisible != null) {
                        // read moreLikeThisPageViewModel.loadingVisible.getValue()
                        moreLikeThisPageViewModelLoadingVisibleGetValue = moreLikeThisPageViewModelLoadingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (moreLikeThisPageViewModel != null) {
                        // read moreLikeThisPageViewModel::onTryAgainClicked
                        moreLikeThisPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListenerValue = (((mMoreLikeThisPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener == null) ? (mMoreLikeThisPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = new ClickListenerImpl()) : mMoreLikeThisPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener).setValue(moreLikeThisPageViewModel));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (moreLikeThisPageViewModel != null) {
                        // read moreLikeThisPageViewModel.errorVisible
                        moreLikeThisPageViewModelErrorVisible = moreLikeThisPageViewModel.getErrorVisible();
                    }


                    // Slot 2 follows the current errorVisible LiveData, so its changes come back
                    // as bit 0x4.
                    updateLiveDataRegistration(2, moreLikeThisPageViewModelErrorVisible);


                    // The list visibility is the negation of the unboxed error value. safeUnbox
                    // turns null into false, so a null or missing error value gives true and the
                    // list stays shown.
                    if (moreLikeThisPageViewModelErrorVisible != null) {
                        // read moreLikeThisPageViewModel.errorVisible.getValue()
                        moreLikeThisPageViewModelErrorVisibleGetValue = moreLikeThisPageViewModelErrorVisible.getValue();
                    }


                        // read !moreLikeThisPageViewModel.errorVisible.getValue()
                        moreLikeThisPageViewModelErrorVisibleNotElvisBoolean0vIsErrorVisibleElvisFalseElvisNotMoreLikeThisPageViewModelAdapterItemsGetValueIsNullOrEmpty1vIsErrorVisibleElvisFalse = !ViewDataBinding.safeUnbox(moreLikeThisPageViewModelErrorVisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error area and the list get opposite visibility from one value. The scroll
            // container gets the raw Boolean, which may be null, while the list gets the unboxed
            // negation.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, moreLikeThisPageViewModelErrorVisibleGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.moreLikeThisItems, moreLikeThisPageViewModelErrorVisibleNotElvisBoolean0vIsErrorVisibleElvisFalseElvisNotMoreLikeThisPageViewModelAdapterItemsGetValueIsNullOrEmpty1vIsErrorVisibleElvisFalse, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model gives a null listener here, because setValue is never reached.
            this.mboundView3.setOnRetryClickListener(moreLikeThisPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListenerValue);
        }
        // This runs only on a full refresh. The list gets no item animator and a grid spacing
        // decoration sized from two dimension resources, and the overlay background is set to
        // null. Swapping the view model alone does not repeat this.
        if ((dirtyFlags & 0x10L) != 0) {

            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.moreLikeThisItems, null);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._setGridInnerMarginItemDecoration(this.moreLikeThisItems, this.moreLikeThisItems.getResources().getDimension(R.dimen.enhanced_details_more_like_this_item_horizontal_inner_spacing), this.moreLikeThisItems.getResources().getDimension(R.dimen.enhanced_details_more_like_this_item_vertical_inner_spacing));
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the binder, the current item list and the item-bound callback to the shared
            // RecyclerView binding; the last argument is always null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.moreLikeThisItems, moreLikeThisPageViewModelBinder, moreLikeThisPageViewModelAdapterItemsGetValue, moreLikeThisPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerValue, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The overlay follows loadingVisible, whose value is null when the view model or its
            // LiveData is null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, moreLikeThisPageViewModelLoadingVisibleGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
        /**
         * The view model that retry clicks are sent to; setValue replaces it on each rebind.
         */
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel value;
        public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel value) {
            this.value = value;
            // Returning null for a null view model means a null listener is bound rather than an
            // object holding nothing.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls the view model stored at the last rebind.
            value.onTryAgainClicked();
        }
    }
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel value;
        /**
         * Adapts the view model's onItemBoundAt to the consumer type the list binding takes; like
         * the click listener, null in gives null out.
         */
        public IntBindingConsumerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(int p0) {
            // The int argument is passed to onItemBoundAt unchanged.
            value.onItemBoundAt(p0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreLikeThisPageViewModel.loadingVisible
        flag 1 (0x2L): moreLikeThisPageViewModel.adapterItems
        flag 2 (0x4L): moreLikeThisPageViewModel.errorVisible
        flag 3 (0x8L): moreLikeThisPageViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
