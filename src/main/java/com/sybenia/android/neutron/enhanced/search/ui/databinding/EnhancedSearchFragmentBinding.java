/*
 * Abstract binding for the search screen layout. It exposes the search input, the results list and
 * the progress overlay as final views, plus the search view model variable. The subclass finds the
 * views, hands them to the constructor and implements setViewModel. The static factories inflate
 * the search layout or wrap an existing view, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.sybenia.android.neutron.enhanced.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.search.ui.R;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.enhanced.search.ui.BindableEnhancedSearchViewModel;
import com.sybenia.android.neutron.enhanced.search.ui.SearchAdapterItem;
import com.sybenia.android.neutron.enhanced.search.ui.SearchGridLayoutManager;

/**
 * Holds the views and variables of the enhanced_search_fragment layout; the Impl subclass binds them.
 */
public abstract class EnhancedSearchFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView searchResultsItems;

    @NonNull
    public final ProgressBar progressOverlay;


    /**
     * Observers of this binding hear of a new model through notifyPropertyChanged(BR.viewModel);
     * the field is null until set.
     */
    @Bindable
    protected BindableEnhancedSearchViewModel mViewModel;


    /**
     * Implemented by the subclass; the model may be null.
     */
    public abstract void setViewModel(@Nullable BindableEnhancedSearchViewModel viewModel);


    /**
     * The three views arrive already found by the subclass, in the order input, list, progress
     * bar; the field count is passed on unchanged.
     */
    protected EnhancedSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, RecyclerView searchResultsItems, ProgressBar progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchResultsItems = searchResultsItems;
        this.progressOverlay = progressOverlay;
    }

    /**
     * Returns the value last set, possibly null.
     */
    @Nullable
    public BindableEnhancedSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EnhancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root becomes the parent only when attachToRoot is true; otherwise it only supplies
        // layout parameters.
        return ViewDataBinding.<EnhancedSearchFragmentBinding>inflateInternal(inflater, R.layout.enhanced_search_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is returned unattached.
        return ViewDataBinding.<EnhancedSearchFragmentBinding>inflateInternal(inflater, R.layout.enhanced_search_fragment, null, false, component);
    }

    public static EnhancedSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the search layout.
        return (EnhancedSearchFragmentBinding) bind(component, view, R.layout.enhanced_search_fragment);
    }
}
