/*
 * Connects the change-password layout to a ChangePasswordViewModel. Three text inputs report their
 * text to the view model, the save button follows its enabled and progress LiveData, and a
 * DialogShowingView shows the success dialog while the success LiveData holds true. Setters and
 * observed changes set mDirtyFlags, guarded by this object's lock, to all bits and schedule a
 * rebind; executeBindings clears it and rewrites every view from the current state. Four LiveData
 * values use local field slots 0 to 3: validation error, update enabled, success visibility and
 * progress.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.commons.uicomponent.PaladinErrorDisplayStrategy;
import com.ralleria.android.neutron.auth.usecase.commons.NoError;
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError;
import com.ralleria.android.neutron.settings.premium.ui.BR;
import com.ralleria.android.neutron.R;

/**
 * Binds the fragment_premium_change_password layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes (the fields' errors, the update button and its progress, the success dialog); every change re-runs executeBindings.
 */
public class FragmentPremiumChangePasswordBindingImpl extends FragmentPremiumChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven id views take slots 1 to 7; slot 0 is the root and slot 8 is the dialog view,
        // which has no entry here.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.change_password_description, 2);
        sViewsWithIds.put(R.id.current_password_input, 3);
        sViewsWithIds.put(R.id.new_password_input, 4);
        sViewsWithIds.put(R.id.confirm_new_password_input, 5);
        sViewsWithIds.put(R.id.paladin_toolbar, 6);
        sViewsWithIds.put(R.id.save_button, 7);
    }

    /**
     * The dialog view is kept in this class because the base class declares no field for it.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView8;

    private long mDirtyFlags = -1L;

    public FragmentPremiumChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven id views and the dialog view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPremiumChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local field slots used by updateLiveDataRegistration below.
        super(bindingComponent, root, 4, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.TextView) bindings[2], (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[3], (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[4], (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[5], (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[6], (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[7]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView8 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the fixed texts and the hidden dialog are applied even before
        // a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false, so a caller can tell that this layout does not
        // declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel) variable);
            return true;
        }
        if (BR.errorViewModel == variableId) {
            setErrorViewModel((com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate) variable);
            return true;
        }
        if (BR.pageTitle == variableId) {
            setPageTitle((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel viewModel) {
        // The value is stored before the flags are marked, so the pass that follows reads it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setErrorViewModel(@Nullable com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate errorViewModel) {
        this.mErrorViewModel = errorViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        super.requestRebind();
    }

    @Override
    public void setPageTitle(@Nullable java.lang.String pageTitle) {
        this.mPageTitle = pageTitle;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with BR._all marks everything dirty, and returning true makes the base
        // class schedule a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset first, so a change raised while the views are being written marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel v_viewModel = mViewModel;
        java.lang.String v_pageTitle = mPageTitle;
        paladinToolbar.setTitle(v_pageTitle);
        paladinToolbar.setBackButtonVisible(true);
        saveButton.setText(R.string.premium_settings_change_password_update);
        androidx.lifecycle.LiveData<ValidationError> ld0 = v_viewModel != null ? v_viewModel.getValidationError() : null;
        updateLiveDataRegistration(0, ld0);
        // A null view model, LiveData or value each fall back to NoError.INSTANCE.
        ValidationError error = ld0 != null && ld0.getValue() != null ? ld0.getValue() : NoError.INSTANCE;
        // One error is spread over all three inputs; the strategy type carried by the error
        // decides how it is shown on them.
        PaladinErrorDisplayStrategy.Companion.ofType(error.getDisplayStrategyType())
            .displayErrors(java.util.Arrays.asList(currentPasswordInput, newPasswordInput, confirmNewPasswordInput), error);
        androidx.lifecycle.LiveData<Boolean> ld1 = v_viewModel != null ? v_viewModel.getUpdateButtonEnabled() : null;
        updateLiveDataRegistration(1, ld1);
        // Enabled only for Boolean.TRUE: with no view model or no value yet, the button stays
        // disabled.
        saveButton.setEnabled(ld1 != null && Boolean.TRUE.equals(ld1.getValue()));
        // Success visibility is observed here but applied to the dialog view only after the
        // listener block.
        androidx.lifecycle.LiveData<Boolean> ld2 = v_viewModel != null ? v_viewModel.getSuccessVisible() : null;
        updateLiveDataRegistration(2, ld2);
        androidx.lifecycle.LiveData<Boolean> ld3 = v_viewModel != null ? v_viewModel.getProgressVisible() : null;
        updateLiveDataRegistration(3, ld3);
        // Preloading and enabled state come from separate LiveData, so the button can show
        // progress whatever slot 1 holds.
        saveButton.setPreloadingVisible(ld3 != null && Boolean.TRUE.equals(ld3.getValue()));
        if (v_viewModel != null) {
            final com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel vm = v_viewModel;
            // The dialog config and dialog view model are read directly, not observed, so they are
            // set again only on the next pass.
            mboundView8.setDialogConfig(vm.getSuccessDialogConfig());
            mboundView8.setDialogViewModel(vm.getSuccessDialogViewModel());
            paladinToolbar.setNavigationOnClickListener(v -> vm.onBackPressed());
            // Each input reports its text to its own view model method after every change.
            currentPasswordInput.setAfterTextChanged(s -> vm.onCurrentPasswordChanged(s));
            newPasswordInput.setAfterTextChanged(s -> vm.onNewPasswordChanged(s));
            confirmNewPasswordInput.setAfterTextChanged(s -> vm.onConfirmPasswordChanged(s));
            saveButton.setOnClickListener(v -> vm.onUpdatePressed());
        }
        // The dialog view is GONE unless slot 2 holds TRUE; this runs even without a view model,
        // which keeps the dialog hidden.
        mboundView8.setVisibility(ld2 != null && Boolean.TRUE.equals(ld2.getValue()) ? View.VISIBLE : View.GONE);
    }
}
