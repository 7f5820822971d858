/*
 * Fills one subscription option row from its view model: the three texts and their visibility,
 * plus the selected state, content description and click handling on the row's root. Any change of
 * input sets every dirty bit and asks for a rebind. executeBindings then clears the bits and
 * rewrites all views in one pass, without checking which bit was set, so hasPendingBindings stays
 * true from construction until that first pass.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.BR;
import com.sybenia.android.neutron.choose.subscription.ui.R;
import android.widget.TextView;
import com.sybenia.android.neutron.choose.subscription.SelectableSkuItemViewModel;

/**
 * Binds the choose_subscription_sku_item layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class ChooseSubscriptionSkuItemBindingImpl extends ChooseSubscriptionSkuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty, so the lookup finds the views only through their binding tags, not their
        // ids.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public ChooseSubscriptionSkuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout and indexes 1 to 3 are the title,
        // description and best-value views, in the order the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChooseSubscriptionSkuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The lookup tags are cleared from the views. setRootTag then lets the base class find
        // this binding from the root view.
        this.title.setTag(null);
        this.description.setTag(null);
        this.bestValue.setTag(null);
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
        // Only viewModel is accepted; any other id returns false, so the caller learns that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SelectableSkuItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectableSkuItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Observers of this binding hear of the new view model before the requested rebind pass
        // runs.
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
        SelectableSkuItemViewModel v_viewModel = mViewModel;
        android.content.res.Resources res = getRoot().getResources();
        // The title is read without a null check, so a present view model must supply one. Each
        // text is resolved against the root's Resources at bind time.
        title.setText(v_viewModel != null ? v_viewModel.getTitle().get(res) : null);
        description.setText(v_viewModel != null && v_viewModel.getDescription() != null ? v_viewModel.getDescription().get(res) : null);
        // A null view model, or a false visibility flag, makes the view GONE, so it takes no
        // space. For example, a null view model leaves all three texts null and both optional
        // views GONE.
        description.setVisibility(v_viewModel != null && v_viewModel.isDescriptionVisible() ? View.VISIBLE : View.GONE);
        bestValue.setText(v_viewModel != null && v_viewModel.getBestValueText() != null ? v_viewModel.getBestValueText().get(res) : null);
        bestValue.setVisibility(v_viewModel != null && v_viewModel.isBestValueVisible() ? View.VISIBLE : View.GONE);
        getRoot().setSelected(v_viewModel != null && v_viewModel.isSelected());
        getRoot().setContentDescription(v_viewModel != null && v_viewModel.getContentDescription() != null ? v_viewModel.getContentDescription().get(res) : null);
        // The listener captures the view model read at the start of this pass; a null view model
        // removes the listener.
        getRoot().setOnClickListener(v_viewModel != null ? v -> v_viewModel.onClick() : null);
    }
}
