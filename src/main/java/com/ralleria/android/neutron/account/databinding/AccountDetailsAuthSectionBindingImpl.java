/*
 * Fills the auth section from a ProviderSectionViewModel: it finds the provider label and the
 * action button, watches four LiveData values of the view model and redraws the whole section on
 * any change. Every setter, every reported LiveData change and invalidateAll set all the dirty
 * bits and ask for a rebind. executeBindings then clears the bits, re-registers the LiveData and
 * sets the visibility, the texts and the click handler. There is no partial update, so each pass
 * recomputes every view from the current values.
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
 * Binds the account_details_auth_section layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class AccountDetailsAuthSectionBindingImpl extends AccountDetailsAuthSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 holds
        // the root, so these ids take 1 and 2 and the array has 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_details_auth_provider, 1);
        sViewsWithIds.put(R.id.account_details_auth_action, 2);
    }

    /**
     * Starts with every bit set, so the first executeBindings is a full pass; 0 means nothing is
     * pending, and this class only ever writes -1 or 0.
     */
    private long mDirtyFlags = -1L;

    public AccountDetailsAuthSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Passes a local field count of 4, which reserves one observer slot for each LiveData that
     * executeBindings registers, indices 0 to 3.
     */
    private AccountDetailsAuthSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[1], (android.widget.Button) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding before the first full bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only touched under this object's lock, which the setters and
        // executeBindings share.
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
        if (BR.providerSectionViewModel == variableId) {
            setProviderSectionViewModel((com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel) variable);
            return true;
        }
        // The value must be a boxed Integer; the cast unboxes it before setColor is called.
        if (BR.color == variableId) {
            setColor((int) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel providerSectionViewModel) {
        // The field is written before the flags are set, so the rebind this schedules reads the
        // new view model.
        this.mProviderSectionViewModel = providerSectionViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.providerSectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable int color) {
        // The color is stored and announced to listeners; like any other change, setting it
        // rebinds everything.
        this.mColor = color;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for BR._all counts: it marks everything dirty, and returning true
        // lets the base class schedule the rebind. Other field ids are ignored.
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
            // The flags are cleared before the values are read, so a change that lands during this
            // pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel vm = mProviderSectionViewModel;
        // Without access, the offer to unlock the content (when the config shows it); with access, the provider
        // and its action (sign out, change provider or manage).
        androidx.lifecycle.LiveData<Boolean> signIn = vm != null ? vm.isSignInSectionVisible() : null;
        androidx.lifecycle.LiveData<Boolean> provider = vm != null ? vm.isProviderSectionVisible() : null;
        androidx.lifecycle.LiveData<String> title = vm != null ? vm.getProviderTitle() : null;
        androidx.lifecycle.LiveData<Integer> action = vm != null ? vm.getProviderActionName() : null;
        // Registering a null LiveData clears that slot's observer, so after the view model is
        // removed its LiveData no longer drive rebinds.
        updateLiveDataRegistration(0, signIn);
        updateLiveDataRegistration(1, provider);
        updateLiveDataRegistration(2, title);
        updateLiveDataRegistration(3, action);
        // A missing LiveData, a null value and false all count as hidden; only Boolean.TRUE shows
        // a section.
        boolean showSignIn = signIn != null && Boolean.TRUE.equals(signIn.getValue());
        boolean showProvider = provider != null && Boolean.TRUE.equals(provider.getValue());
        // The root shows when either section is visible. With no view model both flags are false,
        // so the section is GONE and the early return leaves the child views with their last
        // content.
        getRoot().setVisibility(showSignIn || showProvider ? View.VISIBLE : View.GONE);
        if (vm == null) return;
        // Sign-in wins when both flags are true: the label then takes the view model's sign-in
        // text, resolved against the root's resources. Otherwise it takes the current provider
        // title, which may be null.
        accountDetailsAuthProvider.setText(showSignIn ? vm.getSignInText().get(getRoot().getResources()) : title.getValue());
        Integer actionValue = action.getValue();
        // A null action id falls back to R.string.settings_empty, which hides the button. With
        // sign-in hidden and no action, the button text becomes settings_empty and the button goes
        // GONE. With sign-in shown, it reads settings_get_started and stays visible.
        int actionName = actionValue != null ? actionValue : R.string.settings_empty;
        accountDetailsAuthAction.setText(showSignIn ? R.string.settings_get_started : actionName);
        accountDetailsAuthAction.setVisibility(showSignIn || actionName != R.string.settings_empty ? View.VISIBLE : View.GONE);
        // The lambda captures showSignIn from this pass, and each pass replaces the listener, so a
        // click follows the state of the last bind.
        accountDetailsAuthAction.setOnClickListener(v -> { if (showSignIn) vm.onSignInPressed(); else vm.onDropAccessPressed(); });
    }
}
