/*
 * Keeps one set of dirty bits for the whole layout. A new view model or a change in its items
 * LiveData sets all bits, requestRebind schedules a pass, and executeBindings clears the bits and
 * pushes the current item list and binder into the root RecyclerView.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.epg.commons.BR;
import com.sybenia.android.neutron.player.epg.commons.R;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the epg layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class EpgBindingImpl extends EpgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty map: no view is reached by id, so mapBindings finds only the tagged root.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Starting with every bit set means the first pass always runs; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public EpgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, which holds the root list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EpgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the items LiveData, registered under index 0 in
        // executeBindings.
        super(bindingComponent, root, 1);
        ((androidx.recyclerview.widget.RecyclerView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds whatever variables were set before it
        // ran.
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
        // Only epgViewModel is accepted; false tells the caller the id names no variable of this
        // layout.
        if (BR.epgViewModel == variableId) {
            setEpgViewModel((EpgViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEpgViewModel(@Nullable EpgViewModel epgViewModel) {
        this.mEpgViewModel = epgViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Observers of the epgViewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.epgViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Value changes of the watched LiveData arrive as BR._all, which dirties everything and
        // returns true so a rebind follows; other ids are ignored.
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
            // Bits are cleared before any value is read, so a change arriving during the pass sets
            // them again and causes another pass.
            mDirtyFlags = 0;
        }
        EpgViewModel v_epgViewModel = mEpgViewModel;
        androidx.lifecycle.LiveData<java.util.List<EpgAdapterItem>> ld0 = v_epgViewModel != null ? v_epgViewModel.getItems() : null;
        // Moves observation to the current model's items; with no model, null drops the earlier
        // registration.
        updateLiveDataRegistration(0, ld0);
        java.util.List<EpgAdapterItem> lv0 = ld0 != null ? ld0.getValue() : null;
        RecyclerView list = (RecyclerView) getRoot();
        // A layout manager is created only when none is set, so one installed elsewhere is kept
        // across passes.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
        // With no view model, both the binder and the items are handed over as null.
        com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(list, v_epgViewModel != null ? v_epgViewModel.getBinder() : null, lv0, null, null);
    }
}
