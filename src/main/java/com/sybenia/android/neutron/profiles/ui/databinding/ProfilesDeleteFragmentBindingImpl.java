/*
 * Keeps the profile-deletion screen in step with its view model by means of a bit set of dirty
 * flags. Setting either variable, a change in the view model's screen state flow, or a full
 * invalidation each sets its own bit and asks for a rebind. executeBindings then takes and clears
 * the bits under a lock and refreshes only the views whose inputs those bits cover. The screen
 * state supplies the profile name, description, progress overlay and error visibility; the view
 * model itself supplies the keep and delete click actions and the error dialog's view model, while
 * the dialog config comes from its own variable. Two small action classes forward clicks to the
 * view model's keep and delete handlers.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;

public class ProfilesDeleteFragmentBindingImpl extends ProfilesDeleteFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to slots 9 to 11, after the bound views in slots
     * 0 to 8; 12 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_logo, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.delete_profile_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Error dialog host in slot 8. It receives the dialog view model, the config and the
     * visibility, and is not exposed as a public field.
     */
    @NonNull
    private final DialogShowingView mboundView8;
    // variables
    private ProfilesDeleteFragmentBindingImpl.BindingActionImpl mDeleteProfileViewModelOnKeepPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private ProfilesDeleteFragmentBindingImpl.BindingActionImpl1 mDeleteProfileViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction;

    public ProfilesDeleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 12-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfilesDeleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 matches the single observed slot, id 0, which holds the screen state flow.
        super(bindingComponent, root, 1
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            );
        // Clears the tags that were used to locate the bound views; the id-only views in slots 9
        // to 11 are not touched.
        this.deleteButton.setTag(null);
        this.keepButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileActionTitle.setTag(null);
        this.profileAvatar.setTag(null);
        this.profileDetailedInfo.setTag(null);
        this.profileName.setTag(null);
        this.progressOverlay.setTag(null);
        // Links root back to this binding, then marks the first pass as full so that every block
        // in executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. Each mask tested in executeBindings includes 0x8, so
                // the next pass refreshes everything, the header string included.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; the read is locked because setters and
            // observers write the flags too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id and returns false for ids this layout does not declare. A value of the
        // wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.errorDialogUiConfig == variableId) {
            setErrorDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else if (BR.deleteProfileViewModel == variableId) {
            setDeleteProfileViewModel((com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig ErrorDialogUiConfig) {
        this.mErrorDialogUiConfig = ErrorDialogUiConfig;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0xa, so a new config reapplies the dialog config and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorDialogUiConfig);
        super.requestRebind();
    }
    public void setDeleteProfileViewModel(@Nullable com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel DeleteProfileViewModel) {
        this.mDeleteProfileViewModel = DeleteProfileViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc: a new view model re-reads the state, re-registers
            // the flow and rebuilds the actions and the dialog view model, but leaves the config
            // and the header text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deleteProfileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the screen state flow registered in executeBindings; no other slot is
        // observed, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteProfileViewModelScreenState((kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.delete.DeleteProfileUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteProfileViewModelScreenState(kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.delete.DeleteProfileUiState> DeleteProfileViewModelScreenState, int fieldId) {
        // Only BR._all, meaning the whole value changed, sets bit 0x1, and returning true lets the
        // base class schedule a rebind. Bit 0x1 sits only in mask 0xd, so a new state refreshes
        // the texts and visibility but not the click actions.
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
        // Taking and clearing the bits together means that bits set during this pass cause another
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig errorDialogUiConfig = mErrorDialogUiConfig;
        com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel deleteProfileViewModel = mDeleteProfileViewModel;
        kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.delete.DeleteProfileUiState> DeleteProfileViewModelScreenState = null;
        com.sybenia.android.neutron.account.profiles.delete.DeleteProfileUiState DeleteProfileViewModelScreenStateValue = null;
        com.sybenia.shared.android.util.text.IText deleteProfileDetailsText = null;
        boolean errorIsVisible = false;
        com.sybenia.shared.android.util.text.IText deleteProfileNameText = null;
        boolean deleteProgressOverlayIsVisible = false;
        BindingAction deleteProfileViewModelOnKeepPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel DeleteProfileViewModelErrorDialogViewModel = null;
        BindingAction deleteProfileViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction1 = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setDeleteProfileViewModel the flags are 0x4,
        // and 0x4 & 0xd is 0x4, so this block runs.
        long dirtyFlagsOr0xdL = dirtyFlags & 0xdL;
        if (dirtyFlagsOr0xdL != 0) {



                if (deleteProfileViewModel != null) {
                    // read deleteProfileViewModel.getScreenState()
                    DeleteProfileViewModelScreenState = deleteProfileViewModel.getScreenState();
                }
                // Puts the current flow, or null, into observed slot 0 and replaces any earlier
                // registration, so a replaced view model's flow stops driving rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, DeleteProfileViewModelScreenState);


                if (DeleteProfileViewModelScreenState != null) {
                    // read deleteProfileViewModel.getScreenState().getValue()
                    DeleteProfileViewModelScreenStateValue = DeleteProfileViewModelScreenState.getValue();
                }


                // With no view model or no state value, the outputs keep their defaults: null
                // texts, and the overlay and error both hidden.
                if (DeleteProfileViewModelScreenStateValue != null) {
                    // read deleteProfileViewModel.getScreenState().getValue().getProfileName()
                    deleteProfileNameText = DeleteProfileViewModelScreenStateValue.getProfileName();
                    // read deleteProfileViewModel.getScreenState().getValue().getDetailedDescription()
                    deleteProfileDetailsText = DeleteProfileViewModelScreenStateValue.getDetailedDescription();
                    // read deleteProfileViewModel.getScreenState().getValue().getProgressIndicatorVisible()
                    deleteProgressOverlayIsVisible = DeleteProfileViewModelScreenStateValue.getProgressIndicatorVisible();
                    // read deleteProfileViewModel.getScreenState().getValue().getErrorVisible()
                    errorIsVisible = DeleteProfileViewModelScreenStateValue.getErrorVisible();
                }
        }
        // 0xc is 0x4 | 0x8. The actions and the dialog view model depend on the view model object,
        // not on its state.
        if ((dirtyFlags & 0xcL) != 0) {



                if (deleteProfileViewModel != null) {
                    // read deleteProfileViewModel::onKeepPressed
                    deleteProfileViewModelOnKeepPressedComSybeniaSharedAndroidDatabindingBindingAction = (((mDeleteProfileViewModelOnKeepPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mDeleteProfileViewModelOnKeepPressedComSybeniaSharedAndroidDatabindingBindingAction = new ProfilesDeleteFragmentBindingImpl.BindingActionImpl()) : mDeleteProfileViewModelOnKeepPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(deleteProfileViewModel));
                    // read deleteProfileViewModel::onDeletePressed
                    deleteProfileViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction1 = (((mDeleteProfileViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mDeleteProfileViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction = new ProfilesDeleteFragmentBindingImpl.BindingActionImpl1()) : mDeleteProfileViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(deleteProfileViewModel));
                }


                if (deleteProfileViewModel != null) {
                    // read deleteProfileViewModel.getErrorDialogViewModel()
                    DeleteProfileViewModelErrorDialogViewModel = deleteProfileViewModel.getErrorDialogViewModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Gives both buttons their click actions through the sound-playing click adapter; each
            // action is null while there is no view model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.deleteButton, null, deleteProfileViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction1, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.keepButton, null, deleteProfileViewModelOnKeepPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            // The dialog view model is taken from the view model once per pass and is not observed
            // between passes.
            this.mboundView8.setDialogViewModel(DeleteProfileViewModelErrorDialogViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One progress flag drives both the focus blocking on the root and the overlay's
            // visibility, so the two always change together.
            com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt._bindBlockDescendentsFocus(this.mboundView0, deleteProgressOverlayIsVisible);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView8, errorIsVisible, false);
            // The avatar and the name label both receive the same profile name text.
            this.profileAvatar.setText(deleteProfileNameText);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.profileDetailedInfo, deleteProfileDetailsText);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.profileName, deleteProfileNameText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, deleteProgressOverlayIsVisible, false);
        }
        // 0xa is 0x2 | 0x8: either a new config or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView8.setDialogConfig(errorDialogUiConfig);
        }
        // The header is a fixed string resource, so it is read only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            android.widget.TextView view = this.profileActionTitle;
            String androidResourcesStringProfileActionTitleProfilesDeleteProfileHeaderText = view.getResources().getString(R.string.profiles_delete_profile_header_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileActionTitle, androidResourcesStringProfileActionTitleProfilesDeleteProfileHeaderText);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction {
        private com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the button no action at all, rather than
            // one whose invoke would dereference null.
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(){
              // value is non-null here, since setValue hands this object out only after a non-null
              // set.
              this.value.onKeepPressed();

        }
    }
    public static class BindingActionImpl1 implements BindingAction {
        private com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel value;
        public BindingActionImpl1 setValue(com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(){
              // Same contract as the keep action, calling the delete handler instead.
              this.value.onDeletePressed();

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
