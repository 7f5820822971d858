/*
 * Binds a single root TextView to an IText title and gives it a horizontal margin read from a
 * screen-fraction resource. setTitle sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the instance lock, writes the title when
 * either bit is set and applies the margin only when bit 0x2 is set. The dirty-flag field is
 * shared between setters on any thread and the binding pass, so each access after construction
 * runs inside synchronized(this).
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.ralleria.android.neutron.search.content.ui.BR;
import com.ralleria.android.neutron.search.ui.R;

public class SearchSuggestionHeaderItemBindingImpl extends SearchSuggestionHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public SearchSuggestionHeaderItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot with no included layouts and no id-mapped views,
        // so bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the marker tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a full first pass so the margin is applied even if no title is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a pass with bit 0x2 already refreshes the title
                // through mask 0x3, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title variable is accepted; any other id sets nothing and returns false.
        if (BR.title == variableId) {
            setTitle((com.sybenia.shared.android.util.text.IText) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable com.sybenia.shared.android.util.text.IText Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending 0x2, so setting the title before the first pass does not drop the
            // margin update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with zero local fields, so no observable is tracked and field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear inside the lock, so a setter running during the pass marks fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText title = mTitle;
        // Example: after setTitle alone the flags are 0x1, so the text is rewritten and the margin
        // block below is skipped; after invalidateAll they are 0x2 and both run.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewTextBindingAdaptersKt._text(this.mboundView0, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getFraction with base 1 and pbase 1 returns the resource's raw fraction, so a 10%
            // resource yields 0.1.
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.mboundView0, this.mboundView0.getResources().getFraction(R.fraction.search_suggestions_horizontal_margin, 1, 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
