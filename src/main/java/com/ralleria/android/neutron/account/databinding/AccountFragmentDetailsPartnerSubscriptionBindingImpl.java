/*
 * Shows or hides the whole partner-subscription layout from one Boolean LiveData on the
 * subscription view model. Setting the view model, or a change in that LiveData, sets the dirty
 * flags and asks for a rebind. executeBindings then registers the LiveData again in observer slot
 * 0, reads it, and sets the root's visibility.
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
 * Binds the account_fragment_details_partner_subscription layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class AccountFragmentDetailsPartnerSubscriptionBindingImpl extends AccountFragmentDetailsPartnerSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title TextView found by this id goes to index 1 of the bindings array, and the
        // constructor hands it to the superclass from there.
        sViewsWithIds.put(R.id.partner_subscription_title, 1);
    }

    /**
     * All bits set means everything is dirty, so the first pass binds every view.
     */
    private long mDirtyFlags = -1L;

    public AccountFragmentDetailsPartnerSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root LinearLayout and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccountFragmentDetailsPartnerSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observer slot that executeBindings uses for the visibility
        // LiveData.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root view
        // returns it.
        setRootTag(root);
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
        if (BR.subscriptionViewModel == variableId) {
            setSubscriptionViewModel((com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubscriptionViewModel(@Nullable com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel subscriptionViewModel) {
        this.mSubscriptionViewModel = subscriptionViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.subscriptionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all counts as a change; returning true makes the library schedule a rebind.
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
        com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel v_subscriptionViewModel = mSubscriptionViewModel;
        androidx.lifecycle.LiveData<Boolean> visible = v_subscriptionViewModel != null ? v_subscriptionViewModel.getPartnerSubscriptionVisible() : null;
        updateLiveDataRegistration(0, visible);
        // Visible only when the LiveData holds TRUE. A null view model, a null LiveData, a null
        // value or false all give GONE.
        getRoot().setVisibility(visible != null && Boolean.TRUE.equals(visible.getValue()) ? View.VISIBLE : View.GONE);
    }
}
