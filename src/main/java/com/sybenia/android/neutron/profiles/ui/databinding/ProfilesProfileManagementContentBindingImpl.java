/*
 * Connects a profile management layout to a view model and a few plain variables, copying their
 * values into the views and sending user input back. Setters and flow observers set bits in a
 * shared dirty mask and request a rebind. executeBindings then takes and clears that mask under
 * the lock and updates only the views whose bits are set. Two view model flows are observed
 * through local slots 0 and 1, so each emission comes back through onFieldChange. The kids-mode
 * switch is two-way, and click and text callbacks go through small reusable stubs that hold the
 * current view model.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;

public class ProfilesProfileManagementContentBindingImpl extends ProfilesProfileManagementContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the scroll anchor needs an id mapping, because it has no binding expression. It is
        // stored at index 10 of the bindings array and passed to the superclass as the second
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keyboard_scroll_anchor, 10);
    }

    /**
     * Inverse half of the two-way checked binding on the kids-mode switch. It is attached once, in
     * the 0x80 branch of executeBindings. A user toggle ends up in the view model's flow, and the
     * flow's emission re-enters through slot 1.
     */
    private androidx.databinding.InverseBindingListener kidsModeToggleButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = kidsModeToggleButton.isChecked();
            com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel viewModel = mViewModel;
            // If either the view model or its flow is null, the user's toggle is dropped and
            // nothing is written back.
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsKidsProfileChecked = viewModel.isKidsProfileChecked();
                if (viewModelIsKidsProfileChecked != null) {
                    viewModelIsKidsProfileChecked.setValue(isChecked);
                }
            }
        }
    };
    // views
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView9;
    /**
     * These three stubs are created lazily on the first bind with a non-null view model. Later
     * rebinds reuse them and only swap the view model they call.
     */
    private ProfilesProfileManagementContentBindingImpl.BindingActionImpl mViewModelOnCancelComSybeniaSharedAndroidDatabindingBindingAction;
    private ProfilesProfileManagementContentBindingImpl.BindingActionImpl1 mViewModelOnSubmitProfileComSybeniaSharedAndroidDatabindingBindingAction;
    private ProfilesProfileManagementContentBindingImpl.TextChangedListenerImpl mViewModelOnProfileNameUpdateComSybeniaAndroidNeutronDs20UiCommonTextChangedListener;
    /**
     * Bits 0x1 and 0x2 mark the two observed flows, 0x4 the submit text, 0x8 the dialog config,
     * 0x20 the title and 0x40 the view model. Bit 0x80 means a full rebind. The constructor's
     * invalidateAll replaces this start value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ProfilesProfileManagementContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 11 views in total. mapBindings places each one in the array at the index
        // its tag or the id table gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfilesProfileManagementContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                        View root, Object[] bindings) {
        // The 2 is the number of local observer slots, matching ids 0 and 1 in onFieldChange. The
        // array casts must follow the layout's indices, for example index 7 for the cancel button
        // and 8 for submit.
        super(bindingComponent, root, 2
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[7]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView) bindings[2]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other uses.
        this.cancelButton.setTag(null);
        this.kidsModeDescription.setTag(null);
        this.kidsModeTitle.setTag(null);
        this.kidsModeToggleButton.setTag(null);
        this.manageProfileContainer.setTag(null);
        this.mboundView9 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameInput.setTag(null);
        this.profileActionTitle.setTag(null);
        this.profileAvatar.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is safe here, because every mask that executeBindings
            // tests includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do, whether from a setter, a
            // flow change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a generated variable id to its typed setter. It returns false for ids this layout
        // does not declare, so callers can tell that the variable was ignored.
        if (BR.submitButtonText == variableId) {
            setSubmitButtonText((com.sybenia.shared.android.util.text.IText) variable);
        } else if (BR.errorDialogUiConfig == variableId) {
            setErrorDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        } else if (BR.isKidsProfileEnabled == variableId) {
            setIsKidsProfileEnabled((java.lang.Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubmitButtonText(@Nullable com.sybenia.shared.android.util.text.IText SubmitButtonText) {
        this.mSubmitButtonText = SubmitButtonText;
        synchronized (this) {
            // Only bit 0x4 is set, so the next pass updates just the submit button text. It skips
            // re-reading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.submitButtonText);
        super.requestRebind();
    }

    public void setErrorDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig ErrorDialogUiConfig) {
        this.mErrorDialogUiConfig = ErrorDialogUiConfig;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorDialogUiConfig);
        super.requestRebind();
    }

    /**
     * This setter stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setIsKidsProfileEnabled(boolean IsKidsProfileEnabled) {
        this.mIsKidsProfileEnabled = IsKidsProfileEnabled;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot ids match the registration calls in executeBindings: slot 0 is the UI state
                // flow and slot 1 is the kids toggle flow. Returning true tells the framework a
                // rebind is needed.
                return onChangeViewModelProfileManagementState((kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState>) object, fieldId);
            case 1:
                return onChangeViewModelIsKidsProfileChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProfileManagementState(kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState> ViewModelProfileManagementState, int fieldId) {
        // Only a whole-object change (BR._all) marks the state dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsKidsProfileChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsKidsProfileChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed inside the lock. A setter that runs during the binding
            // work then lands in the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.ds20.ui.common.TextChangedListener viewModelOnProfileNameUpdateComSybeniaAndroidNeutronDs20UiCommonTextChangedListener = null;
        boolean booleanIsKidsProfileChecked = false;
        com.sybenia.shared.android.util.text.IText submitButtonText = mSubmitButtonText;
        com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState profileManagementStateGet = null;
        boolean viewModelIsKidsProfileSectionEnabled = false;
        com.sybenia.shared.android.util.text.IText profileManagementState2ProfileName = null;
        java.lang.Boolean isKidsProfileCheckedGet = null;
        com.sybenia.shared.android.util.text.IText profileManagementState2InputErrorMessage = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig errorDialogUiConfig = mErrorDialogUiConfig;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelErrorDialogViewModel = null;
        java.lang.String title = mTitle;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnCancelComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel viewModel = mViewModel;
        boolean profileManagementState2ErrorVisible = false;
        kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState> viewModelProfileManagementState = null;
        boolean profileManagementState2SubmitButtonEnabled = false;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnSubmitProfileComSybeniaSharedAndroidDatabindingBindingAction = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsKidsProfileChecked1 = null;

        // 0xc3 covers the full rebind, the view model and the two flow bits, which are the only
        // cases that need to read the view model. For example, after only setTitle, the mask is
        // 0x20, this test fails, and only the 0xa0 branch below runs.
        if ((dirtyFlags & 0xc3L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {

                // When the view model is null, the locals keep their defaults: false, null
                // listeners and no dialog view model. The views are then hidden or detached rather
                // than left with stale values.
                if (viewModel != null) {
                    // read viewModel.isKidsProfileSectionEnabled
                    viewModelIsKidsProfileSectionEnabled = viewModel.isKidsProfileSectionEnabled();
                    // read viewModel.getErrorDialogViewModel()
                    viewModelErrorDialogViewModel = viewModel.getErrorDialogViewModel();
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::onCancel)
                        viewModelOnCancelComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnCancelComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnCancelComSybeniaSharedAndroidDatabindingBindingAction = new ProfilesProfileManagementContentBindingImpl.BindingActionImpl()) : mViewModelOnCancelComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                        // read (viewModel::onSubmitProfile)
                        viewModelOnSubmitProfileComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnSubmitProfileComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSubmitProfileComSybeniaSharedAndroidDatabindingBindingAction = new ProfilesProfileManagementContentBindingImpl.BindingActionImpl1()) : mViewModelOnSubmitProfileComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                        // read (viewModel::onProfileNameUpdate)
                        viewModelOnProfileNameUpdateComSybeniaAndroidNeutronDs20UiCommonTextChangedListener = (((mViewModelOnProfileNameUpdateComSybeniaAndroidNeutronDs20UiCommonTextChangedListener == null) ? (mViewModelOnProfileNameUpdateComSybeniaAndroidNeutronDs20UiCommonTextChangedListener = new ProfilesProfileManagementContentBindingImpl.TextChangedListenerImpl()) : mViewModelOnProfileNameUpdateComSybeniaAndroidNeutronDs20UiCommonTextChangedListener).setValue(viewModel));
                    }
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                // The state flow is re-read from the view model whenever that view model or the
                // flow's value changes.
                if (viewModel != null) {
                    // read viewModel.getProfileManagementState()
                    viewModelProfileManagementState = viewModel.getProfileManagementState();
                }
                // Points slot 0 at the current flow and replaces any earlier registration, so a
                // new view model's flow is observed in place of the old one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProfileManagementState);

                if (viewModelProfileManagementState != null) {
                    // read viewModel.getProfileManagementState().getValue()
                    profileManagementStateGet = viewModelProfileManagementState.getValue();
                }

                // A null state leaves the submit button disabled, the error hidden and the name
                // and error texts null.
                if (profileManagementStateGet != null) {
                    // read viewModel.getProfileManagementState().getValue().getSubmitButtonEnabled()
                    profileManagementState2SubmitButtonEnabled = profileManagementStateGet.getSubmitButtonEnabled();
                    // read viewModel.getProfileManagementState().getValue().getErrorVisible()
                    profileManagementState2ErrorVisible = profileManagementStateGet.getErrorVisible();
                    // read viewModel.getProfileManagementState().getValue().getInputErrorMessage()
                    profileManagementState2InputErrorMessage = profileManagementStateGet.getInputErrorMessage();
                    // read viewModel.getProfileManagementState().getValue().getProfileName()
                    profileManagementState2ProfileName = profileManagementStateGet.getProfileName();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isKidsProfileChecked()
                    viewModelIsKidsProfileChecked1 = viewModel.isKidsProfileChecked();
                }
                // Same re-registration as slot 0, but for the kids toggle flow, which feeds both
                // this binding and the inverse listener.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsKidsProfileChecked1);

                if (viewModelIsKidsProfileChecked1 != null) {
                    // read viewModel.isKidsProfileChecked().getValue()
                    isKidsProfileCheckedGet = viewModelIsKidsProfileChecked1.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing value shows the switch
                // unchecked.
                booleanIsKidsProfileChecked = androidx.databinding.ViewDataBinding.safeUnbox(isKidsProfileCheckedGet);
            }
        }
        // Each apply branch tests its own bit together with 0x80, so a full rebind refreshes every
        // view. For example, a mask of 0x84 sets the submit text and nothing else.
        if ((dirtyFlags & 0x84L) != 0) {

            this.submitButton.setText(submitButtonText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileActionTitle, title);
        }
        // This branch runs only when the view model itself changes. Listeners and section
        // visibility depend on the view model object, not on its flows.
        if ((dirtyFlags & 0xc0L) != 0) {

            // The action is null when there is no view model, because the stub's setValue returns
            // null in that case.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.cancelButton, null, viewModelOnCancelComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.kidsModeDescription, viewModelIsKidsProfileSectionEnabled, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.kidsModeTitle, viewModelIsKidsProfileSectionEnabled, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.kidsModeToggleButton, viewModelIsKidsProfileSectionEnabled, false);
            this.mboundView9.setDialogViewModel(viewModelErrorDialogViewModel);
            this.nameInput.setOnTextChanged(viewModelOnProfileNameUpdateComSybeniaAndroidNeutronDs20UiCommonTextChangedListener);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.submitButton, null, viewModelOnSubmitProfileComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView9.setDialogConfig(errorDialogUiConfig);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The error dialog view is shown or removed according to the state's errorVisible
            // flag.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView9, profileManagementState2ErrorVisible, false);
            // read viewModel.getProfileManagementState().getValue().getInputErrorMessage()
            this.nameInput.setError(profileManagementState2InputErrorMessage);
            // read viewModel.getProfileManagementState().getValue().getProfileName()
            this.nameInput.setText(profileManagementState2ProfileName);
            // The avatar gets the same profile name text as the input field.
            this.profileAvatar.setText(profileManagementState2ProfileName);
            this.submitButton.setEnabled(profileManagementState2SubmitButtonEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.kidsModeToggleButton, booleanIsKidsProfileChecked);
        }
        // The inverse listener is attached only on a full rebind. It holds no view model, because
        // it reads mViewModel each time it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.kidsModeToggleButton, (null
            ), kidsModeToggleButtonandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the view model this stub forwards to. Each rebind with a non-null view model
         * replaces it.
         */
        private com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel value;

        public BindingActionImpl setValue(com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller bind no action. A stub is
            // never handed out unless it has a target to call.
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Runs only while the cancel button holds this stub, which happens only after setValue
            // received a non-null view model.
            this.value.onCancel();
        }
    }

    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel value;

        public BindingActionImpl1 setValue(com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards the submit click to the view model currently stored in value.
            this.value.onSubmitProfile();
        }
    }

    public static class TextChangedListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.TextChangedListener {
        private com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel value;

        public TextChangedListenerImpl setValue(com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(java.lang.String newText) {
            // Each text change in the name input is passed to the view model as the new full
            // string.
            this.value.onProfileNameUpdate(newText);
        }
    }
    // dirty flag
    // flag mapping
    //   bit 0 (0x1L)viewModel.ProfileManagementState
    //   bit 1 (0x2L)viewModel.KidsProfileChecked
}
