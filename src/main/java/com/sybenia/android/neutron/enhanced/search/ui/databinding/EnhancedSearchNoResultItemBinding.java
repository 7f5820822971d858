/*
 * Creates bindings for the enhanced_search_no_result_item layout through static inflate and bind
 * methods. The class declares no views or variables, so such a binding only wraps the inflated
 * root. Every path ends in inflateInternal or bind with that layout id, and the non-deprecated
 * overloads pass DataBindingUtil's default component.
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
 * The "no results" row of the search list (layout enhanced_search_no_result_item); it binds no variables.
 */
public abstract class EnhancedSearchNoResultItemBinding extends ViewDataBinding {



    /**
     * Subclasses pass their observed field count; no views are handed up, because none are
     * declared here.
     */
    protected EnhancedSearchNoResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EnhancedSearchNoResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only with a non-null root; with a null root, the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchNoResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnhancedSearchNoResultItemBinding>inflateInternal(inflater, R.layout.enhanced_search_no_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedSearchNoResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedSearchNoResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root's XML layout params are not generated against a
        // parent.
        return ViewDataBinding.<EnhancedSearchNoResultItemBinding>inflateInternal(inflater, R.layout.enhanced_search_no_result_item, null, false, component);
    }

    public static EnhancedSearchNoResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedSearchNoResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the binding built for the view is of another type.
        return (EnhancedSearchNoResultItemBinding) bind(component, view, R.layout.enhanced_search_no_result_item);
    }
}
