/*
 * Implements the age-error binding by tracking changes in a bit mask and, on each rebind, pushing
 * the view model and back action into the views. The setters record which variable changed, notify
 * observers and request a rebind. executeBindings snapshots and clears the mask under the lock,
 * then updates only the views whose inputs are flagged. The view model's uiState StateFlow is
 * registered as observed field 0, so a new value sets flag 0x1 and re-runs the description binding
 * with its link mapping. One OnLinkClickListenerImpl is reused and pointed at the current view
 * model.
 */
package com.ralleria.android.neutron.account.signup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.ralleria.android.neutron.account.signup.ui.BR;
import com.ralleria.android.neutron.account.signup.ui.R;

public class AccountSignupUiAgeErrorScreenBindingImpl extends AccountSignupUiAgeErrorScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expressions to their slots in the bindings array:
        // brand_logo goes to 3 and title to 4. Slots 0 to 2 (root, description, dismiss) are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brand_logo, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiAgeErrorScreenBindingImpl.OnLinkClickListenerImpl mOnLinkClickListener;

    public AccountSignupUiAgeErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountSignupUiAgeErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the uiState flow observed in slot 0. Each cast depends on the slot
        // numbers set above.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.dialogDescription.setTag(null);
        this.dismiss.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xc, 0xd, 0xa), so all
                // three view updates run. It overwrites the mask rather than ORing into it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts all ones and executeBindings resets it to 0, so a binding counts as
            // pending from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. Any other id returns false and leaves both fields unchanged.
        boolean variableSet = true;
        if (BR.onBackPressed == variableId) {
            setOnBackPressed((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else if (BR.onViewModel == variableId) {
            setOnViewModel((com.ralleria.android.neutron.account.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackPressed(@Nullable com.sybenia.shared.android.databinding.BindingAction OnBackPressed) {
        this.mOnBackPressed = OnBackPressed;
        synchronized(this) {
            // 0x2 only feeds the dismiss click binding, mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackPressed);
        super.requestRebind();
    }
    public void setOnViewModel(@Nullable com.ralleria.android.neutron.account.signup.SignUpViewModel OnViewModel) {
        this.mOnViewModel = OnViewModel;
        synchronized(this) {
            // 0x4 drives both the link listener (mask 0xc) and the uiState and description block
            // (mask 0xd), since a new view model brings a new StateFlow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the uiState flow registered in executeBindings, is handled; other
                // slots return false.
                return onChangeOnViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.ralleria.android.neutron.account.signup.SignUpUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.ralleria.android.neutron.account.signup.SignUpUiState> OnViewModelUiState, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1; the true return tells the library a
        // rebind is needed.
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
            // Copying and clearing under the lock means flags set by a setter after this point
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.databinding.BindingAction onBackPressed = mOnBackPressed;
        com.ralleria.android.neutron.account.signup.SignUpViewModel onViewModel = mOnViewModel;
        com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener onViewModelOnLinkClickListenerInDialogDescription = null;
        kotlinx.coroutines.flow.StateFlow<com.ralleria.android.neutron.account.signup.SignUpUiState> onViewModelUiState = null;
        com.ralleria.android.neutron.account.signup.SignUpUiState onViewModelUiStateGetValue = null;
        java.util.Map javaLangStringNullOnViewModelUiStateGetValueDescriptionLinkMappingValue = null;

        // Example: after only setOnViewModel the mask is 0x4. Then 0x4 & 0xc and 0x4 & 0xd are
        // nonzero but 0x4 & 0xa is 0, so the dismiss binding is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // one reusable listener forwards link clicks to onViewModel
            onViewModelOnLinkClickListenerInDialogDescription = (onViewModel) == (null) ? null : ((mOnLinkClickListener == null) ? (mOnLinkClickListener = new com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiAgeErrorScreenBindingImpl.OnLinkClickListenerImpl()) : mOnLinkClickListener).setValue(onViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model uiState stays null, and the registration below is still
            // called with null so slot 0 follows the current model.
            if (onViewModel != null) {
                // read onViewModel.uiState
                onViewModelUiState = onViewModel.getUiState();
            }
            // Registers the flow as local field 0, so later emissions reach onFieldChange and set
            // flag 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, onViewModelUiState);


            if (onViewModelUiState != null) {
                // read onViewModel.uiState.getValue()
                onViewModelUiStateGetValue = onViewModelUiState.getValue();
            }


            // A null view model or null state leaves the mapping null, and the description is
            // still set from the string resource.
            if (onViewModelUiStateGetValue != null) {
                // read onViewModel.uiState.getValue().getDescriptionLinkMapping()
                javaLangStringNullOnViewModelUiStateGetValueDescriptionLinkMappingValue = onViewModelUiStateGetValue.getDescriptionLinkMapping();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null when there is no view model, which removes any earlier listener.
            this.dialogDescription.setOnLinkClickListener(onViewModelOnLinkClickListenerInDialogDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text comes from the dob error subtitle string, with uiState's link mapping
            // applied to it.
            com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextViewBindingAdaptersKt._setTextWithLink(this.dialogDescription, this.dialogDescription.getResources().getString(R.string.account_signup_ui_dob_error_subtitle), javaLangStringNullOnViewModelUiStateGetValueDescriptionLinkMappingValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Binds only the dismiss button's click action, to onBackPressed; the other arguments
            // are null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dismiss, null, onBackPressed, null);
        }
    }
    // Listener Stub Implementations
    public static class OnLinkClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener{
        private com.ralleria.android.neutron.account.signup.SignUpViewModel value;
        /**
         * Returns null for a null view model, so the caller clears the view's listener instead of
         * installing one that would call through null.
         */
        public OnLinkClickListenerImpl setValue(com.ralleria.android.neutron.account.signup.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLinkClicked(java.lang.String uri) {
            // Forwards to whichever view model setValue stored last.
            this.value.onLinkClicked(uri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewModel.uiState
        flag 1 (0x2L): onBackPressed
        flag 2 (0x4L): onViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
