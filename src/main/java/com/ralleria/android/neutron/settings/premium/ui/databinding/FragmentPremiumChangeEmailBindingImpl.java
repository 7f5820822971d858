/*
 * Connects the change-email layout to a ChangeEmailViewModel. Setters store a variable and
 * schedule a rebind, and executeBindings pushes the title, the validation error and the progress
 * state onto the views, then wires the clicks and text changes back to the view model.
 * mDirtyFlags, guarded by this object's lock, records whether a rebind is owed: setters and
 * observed changes set it to all bits, and executeBindings clears it. The two LiveData values are
 * watched through local field slots 0 and 1.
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
 * Binds the fragment_premium_change_email layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes (the field's error, the progress of the change); every change re-runs executeBindings.
 */
public class FragmentPremiumChangeEmailBindingImpl extends FragmentPremiumChangeEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.change_email_description, 2);
        sViewsWithIds.put(R.id.change_email_input, 3);
        sViewsWithIds.put(R.id.paladin_toolbar, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    /**
     * -1L has every bit set, so the binding starts fully dirty and its first pass writes every
     * view.
     */
    private long mDirtyFlags = -1L;

    public FragmentPremiumChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPremiumChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of local field slots, one for the validation-error
        // LiveData and one for the progress LiveData.
        super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.TextView) bindings[2], (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[3], (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[4], (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules a first pass, so the fixed values (back button, button text) are applied even
        // if no variable is ever set.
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
        // Routes a variable by its BR id to the typed setter; an id this layout does not declare
        // returns false, and a value of the wrong type fails its cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel) variable);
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
    public void setViewModel(@Nullable com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel viewModel) {
        // Each setter stores the value first, then marks all bindings dirty rather than a single
        // bit, announces the property change and schedules executeBindings, which then reads the
        // new value.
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
        // A change reported with BR._all marks everything dirty, and returning true lets the base
        // class schedule a rebind; any other field id changes nothing and returns false.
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
            // Clearing before the views are read means a change arriving during this pass sets the
            // flags again and earns another pass.
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel v_viewModel = mViewModel;
        java.lang.String v_pageTitle = mPageTitle;
        paladinToolbar.setTitle(v_pageTitle);
        paladinToolbar.setBackButtonVisible(true);
        saveButton.setText(R.string.premium_settings_edit_email_update);
        androidx.lifecycle.LiveData<ValidationError> ld0 = v_viewModel != null ? v_viewModel.getValidationError() : null;
        // Registering slot 0 makes the binding observe this LiveData; passing null when there is
        // no view model drops the earlier observer.
        updateLiveDataRegistration(0, ld0);
        // A missing view model, LiveData or value each fall back to NoError.INSTANCE, so the
        // display strategy is handed a non-null error.
        ValidationError error = ld0 != null && ld0.getValue() != null ? ld0.getValue() : NoError.INSTANCE;
        // The error's own strategy type decides how it is shown on the single email input.
        PaladinErrorDisplayStrategy.Companion.ofType(error.getDisplayStrategyType())
            .displayErrors(java.util.Collections.singletonList(changeEmailInput), error);
        androidx.lifecycle.LiveData<Boolean> ld1 = v_viewModel != null ? v_viewModel.getProgressVisible() : null;
        updateLiveDataRegistration(1, ld1);
        // Preloading shows only when the progress LiveData holds Boolean.TRUE; null or false hide
        // it.
        saveButton.setPreloadingVisible(ld1 != null && Boolean.TRUE.equals(ld1.getValue()));
        // Listeners are wired only when a view model is set, and each lambda captures that
        // instance.
        if (v_viewModel != null) {
            final com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel vm = v_viewModel;
            paladinToolbar.setNavigationOnClickListener(v -> vm.onBackPressed());
            changeEmailInput.setAfterTextChanged(s -> vm.onEmailChanged(s));
            saveButton.setOnClickListener(v -> vm.onSubmitPressed());
        }
    }
}
