/*
 * Connects one profile row in a picker list to its ProfileItemViewModel. The root layout, an
 * avatar view and a name text view are located once at construction. After that, each change to
 * the view model sets a dirty bit and asks for a rebind. The rebind pass, executeBindings,
 * snapshots the dirty bits and reads the name, debug identifier, talkback description and
 * edit-icon flag from the view model, then writes them to all three views. Clicks on the row and
 * on the avatar both go through one reused BindingActionImpl, which calls the view model's
 * onClicked.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.profiles.ui.BR;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class ProfilesProfileItemBindingImpl extends ProfilesProfileItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Created lazily on the first bind with a non-null view model, then reused; only its target
     * model is swapped on each rebind.
     */
    private ProfilesProfileItemBindingImpl.BindingActionImpl profileItemViewModelOnClickedAction;

    public ProfilesProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of views located in the layout: index 0 is the root, 1 the
        // avatar and 2 the profile name text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfilesProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags on each located view once mapBindings has used them to find the views;
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.profileItemAvatar.setTag(null);
        this.profileItemProfileName.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning instead of ORing also replaces the
                // all-ones initial value of the field, which the field initializer has already
                // applied by the time the constructor body runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the profileItemViewModel id is accepted; for any other id nothing is stored and
        // false tells the caller this layout has no such variable.
        if (BR.profileItemViewModel == variableId) {
            setProfileItemViewModel((com.sybenia.android.neutron.profiles.ui.internal.picker.ProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileItemViewModel(@Nullable com.sybenia.android.neutron.profiles.ui.internal.picker.ProfileItemViewModel ProfileItemViewModel) {
        this.mProfileItemViewModel = ProfileItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; ORing keeps a pending full refresh (0x2)
            // intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileItemViewModel);
        // Views are not written here; requestRebind schedules executeBindings, so several changes
        // made before it runs are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter called while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText profileItemViewModelDoubleTapTalkbackDescription = null;
        com.sybenia.shared.android.util.text.IText profileItemViewModelProfileName = null;
        java.lang.String profileItemViewModelProfileDebugIdentifier = null;
        com.sybenia.android.neutron.profiles.ui.internal.picker.ProfileItemViewModel profileItemViewModel = mProfileItemViewModel;
        ProfilesProfileItemBindingImpl.BindingActionImpl profileItemViewModelOnClickedAction_1 = null;
        boolean profileItemViewModelEditIconVisible = false;

        // Mask 0x3 covers both the view-model bit and the full-refresh bit, so either one causes
        // the view model to be reread.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local stays null or false, so the views receive
                // null text, a false edit-icon flag and no click action.
                if (profileItemViewModel != null) {
                    // read profileItemViewModel.doubleTapTalkbackDescription
                    profileItemViewModelDoubleTapTalkbackDescription = profileItemViewModel.getDoubleTapTalkbackDescription();
                    // read profileItemViewModel.profileName
                    profileItemViewModelProfileName = profileItemViewModel.getProfileName();
                    // read profileItemViewModel.profileDebugIdentifier
                    profileItemViewModelProfileDebugIdentifier = profileItemViewModel.getProfileDebugIdentifier();
                    // read profileItemViewModel.editIconVisible
                    profileItemViewModelEditIconVisible = profileItemViewModel.getEditIconVisible();


                    // read profileItemViewModel::onClicked
                    profileItemViewModelOnClickedAction_1 = (((profileItemViewModelOnClickedAction == null) ? (profileItemViewModelOnClickedAction = new ProfilesProfileItemBindingImpl.BindingActionImpl()) : profileItemViewModelOnClickedAction)).setValue(profileItemViewModel);
                }
        }
        // Same mask as the read step, so views are written exactly when fresh values were read.
        // The sound event name, default action name, accessibility flag and avatar description are
        // always passed as null.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String str_profiles_uiClickEventProfileSelectionName = null;
            com.sybenia.shared.android.util.text.IText defaultActionName = null;
            java.lang.Boolean contentDescriptionActionName = null;
            String dynamicAvatarViewsClickContentDescriptionText = null;

            // The row's content description is built from the profile name plus the debug
            // identifier.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.rootLayout, profileItemViewModelProfileName, profileItemViewModelProfileDebugIdentifier);
            // The row and the avatar get the same action object, so tapping either calls onClicked
            // on the current view model.
            BindingAdaptersKt._setOnClickSound(this.rootLayout, str_profiles_uiClickEventProfileSelectionName, profileItemViewModelOnClickedAction_1, defaultActionName);
            com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt._setAccessibilityActionClickLabel(this.rootLayout, profileItemViewModelDoubleTapTalkbackDescription, contentDescriptionActionName);
            this.profileItemAvatar.setText(profileItemViewModelProfileName);
            this.profileItemAvatar.setEditIconVisible(profileItemViewModelEditIconVisible);
            BindingAdaptersKt._setOnClickSound(this.profileItemAvatar, dynamicAvatarViewsClickContentDescriptionText, profileItemViewModelOnClickedAction_1, defaultActionName);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.profileItemProfileName, profileItemViewModelProfileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model the next invoke forwards to; it is replaced whenever a rebind runs with a
         * non-null model.
         */
        private com.sybenia.android.neutron.profiles.ui.internal.picker.ProfileItemViewModel value;
        public ProfilesProfileItemBindingImpl.BindingActionImpl setValue(com.sybenia.android.neutron.profiles.ui.internal.picker.ProfileItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding hand no click action to the views,
            // rather than an action whose target is null.
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            // Called by whatever holds this action, here the click-sound adapters on the row and
            // on the avatar.
            this.value.onClicked();
        }
    }
}
