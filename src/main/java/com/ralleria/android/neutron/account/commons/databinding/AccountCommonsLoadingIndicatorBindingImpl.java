/*
 * Drives the progress bar from the visibleOrGone flag. The constructor maps the views, tags the
 * root and calls invalidateAll. The setter and invalidateAll both set every dirty bit and request
 * a rebind, and executeBindings later clears the bits and turns the flag into VISIBLE or GONE.
 * Apart from its initializer, mDirtyFlags is only read or written while holding the instance lock.
 */
package com.ralleria.android.neutron.account.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.commons.BR;
import com.ralleria.android.neutron.R;

/**
 * Binds the account_commons_loading_indicator layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class AccountCommonsLoadingIndicatorBindingImpl extends AccountCommonsLoadingIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the progress bar gets an id slot, at index 1; index 0 is the root, so mapBindings
        // below sizes the array at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    /**
     * -1L sets every bit, meaning everything needs binding; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when the layout yields several root views; only the first is bound.
     */
    public AccountCommonsLoadingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public AccountCommonsLoadingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccountCommonsLoadingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot layout: bindings[1] must be a ProgressBar and bindings[0] the
        // FrameLayout root, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass of executeBindings, which hides the bar because mVisibleOrGone
        // starts false.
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
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unboxes the Object: null throws NullPointerException and a non-Boolean throws
        // ClassCastException, rather than returning false.
        if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((boolean) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setVisibleOrGone(@Nullable boolean visibleOrGone) {
        this.mVisibleOrGone = visibleOrGone;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to all properties marks the binding dirty; any other field id is ignored
        // and returns false.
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
            // Flags are cleared before the field is read, so a setter running during this pass
            // leaves bits set and its own rebind request in place.
            mDirtyFlags = 0;
        }
        boolean v_visibleOrGone = mVisibleOrGone;
        // Example: true shows the bar; false makes it GONE, taking it out of layout, whereas
        // INVISIBLE would keep its space.
        accountCommonsProgress.setVisibility(v_visibleOrGone ? View.VISIBLE : View.GONE);
    }
}
