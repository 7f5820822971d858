/*
 * Binds the error item's root layout and two text views to one string, searchModuleTitle, which is
 * shown in allShows. setSearchModuleTitle sets bit 0 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and applies the text; on a full
 * invalidation it also sets the error view's margins as screen fractions. No observable fields are
 * registered, so the setter and invalidateAll are the only ways to trigger a change.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.BR;

public class SearchErrorItemBindingImpl extends SearchErrorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchErrorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the view array: index 0 is the root linear layout, 1 is errorView and
        // 2 is allShows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchErrorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.allShows.setTag(null);
        this.errorView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) lies in both masks 0x3 and 0x2, so a full invalidation reapplies
                // both the title and the margins.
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
        // Any variable id other than searchModuleTitle returns false, telling the caller that this
        // binding ignored it.
        if (BR.searchModuleTitle == variableId) {
            setSearchModuleTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModuleTitle(@Nullable java.lang.String SearchModuleTitle) {
        this.mSearchModuleTitle = SearchModuleTitle;
        synchronized(this) {
            // Bit 0 falls only inside mask 0x3, so a new title updates the text without
            // recomputing the margins.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchModuleTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a title set during this pass mark
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchModuleTitle = mSearchModuleTitle;

        // Example: after only setSearchModuleTitle the bits are 0x1, which passes this test but
        // fails the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allShows, searchModuleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // getFraction with base and pbase both 1 returns the resource fraction unscaled;
                // it is passed as a share of the screen to the vertical-margin adapter, and the
                // next line does the same for the horizontal margin.
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._verticalMarginScreenFraction(this.errorView, this.errorView.getResources().getFraction(com.ralleria.android.neutron.search.ui.R.fraction.search_error_vertical_margin, 1, 1));
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.errorView, this.errorView.getResources().getFraction(com.ralleria.android.neutron.search.ui.R.fraction.search_error_horizontal_margin, 1, 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModuleTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
