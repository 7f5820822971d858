/*
 * Binds a horizontal card layout with no variables or expressions, so the binding only holds nine
 * views for PaladinCardHorizontalBinding. The public constructor has the data binding runtime map
 * the views into an array. The private constructor hands them to the base class, clears their
 * tags, registers on the root and marks itself dirty. executeBindings then only resets that dirty
 * state.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.label.PaladinLabelsContainer;
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;

public class PaladinCardHorizontalBindingTelevisionImpl extends PaladinCardHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public PaladinCardHorizontalBindingTelevisionImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings scans the inflated views for binding tags and fills an array of nine slots;
        // both lookup tables are null because there are no included layouts and no views found by
        // ID alone.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }

    private PaladinCardHorizontalBindingTelevisionImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast takes one fixed slot of the mapped array, so the slot numbers must match the
        // indices the layout's tags give each view; if they don't, this line throws a
        // ClassCastException. The 0 is the number of observable fields this binding watches.
        super(bindingComponent, views[0], 0, (TextView) bindings[8], (ImageView) bindings[0], (PaladinProgressBar) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[5], (PaladinTertiaryDataView) bindings[7], (TextView) bindings[4], (Barrier) bindings[6], (PaladinLabelsContainer) bindings[3]);
        this.mDirtyFlags = -1;
        // Each view's tag is cleared after mapping so that the tag no longer carries binding data.
        this.description.setTag(null);
        this.image.setTag(null);
        this.progressBar.setTag(null);
        this.selector.setTag(null);
        this.subtitle.setTag(null);
        this.tertiaryData.setTag(null);
        this.title.setTag(null);
        this.titleBarrier.setTag(null);
        this.topLabelData.setTag(null);
        // Registers this binding on the root views, which lets it be found again from them.
        setRootTag(views);
        invalidateAll();
    }

    /**
     * Marking the binding dirty and requesting a rebind schedules executeBindings, which here does
     * nothing beyond clearing the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id without storing anything, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
