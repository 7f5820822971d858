/*
 * Keeps a FrameLayout root and a DialogShowingView child in step with an UpdateOverlayViewModel.
 * Changes are tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the LiveData
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, reads only the properties the set bits call for,
 * and re-registers observers on the two LiveData fields. It then pushes the values into the dialog
 * view. Local field 0 is shouldShowDialog and field 1 is dialogUiConfig, and these ids must stay
 * the same in the registrations and in the onFieldChange switch.
 */
package com.zalravio.android.neutron.app.update.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalravio.android.neutron.app.update.BR;
import com.zalravio.android.neutron.app.update.internal.UpdateOverlayViewModel;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

public class AppUpdateFragmentBindingImpl extends AppUpdateFragmentBinding {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final DialogShowingView mboundView1;

    public AppUpdateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views into an array: index 0 is the root FrameLayout
        // and index 1 is the dialog view. No included layouts or id-only views are used, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppUpdateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observer slots for the two LiveData fields used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes values into the views even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. The masks tested in executeBindings (0xc, 0xd and
                // 0xe) all contain it, so 0x8 & 0xc = 0x8 is nonzero and this one bit forces every
                // branch to run.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is recognised, and any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((UpdateOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateOverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the viewModel flag and appears in 0xc, 0xd and 0xe. A new view model
            // therefore refreshes the dialog view model, the visibility and the config, and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // shouldShowDialog and 1 for dialogUiConfig. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowDialog((NonNullMutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDialogUiConfig((NonNullMutableLiveData<DialogUiConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowDialog(NonNullMutableLiveData<Boolean> ViewModelShouldShowDialog, int fieldId) {
        // Only whole-object changes (BR._all) set flag 0x1. Returning true lets the base class
        // schedule a rebind, and returning false drops the notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogUiConfig(NonNullMutableLiveData<DialogUiConfig> ViewModelDialogUiConfig, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelShouldShowDialogGet = null;
        SimpleDialogViewModel viewModelDialogViewModel = null;
        NonNullMutableLiveData<Boolean> viewModelShouldShowDialog = null;
        UpdateOverlayViewModel viewModel = mViewModel;
        DialogUiConfig viewModelDialogUiConfigGet = null;
        NonNullMutableLiveData<DialogUiConfig> viewModelDialogUiConfig = null;

        // 0xf covers all four flags, and the inner blocks then read only what their own bits
        // require.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is viewModel (0x4) or a full invalidate (0x8). dialogViewModel is a plain
            // property with no observer, so it is read only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogViewModel
                        viewModelDialogViewModel = viewModel.getDialogViewModel();
                    }
            }
            // 0xd adds shouldShowDialog (0x1). For example, a LiveData change sets only 0x1, and
            // 0x1 & 0xd is nonzero, so this block runs while the 0xc and 0xe blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowDialog
                        viewModelShouldShowDialog = viewModel.getShouldShowDialog();
                    }
                    // This runs even when the LiveData is null, so whatever was registered in slot
                    // 0 is replaced by the current value. Slot 0 matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelShouldShowDialog);


                    if (viewModelShouldShowDialog != null) {
                        // read viewModel.shouldShowDialog.getValue()
                        viewModelShouldShowDialogGet = viewModelShouldShowDialog.getValue();
                    }
            }
            // 0xe adds dialogUiConfig (0x2) to the viewModel and full-invalidate bits. Its
            // registration uses slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogUiConfig
                        viewModelDialogUiConfig = viewModel.getDialogUiConfig();
                    }
                    updateLiveDataRegistration(1, viewModelDialogUiConfig);


                    if (viewModelDialogUiConfig != null) {
                        // read viewModel.dialogUiConfig.getValue()
                        viewModelDialogUiConfigGet = viewModelDialogUiConfig.getValue();
                    }
            }
        }
        // The setters use the same masks as the reads above, so each value is pushed only when it
        // was recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setDialogConfig(viewModelDialogUiConfigGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setDialogViewModel(viewModelDialogViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean is null when there is no view model or no shouldShowDialog LiveData, and
            // it is passed on as null.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelShouldShowDialogGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowDialog
        flag 1 (0x2L): viewModel.dialogUiConfig
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
