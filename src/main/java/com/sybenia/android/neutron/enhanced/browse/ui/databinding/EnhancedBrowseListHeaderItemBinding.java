/*
 * Base type of the binding for the enhanced_browse_list_header_item layout, holding one String
 * title variable that the subclass puts on screen. The inflate overloads without a component
 * supply DataBindingUtil's default component and end in inflateInternal with this layout id. bind
 * wraps a view that was already inflated from the layout.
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
 * Holds the views and variables of the enhanced_browse_list_header_item layout; the Impl subclass binds them.
 */
public abstract class EnhancedBrowseListHeaderItemBinding extends ViewDataBinding {

    /**
     * Changed only by setTitle, which also requests a rebind; null is allowed.
     */
    @Bindable
    protected String mTitle;


    public abstract void setTitle(@Nullable String title);


    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected EnhancedBrowseListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the caller adds the view.
     */
    @NonNull
    public static EnhancedBrowseListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedBrowseListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnhancedBrowseListHeaderItemBinding>inflateInternal(inflater, R.layout.enhanced_browse_list_header_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the view unattached.
     */
    @NonNull
    public static EnhancedBrowseListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedBrowseListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnhancedBrowseListHeaderItemBinding>inflateInternal(inflater, R.layout.enhanced_browse_list_header_item, null, false, component);
    }

    public static EnhancedBrowseListHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component in place of the default one.
     */
    @Deprecated
    public static EnhancedBrowseListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EnhancedBrowseListHeaderItemBinding) bind(component, view, R.layout.enhanced_browse_list_header_item);
    }
}
