/*
 * Keeps the MVPD picker views in step with a BindableMvpdProvidersPickerViewModel by recording
 * changes as bits in mDirtyFlags and updating only the affected views in executeBindings.
 * setViewModel and the LiveData observers in slots 0 to 3 set bits under the object lock and
 * request a rebind. executeBindings then takes and clears the bits and re-reads the matching
 * values from the model. It re-registers observers on the current LiveData and pushes the results
 * to the title, grid, loader, button and dialog view. Clicks flow back to the model through
 * mCallback1 for toolbar navigation and through two reusable listener objects for grid items and
 * the view-all button.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalravio.android.neutron.mvpdpicker.ui.BR;
import com.zalravio.android.neutron.mvpdpicker.ui.R;

public class FragmentMvpdPickerBindingImpl extends FragmentMvpdPickerBinding implements com.zalravio.android.neutron.mvpdpicker.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only appbar is found by id, at bindings index 7, because no expression binds it; the
        // other bound views are found through their layout tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView1;
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.button.PaladinButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private OnItemClickListenerImpl mViewModelOnMvpdPickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener;
    private BindingActionImpl mViewModelOnViewAllProvidersClickedComSybeniaSharedAndroidDatabindingBindingAction;

    // 0x1 isLoading, 0x2 dialogConfig, 0x4 showErrorDialog, 0x8 logos, 0x20 viewModel, 0x40 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMvpdPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, and these are the indices the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMvpdPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the slots 0 to 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.table.logo.PaladinLogoGrid) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view's tag is reset to null once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mvpdPickerTitle.setTag(null);
        this.mvpdProvidersGrid.setTag(null);
        this.mvpdProvidersLoader.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalravio.android.neutron.mvpdpicker.ui.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before invalidateAll, so the first binding pass has it ready to
        // attach to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value. 0x40 is part
                // of every mask in executeBindings, so this single bit makes the next pass re-read
                // every value and set every view, and any other pending bit adds nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change since the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false so the caller can tell that the variable is not
        // part of this layout; a known id given a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.mvpdLoginViewModel == variableId) {
            setMvpdLoginViewModel((com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvpdLoginViewModel(@Nullable com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel MvpdLoginViewModel) {
        this.mMvpdLoginViewModel = MvpdLoginViewModel;
    }

    public void setViewModel(@Nullable com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every value from the new model, move the four
            // LiveData registrations and rebuild the listeners. Because every read is
            // null-guarded, a null model turns each value into null on that pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // isLoading, 1 dialogConfig, 2 showErrorDialog, 3 logos. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorViewModelDelegateDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorViewModelDelegateShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLogos((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.ds20.ui.model.table.Logo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all marks the bit and returns true, which tells the base class that a rebind is
        // needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewModelDelegateDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ViewModelErrorViewModelDelegateDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewModelDelegateShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorViewModelDelegateShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogos(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.ds20.ui.model.table.Logo>> ViewModelLogos, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> viewModelErrorViewModelDelegateDialogConfig = null;
        com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener viewModelOnMvpdPickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.ds20.ui.model.table.Logo>> viewModelLogos = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorViewModelDelegateShowErrorDialog = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnViewAllProvidersClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.util.text.IText viewModelUnlockAllContentLabel = null;
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate viewModelErrorViewModelDelegate = null;
        java.util.List<com.sybenia.android.neutron.ds20.ui.model.table.Logo> viewModelLogosGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelErrorViewModelDelegateDialogConfigGetValue = null;
        java.lang.Boolean viewModelErrorViewModelDelegateShowErrorDialogGetValue = null;

        // Example: a new logos list sets only 0x8. This check passes, only the 0x68 block below
        // re-reads logos, and of the view updates only setLogos runs, which leaves the title,
        // loader and dialog untouched.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves slot 0's observer onto the current isLoading LiveData, so the LiveData of
                // a replaced model no longer triggers rebinds; with null, the slot is left
                // unobserved.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // The read value stays null when the model, the LiveData or its value is absent.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
            // The error delegate is fetched once for both the dialogConfig and showErrorDialog
            // reads. It also feeds setDialogViewModel whenever 0x60 is set, because 0x66 includes
            // those bits.
            if ((dirtyFlags & 0x66L) != 0) {


                    // read viewModel.errorViewModelDelegate
                    viewModelErrorViewModelDelegate = null;
                if (viewModel != null) {
                    // read viewModel.getErrorViewModelDelegate()
                    viewModelErrorViewModelDelegate = viewModel.getErrorViewModelDelegate();
                }


                if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.errorViewModelDelegate.dialogConfig
                        viewModelErrorViewModelDelegateDialogConfig = null;
                    if (viewModelErrorViewModelDelegate != null) {
                        // read viewModel.errorViewModelDelegate.getDialogConfig()
                        viewModelErrorViewModelDelegateDialogConfig = viewModelErrorViewModelDelegate.getDialogConfig();
                    }
                    // Slot 1 follows whichever dialogConfig LiveData the current delegate exposes.
                    updateLiveDataRegistration(1, viewModelErrorViewModelDelegateDialogConfig);


                    if (viewModelErrorViewModelDelegateDialogConfig != null) {
                        // read viewModel.errorViewModelDelegate.dialogConfig.getValue()
                        viewModelErrorViewModelDelegateDialogConfigGetValue = viewModelErrorViewModelDelegateDialogConfig.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.errorViewModelDelegate.showErrorDialog
                        viewModelErrorViewModelDelegateShowErrorDialog = null;
                    if (viewModelErrorViewModelDelegate != null) {
                        // read viewModel.errorViewModelDelegate.getShowErrorDialog()
                        viewModelErrorViewModelDelegateShowErrorDialog = viewModelErrorViewModelDelegate.getShowErrorDialog();
                    }
                    // Slot 2 follows the delegate's showErrorDialog LiveData in the same way.
                    updateLiveDataRegistration(2, viewModelErrorViewModelDelegateShowErrorDialog);


                    if (viewModelErrorViewModelDelegateShowErrorDialog != null) {
                        // read viewModel.errorViewModelDelegate.showErrorDialog.getValue()
                        viewModelErrorViewModelDelegateShowErrorDialogGetValue = viewModelErrorViewModelDelegateShowErrorDialog.getValue();
                    }
                }
            }
            // The listeners and the title label depend only on the model reference, so they are
            // rebuilt only for a new model or a full bind.
            if ((dirtyFlags & 0x60L) != 0) {



                // Each listener object is created once and then pointed at the current model by
                // setValue; when the model is null this block is skipped and both listeners stay
                // null.
                if (viewModel != null) {
                    // read viewModel::onViewAllProvidersClicked
                    viewModelOnViewAllProvidersClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnViewAllProvidersClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnViewAllProvidersClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnViewAllProvidersClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onMvpdPicked
                    viewModelOnMvpdPickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = (((mViewModelOnMvpdPickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener == null) ? (mViewModelOnMvpdPickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = new OnItemClickListenerImpl()) : mViewModelOnMvpdPickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener).setValue(viewModel));
                    // read viewModel.getUnlockAllContentLabel()
                    viewModelUnlockAllContentLabel = viewModel.getUnlockAllContentLabel();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.logos
                    viewModelLogos = null;
                if (viewModel != null) {
                    // read viewModel.getLogos()
                    viewModelLogos = viewModel.getLogos();
                }
                // Slot 3 follows the logos LiveData.
                updateLiveDataRegistration(3, viewModelLogos);


                if (viewModelLogos != null) {
                    // read viewModel.logos.getValue()
                    viewModelLogosGetValue = viewModelLogos.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // This runs when dialogConfig changes or the model changes; the value may be null.
            this.mboundView1.setDialogConfig(viewModelErrorViewModelDelegateDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setDialogViewModel(viewModelErrorViewModelDelegate);
            // The view-all button receives the model's onViewAllProvidersClicked action through
            // the click-sound adapter; with no model, the action passed is null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView5, null, viewModelOnViewAllProvidersClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.mvpdPickerTitle, viewModelUnlockAllContentLabel);
            // Grid taps reach OnItemClickListenerImpl, which forwards them to onMvpdPicked; with
            // no model, a null listener is set.
            this.mvpdProvidersGrid.setOnItemClickListener(viewModelOnMvpdPickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The dialog view's visibility follows showErrorDialog, which is null when the model,
            // the delegate or the value is missing; false is passed as the adapter's third
            // argument.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView1, viewModelErrorViewModelDelegateShowErrorDialogGetValue, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mvpdProvidersGrid.setLogos(viewModelLogosGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The loader's visibility follows isLoading through the visible-or-gone adapter, not
            // the visible-or-invisible one used for the dialog view.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mvpdProvidersLoader, viewModelIsLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on a full bind, because neither call depends on the model: mCallback1
            // looks up mViewModel at the moment of the click.
            this.toolbar.setBackButtonVisible(true);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first so that the null check and the call use the same
        // reference even if setViewModel runs in between. sourceId is not checked because
        // mCallback1, with id 1, is the only callback, and a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed(false);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener {
        /**
         * executeBindings calls setValue only with a non-null model, so onItemClick always has a
         * model to call once the listener is in use.
         */
        private com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel value;
        public OnItemClickListenerImpl setValue(com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener at all, rather than
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(int p0) {
            // The int from the grid is passed to onMvpdPicked unchanged.
            value.onMvpdPicked(p0);
        }
    }
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * As with the item listener, this is set only to a non-null model by executeBindings
         * before it is handed to the button.
         */
        private com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel value;
        public BindingActionImpl setValue(com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Invoked through the click-sound adapter when the view-all button is pressed.
            value.onViewAllProvidersClicked();
        }
    }
}
