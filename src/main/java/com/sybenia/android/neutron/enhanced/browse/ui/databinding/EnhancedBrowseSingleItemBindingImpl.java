/*
 * Binds one grid card. Each pass hands the view model's card data to the PaladinCard root and sets
 * a click listener that passes the grid column count to the view model. Unlike the row binding it
 * registers no LiveData, so the card refreshes only when setViewModel or invalidateAll marks it
 * dirty.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.BR;
import com.sybenia.android.neutron.enhanced.browse.ui.R;

/**
 * Binds the enhanced_browse_single_item layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class EnhancedBrowseSingleItemBindingImpl extends EnhancedBrowseSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public EnhancedBrowseSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the size of the view array, which holds only the root card. It is separate from
        // the 0 local field slots passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EnhancedBrowseSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because getCardData is read once per pass and not watched.
        super(bindingComponent, root, 0);
        ((com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0]).setTag(null);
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
            setViewModel((com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel viewModel) {
        // The field changes at once, but the card keeps the old data and listener until the
        // scheduled executeBindings runs.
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
        com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel v_viewModel = mViewModel;
        com.sybenia.android.neutron.ds20.ui.card.PaladinCard card = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) getRoot();
        card.setCardData(v_viewModel != null ? v_viewModel.getCardData() : null);
        // Read on every pass from resources, so it follows the current configuration. For example,
        // if the resource is 3, a click calls onClicked(3).
        final int columns = card.getResources().getInteger(R.integer.enhanced_browse_grid_column_count);
        // A null view model removes the click listener instead of leaving one tied to a previous
        // model.
        card.setOnClickListener(v_viewModel != null ? v -> v_viewModel.onClicked(columns) : null);
    }
}
