/*
 * Abstract binding for the live TV item layout, holding one variable, the item view model.
 * getViewModel reads it and the subclass's setViewModel writes it. The static factories inflate
 * the item layout or wrap an existing view, and the shorter overloads pass DataBindingUtil's
 * default component.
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
 * Holds the views and variables of the enhanced_live_tv_item layout; the Impl subclass binds them.
 */
public abstract class EnhancedLiveTvItemBinding extends ViewDataBinding {

    @Bindable
    protected com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel mViewModel;


    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel viewModel);


    protected EnhancedLiveTvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the value last set, possibly null, not a value read back from the views.
     */
    @Nullable
    public com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EnhancedLiveTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedLiveTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root becomes the parent only when attachToRoot is true; otherwise it only supplies
        // layout parameters.
        return ViewDataBinding.<EnhancedLiveTvItemBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_item, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedLiveTvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedLiveTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnhancedLiveTvItemBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_item, null, false, component);
    }

    public static EnhancedLiveTvItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedLiveTvItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from the item layout.
        return (EnhancedLiveTvItemBinding) bind(component, view, R.layout.enhanced_live_tv_item);
    }
}
