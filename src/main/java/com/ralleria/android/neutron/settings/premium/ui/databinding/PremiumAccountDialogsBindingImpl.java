/*
 * Binds a group of dialog views on the premium account screen to LiveData from a
 * PremiumAccountViewModel and an ErrorViewModelDelegate, setting each dialog's visibility and
 * giving it its config and dialog view model. Setters and LiveData change callbacks only OR bits
 * into a shared dirty mask and request a rebind. executeBindings later takes and clears that mask
 * under the lock, re-reads only the values whose bits are set, re-registers observers on the
 * current LiveData instances, and pushes the results into the views. Bits 0x1 to 0x100 match
 * observed LiveData fields 0 to 8, 0x400 the error view model, 0x800 the screen view model and
 * 0x1000 a full invalidation, so every guard mask includes 0x1000. The errorDialog view draws on
 * both: its config comes from the screen view model and its second argument from the error view
 * model.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.settings.premium.ui.BR;

public class PremiumAccountDialogsBindingImpl extends PremiumAccountDialogsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings locates all seven views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogView genericErrorDialog;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView sentInstructionsInformationDialog;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogView parentalPinErrorDialog;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView emailChangedDialog;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView clearWatchHistoryDialog;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView clearSearchHistoryDialog;

    // Dirty bits of pending bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings searches all the root views and collects seven tagged views into an array
     * indexed 0 through 6, which the private constructor casts into fields.
     */
    public PremiumAccountDialogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private PremiumAccountDialogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 9 is the count of observable local fields, matching the LiveData registration ids 0 to 8
        // used by onFieldChange and executeBindings; bindings[0] goes to the superclass as
        // errorDialog.
        super(bindingComponent, roots[0], 9
            , (com.ralleria.android.neutron.commons.ui.DialogView) bindings[0]
            );
        // Each view's binding tag from the layout is cleared once the view has been located, for
        // errorDialog and for every dialog field below.
        this.errorDialog.setTag(null);
        this.genericErrorDialog = (com.ralleria.android.neutron.commons.ui.DialogView) bindings[1];
        this.genericErrorDialog.setTag(null);
        this.sentInstructionsInformationDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[2];
        this.sentInstructionsInformationDialog.setTag(null);
        this.parentalPinErrorDialog = (com.ralleria.android.neutron.commons.ui.DialogView) bindings[3];
        this.parentalPinErrorDialog.setTag(null);
        this.emailChangedDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[4];
        this.emailChangedDialog.setTag(null);
        this.clearWatchHistoryDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[5];
        this.clearWatchHistoryDialog.setTag(null);
        this.clearSearchHistoryDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[6];
        this.clearSearchHistoryDialog.setTag(null);
        // Links the roots back to this binding; invalidateAll then sets the full-rebind bit so the
        // first binding pass fills in every dialog.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x1000 alone passes every guard in executeBindings; this
     * also replaces the -1L the mask starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one a setter or LiveData callback set after the
     * last pass.
     */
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
     * Dispatches on the BR id and returns false only for ids this layout does not declare; a value
     * of the wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accountViewModel == variableId) {
            setAccountViewModel((com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel) variable);
        }
        else if (BR.errorViewModel == variableId) {
            setErrorViewModel((com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountViewModel(@Nullable com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
    }
    /**
     * Bit 0x400 re-reads the error dialog's visibility (mask 0x1480) and rebinds errorDialog's
     * config pairing (mask 0x1c01).
     */
    public void setErrorViewModel(@Nullable com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every screen-view-model mask, so all configs, dialog view models and
     * visibility LiveData are re-read; it is not in 0x1480, so errorDialog's visibility is left as
     * it was.
     */
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its handler by the local field id it was
     * registered under in executeBindings; true tells the framework a rebind is needed, and ids
     * outside 0 to 8 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenericErrorDialogConfig((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelParentalPinErrorDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChangeEmailInformationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsClearSearchHistoryDialogVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelParentalPinErrorConfig((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSentInstructionsInformationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsClearWatchHistoryDialogVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeErrorViewModelShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGenericErrorDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its single bit only when fieldId is BR._all, which is how a LiveData value
     * change is reported; here field 0 maps to 0x1.
     */
    private boolean onChangeViewModelGenericErrorDialogConfig(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> ViewModelGenericErrorDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentalPinErrorDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParentalPinErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangeEmailInformationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChangeEmailInformationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClearSearchHistoryDialogVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsClearSearchHistoryDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentalPinErrorConfig(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> ViewModelParentalPinErrorConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSentInstructionsInformationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSentInstructionsInformationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClearWatchHistoryDialogVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsClearWatchHistoryDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 is the only observed field belonging to the error view model; its bit 0x80 appears
     * only in the errorDialog visibility guard 0x1480.
     */
    private boolean onChangeErrorViewModelShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> ErrorViewModelShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenericErrorDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGenericErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means bits set by setters or LiveData
        // callbacks while views are being updated stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once; when one is null, every local derived from it stays null
        // and is passed on as null.
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate errorViewModel = mErrorViewModel;
        com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> errorViewModelShowErrorDialog = null;
        java.lang.Boolean errorViewModelShowErrorDialogGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> viewModelGenericErrorDialogConfig = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelGenericErrorDialogConfigGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParentalPinErrorDialogVisible = null;
        java.lang.Boolean viewModelParentalPinErrorDialogVisibleValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelClearWatchHistoryDialogConfig = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelClearSearchHistoryViewModel = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelEmailChangedDialogViewModel = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelClearSearchHistoryDialogConfig = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelClearWatchHistoryViewModel = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelEmailChangedDialogConfig = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelSentInstructionsInformationDialogViewModel = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelSentInstructionsInformationDialogConfig = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelGenericErrorDialogViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChangeEmailInformationVisible = null;
        java.lang.Boolean viewModelIsChangeEmailInformationVisibleValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelIsClearSearchHistoryDialogVisible = null;
        java.lang.Boolean viewModelIsClearSearchHistoryDialogVisibleValue = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> viewModelParentalPinErrorConfig = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelParentalPinErrorConfigValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSentInstructionsInformationVisible = null;
        java.lang.Boolean viewModelIsSentInstructionsInformationVisibleValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelIsClearWatchHistoryDialogVisible = null;
        java.lang.Boolean viewModelIsClearWatchHistoryDialogVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGenericErrorDialogVisible = null;
        java.lang.Boolean viewModelGenericErrorDialogVisibleValue = null;

        // The outer mask 0x1c81 groups every bit that can touch an error-view-model read, but only
        // the inner 0x1480 (full rebind, new errorViewModel, or its LiveData fired) actually
        // re-reads it.
        if ((dirtyFlags & 0x1c81L) != 0) {
            if ((dirtyFlags & 0x1480L) != 0) {
                if ((errorViewModel) != (null)) {
                    // read errorViewModel.getShowErrorDialog()
                    errorViewModelShowErrorDialog = errorViewModel.getShowErrorDialog();
                }
                // Re-registering under id 7 moves the observer to the current LiveData; when
                // errorViewModel is null, the null passed here drops any earlier registration.
                updateLiveDataRegistration(7, errorViewModelShowErrorDialog);

                if (errorViewModelShowErrorDialog != null) {
                    // read errorViewModel.getShowErrorDialog().getValue()
                    errorViewModelShowErrorDialogGetValue = errorViewModelShowErrorDialog.getValue();
                }
            }
        }

        // 0x1d7f combines every bit that leads to a screen-view-model read.
        if ((dirtyFlags & 0x1d7fL) != 0) {

            // 0x1c01 includes 0x400 because this config is later bound together with
            // errorViewModel. Example: only setErrorViewModel ran, so the mask is 0x400; 0x400 &
            // 0x1c01 is nonzero and the config is re-read, while 0x400 & 0x1801 is zero so
            // genericErrorDialog is not rebound.
            if ((dirtyFlags & 0x1c01L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.genericErrorDialogConfig
                    viewModelGenericErrorDialogConfig = viewModel.getGenericErrorDialogConfig();
                }
                // Id 0 ties this LiveData to onChangeViewModelGenericErrorDialogConfig; a null
                // viewModel passes null and unregisters it.
                updateLiveDataRegistration(0, viewModelGenericErrorDialogConfig);

                if ((viewModelGenericErrorDialogConfig) != (null)) {
                    // read viewModel.genericErrorDialogConfig.getValue()
                    viewModelGenericErrorDialogConfigGetValue = viewModelGenericErrorDialogConfig.getValue();
                }
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.parentalPinErrorDialogVisible
                    viewModelParentalPinErrorDialogVisible = viewModel.getParentalPinErrorDialogVisible();
                }
                updateLiveDataRegistration(1, viewModelParentalPinErrorDialogVisible);

                if ((viewModelParentalPinErrorDialogVisible) != (null)) {
                    // read viewModel.parentalPinErrorDialogVisible.getValue()
                    viewModelParentalPinErrorDialogVisibleValue = viewModelParentalPinErrorDialogVisible.getValue();
                }
            }

            // These getters return plain values rather than LiveData, so nothing is registered and
            // they refresh only on a full invalidation or a new viewModel.
            if ((dirtyFlags & 0x1800L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.clearWatchHistoryDialogConfig
                    viewModelClearWatchHistoryDialogConfig = viewModel.getClearWatchHistoryDialogConfig();
                    // read viewModel.clearSearchHistoryViewModel
                    viewModelClearSearchHistoryViewModel = viewModel.getClearSearchHistoryViewModel();
                    // read viewModel.emailChangedDialogViewModel
                    viewModelEmailChangedDialogViewModel = viewModel.getEmailChangedDialogViewModel();
                    // read viewModel.clearSearchHistoryDialogConfig
                    viewModelClearSearchHistoryDialogConfig = viewModel.getClearSearchHistoryDialogConfig();
                    // read viewModel.clearWatchHistoryViewModel
                    viewModelClearWatchHistoryViewModel = viewModel.getClearWatchHistoryViewModel();
                    // read viewModel.emailChangedDialogConfig
                    viewModelEmailChangedDialogConfig = viewModel.getEmailChangedDialogConfig();
                    // read viewModel.sentInstructionsInformationDialogViewModel
                    viewModelSentInstructionsInformationDialogViewModel = viewModel.getSentInstructionsInformationDialogViewModel();
                    // read viewModel.sentInstructionsInformationDialogConfig
                    viewModelSentInstructionsInformationDialogConfig = viewModel.getSentInstructionsInformationDialogConfig();
                }
            }

            // The generic error dialog's view model is also re-read when its config LiveData fires
            // (bit 0x1), because both go into the same bind call.
            if ((dirtyFlags & 0x1801L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.genericErrorDialogViewModel
                    viewModelGenericErrorDialogViewModel = viewModel.getGenericErrorDialogViewModel();
                }
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.isChangeEmailInformationVisible
                    viewModelIsChangeEmailInformationVisible = viewModel.isChangeEmailInformationVisible();
                }
                updateLiveDataRegistration(2, viewModelIsChangeEmailInformationVisible);

                if ((viewModelIsChangeEmailInformationVisible) != (null)) {
                    // read viewModel.isChangeEmailInformationVisible.getValue()
                    viewModelIsChangeEmailInformationVisibleValue = viewModelIsChangeEmailInformationVisible.getValue();
                }
            }

            // This visibility source is a NonNullMutableLiveData, yet the local can still be null
            // when viewModel is null, so the null check stays.
            if ((dirtyFlags & 0x1808L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.isClearSearchHistoryDialogVisible
                    viewModelIsClearSearchHistoryDialogVisible = viewModel.isClearSearchHistoryDialogVisible();
                }
                updateLiveDataRegistration(3, viewModelIsClearSearchHistoryDialogVisible);

                if ((viewModelIsClearSearchHistoryDialogVisible) != (null)) {
                    // read viewModel.isClearSearchHistoryDialogVisible.getValue()
                    viewModelIsClearSearchHistoryDialogVisibleValue = viewModelIsClearSearchHistoryDialogVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.parentalPinErrorConfig
                    viewModelParentalPinErrorConfig = viewModel.getParentalPinErrorConfig();
                }
                updateLiveDataRegistration(4, viewModelParentalPinErrorConfig);

                if ((viewModelParentalPinErrorConfig) != (null)) {
                    // read viewModel.parentalPinErrorConfig.getValue()
                    viewModelParentalPinErrorConfigValue = viewModelParentalPinErrorConfig.getValue();
                }
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.isSentInstructionsInformationVisible
                    viewModelIsSentInstructionsInformationVisible = viewModel.isSentInstructionsInformationVisible();
                }
                updateLiveDataRegistration(5, viewModelIsSentInstructionsInformationVisible);

                if ((viewModelIsSentInstructionsInformationVisible) != (null)) {
                    // read viewModel.isSentInstructionsInformationVisible.getValue()
                    viewModelIsSentInstructionsInformationVisibleValue = viewModelIsSentInstructionsInformationVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.isClearWatchHistoryDialogVisible
                    viewModelIsClearWatchHistoryDialogVisible = viewModel.isClearWatchHistoryDialogVisible();
                }
                updateLiveDataRegistration(6, viewModelIsClearWatchHistoryDialogVisible);

                if ((viewModelIsClearWatchHistoryDialogVisible) != (null)) {
                    // read viewModel.isClearWatchHistoryDialogVisible.getValue()
                    viewModelIsClearWatchHistoryDialogVisibleValue = viewModelIsClearWatchHistoryDialogVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.genericErrorDialogVisible
                    viewModelGenericErrorDialogVisible = viewModel.getGenericErrorDialogVisible();
                }
                updateLiveDataRegistration(8, viewModelGenericErrorDialogVisible);

                if ((viewModelGenericErrorDialogVisible) != (null)) {
                    // read viewModel.genericErrorDialogVisible.getValue()
                    viewModelGenericErrorDialogVisibleValue = viewModelGenericErrorDialogVisible.getValue();
                }
            }
        }

        // errorDialog pairs the screen view model's generic error config with the error view
        // model, so it rebinds when either view model or that config changes.
        if ((dirtyFlags & 0x1c01L) != 0) {
            com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.errorDialog, viewModelGenericErrorDialogConfigGetValue, errorViewModel);
        }
        // errorDialog's visibility follows only the error view model's showErrorDialog value; with
        // no errorViewModel a null Boolean is passed.
        if ((dirtyFlags & 0x1480L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, errorViewModelShowErrorDialogGetValue, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.genericErrorDialog, viewModelGenericErrorDialogConfigGetValue, viewModelGenericErrorDialogViewModel);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.genericErrorDialog, viewModelGenericErrorDialogVisibleValue, false);
        }
        // The four DialogShowingView dialogs get their config and view model together, and only on
        // a full invalidation or a new viewModel, since neither value is observed.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.sentInstructionsInformationDialog.setDialogConfig(viewModelSentInstructionsInformationDialogConfig);
            this.sentInstructionsInformationDialog.setDialogViewModel(viewModelSentInstructionsInformationDialogViewModel);
            this.emailChangedDialog.setDialogConfig(viewModelEmailChangedDialogConfig);
            this.emailChangedDialog.setDialogViewModel(viewModelEmailChangedDialogViewModel);
            this.clearWatchHistoryDialog.setDialogConfig(viewModelClearWatchHistoryDialogConfig);
            this.clearWatchHistoryDialog.setDialogViewModel(viewModelClearWatchHistoryViewModel);
            this.clearSearchHistoryDialog.setDialogConfig(viewModelClearSearchHistoryDialogConfig);
            this.clearSearchHistoryDialog.setDialogViewModel(viewModelClearSearchHistoryViewModel);
        }
        // Each remaining visibility update has its own bit, so a change in one LiveData re-applies
        // only that dialog's visibility.
        if ((dirtyFlags & 0x1820L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.sentInstructionsInformationDialog, viewModelIsSentInstructionsInformationVisibleValue, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // parentalPinErrorDialog is bound with a null second argument, so only its config
            // LiveData drives it.
            com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.parentalPinErrorDialog, viewModelParentalPinErrorConfigValue, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.parentalPinErrorDialog, viewModelParentalPinErrorDialogVisibleValue, false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.emailChangedDialog, viewModelIsChangeEmailInformationVisibleValue, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.clearWatchHistoryDialog, viewModelIsClearWatchHistoryDialogVisibleValue, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.clearSearchHistoryDialog, viewModelIsClearSearchHistoryDialogVisibleValue, false);
        }
    }
}
