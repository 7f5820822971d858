/*
 * Declares the bound parts of the sunset_fragment layout: the included sunset_container binding,
 * the progress bar and the error dialog. It also declares the view model variable, with static
 * factories that inflate or bind the layout. The container's views are reached through
 * sunsetContainer, and the Impl hands that binding the same view model on every pass.
 */
package com.sybenia.android.neutron.sunset.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.sunset.ui.R;
import android.widget.ProgressBar;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.sybenia.android.neutron.sunset.ui.internal.BindableSunsetViewModel;
import com.sybenia.android.neutron.sunset.SunsetScreenViewState;

/**
 * Holds the views and variables of the sunset_fragment layout; the Impl subclass binds them.
 */
public abstract class SunsetFragmentBinding extends ViewDataBinding {
    /**
     * The binding made for the included sunset_container layout, whose views sit inside this
     * layout's hierarchy.
     */
    @NonNull
    public final SunsetContainerBinding sunsetContainer;

    @NonNull
    public final ProgressBar sunsetProgressBar;

    @NonNull
    public final DialogShowingView errorDialog;


    /**
     * The Impl passes this same model to sunsetContainer on every binding pass.
     */
    @Bindable
    protected BindableSunsetViewModel mViewModel;


    public abstract void setViewModel(@Nullable BindableSunsetViewModel viewModel);


    /**
     * _localFieldCount counts observable slots; the container binding and the views come in the
     * order the subclass found them.
     */
    protected SunsetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SunsetContainerBinding sunsetContainer, ProgressBar sunsetProgressBar, DialogShowingView errorDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sunsetContainer = sunsetContainer;
        this.sunsetProgressBar = sunsetProgressBar;
        this.errorDialog = errorDialog;
    }

    @Nullable
    public BindableSunsetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<SunsetFragmentBinding>inflateInternal(inflater, R.layout.sunset_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunsetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout parameters come from a container.
        return ViewDataBinding.<SunsetFragmentBinding>inflateInternal(inflater, R.layout.sunset_fragment, null, false, component);
    }

    public static SunsetFragmentBinding bind(@NonNull View view) {
        // For a view that was already inflated from sunset_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SunsetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding returned for R.layout.sunset_fragment is a
        // SunsetFragmentBinding subclass.
        return (SunsetFragmentBinding) bind(component, view, R.layout.sunset_fragment);
    }
}
