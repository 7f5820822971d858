/*
 * Turns one ModuleItemViewModel into a PaladinCard's CardData and a click handler. setViewModel
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings rebuilds the
 * whole card when either bit is set. No field is observed, so a change inside the view model
 * reaches the card only after setViewModel or invalidateAll.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.module.items.ModuleItemViewModel;
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard;
import com.sybenia.android.neutron.ds20.ui.model.ImageUrl;
import com.sybenia.android.neutron.ds20.ui.model.card.CardData;

import java.util.Collections;

/**
 * Binds a ModuleItemViewModel to the single root PaladinCard: the item's image, the title and the
 * description where the module's strategy shows them, the progress where there is one, the content
 * description, and a click that goes to the view model.
 */
public class ModuleItemGridBindingImpl extends ModuleItemGridBinding  {

    /**
     * Both are null because the card is the only view, and mapBindings reaches it as bindings[0].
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
    private final PaladinCard mboundView0;
    /**
     * Bits: 0x1 means the view model was replaced, 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ModuleItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 1, holding the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModuleItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable inside the view model is
        // watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (PaladinCard) bindings[0];
        // Clears the tag that mapBindings used to find the card, now that the binding holds the
        // card.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2. executeBindings tests the mask 0x3, so
                // this bit or the view-model bit each rebuild the card.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ModuleItemViewModel) variable);
        }
        else {
            // Any other variable id is rejected, and false tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ModuleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the mask 0x3, so a new view model, even a null one, rebuilds the
            // whole card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ModuleItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            CardData cardData = null;
            if (viewModel != null) {
                final String url = viewModel.getImageUrl();
                // The same url is returned for any gradient or offset that is asked for. A null
                // url gives no ImageUrl at all.
                ImageUrl imageUrl = url == null ? null : new ImageUrl() {
                    @Override
                    public String get(boolean gradient, Float gradientOffset) {
                        return url;
                    }

                    @Override
                    public String getOriginalImageUrl() {
                        return url;
                    }
                };
                // Slots the view model does not fill are null or empty lists. The title,
                // description and progress are null when their visibility flag is false. Example:
                // progressVisible true with progressPercent 40 gives Integer 40, while false gives
                // null.
                cardData = new CardData(
                    imageUrl,
                    null,
                    viewModel.getTitleVisible() ? viewModel.getTitle().toString() : null,
                    null,
                    null,
                    null,
                    null,
                    viewModel.getDescriptionVisible()
                        ? viewModel.getDescription().get(this.mboundView0.getResources()).toString() : null,
                    viewModel.getProgressVisible() ? Integer.valueOf(viewModel.getProgressPercent()) : null,
                    null,
                    viewModel.getContentDescription(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    null
                );
            }
            // A null view model leaves cardData null, which clears the card, and the next line
            // removes its click listener.
            this.mboundView0.setCardData(cardData);
            // The lambda captures this pass's view model, so after setViewModel the next rebind
            // replaces the listener with one for the new model.
            this.mboundView0.setOnClickListener(viewModel == null ? null : v -> viewModel.onClick());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
