/*
 * Declares the binding for the content_grid_hub_fragment layout, exposing its app bar, collapsing
 * toolbar, item grid, coordinator, toolbar and spinner overlay as final fields, plus two bindable
 * variables. A concrete subclass implements the setters; the static inflate and bind methods all
 * hand the layout id to ViewDataBinding, which creates that subclass.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sybenia.android.neutron.content.grid.hub.ui.R;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableContentGridHubViewModel;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

public abstract class ContentGridHubFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView contentGridHubItems;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Backs the fetch error config; read through getFetchErrorDialogUiConfig, written only by the
     * subclass's setter.
     */
    @Bindable
    protected DialogUiConfig mFetchErrorDialogUiConfig;

    @Bindable
    protected BindableContentGridHubViewModel mViewModel;

    @NonNull
    public final PaladinToolbar paladinToolbar;

    @NonNull
    public final PaladinSpinnerOverlay progressOverlay;

    /**
     * Marked abstract because storing the value and scheduling the rebind happen in the generated
     * subclass.
     */
    public abstract void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

    public abstract void setViewModel(@Nullable BindableContentGridHubViewModel bindableContentGridHubViewModel);

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments come from its mapped bindings array.
     */
    protected ContentGridHubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, RecyclerView contentGridHubItems, CoordinatorLayout coordinatorLayout, PaladinToolbar paladinToolbar, PaladinSpinnerOverlay progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentGridHubItems = contentGridHubItems;
        this.coordinatorLayout = coordinatorLayout;
        this.paladinToolbar = paladinToolbar;
        this.progressOverlay = progressOverlay;
    }

    @Nullable
    public BindableContentGridHubViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public DialogUiConfig getFetchErrorDialogUiConfig() {
        return this.mFetchErrorDialogUiConfig;
    }

    @NonNull
    public static ContentGridHubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentGridHubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentGridHubFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_grid_hub_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ContentGridHubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentGridHubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContentGridHubFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_grid_hub_fragment, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ContentGridHubFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentGridHubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentGridHubFragmentBinding) ViewDataBinding.bind(component, view, R.layout.content_grid_hub_fragment);
    }
}
