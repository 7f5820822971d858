/*
 * Binds a browse-suggestion item to a browse view model. The item has a root constraint container,
 * a title text view and a grid recycler view. Setting the view model, or a change in its observed
 * items LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values to the views. The first
 * pass also applies fixed size and grid margins, because invalidateAll sets only the bit that
 * covers that setup.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.BR;

public class SearchContentSearchSuggestionBrowseItemBindingImpl extends SearchContentSearchSuggestionBrowseItemBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so
     * mapBindings finds the three views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public SearchContentSearchSuggestionBrowseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: index 0 is the root container, 1 is
        // the title and 2 is the grid, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchContentSearchSuggestionBrowseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the view model's items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been matched to their
        // fields.
        this.rootContainer.setTag(null);
        this.suggestionsBrowseGrid.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings run every block, including the one-time grid setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting any pending bits loses nothing, because bit 2 (0x4) lies inside
                // every mask that executeBindings tests (0x7, 0x6 and 0x4), so all blocks run.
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
        // Any variable id other than viewModel returns false, telling the caller that this binding
        // ignored it.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.ui.internal.BindableSearchBrowseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.ui.internal.BindableSearchBrowseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) lies inside masks 0x7 and 0x6, so a new view model refreshes both the
            // grid items and the title, but not the grid's fixed size and margins.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so a change reported for any other slot returns false and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindableItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchGridBindableAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindableItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchGridBindableAdapterItem>> ViewModelBindableItems, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0; returning true tells the base class to
        // schedule a rebind.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.search.content.ui.internal.BindableSearchBrowseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchGridBindableAdapterItem>> viewModelBindableItems = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem> searchContentSearchSuggestionBrowseViewModelGetBinder = null;
        java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchGridBindableAdapterItem> androidXLifecycleLiveDataGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelTitle = null;

        // Example: an items-only change gives 0x1, which passes this test but fails the 0x6 test
        // below, so the title is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBindableItems()
                    viewModelBindableItems = viewModel.getBindableItems();
                    // read viewModel.getBinder()
                    searchContentSearchSuggestionBrowseViewModelGetBinder = viewModel.getBinder();
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData;
                // when the view model is null, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, viewModelBindableItems);


                // The LiveData may not have a value yet, and in that case a null item list reaches
                // the grid binder.
                if (viewModelBindableItems != null) {
                    // read viewModel.getBindableItems().getValue()
                    androidXLifecycleLiveDataGetValue = viewModelBindableItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Only invalidateAll sets bit 2, so fixed size and margins are applied on the first pass
        // and after a full invalidation, never on a view-model or items change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.suggestionsBrowseGrid, true);
            // The two dimensions are read in pixels and passed to the grid decoration as the
            // horizontal inner margin, then the vertical one.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._setGridInnerMarginItemDecoration(this.suggestionsBrowseGrid, this.suggestionsBrowseGrid.getResources().getDimension(com.ralleria.android.neutron.search.ui.R.dimen.search_grid_horizontal_margin), this.suggestionsBrowseGrid.getResources().getDimension(com.ralleria.android.neutron.search.ui.R.dimen.search_grid_vertical_margin));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The binder and the item list come from the same pass; with a null view model both
            // are null here.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.suggestionsBrowseGrid, searchContentSearchSuggestionBrowseViewModelGetBinder, androidXLifecycleLiveDataGetValue, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null or empty title hides the title view; the same value is then set as its text.
            com.ralleria.android.neutron.commons.ui.binding.TextViewBindingKt._goneIfTextIsNullOrEmpty(this.title, viewModelTitle);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindableItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
