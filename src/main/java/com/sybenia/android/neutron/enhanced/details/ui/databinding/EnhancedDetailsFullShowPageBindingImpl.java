/*
 * Connects a BindableFullShowPageViewModel to the full show page layout, which holds an episode
 * RecyclerView, a scroll view and error layout used for the error state, and a spinner overlay
 * shown while loading. Setting the view model, or a change in one of its three LiveData fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads those bits and
 * refreshes only the views tied to them. Two listener stubs wrap the view model so the list and
 * the retry button call back into it. Reads and writes of the flags happen under the instance
 * lock.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.common.ClickListener;
import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout;
import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

import java.util.List;

public class EnhancedDetailsFullShowPageBindingImpl extends EnhancedDetailsFullShowPageBinding  {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone.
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
    private final ConstraintLayout mboundView0;
    /**
     * Scroll view whose visibility follows errorVisible directly, the opposite of the item list.
     */
    @NonNull
    private final NestedScrollView mboundView2;
    /**
     * Error layout whose retry button receives the view model's onTryAgainClicked listener.
     */
    @NonNull
    private final PaladinErrorLayout mboundView3;
    // variables
    @Nullable
    private EnhancedDetailsFullShowPageBindingImpl.IntBindingConsumerImpl mFullShowPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    /**
     * Each listener stub is created on the first bind that has a view model and then reused. Only
     * its target view model is swapped through setValue.
     */
    @Nullable
    private EnhancedDetailsFullShowPageBindingImpl.ClickListenerImpl mFullShowPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener;

    /**
     * mapBindings collects the 5 bound views of the layout into an array indexed 0 to 4. The
     * private constructor then casts and stores them.
     */
    public EnhancedDetailsFullShowPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsFullShowPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: errorVisible, adapterItems and
        // loadingVisible use local field ids 0, 1 and 2. bindings[1] is the item list and
        // bindings[4] is the spinner overlay, both stored by the superclass.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[4]
            );
        // Each mapped view's tag is cleared once the view has been found.
        this.fullShowPageItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressOverlay.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // all-ones flags with 0x10 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because 0x10 is part of every mask in executeBindings.
                // This one bit therefore refreshes every view, including the one-time setup block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The check reads the flags under the same
            // lock that writes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fullShowPageViewModel variable is recognised. Any other id leaves the binding
        // untouched and returns false.
        if (BR.fullShowPageViewModel == variableId) {
            setFullShowPageViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and bit 0x8 inside it; executeBindings reads the field
     * after taking the flags. 0x8 matches every mask except the 0x10 setup block. So all
     * view-model-driven views refresh, but padding, spacing and the animator are not applied
     * again.
     */
    public void setFullShowPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel FullShowPageViewModel) {
        this.mFullShowPageViewModel = FullShowPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs any registered property callbacks, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.fullShowPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is errorVisible, 1 is
        // adapterItems and 2 is loadingVisible. Returning true tells the base class a rebind is
        // needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFullShowPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFullShowPageViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeFullShowPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullShowPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FullShowPageViewModelErrorVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and any other field id is ignored.
        // Bit 0x1 reruns just the visibility block (mask 0x19).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullShowPageViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>> FullShowPageViewModelAdapterItems, int fieldId) {
        // Same rule as above, marking bit 0x2 so that only the list binding (mask 0x1a) reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullShowPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FullShowPageViewModelLoadingVisible, int fieldId) {
        // Same rule again, marking bit 0x4 so that only the spinner visibility (mask 0x1c) reruns.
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
        // Flags are copied and cleared under the lock. A change arriving while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, after the flags are taken. When it is null every value
        // below stays null, and errorVisibleNot ends up true because safeUnbox treats null as
        // false.
        BindableFullShowPageViewModel fullShowPageViewModel = mFullShowPageViewModel;
        LiveData<List<EnhancedPageEpisodeAdapterItem>> fullShowPageViewModelAdapterItems = null;
        List<EnhancedPageEpisodeAdapterItem> fullShowPageViewModelAdapterItemsGetValue = null;
        BindingRecyclerViewBinder fullShowPageViewModelBinder = null;
        IntBindingConsumer fullShowPageViewModelOnItemBoundAt = null;
        LiveData<Boolean> fullShowPageViewModelErrorVisible = null;
        Boolean fullShowPageViewModelErrorVisibleGetValue = null;
        boolean fullShowPageViewModelErrorVisibleNot = false;
        ClickListener fullShowPageViewModelOnTryAgainClicked = null;
        LiveData<Boolean> fullShowPageViewModelLoadingVisible = null;
        Boolean fullShowPageViewModelLoadingVisibleGetValue = null;

        // Mask 0x1a covers adapterItems (0x2), the view model (0x8) and a full refresh (0x10).
        // Example: a new list posted to adapterItems sets only 0x2. 0x2 & 0x1a is non-zero, but
        // 0x2 & 0x19, 0x18 and 0x1c are all zero, so visibility and the retry listener are left
        // alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (fullShowPageViewModel != null) {
                // read fullShowPageViewModel::onItemBoundAt
                if (mFullShowPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) {
                    mFullShowPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl();
                }
                // setValue returns the stub itself here because the view model was checked to be
                // non-null.
                fullShowPageViewModelOnItemBoundAt = mFullShowPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer.setValue(fullShowPageViewModel);
                // read fullShowPageViewModel.adapterItems
                fullShowPageViewModelAdapterItems = fullShowPageViewModel.getAdapterItems();
                // read fullShowPageViewModel.binder
                fullShowPageViewModelBinder = fullShowPageViewModel.getBinder();
            }
            // Registers slot 1 on the current LiveData, which also drops the observer of a
            // previous LiveData in that slot. Passing null simply unregisters the slot.
            updateLiveDataRegistration(1, fullShowPageViewModelAdapterItems);

            // read fullShowPageViewModel.adapterItems.value
            fullShowPageViewModelAdapterItemsGetValue = (fullShowPageViewModelAdapterItems != null) ? fullShowPageViewModelAdapterItems.getValue() : null;
        }
        // Mask 0x19 covers errorVisible (0x1), the view model and a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
                if (fullShowPageViewModel != null) {
                    // read fullShowPageViewModel.errorVisible
                    fullShowPageViewModelErrorVisible = fullShowPageViewModel.getErrorVisible();
                }

            updateLiveDataRegistration(0, fullShowPageViewModelErrorVisible);

                // read fullShowPageViewModel.errorVisible.value
                fullShowPageViewModelErrorVisibleGetValue = ((java.lang.Boolean) ((fullShowPageViewModelErrorVisible != null) ? fullShowPageViewModelErrorVisible.getValue() : null));
                // the item list is shown only while no error is shown
                fullShowPageViewModelErrorVisibleNot = !ViewDataBinding.safeUnbox(fullShowPageViewModelErrorVisibleGetValue);
        }
        // Mask 0x18 has no LiveData bit, since the retry listener changes only with the view model
        // or a full refresh. With a null view model the listener stays null.
        if ((dirtyFlags & 0x18L) != 0 && fullShowPageViewModel != null) {
            // read fullShowPageViewModel::onTryAgainClicked
            if (mFullShowPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener == null) {
                mFullShowPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = new ClickListenerImpl();
            }
            fullShowPageViewModelOnTryAgainClicked = mFullShowPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener.setValue(fullShowPageViewModel);
        }
        // Mask 0x1c covers loadingVisible (0x4), the view model and a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (fullShowPageViewModel != null) {
                    // read fullShowPageViewModel.loadingVisible
                    fullShowPageViewModelLoadingVisible = fullShowPageViewModel.getLoadingVisible();
                }

            updateLiveDataRegistration(2, fullShowPageViewModelLoadingVisible);

                // read fullShowPageViewModel.loadingVisible.value
                fullShowPageViewModelLoadingVisibleGetValue = ((java.lang.Boolean) ((fullShowPageViewModelLoadingVisible != null) ? fullShowPageViewModelLoadingVisible.getValue() : null));
        }

        // Runs only on a full refresh. Bottom padding and linear item spacing both use the same
        // dimension resource, the item animator adapter receives null, and the overlay background
        // is set to null.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.fullShowPageItems, this.fullShowPageItems.getResources().getDimension(R.dimen.enhanced_details_episodes_item_spacing));
            RecyclerViewBindingAdaptersKt._setItemAnimator(this.fullShowPageItems, null);
            RecyclerViewDecorationBindingAdaptersKt._bindLinearLayoutItemSpacing(this.fullShowPageItems, this.fullShowPageItems.getResources().getDimension(R.dimen.enhanced_details_episodes_item_spacing));
            ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Binder, item list and item-bound callback are passed together. A change to any one
            // of them rebinds the list with all three current values.
            BindingAdaptersKt._bind(this.fullShowPageItems, fullShowPageViewModelBinder, fullShowPageViewModelAdapterItemsGetValue, fullShowPageViewModelOnItemBoundAt, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list always gets a non-null negation of errorVisible. The scroll view gets the
            // raw Boolean, which may be null. With errorVisible true, the list receives false and
            // the scroll view receives true.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.fullShowPageItems, Boolean.valueOf(fullShowPageViewModelErrorVisibleNot), false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, fullShowPageViewModelErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Null when there is no view model, so setOnRetryClickListener then receives null.
            this.mboundView3.setOnRetryClickListener(fullShowPageViewModelOnTryAgainClicked);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The spinner overlay follows loadingVisible directly, independent of the error state.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, fullShowPageViewModelLoadingVisibleGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel value;
        /**
         * Returns null for a null view model, so the bound view receives no callback at all rather
         * than an empty stub.
         */
        public IntBindingConsumerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke(int value){
            // Forwards the int received from the list binding to onItemBoundAt on the view model
            // last passed to setValue.
            this.value.onItemBoundAt(value);
        }
    }
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener {
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel value;
        /**
         * Same contract as the consumer stub: returns null for a null view model, otherwise this
         * reused instance.
         */
        public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onClick(){
            // Forwards a retry tap to onTryAgainClicked on the view model last passed to setValue.
            this.value.onTryAgainClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullShowPageViewModel.errorVisible
        flag 1 (0x2L): fullShowPageViewModel.adapterItems
        flag 2 (0x4L): fullShowPageViewModel.loadingVisible
        flag 3 (0x8L): fullShowPageViewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
