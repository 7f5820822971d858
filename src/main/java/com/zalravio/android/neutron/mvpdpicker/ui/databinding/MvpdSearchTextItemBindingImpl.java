/*
 * Applies a MvpdSearchTextItemViewModel to the layout's root TextView, setting its text and its
 * click action. Any change marks all dirty bits (-1L) and calls requestRebind. executeBindings
 * then clears the bits and rewrites both properties from the current model. Nothing in the model
 * is observed, so only setViewModel, invalidateAll or a BR._all field change lead to a new pass.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalravio.android.neutron.mvpdpicker.ui.BR;
import com.zalravio.android.neutron.mvpdpicker.ui.R;
import com.zalravio.android.neutron.mvpdpicker.ui.search.MvpdSearchTextItemViewModel;

/**
 * Binds the mvpd_search_text_item layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class MvpdSearchTextItemBindingImpl extends MvpdSearchTextItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because no view is looked up by id; the root TextView is the only bound view.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * All bits set, so the first pass binds everything; reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MvpdSearchTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 returns an array whose index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MvpdSearchTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.TextView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty before scheduling, so the next pass rewrites both text and
            // click.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled; a value that is not a MvpdSearchTextItemViewModel fails
        // the cast, while null passes.
        if (BR.viewModel == variableId) {
            setViewModel((MvpdSearchTextItemViewModel) variable);
            return true;
        }
        // False tells a generic caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setViewModel(@Nullable MvpdSearchTextItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Notifies observers of the binding itself; the views change only on the scheduled rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all marks every bit dirty and returns true so a rebind follows; any other field id
        // is ignored.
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
            // Flags are cleared before the views are written, so a change made during this pass
            // sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the text and the click listener below come from
        // the same model even if setViewModel runs meanwhile.
        MvpdSearchTextItemViewModel v_viewModel = mViewModel;
        android.widget.TextView text = (android.widget.TextView) getRoot();
        // A null model clears the text, and the next line removes the click listener. For example,
        // a model with text "Provider A" shows that name, and a click calls its onClicked, which
        // runs the lambda the model was built with.
        text.setText(v_viewModel != null ? v_viewModel.getText() : null);
        text.setOnClickListener(v_viewModel != null ? v -> v_viewModel.onClicked() : null);
    }
}
