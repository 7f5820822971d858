/*
 * Binds the manage-subscription screen to its view model and to the enhanced-navigation flag. Five
 * LiveData values each get an observer slot, 0 to 4: plan items, cancel-button visibility, legal
 * text, legal-text visibility and progress visibility. That matches the five local fields passed
 * to the superclass. Either setter, or any observed change, marks all flags dirty and schedules a
 * rebind. executeBindings then reads every value again and rewrites every view, whatever changed.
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
 * Binds the account_manage_subscription layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class AccountManageSubscriptionBindingImpl extends AccountManageSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to binding indexes 1 to 6, in the order the constructor passes the views
        // to the superclass; index 0 is the root.
        sViewsWithIds.put(R.id.manage_subscription_toolbar, 1);
        sViewsWithIds.put(R.id.subscription_title, 2);
        sViewsWithIds.put(R.id.manage_subscription, 3);
        sViewsWithIds.put(R.id.subscription_cancelled_info, 4);
        sViewsWithIds.put(R.id.cancel_subscription, 5);
        sViewsWithIds.put(R.id.subscription_loader, 6);
    }

    private long mDirtyFlags = -1L;

    public AccountManageSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountManageSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each LiveData slot that executeBindings registers.
        super(bindingComponent, root, 5, (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.Button) bindings[5], (android.widget.ProgressBar) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel) variable);
            return true;
        }
        // Checked after the view model id; each known id returns true once its setter has run.
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEnhancedNavigationEnabled(@Nullable boolean enhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive here with BR._all whichever slot fired, so every change leads to
        // a full rebind.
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
        com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel v_viewModel = mViewModel;
        boolean v_enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem>> ld0 = v_viewModel != null ? v_viewModel.getPlanItems() : null;
        // Every slot is registered again on each pass, with null when there is no view model,
        // which drops the observers of an earlier view model's LiveData.
        updateLiveDataRegistration(0, ld0);
        java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem> lv0 = ld0 != null ? ld0.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld1 = v_viewModel != null ? v_viewModel.getCancelButtonVisible() : null;
        updateLiveDataRegistration(1, ld1);
        java.lang.Boolean lv1 = ld1 != null ? ld1.getValue() : null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ld2 = v_viewModel != null ? v_viewModel.getLegalInfo() : null;
        updateLiveDataRegistration(2, ld2);
        com.sybenia.shared.android.util.text.IText lv2 = ld2 != null ? ld2.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld3 = v_viewModel != null ? v_viewModel.getLegalTextVisible() : null;
        updateLiveDataRegistration(3, ld3);
        java.lang.Boolean lv3 = ld3 != null ? ld3.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld4 = v_viewModel != null ? v_viewModel.getProgressVisible() : null;
        updateLiveDataRegistration(4, ld4);
        java.lang.Boolean lv4 = ld4 != null ? ld4.getValue() : null;
        // The toolbar depends only on the flag, so it updates even when no view model is set.
        paladinToolbar.setVisibility(v_enhancedNavigationEnabled ? View.VISIBLE : View.GONE);
        if (v_viewModel != null) {
            final com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel vm = v_viewModel;
            // The toolbar header is read once per pass and is not observed, so a later change to
            // it shows only after some other change causes a rebind.
            manageSubscriptionTitle.setText(vm.getDetailsToolbarHeader().get(getRoot().getResources()));
            // Hands the RecyclerView and the current plan list to the view model's binder; the
            // list may be null before the LiveData has a value.
            vm.getPlanItemsBinder().bind(manageSubscriptionPlans, lv0, null, null);
            // The lambda holds this pass's view model, and each change of view model binds the
            // click to the new one.
            cancelSubscription.setOnClickListener(v -> vm.onCancelPlan());
        }
        // Only TRUE shows the button; a null view model, a LiveData with no value, or false hides
        // it.
        cancelSubscription.setVisibility(Boolean.TRUE.equals(lv1) ? View.VISIBLE : View.GONE);
        // A null legal text clears the TextView; its visibility comes separately, from slot 3.
        manageSubscriptionLegal.setText(lv2 != null ? lv2.get(getRoot().getResources()) : null);
        manageSubscriptionLegal.setVisibility(Boolean.TRUE.equals(lv3) ? View.VISIBLE : View.GONE);
        // Loader visibility follows slot 4 alone and does not change any other view.
        subscriptionLoader.setVisibility(Boolean.TRUE.equals(lv4) ? View.VISIBLE : View.GONE);
    }
}
