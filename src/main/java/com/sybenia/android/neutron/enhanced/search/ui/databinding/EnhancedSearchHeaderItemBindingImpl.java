/*
 * Fills the header row's title and error TextViews from one EnhancedSearchHeader. setViewModel,
 * invalidateAll or a BR._all field change marks every dirty bit and requests a rebind.
 * executeBindings then clears the bits and, in one pass, sets each view's text and visibility from
 * the header, resolving the texts against the root view's Resources. No field is registered for
 * observation, so the header is re-read only on those triggers.
 */
package com.sybenia.android.neutron.enhanced.search.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.search.ui.BR;
import com.sybenia.android.neutron.enhanced.search.ui.R;
import android.widget.TextView;
import com.sybenia.android.neutron.enhanced.search.ui.EnhancedSearchHeader;

/**
 * Binds the enhanced_search_header_item layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class EnhancedSearchHeaderItemBindingImpl extends EnhancedSearchHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty: the two TextViews are found by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public EnhancedSearchHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, title at 1 and errorMessage at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EnhancedSearchHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in the header is watched, so new text appears only after
        // setViewModel or invalidateAll.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.errorMessage.setTag(null);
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
            // Any id other than viewModel returns false; a value that is not an
            // EnhancedSearchHeader fails the cast.
            setViewModel((EnhancedSearchHeader) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnhancedSearchHeader viewModel) {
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
            // Cleared before the views are written, so a rebind requested during this pass runs
            // again.
            mDirtyFlags = 0;
        }
        EnhancedSearchHeader v_viewModel = mViewModel;
        android.content.res.Resources res = getRoot().getResources();
        // A null header or a null title gives setText(null), which leaves the TextView empty;
        // otherwise the text is resolved against the current Resources on every pass.
        title.setText(v_viewModel != null && v_viewModel.getTitle() != null ? v_viewModel.getTitle().get(res) : null);
        // Visibility follows the header's own flag, not whether a text is present; with no header,
        // both views are GONE.
        title.setVisibility(v_viewModel != null && v_viewModel.getTitleVisible() ? View.VISIBLE : View.GONE);
        errorMessage.setText(v_viewModel != null && v_viewModel.getErrorMessage() != null ? v_viewModel.getErrorMessage().get(res) : null);
        errorMessage.setVisibility(v_viewModel != null && v_viewModel.getErrorMessageVisible() ? View.VISIBLE : View.GONE);
    }
}
