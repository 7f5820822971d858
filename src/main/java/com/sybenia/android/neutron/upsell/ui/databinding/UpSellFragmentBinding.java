/*
 * Declares typed handles for the up_sell_fragment layout: the included container binding, the
 * progress bar and the error dialog view, plus the one bindable variable, the view model. Callers
 * obtain an instance through the static inflate or bind methods. Each passes
 * R.layout.up_sell_fragment to the data binding runtime, which builds the concrete binding for
 * that layout and returns it as this type. The view model is set through the abstract setter,
 * whose subclass marks every binding dirty and schedules a rebind.
 */
package com.sybenia.android.neutron.upsell.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.upsell.ui.R;
import android.widget.ProgressBar;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel;
import com.sybenia.android.neutron.upsell.ui.internal.UpsellScreenViewState;

/**
 * Holds the views and variables of the up_sell_fragment layout; the Impl subclass binds them.
 */
public abstract class UpSellFragmentBinding extends ViewDataBinding {
    /**
     * A binding rather than a plain view, so this binding can pass its view model down to the
     * included container.
     */
    @NonNull
    public final UpSellContainerBinding upsellScreen;

    @NonNull
    public final ProgressBar upsellProgressBar;

    @NonNull
    public final DialogShowingView errorDialog;


    /**
     * Read by getViewModel and written by the subclass setter; it may be null, and a null model
     * hides both the progress bar and the error dialog.
     */
    @Bindable
    protected BindableUpSellViewModel mViewModel;


    public abstract void setViewModel(@Nullable BindableUpSellViewModel viewModel);


    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the screen-state LiveData.
     */
    protected UpSellFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, UpSellContainerBinding upsellScreen, ProgressBar upsellProgressBar, DialogShowingView errorDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upsellScreen = upsellScreen;
        this.upsellProgressBar = upsellProgressBar;
        this.errorDialog = errorDialog;
    }

    @Nullable
    public BindableUpSellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UpSellFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies
        // layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpSellFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpSellFragmentBinding>inflateInternal(inflater, R.layout.up_sell_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static UpSellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpSellFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<UpSellFragmentBinding>inflateInternal(inflater, R.layout.up_sell_fragment, null, false, component);
    }

    public static UpSellFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpSellFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from up_sell_fragment and carries that layout's
        // binding tag.
        return (UpSellFragmentBinding) bind(component, view, R.layout.up_sell_fragment);
    }
}
