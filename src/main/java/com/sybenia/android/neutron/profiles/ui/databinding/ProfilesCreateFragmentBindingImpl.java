/*
 * Implements the create-profile screen binding. Construction maps the layout's views, including a
 * nested management-content binding, then marks everything dirty and schedules a rebind. The
 * variable setters store a value, set a dirty bit and request a rebind. New values from the view
 * model's profileManagementState StateFlow arrive through onFieldChange. executeBindings takes and
 * clears the dirty bits, reads the current UI state and pushes it into the views and the nested
 * binding, then executes the nested binding.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;

public class ProfilesCreateFragmentBindingImpl extends ProfilesCreateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 2, the LinearLayoutCompat, holds the included
        // profiles_profile_management_content layout, whose binding goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"profiles_profile_management_content"},
            new int[] {4},
            new int[] {R.layout.profiles_profile_management_content});
        // main_logo has an id but no binding expression, so it is mapped by id into slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_logo, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ProfilesCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfilesCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the included binding and slot 1 is the view
        // model's state flow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBinding) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one as its container, so rebinding is coordinated
        // from here.
        setContainedBinding(this.profileManagementContent);
        this.progressOverlay.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the first-pass flag. Every mask tested in executeBindings
                // includes 0x10, so one pass after invalidation runs every block.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so its views refresh on the same pass.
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
        if (profileManagementContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.createProfileViewModel == variableId) {
            setCreateProfileViewModel((com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel) variable);
        }
        else if (BR.errorDialogUiConfig == variableId) {
            setErrorDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateProfileViewModel(@Nullable com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel CreateProfileViewModel) {
        this.mCreateProfileViewModel = CreateProfileViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read the state flow (mask 0x16) and pass the view
            // model on again (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.createProfileViewModel);
        super.requestRebind();
    }
    public void setErrorDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig ErrorDialogUiConfig) {
        this.mErrorDialogUiConfig = ErrorDialogUiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorDialogUiConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // StateFlow registrations collect only while a lifecycle owner is set, so the nested
        // binding gets the same owner.
        profileManagementContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers given to the constructor and to
        // updateStateFlowRegistration(this, 1, ...). Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileManagementContent((com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBinding) object, fieldId);
            case 1 :
                return onChangeCreateProfileViewModelProfileManagementState((kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileManagementContent(com.sybenia.android.neutron.profiles.ui.databinding.ProfilesProfileManagementContentBinding ProfileManagementContent, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateProfileViewModelProfileManagementState(kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState> CreateProfileViewModelProfileManagementState, int fieldId) {
        // A new value emitted by the state flow arrives as BR._all and sets bit 0x2, which the
        // 0x16 mask picks up to re-read the UI state.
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
        // Bits are copied and cleared under the lock, so a setter running during binding marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel createProfileViewModel = mCreateProfileViewModel;
        kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState> createProfileViewModelProfileManagementState = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig errorDialogUiConfig = mErrorDialogUiConfig;
        com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState profileManagementStateValue = null;
        com.sybenia.shared.android.util.text.IText profileManagementStateSubmitButtonText = null;
        boolean profileManagementStateProgressIndicatorVisible = false;

        // 0x16 covers the view model (0x4), its state flow (0x2) and the first pass (0x10). For
        // example, an emission sets 0x2, and 0x2 & 0x16 is nonzero, so the state is re-read.
        if ((dirtyFlags & 0x16L) != 0) {



                if (createProfileViewModel != null) {
                    // read CreateProfileViewModel.profileManagementState
                    createProfileViewModelProfileManagementState = createProfileViewModel.getProfileManagementState();
                }
                // Re-registers slot 1 on each run of this block, so a replaced or null view model
                // drops observation of the old flow and starts on the new one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, createProfileViewModelProfileManagementState);


                if (createProfileViewModelProfileManagementState != null) {
                    // read CreateProfileViewModel.profileManagementState.value
                    profileManagementStateValue = createProfileViewModelProfileManagementState.getValue();
                }


                // With a null view model or state, the text stays null and the progress flag stays
                // false, so the overlay is hidden and focus is not blocked.
                if (profileManagementStateValue != null) {
                    // read CreateProfileViewModel.profileManagementState.value.submitButtonText
                    profileManagementStateSubmitButtonText = profileManagementStateValue.getSubmitButtonText();
                    // read CreateProfileViewModel.profileManagementState.value.progressIndicatorVisible
                    profileManagementStateProgressIndicatorVisible = profileManagementStateValue.getProgressIndicatorVisible();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Descendant focus is blocked exactly while the progress overlay is visible, since
            // both use the same flag.
            com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt._bindBlockDescendentsFocus(this.mboundView0, profileManagementStateProgressIndicatorVisible);
            this.profileManagementContent.setSubmitButtonText(profileManagementStateSubmitButtonText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, profileManagementStateProgressIndicatorVisible, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.profileManagementContent.setErrorDialogUiConfig(errorDialogUiConfig);
        }
        // Runs only on the first pass after invalidateAll, because the title string and the
        // scroll-anchor setup depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.profileManagementContent.setTitle(getRoot().getResources().getString(R.string.profiles_create_profile_text));
            com.sybenia.shared.android.databinding.adapters.ScrollViewBindingAdaptersKt._onHeightShrinkEnsureOnBottom(this.scrollView, R.id.keyboard_scroll_anchor, this.scrollView.getResources().getDimension(R.dimen.profilesui_manage_profile_scroll_anchor_margin));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.profileManagementContent.setViewModel(createProfileViewModel);
        }
        // The nested binding runs its own pending bindings only after the values above have been
        // pushed into it.
        executeBindingsOn(profileManagementContent);
    }
    /**
     * Starts with all bits set, so it reads as pending before the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileManagementContent
        flag 1 (0x2L): createProfileViewModel.profileManagementState
        flag 2 (0x4L): createProfileViewModel
        flag 3 (0x8L): errorDialogUiConfig
        flag 4 (0x10L): null
    flag mapping end*/
}
