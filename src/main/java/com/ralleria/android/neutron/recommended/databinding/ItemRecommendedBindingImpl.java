/*
 * Binds one RecommendedItemViewModel to an item layout of four views: a root ConstraintLayout, an
 * image, a parent-title text and a details text. Setting the model through setVariable or
 * setRecommendedItemViewModel marks a dirty bit and requests a rebind. Later, executeBindings
 * takes and clears the dirty bits, reads background, itemDetails and title from the model, pushes
 * them into the views and wires a click action that calls the model's onClicked. The dirty bits
 * are the state these methods share, always read and written under synchronized(this).
 */
package com.ralleria.android.neutron.recommended.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.recommended.BR;
import com.ralleria.android.neutron.recommended.R;

public class ItemRecommendedBindingImpl extends ItemRecommendedBinding  {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-only views to collect; the four bound views are found through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private BindingActionImpl mRecommendedItemViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction;

    public ItemRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills, and the private constructor below
        // depends on the slot order it produces.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the image, 2 the parent title and 3 the details text. The 0 passed
        // first is the count of observed local fields, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags set in the layout only for view lookup are cleared now that each view is held in a
        // field.
        this.relatedItem.setTag(null);
        this.relatedItemDetails.setTag(null);
        this.relatedItemImage.setTag(null);
        this.relatedItemParentTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any model is set; that pass gives the views null
        // text and no click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind. It is assigned rather than ORed, so it
                // also overwrites the all-ones value from the field initializer.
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

    /**
     * Returns false for any id other than BR.recommendedItemViewModel, so callers can tell the
     * variable is not part of this layout. A null value for the matching id is still accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recommendedItemViewModel == variableId) {
            setRecommendedItemViewModel((com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendedItemViewModel(@Nullable com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel RecommendedItemViewModel) {
        this.mRecommendedItemViewModel = RecommendedItemViewModel;
        synchronized(this) {
            // ORing keeps any pending full-rebind bit, so the next pass still reloads everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendedItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never trigger a
        // rebind on their own; only setting the model or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called while bindings run
        // adds fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendedItemViewModelBackground = null;
        java.lang.String recommendedItemViewModelItemDetails = null;
        java.lang.String recommendedItemViewModelTitle = null;
        com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel recommendedItemViewModel = mRecommendedItemViewModel;
        BindingActionImpl recommendedItemViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction = null;

        // 0x3 covers both flags, so a new model or invalidateAll alike reloads all values; for
        // example, dirtyFlags of 0x2 with no model still takes this branch and clears the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recommendedItemViewModel != null) {
                    // read recommendedItemViewModel.background
                    recommendedItemViewModelBackground = recommendedItemViewModel.getBackground();
                    // read recommendedItemViewModel.itemDetails
                    recommendedItemViewModelItemDetails = recommendedItemViewModel.getItemDetails();
                    // read recommendedItemViewModel.title
                    recommendedItemViewModelTitle = recommendedItemViewModel.getTitle();
                }


                // The action object is created once and reused across binds. setValue swaps in the
                // current model and returns the same object, which is non-null here because this
                // branch only runs with a non-null model.
                if (recommendedItemViewModel != null) {
                    // read (recommendedItemViewModel)::onClicked
                    recommendedItemViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mRecommendedItemViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mRecommendedItemViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mRecommendedItemViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(recommendedItemViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.relatedItemDetails.setText(recommendedItemViewModelItemDetails);
            // The image loads from the background string with rounded corners, using
            // recommended_item_corner_radius read in pixels from resources on each bind.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.relatedItemImage, null, recommendedItemViewModelBackground, null, null, true, null, null, null, this.relatedItemImage.getResources().getDimension(R.dimen.recommended_item_corner_radius), null, null, null, null, null, null, null, null);
            // The title doubles as the image's content description, so both stay in step with the
            // same model value.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.relatedItemImage, recommendedItemViewModelTitle, null);
            this.relatedItemParentTitle.setText(recommendedItemViewModelTitle);
            // Clicks route through the audio module's adapter with the reused action, or with null
            // when there is no model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.relatedItem, null, recommendedItemViewModelOnClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendedItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {

        private com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel value;
        /**
         * Returning null for a null model lets the caller bind no action at all rather than one
         * whose invoke has nothing to call.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the click to the model stored by the latest setValue call.
            value.onClicked();
        }
    }
}
