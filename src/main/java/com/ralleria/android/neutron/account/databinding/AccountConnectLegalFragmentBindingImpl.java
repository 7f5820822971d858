/*
 * Wires the legal screen to its view model. The constructor maps the five id slots, tags the root
 * and marks everything dirty, and setViewModel does the same before asking for a rebind. When a
 * model is present, executeBindings sets the subtitle and installs four click listeners that call
 * it. No field is observed, so changes inside the view model reach the screen only through a new
 * setViewModel or invalidateAll.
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
 * Binds the account_connect_legal_fragment layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class AccountConnectLegalFragmentBindingImpl extends AccountConnectLegalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 5 fix the argument order of the super call below; slot 0 is the
        // LinearLayout root.
        sViewsWithIds.put(R.id.account_connect_legal_back, 1);
        sViewsWithIds.put(R.id.account_connect_legal_subtitle, 2);
        sViewsWithIds.put(R.id.account_connect_legal_create_account, 3);
        sViewsWithIds.put(R.id.account_connect_legal_faq, 4);
        sViewsWithIds.put(R.id.account_connect_legal_contact, 5);
    }

    /**
     * All bits set: nothing has been bound yet.
     */
    private long mDirtyFlags = -1L;

    public AccountConnectLegalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountConnectLegalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type; a layout whose view at that id has another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // The first pass finds a null view model, so no text or listeners are set until
        // setViewModel is called.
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
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException rather than returning false; null
            // passes through and clears the model.
            setViewModel((com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalViewModel) variable);
            return true;
        }
        // Unknown ids return false, so the caller can tell that the variable is not on this
        // layout.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all dirties the binding; every other field id returns false.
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
            // Cleared first, so a setViewModel that runs during this pass leaves the binding dirty
            // for the next one.
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalViewModel v_viewModel = mViewModel;
        // With a null model, the text and listeners from the previous pass stay in place.
        if (v_viewModel != null) {
            // The listeners capture this local copy, so until the next pass replaces them they
            // keep calling the model read here, even if mViewModel changes in the meantime.
            final com.ralleria.android.neutron.account.internal.accountconnect.legal.AccountConnectLegalViewModel vm = v_viewModel;
            // The subtitle is resolved once per pass with the root's Resources and stays fixed
            // until the next pass.
            accountConnectLegalSubtitle.setText(vm.getSubtitle().get(getRoot().getResources()));
            accountConnectLegalBack.setOnClickListener(v -> vm.onBackClicked());
            accountConnectLegalCreateAccount.setOnClickListener(v -> vm.onCreateAccountClicked());
            accountConnectLegalFaq.setOnClickListener(v -> vm.onGoToFaqClicked());
            accountConnectLegalContact.setOnClickListener(v -> vm.onGoToContactClicked());
        }
    }
}
