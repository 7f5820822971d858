/*
 * Declares the binding for the browse screen layout: its app bar, the category container, the item
 * grid, the toolbar and a progress overlay, plus two variables, the view model and the fetch-error
 * dialog config. BrowseFragment creates it through the three-argument inflate and sets both
 * variables before handing it back. Every static factory ends in inflateInternal or the base bind
 * call with the browse_fragment layout id, and uses the default component when none is passed.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableBrowseViewModel;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/**
 * Holds the views and variables of the browse_fragment layout; the Impl subclass binds them.
 */
public abstract class BrowseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    /**
     * A LinearLayout, the view type that bindCategories accepts and fills.
     */
    @NonNull
    public final LinearLayout categoriesContainer;

    @NonNull
    public final RecyclerView contentGridHubItems;

    @NonNull
    public final PaladinToolbar paladinToolbar;

    @NonNull
    public final PaladinSpinnerOverlay progressOverlay;


    /**
     * BrowseFragment sets this from ErrorDialogUiConfigFactory.createFetchUiConfig() right after
     * inflating.
     */
    @Bindable
    protected DialogUiConfig mFetchErrorDialogUiConfig;

    /**
     * BrowseFragment sets this to its fragment-scoped BindableBrowseViewModel, the same instance
     * whose navigation events it observes.
     */
    @Bindable
    protected BindableBrowseViewModel mViewModel;


    public abstract void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig fetchErrorDialogUiConfig);

    public abstract void setViewModel(@Nullable BindableBrowseViewModel viewModel);


    /**
     * The local field count goes to the base class for its tracking of observed fields. The five
     * views arrive in the order this constructor lists them.
     */
    protected BrowseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout categoriesContainer, RecyclerView contentGridHubItems, PaladinToolbar paladinToolbar, PaladinSpinnerOverlay progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.categoriesContainer = categoriesContainer;
        this.contentGridHubItems = contentGridHubItems;
        this.paladinToolbar = paladinToolbar;
        this.progressOverlay = progressOverlay;
    }

    @Nullable
    public DialogUiConfig getFetchErrorDialogUiConfig() {
        return mFetchErrorDialogUiConfig;
    }

    @Nullable
    public BindableBrowseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * BrowseFragment calls this with its container and attachToRoot false, so the fragment
     * machinery adds the view itself.
     */
    @NonNull
    public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.browse_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.browse_fragment, null, false, component);
    }

    public static BrowseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrowseFragmentBinding) bind(component, view, R.layout.browse_fragment);
    }
}
