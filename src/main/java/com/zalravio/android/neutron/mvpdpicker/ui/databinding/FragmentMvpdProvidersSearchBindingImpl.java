/*
 * Binds the search-providers screen layout to a BindableSearchMvpdProvidersViewModel. The
 * constructor takes the recycler view, toolbar and progress bar from the inflated root. A bit mask
 * in mDirtyFlags records what changed: the view model itself, either of its two StateFlows, or the
 * fixed layout values. Each change sets its bit and requests a rebind. executeBindings then takes
 * the mask, clears it under the instance lock, and runs only the branches whose bits are set: list
 * items, progress bar visibility, or margins and the toolbar setup. Toolbar navigation clicks come
 * back through mCallback2 into _internalCallbackOnClick, which calls the view model's
 * onBackPressed.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import com.zalravio.android.neutron.mvpdpicker.ui.BR;
import com.zalravio.android.neutron.mvpdpicker.ui.R;

public class FragmentMvpdProvidersSearchBindingImpl extends FragmentMvpdProvidersSearchBinding implements com.zalravio.android.neutron.mvpdpicker.ui.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so there are no included layouts and no extra id-to-view mappings for
     * mapBindings to use.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMvpdProvidersSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, and the private constructor reads them as 0 for the root
        // ConstraintLayout, 1 for the toolbar, 2 for the recycler view and 3 for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMvpdProvidersSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; it matches the two StateFlow slots, 0 and
        // 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clearing the tags once the views are mapped leaves them untagged for the rest of the
        // view's life.
        this.itemsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressBar.setTag(null);
        // Links the root view to this binding, so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalravio.android.neutron.mvpdpicker.ui.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass finds every view field and mCallback2 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of OR-ing into it, because 0x8 on its own selects
                // every branch: 0x8 & 0xe and 0x8 & 0xd are both nonzero, so a full invalidation
                // also rereads both flows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts as all ones, so this is true before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false to tell
        // the caller it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside both 0xe and 0xd, so a new view model makes
            // executeBindings reread and re-register both of its flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values are the registration slots in executeBindings: 0 is the search
        // state flow and 1 is the adapter items flow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMvpdSearchViewState((kotlinx.coroutines.flow.StateFlow<com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersState>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.zalravio.android.neutron.mvpdpicker.ui.search.MvpdSearchAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMvpdSearchViewState(kotlinx.coroutines.flow.StateFlow<com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersState> ViewModelMvpdSearchViewState, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id returns false and no rebind
        // happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.zalravio.android.neutron.mvpdpicker.ui.search.MvpdSearchAdapterItem>> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        // Starts as false, so a missing view model or a null state hides the progress bar.
        java.lang.Boolean viewModelMvpdSearchViewStateIsLoading = false;
        com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersState viewModelMvpdSearchViewStateGetValue = null;
        java.util.List<com.zalravio.android.neutron.mvpdpicker.ui.search.MvpdSearchAdapterItem> viewModelAdapterItemsGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.zalravio.android.neutron.mvpdpicker.ui.search.MvpdSearchAdapterItem>> viewModelAdapterItems = null;
        kotlinx.coroutines.flow.StateFlow<com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersState> viewModelMvpdSearchViewState = null;
        com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers flags 1, 2 and 3. For example, a change to the search state alone gives
            // 0x1, and 0x1 & 0xe is 0, so the list is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.getBinder() : null
                        viewModelBinder = viewModel.getBinder();
                        // read viewModel != null ? viewModel.getAdapterItems() : null
                        viewModelAdapterItems = viewModel.getAdapterItems();
                    }
                    // This call runs even when the flow is null, so removing the view model also
                    // drops the old items flow from slot 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAdapterItems);


                    if (viewModelAdapterItems != null) {
                        // read viewModel.adapterItems.value
                        viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                    }
            }
            // 0xd covers flags 0, 2 and 3; a change to the items alone (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mvpdSearchViewState
                        viewModelMvpdSearchViewState = viewModel.getMvpdSearchViewState();
                    }
                    // Slot 0 is re-registered the same way, with null when there is no view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMvpdSearchViewState);


                    if (viewModelMvpdSearchViewState != null) {
                        // read viewModel.mvpdSearchViewState.value
                        viewModelMvpdSearchViewStateGetValue = viewModelMvpdSearchViewState.getValue();
                    }


                    if (viewModelMvpdSearchViewStateGetValue != null) {
                        // read viewModel.mvpdSearchViewState.value.isLoading
                        viewModelMvpdSearchViewStateIsLoading = viewModelMvpdSearchViewStateGetValue.isLoading();
                    }
            }
        }
        // These fixed values are applied only when flag 3 is set, which invalidateAll does;
        // replacing the view model does not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {

            // getFraction with both bases set to 1 returns the resource value unscaled; the margin
            // helper then receives that fraction.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.itemsRecyclerView, this.itemsRecyclerView.getResources().getFraction(R.fraction.mvpd_search_providers_horizontal_margin_fraction, 1, 1));
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._itemsVerticalGapAndMargins(this.itemsRecyclerView, null, null, this.itemsRecyclerView.getResources().getFraction(R.fraction.mvpd_search_providers_vertical_top_bottom_margin_fraction, 1, 1));
            this.paladinToolbar.setBackButtonVisible(true);
            // A navigation click goes through mCallback2, built with source id 1, and arrives in
            // _internalCallbackOnClick.
            this.paladinToolbar.setNavigationOnClickListener(mCallback2);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.progressBar, this.progressBar.getResources().getFraction(R.fraction.mvpd_search_providers_vertical_top_bottom_margin_fraction, 1, 1), 0f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both the binder and the items are null when there is no view model.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.itemsRecyclerView, viewModelBinder, viewModelAdapterItemsGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelMvpdSearchViewStateIsLoading, false);
        }
    }
    /**
     * mViewModel is read into a local once, so a concurrent setViewModel cannot change it between
     * the null check and the call. sourceId is not checked because there is only one callback, and
     * nothing happens if no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mvpdSearchViewState
        flag 1 (0x2L): viewModel.adapterItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
