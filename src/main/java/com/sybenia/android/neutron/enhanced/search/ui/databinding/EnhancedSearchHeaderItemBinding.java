/*
 * Declares the header row's two TextViews and its EnhancedSearchHeader variable, and provides the
 * static inflate and bind entry points for the enhanced_search_header_item layout. Each entry
 * point ends in inflateInternal or bind with that layout id, and the registered mapper then builds
 * the concrete subclass, which implements setViewModel.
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
import android.widget.TextView;
import com.sybenia.android.neutron.enhanced.search.ui.EnhancedSearchHeader;

/**
 * Holds the views and variables of the enhanced_search_header_item layout; the Impl subclass binds them.
 */
public abstract class EnhancedSearchHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView errorMessage;


    @Bindable
    protected EnhancedSearchHeader mViewModel;


    public abstract void setViewModel(@Nullable EnhancedSearchHeader viewModel);


    /**
     * _localFieldCount is how many observable fields the subclass watches; title and errorMessage
     * come from the subclass's mapBindings slots 1 and 2.
     */
    protected EnhancedSearchHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView errorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.errorMessage = errorMessage;
    }

    @Nullable
    public EnhancedSearchHeader getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EnhancedSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set through DataBindingUtil.setDefaultComponent, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnhancedSearchHeaderItemBinding>inflateInternal(inflater, R.layout.enhanced_search_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the inflated root gets no layout params generated
        // against a parent.
        return ViewDataBinding.<EnhancedSearchHeaderItemBinding>inflateInternal(inflater, R.layout.enhanced_search_header_item, null, false, component);
    }

    public static EnhancedSearchHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedSearchHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from enhanced_search_header_item; if the resulting binding is of
        // another type, the cast fails.
        return (EnhancedSearchHeaderItemBinding) bind(component, view, R.layout.enhanced_search_header_item);
    }
}
