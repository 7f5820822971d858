/*
 * Abstract binding for the live TV header layout, with no views or variables of its own. Every
 * static factory ends in inflateInternal or bind with that layout's id, and the shorter overloads
 * pass DataBindingUtil's default component.
 */
package com.sybenia.android.neutron.enhanced.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.live.ui.R;

/**
 * Holds the views and variables of the enhanced_live_tv_header layout; the Impl subclass binds them.
 */
public abstract class EnhancedLiveTvHeaderBinding extends ViewDataBinding {



    /**
     * The subclass passes 0 here, since this layout observes no LiveData.
     */
    protected EnhancedLiveTvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EnhancedLiveTvHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedLiveTvHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root becomes the parent only when attachToRoot is true; otherwise it only supplies
        // layout parameters.
        return ViewDataBinding.<EnhancedLiveTvHeaderBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_header, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedLiveTvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedLiveTvHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is unattached and gets no parent layout
        // parameters.
        return ViewDataBinding.<EnhancedLiveTvHeaderBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_header, null, false, component);
    }

    public static EnhancedLiveTvHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedLiveTvHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from the header layout instead of inflating a new
        // one.
        return (EnhancedLiveTvHeaderBinding) bind(component, view, R.layout.enhanced_live_tv_header);
    }
}
