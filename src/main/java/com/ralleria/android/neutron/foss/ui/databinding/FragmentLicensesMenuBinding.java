/*
 * Exposes the toolbar and license table of the fragment_licenses_menu layout together with a
 * nullable BindableLicensesMenuViewModel, plus static factories that inflate or bind that layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_licenses_menu. The subclass
 * implements setViewModel and the rebinding of the table items.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.table.PaladinTable;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.foss.ui.R;
import com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel;

public abstract class FragmentLicensesMenuBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each rebind and on each toolbar click. When it is null, the table is
     * bound with a null binder and a null item list.
     */
    @Bindable
    @Nullable
    protected BindableLicensesMenuViewModel mViewModel;

    public final PaladinTable licensesRecyclerView;

    public final PaladinToolbar paladinToolbar;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The menu subclass
     * passes 1, for its LiveData of items.
     */
    protected FragmentLicensesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          PaladinTable licensesRecyclerViewParam, PaladinToolbar paladinToolbarParam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licensesRecyclerView = licensesRecyclerViewParam;
        this.paladinToolbar = paladinToolbarParam;
    }

    /**
     * Implementations mark the model dirty and request a rebind instead of updating the views at
     * once.
     */
    public abstract void setViewModel(@Nullable BindableLicensesMenuViewModel viewModel);

    @Nullable
    public BindableLicensesMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. The binding is returned in
     * both cases.
     */
    public static FragmentLicensesMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicensesMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentLicensesMenuBinding>inflateInternal(inflater, R.layout.fragment_licenses_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view is returned unattached.
     */
    public static FragmentLicensesMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicensesMenuBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentLicensesMenuBinding>inflateInternal(inflater, R.layout.fragment_licenses_menu, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_licenses_menu layout.
     */
    public static FragmentLicensesMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicensesMenuBinding bind(View view, Object component) {
        return (FragmentLicensesMenuBinding)bind(component, view, R.layout.fragment_licenses_menu);
    }
}
