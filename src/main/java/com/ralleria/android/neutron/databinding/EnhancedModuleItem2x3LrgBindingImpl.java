/*
 * Binds an EnhancedModuleItemViewModel to a layout whose root is a PaladinCard. The card receives
 * the current value of the view model's cardData, plus a click listener that forwards to
 * handleItemClicked. Setting the view model, or a change in the cardData LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags under the
 * lock and updates only the parts the set bits cover.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.BR;

public class EnhancedModuleItem2x3LrgBindingImpl extends EnhancedModuleItem2x3LrgBinding  {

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
    private final com.sybenia.android.neutron.ds20.ui.card.PaladinCard mboundView0;
    // variables
    @Nullable
    private OnIndexedClickListenerImpl mOnIndexedClickListener;
    private long mDirtyFlags = -1L;

    public EnhancedModuleItem2x3LrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only bound view, so mapBindings fills one slot, with index 0 being the
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnhancedModuleItem2x3LrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the cardData LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every bit pending, so the first bind sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x7 and 0x6), so a full
                // invalidate runs every step. Overwriting the flags loses nothing, because 0x4
                // covers all steps.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new view model re-reads cardData and rebuilds the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the cardData LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardData((androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardData(androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> ViewModelCardData, int fieldId) {
        // A LiveData change arrives as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> viewModelCardData = null;
        com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener viewModelHandleItemClickedListener = null;
        com.sybenia.android.neutron.ds20.ui.model.card.CardData viewModelCardDataGetValue = null;
        com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel viewModel = mViewModel;

        // A cardData change alone gives dirtyFlags 0x1: 0x1 & 0x7 is non-zero, so the card data is
        // read again, while 0x1 & 0x6 is 0, so the listener stays untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardData
                    viewModelCardData = viewModel.getCardData();
                }
                // Observes the current LiveData; with no view model it registers null, which drops
                // the earlier observation.
                updateLiveDataRegistration(0, viewModelCardData);


                // With no view model or no LiveData, the card is given null card data.
                if (viewModelCardData != null) {
                    // read viewModel.cardData.getValue()
                    viewModelCardDataGetValue = viewModelCardData.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener object is created once and reused. With no view model it stays null,
            // and the card gets a null click listener.
            if (viewModel != null) {
                // read (viewModel::handleItemClicked)::onIndexedClickListener
                viewModelHandleItemClickedListener = (((mOnIndexedClickListener == null) ? (mOnIndexedClickListener = new OnIndexedClickListenerImpl()) : mOnIndexedClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.mboundView0, viewModelHandleItemClickedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setCardData(viewModelCardDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        private com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel value;
        public OnIndexedClickListenerImpl setValue(com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller bind no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo p0) {
            // Forwards the clicked position to the view model given at the last setValue.
            this.value.handleItemClicked(p0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
