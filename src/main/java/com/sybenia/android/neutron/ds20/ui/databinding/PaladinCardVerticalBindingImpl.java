/*
 * Implements the vertical card binding for a layout with no variables or expressions. The public
 * constructor has the runtime map eleven tagged views, and the private one passes them to
 * PaladinCardVerticalBinding in its parameter order. It then clears each view's tag, registers on
 * the root and marks itself dirty. After that the dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings.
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

public class PaladinCardVerticalBindingImpl extends PaladinCardVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public PaladinCardVerticalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 11 must equal the number of slots read below; mapBindings sizes the returned array
        // by it.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 11, sIncludes, sViewsWithIds));
    }

    private PaladinCardVerticalBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot numbers follow the layout's binding tags, not the parameter order. For example, the
        // badge comes from slot 4 and the barrier from slot 8. Reordering a cast without changing
        // the layout ends in a ClassCastException or the wrong view in a field.
        super(bindingComponent, views[0], 0, (ImageView) bindings[4], (Barrier) bindings[8], (TextView) bindings[10], (ImageView) bindings[0], (TextView) bindings[7], (PaladinProgressBar) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[6], (PaladinTertiaryDataView) bindings[9], (TextView) bindings[5], (PaladinLabelsContainer) bindings[3]);
        this.mDirtyFlags = -1;
        // Tags used during mapping are reset on every mapped view.
        this.badge.setTag(null);
        this.barrier.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.linkSubtitle.setTag(null);
        this.progressBar.setTag(null);
        this.selector.setTag(null);
        this.subtitle.setTag(null);
        this.tertiaryData.setTag(null);
        this.title.setTag(null);
        this.topLabelData.setTag(null);
        // Attaches this binding to the root so the runtime can find it from that view later.
        setRootTag(views);
        // Replaces the initial -1 with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag access is synchronized so a reset in executeBindings and a check in
        // hasPendingBindings don't interleave across threads.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id without storing it; the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Reports no change because no observable field is tracked.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; no view values are set.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
