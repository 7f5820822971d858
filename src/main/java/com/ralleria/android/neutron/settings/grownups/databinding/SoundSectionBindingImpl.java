/*
 * Implements the sound_section binding: the constructor collects the root LinearLayout and the
 * sound effects switch, stores the binding on the root and marks everything dirty. setVariable
 * forwards BR.viewModel to setViewModel. That setter, invalidateAll and onFieldChange set the
 * shared dirty flags under synchronized(this), while executeBindings clears them and
 * hasPendingBindings reads them.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.R;

/**
 * Binds the sound_section layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class SoundSectionBindingImpl extends SoundSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch takes slot 1; with the root in slot 0, the mapped array has 2 entries.
        sViewsWithIds.put(R.id.sound_effects_switch, 1);
    }

    private long mDirtyFlags = -1L;

    public SoundSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public SoundSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must cover the highest slot plus one; a smaller size would not leave room for
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SoundSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to SwitchCompat; a different view type in the layout would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.SwitchCompat) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Only BR.viewModel is routed; any other id returns false. A value that is not a
        // SoundSectionViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel viewModel) {
        // Stores the view model first and then marks all bits, so the next pass reads the new
        // value; a null view model is stored as is.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all marks the binding dirty and returns true; any other field id returns false.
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
        // The flags return to zero, so hasPendingBindings reports false until the next change; the
        // pass writes nothing to the switch.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel v_viewModel = mViewModel;
    }
}
