/*
 * Binds one grid item's view model to a layout made of a root ConstraintLayout and a single
 * ImageView. Setting the view model or calling invalidateAll sets a bit in a shared dirty-flag
 * mask and asks for a rebind. executeBindings then reads and clears the mask under the instance
 * lock. If either bit is set, it reads the image URL and title from the model and hands them, with
 * a reused click forwarder, to the binding adapters. A null model pushes null URL, title and
 * listener to those adapters.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.content.grid.hub.ui.BR;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.ralleria.android.neutron.commons.ui.grownup.R;

public class ContentGridHubItemBindingImpl extends ContentGridHubItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-mapped views are declared, so the views found during
        // mapping are the only ones bound.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnContentGridHubItemClickImpl onClickImpl;
    // dirty flags
    private long mDirtyFlags = -1L;

    // click listener forwarding to the item view model
    public static class OnContentGridHubItemClickImpl implements com.sybenia.android.neutron.content.grid.hub.ui.internal.OnContentGridHubItemClick {
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind that has a
         * non-null model.
         */
        private com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel value;
        /**
         * Returns null for a null model, so the adapter gets no listener rather than one that
         * would fail inside invoke.
         */
        public OnContentGridHubItemClickImpl setValue(com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int adapterPosition) {
            // executeBindings calls setValue only inside its non-null check, so value is never
            // null by the time this listener is handed out.
            this.value.onClicked(adapterPosition);
        }
    }


    public ContentGridHubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: slot 0 is the root ConstraintLayout and slot 1 is the ImageView stored
        // as item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentGridHubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags left on the views during mapping keeps them from being mistaken for
        // binding markers later.
        this.item.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings runs the adapters even if no view model has
        // been set yet, binding null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1. No work is lost, because
                // 0x2 alone passes the same 0x3 mask in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is recognised. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.contentGridHubItemViewModel == variableId) {
            setContentGridHubItemViewModel((com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentGridHubItemViewModel(@Nullable com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel ContentGridHubItemViewModel) {
        this.mContentGridHubItemViewModel = ContentGridHubItemViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll. After a fresh invalidate the mask goes
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentGridHubItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets its bit again and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelImageUrl = null;
        java.lang.String itemViewModelTitle = null;
        com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel itemViewModel = mContentGridHubItemViewModel;
        OnContentGridHubItemClickImpl viewModelOnClickAndroidViewViewOnClickListenerImpl = null;

        // 0x3 covers both flags. For example, 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1, so either a new
        // model or a full invalidate recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the URL, title and listener stay null and are still pushed to
                // the views below, which clears the previous item's values.
                if (itemViewModel != null) {
                    // read itemViewModel.imageUrl
                    itemViewModelImageUrl = itemViewModel.getImageUrl();
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.getTitle();


                    // read (itemViewModel)::onClicked
                    viewModelOnClickAndroidViewViewOnClickListenerImpl = (((onClickImpl == null) ? (onClickImpl = new OnContentGridHubItemClickImpl() ) : onClickImpl).setValue(itemViewModel));
                }
        }
        // This uses the same mask as above, so the views are updated exactly when the values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the URL into the image view. It passes a placeholder drawable and a corner
            // radius read from a dimension resource, and leaves the remaining adapter options
            // null.
            ImageViewBindingAdaptersKt._bindImageUrl(this.item, null, itemViewModelImageUrl, null, null, Boolean.valueOf(true), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.item.getContext(), R.drawable.module_item_background_placeholder), Float.valueOf(this.item.getResources().getDimension(com.sybenia.android.neutron.content.grid.hub.ui.R.dimen.content_grid_hub_item_corner_radius)), null, null, null, null, null, null, null, null);
            // The title is passed as both arguments of the content-description adapter.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.item, itemViewModelTitle, itemViewModelTitle);
            // The click handler goes on the root layout, not the image, so the whole cell reacts
            // to taps. It is null when there is no model.
            com.sybenia.android.neutron.content.grid.hub.ui.internal.BindingAdaptersKt._onContentGridHubItemClick(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListenerImpl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contentGridHubItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
