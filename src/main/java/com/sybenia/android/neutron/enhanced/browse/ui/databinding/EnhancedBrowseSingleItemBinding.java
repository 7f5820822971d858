/*
 * Declares the bound state of the browse grid card layout and the ways to get a binding for it.
 * The inflate overloads create the layout and its binding together, while bind wraps a view that
 * is already inflated. The subclass does the actual view updates once setViewModel is called.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.R;

/**
 * Holds the views and variables of the enhanced_browse_single_item layout; the Impl subclass binds them.
 */
public abstract class EnhancedBrowseSingleItemBinding extends ViewDataBinding {

    @Bindable
    protected com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel mViewModel;


    public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel viewModel);


    protected EnhancedBrowseSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EnhancedBrowseSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set through DataBindingUtil.setDefaultComponent, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedBrowseSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnhancedBrowseSingleItemBinding>inflateInternal(inflater, R.layout.enhanced_browse_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedBrowseSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedBrowseSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnhancedBrowseSingleItemBinding>inflateInternal(inflater, R.layout.enhanced_browse_single_item, null, false, component);
    }

    public static EnhancedBrowseSingleItemBinding bind(@NonNull View view) {
        // For a view already inflated from enhanced_browse_single_item. The layout id tells the
        // data binding mapper which binding to build for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedBrowseSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EnhancedBrowseSingleItemBinding) bind(component, view, R.layout.enhanced_browse_single_item);
    }
}
