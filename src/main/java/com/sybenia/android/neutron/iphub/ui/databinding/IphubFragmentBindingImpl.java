/*
 * Binds a screen layout of a toolbar, a row list, a loading view and an error layout to a
 * BindableIpHubViewModel. Setting the view model, or an emission from one of its four observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the matching view-model values into locals, and pushes them to
 * the views. Toolbar navigation clicks go through mCallback1 into _internalCallbackOnClick, which
 * calls onBackPressed. Retry clicks on the error layout go through ClickListenerImpl to the view
 * model's fetchData.
 */
package com.sybenia.android.neutron.iphub.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.iphub.ui.BR;
import com.sybenia.android.neutron.iphub.ui.rows.RowsRecyclerViewDecorator;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

public class IphubFragmentBindingImpl extends IphubFragmentBinding implements com.sybenia.android.neutron.iphub.ui.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: this layout has no included layouts and no extra id-only views, so
     * mapBindings works with neither table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 is shown or hidden by isLoading; mboundView4 is shown or hidden by
     * isErrorVisible and also receives the retry listener.
     */
    @NonNull
    private final com.sybenia.android.neutron.iphub.ui.IpHubLoadingStateView mboundView3;
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created on the first bind that has a view model, then kept and repointed by setValue on
     * later binds.
     */
    @Nullable
    private ClickListenerImpl fetchDataListener;

    public IphubFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five views, in the slots the private constructor casts: 0 root, 1
        // toolbar, 2 row list, 3 loading view, 4 error layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IphubFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, ids 0 to 3, which
        // updateLiveDataRegistration and onFieldChange share.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            );
        this.iphubRows.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.sybenia.android.neutron.iphub.ui.IpHubLoadingStateView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.paladinToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sybenia.android.neutron.iphub.ui.generated.callback.OnClickListener(this, 1);
        // Marks the one-time bit 0x20 so the first executeBindings sets up every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in every mask executeBindings checks, so it
                // alone forces a full pass. It also replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a change not yet bound remains; executeBindings clears all
            // of them at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel is ignored and reported as false, so the caller can tell
        // the variable did not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every read mask, so a new view model re-reads all four LiveData
            // values and rebuilds the retry listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0
        // shouldShowScreenContent, 1 adapterItems, 2 isLoading, 3 isErrorVisible. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowScreenContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.iphub.ui.rows.RowAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowScreenContent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowScreenContent, int fieldId) {
        // Only the whole-value notice BR._all counts. Returning true tells the caller a rebind is
        // needed; the same pattern marks bits 0x2, 0x4 and 0x8 below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.iphub.ui.rows.RowAdapterItem>> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are written sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        BindingRecyclerViewBinder viewModelBinder = null;
        com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShouldShowScreenContentGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.iphub.ui.rows.RowAdapterItem>> viewModelAdapterItems = null;
        com.sybenia.android.neutron.iphub.ui.databinding.IphubFragmentBindingImpl.ClickListenerImpl viewModelFetchDataClickListener = null;
        java.lang.Boolean viewModelIsErrorVisibleGetValue = null;
        java.util.List<com.sybenia.android.neutron.iphub.ui.rows.RowAdapterItem> viewModelAdapterItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowScreenContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorVisible = null;

        // 0x3f covers all six bits. Values are first gathered into locals here, and the views are
        // written afterwards.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the one-time bit 0x20, the view model bit 0x10 and
            // shouldShowScreenContent 0x1. For example, if only isLoading emits, the flags are
            // 0x4, which matches only 0x34 here and below, so only the loading view's visibility
            // changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowScreenContent
                        viewModelShouldShowScreenContent = viewModel.getShouldShowScreenContent();
                    }
                    // Swaps the LiveData observed in slot 0 for the one just read, which is null
                    // without a view model, so later emissions reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelShouldShowScreenContent);


                    if (viewModelShouldShowScreenContent != null) {
                        // read viewModel.shouldShowScreenContent.getValue()
                        viewModelShouldShowScreenContentGetValue = viewModelShouldShowScreenContent.getValue();
                    }
            }
            // The binder and the item list are read under the same mask because both feed the
            // single _bind call on the row list.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBinder()
                        viewModelBinder = viewModel.getBinder();
                        // read viewModel.getAdapterItems()
                        viewModelAdapterItems = viewModel.getAdapterItems();
                    }
                    updateLiveDataRegistration(1, viewModelAdapterItems);


                    if (viewModelAdapterItems != null) {
                        // read viewModel.adapterItems.getValue()
                        viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorVisible()
                        viewModelIsErrorVisible = viewModel.isErrorVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsErrorVisible);


                    if (viewModelIsErrorVisible != null) {
                        // read viewModel.isErrorVisible().getValue()
                        viewModelIsErrorVisibleGetValue = viewModelIsErrorVisible.getValue();
                    }
            }
            // 0x30 means a full pass or a new view model; the retry listener depends on nothing
            // else.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read viewModel::fetchData
                    if (viewModel != null) {
                        // Keeps one ClickListenerImpl and repoints it at the current view model.
                        // setValue returns it here because viewModel is non-null; without a view
                        // model the local stays null.
                        viewModelFetchDataClickListener = (((fetchDataListener == null) ? (fetchDataListener = new ClickListenerImpl()) : fetchDataListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20. The decoration, back button and navigation listener do not
            // depend on the view model, so setViewModel alone does not repeat them.
            RecyclerViewBindingAdaptersKt._itemDecoration(this.iphubRows, RowsRecyclerViewDecorator.INSTANCE);
            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The binder and the item list are both null when no view model is set.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.iphubRows, viewModelBinder, viewModelAdapterItemsGetValue, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value is null when there is no view model or the LiveData holds no value yet.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.iphubRows, viewModelShouldShowScreenContentGetValue, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelIsLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives null when no view model is set.
            this.mboundView4.setOnRetryClickListener(viewModelFetchDataClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView4, viewModelIsErrorVisibleGetValue, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel viewModel = mViewModel;
        // viewModel.onBackPressed()
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local at click time, so the null check and the call use
        // the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
        /**
         * The view model that retry clicks reach; replaced on each rebind that sets a view model.
         */
        private com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel value;
        public ClickListenerImpl setValue( com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no listener instead of one
            // with no target.
            return value == null ? null: this;
        }
        @Override
        public void onClick() {
            value.fetchData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowScreenContent
        flag 1 (0x2L): viewModel.adapterItems
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.isErrorVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
