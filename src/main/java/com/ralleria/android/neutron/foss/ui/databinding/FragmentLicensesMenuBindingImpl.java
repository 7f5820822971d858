/*
 * Binds a BindableLicensesMenuViewModel to the licenses table and toolbar, keeping the table in
 * step with the model's LiveData list of LicenseInfoAdapterItem. Setting the model raises bit 0x2,
 * and a change of the observed LiveData raises 0x1 through onFieldChange. invalidateAll sets 0x4
 * for the toolbar setup. executeBindings consumes these bits and re-registers the current LiveData
 * in slot 0 on every pass that touches the items. Toolbar navigation clicks come back through
 * _internalCallbackOnClick to the model's onBackPressed.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.ui.BR;
import com.ralleria.android.neutron.foss.ui.R;

//@formatter:off
@SuppressWarnings("unchecked")
public class FragmentLicensesMenuBindingImpl extends FragmentLicensesMenuBinding implements com.ralleria.android.neutron.foss.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so all three slots come from view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLicensesMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the toolbar and 2 the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLicensesMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the adapterItems LiveData.
        super(bindingComponent, root, 1
            , (com.sybenia.android.neutron.ds20.ui.table.PaladinTable) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            );
        this.licensesRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paladinToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralleria.android.neutron.foss.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 only, but 0x4 & 0x7 = 4, so a full invalidate reloads the items as
                // well as the toolbar setup.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only bit 0x2. The LiveData of the previous model is replaced by the new
            // model's during the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id reports no change.
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem>> ViewModelAdapterItems, int fieldId) {
        // Only a whole-value notification (BR._all) marks the items dirty. Returning true is what
        // makes the runtime schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem> viewModelAdapterItemsGetValue = null;
        com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem>> viewModelAdapterItems = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;

        // Example: after the LiveData emits, dirtyFlags is 0x1, and 0x1 & 0x7 = 1, so the binder
        // and the current list are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                }
                // Observes the current LiveData in slot 0, or drops the observation when the model
                // or its adapterItems is null, so a replaced model's list stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelAdapterItems);


                // getValue is null until the LiveData holds a value, and in that case the table
                // receives a null list.
                if (viewModelAdapterItems != null) {
                    // read viewModel.adapterItems.getValue()
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The binder and the list are read in the same pass, so a null model sends both as
            // null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.licensesRecyclerView, viewModelBinder, viewModelAdapterItemsGetValue, null, null);
        }
        // Only the first pass and invalidateAll reach the toolbar setup.
        if ((dirtyFlags & 0x4L) != 0) {

            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(mCallback1);
            // Gives the toolbar the table's id.
            this.paladinToolbar.setScrollingId(R.id.licenses_recycler_view);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no model bound, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
//@formatter:on
