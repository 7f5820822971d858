/*
 * Binds a TierHeader to the header item layout. The constructor gets the root, title and subtitle
 * from mapBindings, clears their tags, stores the binding on the root and marks everything dirty.
 * Setting the header marks the binding dirty again and requests a rebind. executeBindings then
 * resolves the header's title, subtitle and content description against the root's resources and
 * writes them, or clears them when no header is set. mDirtyFlags is read and written only inside
 * synchronized blocks on this binding.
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
import com.sybenia.android.neutron.choose.subscription.TierHeader;

/**
 * Binds the choose_subscription_header_item layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class ChooseSubscriptionHeaderItemBindingImpl extends ChooseSubscriptionHeaderItemBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Empty, because no view is looked up by id; all three views are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * -1L sets every bit, meaning everything is dirty; 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ChooseSubscriptionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped: the root LinearLayout at index 0, title at 1, subtitle
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooseSubscriptionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the header is read as a plain object and is not observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tags mapBindings used to find the views are cleared once the views are held.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Starting fully dirty makes the first pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // headerData is the only variable; any other id returns false to show this layout lacks
        // that variable.
        if (BR.headerData == variableId) {
            setHeaderData((TierHeader) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderData(@Nullable TierHeader headerData) {
        this.mHeaderData = headerData;
        synchronized (this) {
            // There are no per-variable bits, so any change marks every binding dirty.
            mDirtyFlags = -1L;
        }
        // Observers of headerData are told first, then a rebind is scheduled so the views pick up
        // the new header.
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for all properties (BR._all) dirties the binding; a change to a
        // single field returns false.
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
            // Flags are cleared before mHeaderData is read, so a setter that runs during this pass
            // sets them again and forces another pass.
            mDirtyFlags = 0;
        }
        TierHeader v_headerData = mHeaderData;
        android.content.res.Resources res = getRoot().getResources();
        // Text is resolved at bind time against the root's resources; with no header both texts
        // are set to null, so a reused view does not keep old text.
        title.setText(v_headerData != null ? v_headerData.getTitle().get(res) : null);
        subtitle.setText(v_headerData != null ? v_headerData.getSubtitle().get(res) : null);
        // The root's content description comes from the same header and is cleared together with
        // the texts.
        getRoot().setContentDescription(v_headerData != null ? v_headerData.getContentDescription().get(res) : null);
    }
}
