/*
 * Connects one BindableEnhancedSearchViewModel to the search screen's text input, results grid and
 * progress overlay. setViewModel, invalidateAll and any field change reported as BR._all set every
 * dirty bit and ask for a rebind. executeBindings then clears the bits, reads the loading flag and
 * the results list from the view model's LiveData, and writes them into the views. Text flows the
 * other way: a TextWatcher on the input hands each edit to the view model's onSearchBarInput.
 */
package com.sybenia.android.neutron.enhanced.search.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.search.ui.BR;
import com.sybenia.android.neutron.enhanced.search.ui.R;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.enhanced.search.ui.BindableEnhancedSearchViewModel;
import com.sybenia.android.neutron.enhanced.search.ui.SearchAdapterItem;
import com.sybenia.android.neutron.enhanced.search.ui.SearchGridLayoutManager;

/**
 * Binds the enhanced_search_fragment layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class EnhancedSearchFragmentBindingImpl extends EnhancedSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty, so no view is located by its id alone; mapBindings finds the input, list and
        // overlay by the binding tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public EnhancedSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of slots mapBindings fills: the root ConstraintLayout at 0, then the
        // EditText, RecyclerView and ProgressBar at 1, 2 and 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EnhancedSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the registration ids executeBindings
        // uses: 0 for the loading LiveData and 1 for the results LiveData.
        super(bindingComponent, root, 2, (EditText) bindings[1], (RecyclerView) bindings[2], (ProgressBar) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        this.searchResultsItems.setTag(null);
        this.progressOverlay.setTag(null);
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
        // Only the viewModel id is handled and any other id returns false; a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BindableEnhancedSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableEnhancedSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A BR._all change marks every bit dirty and returns true, so the base class schedules a
        // rebind; other field ids return false and leave the flags as they are.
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
            // The bits are cleared before anything is read, so a change that arrives during this
            // pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        BindableEnhancedSearchViewModel v_viewModel = mViewModel;
        // Loading first: its recent-searches flag then follows a finished load before the results list does, as
        // the view model's choice of list reads that flag (otherwise a new viewer's search can stay empty).
        androidx.lifecycle.LiveData<Boolean> ld1 = v_viewModel != null ? v_viewModel.getLoadingVisible() : null;
        // With no view model both LiveData are null; registering null drops the earlier observer
        // on that id, so data from a replaced view model stops triggering rebinds.
        updateLiveDataRegistration(0, ld1);
        Boolean lv1 = ld1 != null ? ld1.getValue() : null;
        androidx.lifecycle.LiveData<java.util.List<SearchAdapterItem>> ld0 = v_viewModel != null ? v_viewModel.getAdapterSearchedResultsItems() : null;
        updateLiveDataRegistration(1, ld0);
        java.util.List<SearchAdapterItem> lv0 = ld0 != null ? ld0.getValue() : null;
        // The layout manager is created only on the first pass, when the list has none; later
        // passes keep that instance.
        if (searchResultsItems.getLayoutManager() == null) {
            searchResultsItems.setLayoutManager(new SearchGridLayoutManager(getRoot().getContext(), null, 0, 0));
        }
        com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(searchResultsItems, v_viewModel != null ? v_viewModel.getBinder() : null, lv0, null, null);
        // Only Boolean.TRUE shows the overlay; false hides it, and so does null, which comes from
        // a missing view model or a LiveData with no value yet.
        progressOverlay.setVisibility(Boolean.TRUE.equals(lv1) ? View.VISIBLE : View.GONE);
        // The tag under R.id.search_input records which view model already has a watcher, so
        // rebinding with the same one adds nothing. Example: set A, then B. Two watchers stay on
        // the input and the tag holds B, so an edit reaches only B, because A's watcher fails its
        // identity check.
        if (v_viewModel != null && searchInput.getTag(R.id.search_input) != v_viewModel) {
            searchInput.setTag(R.id.search_input, v_viewModel);
            final BindableEnhancedSearchViewModel vm = v_viewModel;
            searchInput.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (searchInput.getTag(R.id.search_input) == vm) vm.onSearchBarInput(s.toString());
                }
                @Override public void afterTextChanged(android.text.Editable s) {}
            });
        }
    }
}
