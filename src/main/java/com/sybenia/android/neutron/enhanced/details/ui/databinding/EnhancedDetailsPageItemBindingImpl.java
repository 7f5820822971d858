/*
 * Binds one page item view model to a single card view. The view model's card data LiveData
 * supplies the card's displayed data, and its onClicked method becomes the card's item click
 * listener. Setters and LiveData change callbacks set bits in the shared mDirtyFlags mask under
 * the object lock and request a rebind. executeBindings later takes and clears that mask in one
 * step and updates only the view properties whose bits were set. Bit 0x1 marks a new card-data
 * value, 0x2 a new view model, and 0x4 a full invalidation.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.card.PaladinCardAdapterKt;
import com.sybenia.android.neutron.enhanced.details.ui.BR;

public class EnhancedDetailsPageItemBindingImpl extends EnhancedDetailsPageItemBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no extra id-mapped
     * views, so mapBindings only fills the root slot.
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
    private OnItemClickListenerImpl mEnhancedDetailsPageItemViewModelOnClickListener;

    public EnhancedDetailsPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot; bindings[0] is the root view, which the private
        // constructor casts to PaladinCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single LiveData that
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
        // The card's tag is cleared and the root is tagged with this binding before the first bind
        // is scheduled.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // This first bind runs with only bit 0x4 set and no view model, so the card receives null
        // card data and a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4 alone already
                // satisfies both the 0x7 and 0x6 masks in executeBindings and so reruns every
                // expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.enhancedDetailsPageItemViewModel is accepted, and any other id returns false. The
     * cast means a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enhancedDetailsPageItemViewModel == variableId) {
            setEnhancedDetailsPageItemViewModel((com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnhancedDetailsPageItemViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel EnhancedDetailsPageItemViewModel) {
        this.mEnhancedDetailsPageItemViewModel = EnhancedDetailsPageItemViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new view model refreshes both the
            // card data and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enhancedDetailsPageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the cardData LiveData, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEnhancedDetailsPageItemViewModelCardData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnhancedDetailsPageItemViewModelCardData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> EnhancedDetailsPageItemViewModelCardData, int fieldId) {
        // LiveData changes are reported with BR._all. That case marks bit 0x1 and returns true so
        // a rebind is requested.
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
        // The mask is read and zeroed under the lock. Changes that arrive during the bind
        // therefore set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.ds20.ui.model.card.CardData enhancedDetailsPageItemViewModelCardDataValue = null;
        com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel enhancedDetailsPageItemViewModel = mEnhancedDetailsPageItemViewModel;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> enhancedDetailsPageItemViewModelCardData = null;
        com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageItemBindingImpl.OnItemClickListenerImpl enhancedDetailsPageItemViewModelOnClickListener = null;


        if ((dirtyFlags & 0x7L) != 0) {
                if (enhancedDetailsPageItemViewModel != null) {
                    // read enhancedDetailsPageItemViewModel.cardData
                    enhancedDetailsPageItemViewModelCardData = enhancedDetailsPageItemViewModel.getCardData();
                }
                // Registration is redone on every pass, so swapping the view model moves the
                // observer to the new LiveData, and passing null drops the old observation.
                updateLiveDataRegistration(0, enhancedDetailsPageItemViewModelCardData);


                if (enhancedDetailsPageItemViewModelCardData != null) {
                    // read enhancedDetailsPageItemViewModel.cardData.getValue()
                    enhancedDetailsPageItemViewModelCardDataValue = enhancedDetailsPageItemViewModelCardData.getValue();
                }




                // The listener is only rebuilt for a new view model or a full invalidation. With
                // flags equal to 0x1, only the card data is reread.
                if (((dirtyFlags & 0x6L) != 0) && (enhancedDetailsPageItemViewModel != null)) {
                        // read enhancedDetailsPageItemViewModel::onClicked
                        if (this.mEnhancedDetailsPageItemViewModelOnClickListener == null) {
                            // One listener object is created lazily and kept for the binding's
                            // lifetime; later passes only repoint it.
                            this.mEnhancedDetailsPageItemViewModelOnClickListener = enhancedDetailsPageItemViewModelOnClickListener = new OnItemClickListenerImpl();
                        }
                        // setValue returns the same listener here, because this branch runs only
                        // with a non-null view model.
                        enhancedDetailsPageItemViewModelOnClickListener = this.mEnhancedDetailsPageItemViewModelOnClickListener.setValue(enhancedDetailsPageItemViewModel);
            }
        }
        // If the view model is null, the listener local is still null at this point, so the card
        // is given a null listener. For example, flags 0x2 after the view model is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            PaladinCardAdapterKt._bindOnClickListener(this.mboundView0, enhancedDetailsPageItemViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any dirty bit. With flags 0x1, the LiveData's current value is pushed
            // to the card and the click listener is left as is.
            this.mboundView0.setCardData(enhancedDetailsPageItemViewModelCardDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enhancedDetailsPageItemViewModel.cardData
        flag 1 (0x2L): enhancedDetailsPageItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.card.OnItemClickListener {
        /**
         * The view model that click callbacks are forwarded to; setValue replaces it on each
         * rebind.
         */
        private com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel value;
        /**
         * Returns null for a null view model, so the caller binds no listener rather than one
         * pointing at nothing.
         */
        public OnItemClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int position) {
            // Forwards the clicked item position to the current view model's onClicked.
            value.onClicked(position);
        }
    }
}
