/*
 * Binds the pin action button to the account details view model. Its label comes from a LiveData
 * of text resolved against the root's resources, and a click on it goes to the view model. Setting
 * the view model, or a change in that LiveData, marks everything dirty and schedules
 * executeBindings. That pass registers observer slot 0 again and rewrites both the label and the
 * listener.
 */
package com.ralleria.android.neutron.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.BR;
import com.ralleria.android.neutron.R;

/**
 * Binds the account_fragment_details_pin_management layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class AccountFragmentDetailsPinManagementBindingImpl extends AccountFragmentDetailsPinManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_details_pin_action, 1);
    }

    private long mDirtyFlags = -1L;

    public AccountFragmentDetailsPinManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccountFragmentDetailsPinManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.Button) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so binding runs even if no view
        // model is ever set; the label then stays empty.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel v_viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ld0 = v_viewModel != null ? v_viewModel.getPinActionTitle() : null;
        // Slot 0 takes the current LiveData on every pass, or null when there is no view model, so
        // the observer follows the label of whichever view model is set now.
        updateLiveDataRegistration(0, ld0);
        com.sybenia.shared.android.util.text.IText lv0 = ld0 != null ? ld0.getValue() : null;
        // IText needs Resources to become text; a null LiveData value clears the button label.
        accountDetailsPinAction.setText(lv0 != null ? lv0.get(getRoot().getResources()) : null);
        // With no view model, no listener is set. When one is present, the lambda keeps this
        // pass's view model, so each setViewModel call binds the click to the new one.
        if (v_viewModel != null) {
            final com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel vm = v_viewModel;
            accountDetailsPinAction.setOnClickListener(v -> vm.onPinActionClicked());
        }
    }
}
