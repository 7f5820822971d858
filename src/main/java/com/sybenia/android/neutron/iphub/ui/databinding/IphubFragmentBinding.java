/*
 * Typed binding base for the hub screen layout. It exposes the rows RecyclerView and the toolbar
 * as non-null fields, holds the BindableIpHubViewModel set through setViewModel, and offers the
 * inflate and bind entry points.
 */
package com.sybenia.android.neutron.iphub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.ui.R;

/**
 * The hub screen (layout iphub_fragment): its rows and toolbar; the Impl subclass binds the view model.
 */
public abstract class IphubFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView iphubRows;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;


    /**
     * Null until setViewModel runs. IpHubFragment sets it right after inflating.
     */
    @Bindable
    protected com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel mViewModel;


    public abstract void setViewModel(@Nullable com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel viewModel);


    /**
     * Stores the two views passed in by the subclass once. Both fields are final, so each stays
     * the same object for the life of the binding.
     */
    protected IphubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView iphubRows, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iphubRows = iphubRows;
        this.paladinToolbar = paladinToolbar;
    }

    @Nullable
    public com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IphubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, as the other overloads without a component
        // do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IphubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.iphub_fragment. With attachToRoot true, the new view is also added to
        // root.
        return ViewDataBinding.<IphubFragmentBinding>inflateInternal(inflater, R.layout.iphub_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static IphubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IphubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is neither attached nor given layout params from one.
        return ViewDataBinding.<IphubFragmentBinding>inflateInternal(inflater, R.layout.iphub_fragment, null, false, component);
    }

    public static IphubFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IphubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated iphub_fragment layout for the cast to this type to
        // hold.
        return (IphubFragmentBinding) bind(component, view, R.layout.iphub_fragment);
    }
}
