/*
 * Wires the browse screen to its BindableEnhancedBrowseViewModel. executeBindings reads six
 * LiveData values from the view model: items, loading, error visibility, error text, category
 * titles and selected category. It registers each one in its own slot, so a new value triggers
 * another pass, and pushes the values into the filter, list, progress overlay and error text,
 * routing clicks back to the view model. A new view model, invalidateAll or a LiveData update each
 * mark everything dirty, so each pass rebinds every view.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.BR;
import com.sybenia.android.neutron.enhanced.browse.ui.R;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds the enhanced_browse_fragment layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class EnhancedBrowseFragmentBindingImpl extends EnhancedBrowseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all four are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public EnhancedBrowseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views: the root ConstraintLayout at index 0, then the list,
        // overlay, error text and filter at 1 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EnhancedBrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves one observer slot for each LiveData read in executeBindings, ids 0 to 5.
        super(bindingComponent, root, 6, (RecyclerView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3], (com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.browseItems.setTag(null);
        this.progressOverlay.setTag(null);
        this.errorMessage.setTag(null);
        this.filterItems.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((BindableEnhancedBrowseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableEnhancedBrowseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        BindableEnhancedBrowseViewModel v_viewModel = mViewModel;
        // With no view model, every LiveData and every value is null, so the views below get empty
        // or hidden values.
        androidx.lifecycle.LiveData<java.util.List<BrowseElementAdapterItem>> ld0 = v_viewModel != null ? v_viewModel.getAdapterItems() : null;
        // Replaces whatever slot 0 watched before, and a null unregisters it; updates arrive only
        // once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, ld0);
        java.util.List<BrowseElementAdapterItem> lv0 = ld0 != null ? ld0.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> ld1 = v_viewModel != null ? v_viewModel.getLoading() : null;
        updateLiveDataRegistration(1, ld1);
        Boolean lv1 = ld1 != null ? ld1.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> ld2 = v_viewModel != null ? v_viewModel.getErrorVisible() : null;
        updateLiveDataRegistration(2, ld2);
        Boolean lv2 = ld2 != null ? ld2.getValue() : null;
        androidx.lifecycle.LiveData<IText> ld3 = v_viewModel != null ? v_viewModel.getErrorMessage() : null;
        updateLiveDataRegistration(3, ld3);
        IText lv3 = ld3 != null ? ld3.getValue() : null;
        androidx.lifecycle.LiveData<java.util.List<IText>> ld4 = v_viewModel != null ? v_viewModel.getBrowseCategoryTitles() : null;
        updateLiveDataRegistration(4, ld4);
        java.util.List<IText> lv4 = ld4 != null ? ld4.getValue() : null;
        androidx.lifecycle.LiveData<Integer> ld5 = v_viewModel != null ? v_viewModel.getSelectedBrowseCategory() : null;
        updateLiveDataRegistration(5, ld5);
        Integer lv5 = ld5 != null ? ld5.getValue() : null;
        // A final copy, so the lambdas below capture the view model of this pass.
        final BindableEnhancedBrowseViewModel vm = v_viewModel;
        filterItems.setFilters(lv4);
        filterItems.setFiltersSelected(lv5);
        if (vm != null) {
            // Set only when a view model exists. The filter reports the tapped position, for
            // example 2, and the view model receives that index.
            filterItems.setOnFilterClickListener(position -> vm.onBrowseCategorySelected(position));
        }
        // Gives the list its binder and items, plus a callback that reports each bound position to
        // the view model.
        com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(browseItems, vm != null ? vm.getBinder() : null, lv0, vm != null ? position -> vm.onItemBoundAt(position) : null, null);
        // Only an explicit true shows the overlay; false or a missing value (null) hides it with
        // GONE, so it takes no space.
        progressOverlay.setVisibility(Boolean.TRUE.equals(lv1) ? View.VISIBLE : View.GONE);
        errorMessage.setVisibility(Boolean.TRUE.equals(lv2) ? View.VISIBLE : View.GONE);
        // The IText is resolved with the root view's resources; when there is no IText, the text
        // is cleared.
        errorMessage.setText(lv3 != null ? lv3.get(getRoot().getResources()) : null);
        // Tapping the error message asks the view model to retry; without a view model the
        // listener is removed.
        errorMessage.setOnClickListener(vm != null ? v -> vm.onRetry() : null);
    }
}
