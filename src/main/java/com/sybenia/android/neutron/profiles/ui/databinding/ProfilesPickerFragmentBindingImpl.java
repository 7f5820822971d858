/*
 * Connects the profile picker screen's views to a BindableProfilePickerViewModel and a
 * DialogUiConfig. The setters and the two observed StateFlows (adapter items and screen state)
 * only set bits in dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected values to the views. Bit 0x1 marks new adapter items, 0x2 a
 * new screen state, 0x4 a new dialog config, 0x8 a new view model and 0x10 a full invalidation,
 * and every mask below includes 0x10. Click handlers are reusable BindingAction objects that
 * forward to whichever view model was bound last.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerUiState;
import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel;
import com.sybenia.android.neutron.profiles.ui.internal.picker.ProfilePickerAdapterItem;
import com.sybenia.android.neutron.profiles.ui.internal.picker.ProfilePickerBindingAdaptersKt;
import com.sybenia.android.neutron.profiles.ui.internal.picker.ProfilePickerItemDecorator;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class ProfilesPickerFragmentBindingImpl extends ProfilesPickerFragmentBinding {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id. The numbers are their slots
     * in the bindings array, after the tagged views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_logo, 7);
        sViewsWithIds.put(R.id.gradient_overlay, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * The root and the error dialog view are held only in this class, because the base constructor
     * takes neither of them.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView errorDialogView;
    // variables
    @Nullable
    private BindingActionImpl1 doneButtonAction;
    @Nullable
    private BindingActionImpl manageButtonAction;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a nine-slot array from the tagged views and
     * the id table above. The private constructor then unpacks that array.
     */
    public ProfilesPickerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfilesPickerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the adapter items flow and slot 1 for
        // the screen state flow, matching onFieldChange and the updateStateFlowRegistration calls.
        super(bindingComponent, root, 2
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[5]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not left behind as view tags.
        this.doneButton.setTag(null);
        this.manageButton.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.errorDialogView = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[6];
        this.errorDialogView.setTag(null);
        this.profilesHeader.setTag(null);
        this.profilesList.setTag(null);
        this.progressOverlay.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x10 and schedules the first
        // executeBindings, so every block runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the 0x10 bit is enough, because each mask in executeBindings includes
            // it. This forces a full rebind, including the one-time list setup.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a flow emission.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller that sets variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.errorDialogUiConfig == variableId) {
            setErrorDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        } else if (BR.profilesViewModel == variableId) {
            setProfilesViewModel((com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig ErrorDialogUiConfig) {
        this.mErrorDialogUiConfig = ErrorDialogUiConfig;
        synchronized (this) {
            // Bit 0x4 appears only in mask 0x14, so the next pass reapplies just the dialog
            // config.
            dirtyFlags |= 0x4L;
        }
        // This notifies observers of this binding's bindable property; the rebind request below is
        // separate from it.
        notifyPropertyChanged(BR.errorDialogUiConfig);
        super.requestRebind();
    }

    @Override
    public void setProfilesViewModel(@Nullable com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel ProfilesViewModel) {
        this.mProfilesViewModel = ProfilesViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x1b, 0x19, 0x18 and 0x1a. A new view model therefore refreshes
            // the items, binder, click actions, dialog view model and screen state, and
            // re-registers both flows.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profilesViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed flow emits; localFieldId is the slot given to
        // updateStateFlowRegistration. Returning true makes the base class schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeProfilesViewModelAdapterItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.sybenia.android.neutron.profiles.ui.internal.picker.ProfilePickerAdapterItem>>) object, fieldId);
            case 1:
                return onChangeProfilesViewModelScreenState((kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.picker.ProfilePickerUiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfilesViewModelAdapterItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.sybenia.android.neutron.profiles.ui.internal.picker.ProfilePickerAdapterItem>> ProfilesViewModelAdapterItems, int fieldId) {
        // Flow emissions arrive as BR._all. Any other field id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfilesViewModelScreenState(kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.account.profiles.picker.ProfilePickerUiState> ProfilesViewModelScreenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is only in masks 0x1b and 0x1a, so a new screen state updates visibility
                // and the header title without touching the list.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock the setters use. A change that
        // arrives while binding then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All locals default to null or false. With no view model bound, the buttons, error view
        // and progress overlay are hidden, the title is null and the click actions are null.
        List<ProfilePickerAdapterItem> profilesViewModelAdapterItemsValue = null;
        DialogUiConfig errorDialogUiConfig = this.mErrorDialogUiConfig;
        BindableProfilePickerViewModel profilesViewModel = this.mProfilesViewModel;
        ProfilePickerUiState profilesViewModelScreenStateValue = null;
        IText profilesViewModelScreenStateTitle = null;
        StateFlow<ProfilePickerUiState> profilesViewModelScreenState = null;
        boolean profilesViewModelScreenStateProgressIndicatorVisible = false;
        BindingRecyclerViewBinder profilesViewModelBinder = null;
        BindingActionImpl profilesViewModelOnManageButtonClicked = null;
        boolean profilesViewModelScreenStateErrorVisible = false;
        StateFlow<List<ProfilePickerAdapterItem>> profilesViewModelAdapterItems = null;
        boolean profilesViewModelScreenStateDoneButtonVisible = false;
        SimpleDialogViewModel profilesViewModelErrorDialogViewModel = null;
        BindingActionImpl1 profilesViewModelOnDoneButtonClicked = null;
        boolean profilesViewModelScreenStateManageButtonVisible = false;

        // Example: a new view model alone leaves dirtyFlags at 0x8. 0x8 & 0x1b is non-zero, and so
        // are the three inner checks, while the 0x14 and 0x10 blocks below see zero and are
        // skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (profilesViewModel != null) {
                    profilesViewModelAdapterItems = profilesViewModel.getAdapterItems();
                    profilesViewModelBinder = profilesViewModel.getBinder();
                }
                // This runs even when the flow is null, so the binding stops observing the
                // previous view model's flow. Later emissions come back through onFieldChange as
                // slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, profilesViewModelAdapterItems);
                if (profilesViewModelAdapterItems != null) {
                    // The current value is read directly, so the list gets whatever the flow holds
                    // now, even before any emission.
                    profilesViewModelAdapterItemsValue = profilesViewModelAdapterItems.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (profilesViewModel != null) {
                    // The action object is kept across binds, and setValue points it at the
                    // current view model.
                    if (this.manageButtonAction == null) {
                        this.manageButtonAction = new BindingActionImpl();
                    }
                    profilesViewModelOnManageButtonClicked = this.manageButtonAction.setValue(profilesViewModel);
                    profilesViewModelErrorDialogViewModel = profilesViewModel.getErrorDialogViewModel();
                    if (this.doneButtonAction == null) {
                        this.doneButtonAction = new BindingActionImpl1();
                    }
                    profilesViewModelOnDoneButtonClicked = this.doneButtonAction.setValue(profilesViewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (profilesViewModel != null) {
                    profilesViewModelScreenState = profilesViewModel.getScreenState();
                }
                // Slot 1 observes the screen state, with the same re-registration behaviour as
                // slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, profilesViewModelScreenState);
                if (profilesViewModelScreenState != null) {
                    profilesViewModelScreenStateValue = profilesViewModelScreenState.getValue();
                }
                // A null state leaves every visibility flag false and the title null.
                if (profilesViewModelScreenStateValue != null) {
                    profilesViewModelScreenStateManageButtonVisible = profilesViewModelScreenStateValue.getManageButtonVisible();
                    profilesViewModelScreenStateDoneButtonVisible = profilesViewModelScreenStateValue.getDoneButtonVisible();
                    profilesViewModelScreenStateErrorVisible = profilesViewModelScreenStateValue.getErrorVisible();
                    profilesViewModelScreenStateProgressIndicatorVisible = profilesViewModelScreenStateValue.getProgressIndicatorVisible();
                    profilesViewModelScreenStateTitle = profilesViewModelScreenStateValue.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When no view model is bound these locals stay null, so both buttons get null
            // actions.
            BindingAdaptersKt._setOnClickSound(this.doneButton, null, profilesViewModelOnDoneButtonClicked, null);
            BindingAdaptersKt._setOnClickSound(this.manageButton, null, profilesViewModelOnManageButtonClicked, null);
            this.errorDialogView.setDialogViewModel(profilesViewModelErrorDialogViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.doneButton, profilesViewModelScreenStateDoneButtonVisible, false);
            // The manage button uses visible-or-invisible rather than visible-or-gone, so it keeps
            // its space in the layout while hidden.
            ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.manageButton, profilesViewModelScreenStateManageButtonVisible, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialogView, profilesViewModelScreenStateErrorVisible, false);
            TextViewTextBindingAdaptersKt._text(this.profilesHeader, profilesViewModelScreenStateTitle);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, profilesViewModelScreenStateProgressIndicatorVisible, false);
        }
        // Runs when the dialog config is set (0x4) or on full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorDialogView.setDialogConfig(errorDialogUiConfig);
        }
        // Only full invalidation reaches this block. It clears the item animator, adds
        // ProfilePickerItemDecorator and links the list to the gradient_overlay view by id, and
        // later updates skip it.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerViewBindingAdaptersKt._setItemAnimator(this.profilesList, null);
            RecyclerViewBindingAdaptersKt._itemDecoration(this.profilesList, ProfilePickerItemDecorator.INSTANCE);
            ProfilePickerBindingAdaptersKt._changeVisibilityOf(this.profilesList, R.id.gradient_overlay);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on new items (0x1), a new view model (0x8) or full invalidation. With no view
            // model, both the binder and the items are null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.profilesList, profilesViewModelBinder, profilesViewModelAdapterItemsValue, null, null);
        }
    }

    /**
     * Click action for the manage button; it holds the view model it forwards to.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel value;

        public BindingActionImpl setValue(com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass null instead of an action
            // with nothing behind it.
            return (value == null) ? null : this;
        }

        @Override
        public void invoke() {
            // Called on click and forwards to the view model stored by the last setValue.
            value.onManageButtonClicked();
        }
    }

    /**
     * Click action for the done button, built the same way as the manage button's action.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel value;

        public BindingActionImpl1 setValue(com.sybenia.android.neutron.profiles.ui.internal.picker.BindableProfilePickerViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards the click to the view model stored by the last setValue.
            value.onDoneButtonClicked();
        }
    }
}
