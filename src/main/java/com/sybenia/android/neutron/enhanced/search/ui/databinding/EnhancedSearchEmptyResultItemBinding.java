/*
 * Abstract binding for the empty search result layout, holding the item view model as its one
 * variable. The static factories inflate that layout or wrap an existing view. The overloads
 * without a component pass DataBindingUtil's default one, and the overloads that take one are
 * deprecated.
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

/**
 * Holds the views and variables of the enhanced_search_empty_result_item layout; the Impl subclass binds them.
 */
public abstract class EnhancedSearchEmptyResultItemBinding extends ViewDataBinding {

    /**
     * Observers of this binding hear of a new value through notifyPropertyChanged(BR.viewModel);
     * the field is null until set.
     */
    @Bindable
    protected com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel mViewModel;


    /**
     * The subclass stores the model, dirties every flag and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel viewModel);


    /**
     * The subclass passes 0 LiveData slots.
     */
    protected EnhancedSearchEmptyResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the value last set, possibly null.
     */
    @Nullable
    public com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EnhancedSearchEmptyResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchEmptyResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root becomes the parent only when attachToRoot is true; otherwise it only supplies
        // layout parameters.
        return ViewDataBinding.<EnhancedSearchEmptyResultItemBinding>inflateInternal(inflater, R.layout.enhanced_search_empty_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedSearchEmptyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchEmptyResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view comes back unattached.
        return ViewDataBinding.<EnhancedSearchEmptyResultItemBinding>inflateInternal(inflater, R.layout.enhanced_search_empty_result_item, null, false, component);
    }

    public static EnhancedSearchEmptyResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedSearchEmptyResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the empty result layout.
        return (EnhancedSearchEmptyResultItemBinding) bind(component, view, R.layout.enhanced_search_empty_result_item);
    }
}
