/*
 * Binds the profile edit screen's views to an EditProfileViewModel and a DialogUiConfig, and
 * passes both on to the included profile management content binding. Setters, the state flow
 * listener and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. Bit 0x1 marks the included binding, 0x2 the view model's profile management state flow,
 * 0x4 the view model, 0x8 the dialog config and 0x10 a full refresh. Every pass ends by running
 * the included binding's own pending work.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sybenia.android.neutron.profiles.ui.BR;

public class ProfilesEditFragmentBindingImpl extends ProfilesEditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings and the indices 0 to 8 that the
        // private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 2, the inner ConstraintLayout, holds an include of
        // profiles_profile_management_content, and that include's binding is placed in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"profiles_profile_management_content"},
            new int[] {7},
            new int[] {com.sybenia.android.neutron.profiles.ui.R.layout.profiles_profile_management_content});
        sViewsWithIds = new SparseIntArray();
        // main_logo has an id but no expressions; mapping it to slot 8 lets it reach the base
        // class as the logo view.
        sViewsWithIds.put(com.sybenia.android.neutron.profiles.ui.R.id.main_logo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private BindingActionImpl editProfileViewModelOnDeleteProfileAction;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x10,
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ProfilesEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the views and the included binding
        // in the slot order that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfilesEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included binding and 1 for the
        // view model's state flow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBinding) bindings[7]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            );
        this.cannotDelete.setTag(null);
        this.deleteProfile.setTag(null);
        this.infoOutline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one as its container, so its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.profileManagementContent);
        this.progressOverlay.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind before any view model is set, so the view-model-driven
        // flags start as false and the delete button gets no click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x16,
                // 0x14, 0x18, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        profileManagementContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only inside the included binding still counts as pending for this screen.
        if (profileManagementContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables; for a known id, a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.editProfileViewModel == variableId) {
            setEditProfileViewModel((com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel) variable);
        }
        else if (BR.errorDialogUiConfig == variableId) {
            setErrorDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfileViewModel(@Nullable com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel EditProfileViewModel) {
        this.mEditProfileViewModel = EditProfileViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0x14 and 0x16, so the view model's flags, click action, state
            // flow and the content binding's view model are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editProfileViewModel);
        super.requestRebind();
    }
    @Override
    public void setErrorDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig ErrorDialogUiConfig) {
        this.mErrorDialogUiConfig = ErrorDialogUiConfig;
        synchronized(this) {
            // Example: with only 0x8 set, 0x8 & 0x16 and 0x8 & 0x14 are zero while 0x8 & 0x18 is
            // not, so only the content binding's dialog config is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorDialogUiConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any lifecycle-aware observation of its
        // own.
        profileManagementContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks that a rebind is needed; unknown local field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileManagementContent((com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBinding) object, fieldId);
            case 1 :
                return onChangeEditProfileViewModelProfileManagementState((kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileManagementContent(com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBinding ProfileManagementContent, int fieldId) {
        // Only a whole-object change (BR._all) is marked dirty; any narrower property id from the
        // included binding is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileViewModelProfileManagementState(kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState> EditProfileViewModelProfileManagementState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set when the registered StateFlow emits; 0x2 is inside mask 0x16, so the
                    // progress and submit-button values are re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText editProfileViewModelProfileManagementStateSubmitButtonText = null;
        boolean editProfileViewModelMainProfileInfoVisible = false;
        boolean editProfileViewModelProfileManagementStateProgressIndicatorVisible = false;
        boolean editProfileViewModelDeleteButtonVisible = false;
        kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState> editProfileViewModelProfileManagementState = null;
        com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel editProfileViewModel = mEditProfileViewModel;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig errorDialogUiConfig = mErrorDialogUiConfig;
        com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState editProfileViewModelProfileManagementStateValue = null;
        BindingActionImpl editProfileViewModelOnDeleteProfile = null;

        // 0x16 is 0x10 | 0x4 | 0x2, which covers a full refresh, a new view model or a state
        // emission.
        if ((dirtyFlags & 0x16L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                // One BindingActionImpl is created lazily, kept in the field and pointed at the
                // current view model on each pass.
                if (editProfileViewModel != null) {
                    // read editProfileViewModel.onDeleteProfile()
                    editProfileViewModelOnDeleteProfile = (((editProfileViewModelOnDeleteProfileAction == null) ? (editProfileViewModelOnDeleteProfileAction = new BindingActionImpl()) : editProfileViewModelOnDeleteProfileAction).setValue(editProfileViewModel));
                }
                if (editProfileViewModel != null) {
                    // read editProfileViewModel.mainProfileInfoVisible
                    editProfileViewModelMainProfileInfoVisible = editProfileViewModel.getMainProfileInfoVisible();
                    // read editProfileViewModel.deleteButtonVisible
                    editProfileViewModelDeleteButtonVisible = editProfileViewModel.getDeleteButtonVisible();
                }
            }

                // Read for both a new view model and a state emission, so the registration below
                // always tracks the current flow.
                if (editProfileViewModel != null) {
                    // read editProfileViewModel.profileManagementState
                    editProfileViewModelProfileManagementState = editProfileViewModel.getProfileManagementState();
                }
            // Moves the observer on local field 1 to this flow, dropping any earlier one; a null
            // flow leaves nothing observed. Emissions come back through onFieldChange case 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, editProfileViewModelProfileManagementState);

                if (editProfileViewModelProfileManagementState != null) {
                    // read editProfileViewModel.profileManagementState.getValue()
                    editProfileViewModelProfileManagementStateValue = editProfileViewModelProfileManagementState.getValue();
                }

                // With no view model or no state value, the progress flag stays false and the
                // submit text stays null.
                if (editProfileViewModelProfileManagementStateValue != null) {
                    // read editProfileViewModel.profileManagementState.getValue().getProgressIndicatorVisible()
                    editProfileViewModelProfileManagementStateProgressIndicatorVisible = editProfileViewModelProfileManagementStateValue.getProgressIndicatorVisible();
                    // read editProfileViewModel.profileManagementState.getValue().getSubmitButtonText()
                    editProfileViewModelProfileManagementStateSubmitButtonText = editProfileViewModelProfileManagementStateValue.getSubmitButtonText();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The same mainProfileInfoVisible flag drives both cannotDelete here and infoOutline
            // below.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.cannotDelete, editProfileViewModelMainProfileInfoVisible, false);
            // The action is null when the view model is null, so the button then gets no delete
            // action.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.deleteProfile, null, editProfileViewModelOnDeleteProfile, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.deleteProfile, editProfileViewModelDeleteButtonVisible, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.infoOutline, editProfileViewModelMainProfileInfoVisible, false);
            this.profileManagementContent.setViewModel(editProfileViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The progress flag feeds both the root's descendant-focus adapter and the spinner
            // overlay's visibility.
            com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt._bindBlockDescendentsFocus(this.mboundView0, editProfileViewModelProfileManagementStateProgressIndicatorVisible);
            this.profileManagementContent.setSubmitButtonText(editProfileViewModelProfileManagementStateSubmitButtonText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, editProfileViewModelProfileManagementStateProgressIndicatorVisible, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.profileManagementContent.setErrorDialogUiConfig(errorDialogUiConfig);
        }
        // Only invalidateAll sets 0x10, so the fixed title and the scroll anchor setup are applied
        // once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.profileManagementContent.setTitle(getRoot().getResources().getString(com.sybenia.android.neutron.profiles.ui.R.string.profiles_edit_profile_text));
            com.sybenia.shared.android.databinding.adapters.ScrollViewBindingAdaptersKt._onHeightShrinkEnsureOnBottom(this.scrollView, com.sybenia.android.neutron.profiles.ui.R.id.keyboard_scroll_anchor, this.scrollView.getResources().getDimension(com.sybenia.android.neutron.profiles.ui.R.dimen.profilesui_manage_profile_scroll_anchor_margin));
        }
        // Runs the included binding's pending bindings after all of its inputs have been set
        // above.
        executeBindingsOn(profileManagementContent);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model whose onDeleteProfile runs when the bound button is clicked.
         */
        private com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to the
            // click adapter as no action.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Relies on setValue having received a non-null view model; executeBindings only calls
            // setValue inside a null check.
            this.value.onDeleteProfile();
        }
    }
}
