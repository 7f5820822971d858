/*
 * Connects the upsell view model to the fragment's views. The constructor collects the tagged
 * views into an array, hands them to the parent fields, clears their tags and marks everything
 * dirty for a first pass. setViewModel, invalidateAll and changes on the observed LiveData all set
 * every dirty bit and request another pass. executeBindings reads the model's screen-state flow
 * through a cached LiveData and shows or hides the progress bar and error dialog from it. It then
 * passes the model and dialog settings down and runs the included container's bindings.
 */
package com.sybenia.android.neutron.upsell.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.upsell.ui.BR;
import com.sybenia.android.neutron.upsell.ui.R;
import android.widget.ProgressBar;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel;
import com.sybenia.android.neutron.upsell.ui.internal.UpsellScreenViewState;

/**
 * Binds the up_sell_fragment layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class UpSellFragmentBindingImpl extends UpSellFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included container at 1, and the progress bar and error
        // dialog at 2 and 3; only slot 1 comes from an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"up_sell_container"}, new int[] {1}, new int[] {R.layout.up_sell_container});
        // Empty, so no view is looked up by id; the progress bar and dialog are found through
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * The flow the cached LiveData was built from; it is compared by identity so the same flow is
     * not wrapped again on every pass.
     */
    @Nullable
    private Object flowSrc0;
    @Nullable
    private androidx.lifecycle.LiveData<UpsellScreenViewState> flowLd0;
    /**
     * -1 sets every bit, meaning everything is dirty; 0 means nothing is pending. Reads and writes
     * hold the object's lock.
     */
    private long mDirtyFlags = -1L;

    public UpSellFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpSellFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed object is the screen-state LiveData in slot 0.
        super(bindingComponent, root, 1, (UpSellContainerBinding) bindings[1], (ProgressBar) bindings[2], (DialogShowingView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.upsellProgressBar.setTag(null);
        this.errorDialog.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so with no model yet the progress bar and error dialog
        // start hidden.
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
        // Pending work in the included container also counts, since its bindings run from this
        // object's executeBindings.
        if (upsellScreen.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observation follows the
        // same lifecycle.
        upsellScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BindableUpSellViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableUpSellViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on the observed LiveData arrives as BR._all and dirties everything, so the next
        // pass re-reads the whole state.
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
            // Cleared before reading, so a change that arrives during this pass marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        BindableUpSellViewModel v_viewModel = mViewModel;
        Object fsrc0 = v_viewModel != null ? v_viewModel.getScreenState() : null;
        // Identity check. If the model returns the same flow object on every call, one LiveData is
        // kept. A new flow object replaces it, and a null flow clears it.
        if (fsrc0 != flowSrc0) {
            flowSrc0 = fsrc0;
            flowLd0 = fsrc0 == null ? null : androidx.lifecycle.FlowLiveDataConversions.asLiveData((kotlinx.coroutines.flow.Flow<UpsellScreenViewState>) fsrc0);
        }
        androidx.lifecycle.LiveData<UpsellScreenViewState> ld0 = flowLd0;
        // Points slot 0 at the current LiveData and drops whatever it observed before; a null
        // LiveData leaves nothing observed.
        updateLiveDataRegistration(0, ld0);
        // Null until the LiveData holds a value, which keeps both the progress bar and the error
        // dialog GONE.
        UpsellScreenViewState lv0 = ld0 != null ? ld0.getValue() : null;
        upsellScreen.setViewModel(v_viewModel);
        upsellProgressBar.setVisibility(lv0 != null && lv0.getLoading() ? View.VISIBLE : View.GONE);
        errorDialog.setDialogConfig(v_viewModel != null ? v_viewModel.getErrorDialogConfig() : null);
        errorDialog.setDialogViewModel(v_viewModel != null ? v_viewModel.getErrorDialogViewModel() : null);
        errorDialog.setVisibility(lv0 != null && lv0.getErrorMessageVisible() ? View.VISIBLE : View.GONE);
        // Runs after the container receives the new model, so it binds against that model in this
        // same pass.
        executeBindingsOn(upsellScreen);
    }
}
