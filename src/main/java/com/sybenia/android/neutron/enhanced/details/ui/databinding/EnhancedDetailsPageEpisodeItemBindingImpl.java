/*
 * Binds an item view model to a single card view. The card's data comes from the view model's
 * cardData LiveData, and the card's item click goes to the view model's onClicked. Setting the
 * view model or a cardData change only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates the card. One observer
 * slot, 0, watches cardData, and one listener adapter is reused across rebinds.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.BR;

public class EnhancedDetailsPageEpisodeItemBindingImpl extends EnhancedDetailsPageEpisodeItemBinding {

    /**
     * The layout has no included layouts and no extra id-mapped views, so mapBindings finds the
     * card by its binding tag alone.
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
    private final com.sybenia.android.neutron.ds20.ui.card.PaladinCard mboundView0;
    // variables
    @Nullable
    private OnItemClickListenerImpl mEnhancedDetailsPageItemViewModelOnClickedComSybeniaAndroidNeutronDs20UiCardOnItemClickListener;

    public EnhancedDetailsPageEpisodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one tagged view: the card root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsPageEpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the cardData LiveData, watched in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of both branch masks, so card data and
                // the click listener are both set on the next pass. Assigning it also replaces the
                // all-ones start value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell it does not belong to this
        // layout.
        if (BR.enhancedDetailsPageItemViewModel == variableId) {
            setEnhancedDetailsPageItemViewModel((com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnhancedDetailsPageItemViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel EnhancedDetailsPageItemViewModel) {
        // Bit 0x2 is part of both mask 0x6 and mask 0x7, so a new or null view model resets both
        // the card data and the click listener.
        this.mEnhancedDetailsPageItemViewModel = EnhancedDetailsPageItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enhancedDetailsPageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the index given to updateLiveDataRegistration for cardData; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnhancedDetailsPageItemViewModelCardData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnhancedDetailsPageItemViewModelCardData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> EnhancedDetailsPageItemViewModelCardData, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x1 is only part of mask 0x7, so a card data
        // change rebinds the data but leaves the click listener as it is.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.ds20.ui.model.card.CardData androidxDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue = null;
        com.sybenia.android.neutron.ds20.ui.card.OnItemClickListener enhancedDetailsPageItemViewModelOnClickedComSybeniaAndroidNeutronDs20UiCardOnItemClickListenerValue = null;
        com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel enhancedDetailsPageItemViewModel = mEnhancedDetailsPageItemViewModel;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> enhancedDetailsPageItemViewModelCardData = null;

        // For example, after invalidateAll dirtyFlags is 0x4, and both 0x4 & 0x7 and 0x4 & 0x6 are
        // non-zero, so data and listener are both bound. After a cardData change alone, 0x1 & 0x6
        // is 0, so only setCardData runs.
        if ((dirtyFlags & 0x7L) != 0) {





                if (enhancedDetailsPageItemViewModel != null) {
                    // read enhancedDetailsPageItemViewModel.cardData
                    enhancedDetailsPageItemViewModelCardData = enhancedDetailsPageItemViewModel.getCardData();
                }


                // This runs even with a null LiveData, so slot 0 always follows whatever the
                // current view model exposes, or nothing.
                updateLiveDataRegistration(0, enhancedDetailsPageItemViewModelCardData);


                // If the view model or its cardData is null, the card gets null data.
                if (enhancedDetailsPageItemViewModelCardData != null) {
                    // read enhancedDetailsPageItemViewModelCardData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue = enhancedDetailsPageItemViewModelCardData.getValue();
                }
            if ((dirtyFlags & 0x6L) != 0) {



                    // Reuses one adapter, created the first time it is needed and pointed at the
                    // current view model; with a null view model the listener stays null.
                    if (enhancedDetailsPageItemViewModel != null) {
                        // read enhancedDetailsPageItemViewModel::onClicked
                        enhancedDetailsPageItemViewModelOnClickedComSybeniaAndroidNeutronDs20UiCardOnItemClickListenerValue = (((mEnhancedDetailsPageItemViewModelOnClickedComSybeniaAndroidNeutronDs20UiCardOnItemClickListener == null) ? (mEnhancedDetailsPageItemViewModelOnClickedComSybeniaAndroidNeutronDs20UiCardOnItemClickListener = new OnItemClickListenerImpl()) : mEnhancedDetailsPageItemViewModelOnClickedComSybeniaAndroidNeutronDs20UiCardOnItemClickListener).setValue(enhancedDetailsPageItemViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed on when there is no view model.
            com.sybenia.android.neutron.ds20.ui.card.PaladinCardAdapterKt._bindOnClickListener(this.mboundView0, enhancedDetailsPageItemViewModelOnClickedComSybeniaAndroidNeutronDs20UiCardOnItemClickListenerValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setCardData(androidxDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.card.OnItemClickListener{
        /**
         * The view model that card clicks are sent to; setValue replaces it on each rebind.
         */
        private com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel value;
        public OnItemClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel value) {
            this.value = value;
            // Null in gives null out, so no empty listener is attached for a missing view model.
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(int p0) {
            // The int from the card is passed to onClicked unchanged.
            value.onClicked(p0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enhancedDetailsPageItemViewModel.cardData
        flag 1 (0x2L): enhancedDetailsPageItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
