/*
 * Binds the category element layout, which has no variables or expressions. The constructor finds
 * the icon and text by id, and executeBindings only clears the dirty flags. Text, description and
 * clicks are applied by bindCategories after inflation, so a rebind never overwrites them.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.BR;
import com.sybenia.android.neutron.content.grid.hub.ui.R;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the category_element layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class CategoryElementBindingImpl extends CategoryElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot: category_icon fills slot 1 and category_text fills slot 2,
        // matching the base constructor's argument order. Slot 0 is the root, which makes three
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_icon, 1);
        sViewsWithIds.put(R.id.category_text, 2);
    }

    private long mDirtyFlags = -1L;

    public CategoryElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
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
            // Clearing the flags is the whole pass; the views keep whatever bindCategories set on
            // them.
            mDirtyFlags = 0;
        }
    }
}
