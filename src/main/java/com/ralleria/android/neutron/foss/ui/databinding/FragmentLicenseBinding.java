/*
 * Holds typed references to the views of the fragment_license layout and the nullable
 * LicenseViewModel bound to them, and offers static factories that inflate or bind that layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding with R.layout.fragment_license. The subclass
 * implements setViewModel and pushes the model's values into these views.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel;
import com.ralleria.android.neutron.foss.ui.R;

public abstract class FragmentLicenseBinding extends ViewDataBinding {

    @Bindable
    @Nullable
    protected LicenseViewModel mViewModel;

    public final TextView licenseContent;

    public final TextView licenseCopyright;

    public final TextView licenseSource;

    public final PaladinToolbar paladinToolbar;

    @NonNull
    public final NestedScrollView scrollContainer;

    protected FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView licenseContentParam, TextView licenseCopyrightParam,
                                     TextView licenseSource, PaladinToolbar paladinToolbarParam,
                                     NestedScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licenseContent = licenseContentParam;
        this.licenseCopyright = licenseCopyrightParam;
        this.licenseSource = licenseSource;
        this.paladinToolbar = paladinToolbarParam;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind instead of writing to
     * the views at once.
     */
    public abstract void setViewModel(@Nullable LicenseViewModel viewModel);

    @Nullable
    public LicenseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. The binding is returned in
     * both cases.
     */
    public static FragmentLicenseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicenseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view is returned unattached.
     */
    public static FragmentLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicenseBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_license layout.
     */
    public static FragmentLicenseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicenseBinding bind(View view, Object component) {
        return (FragmentLicenseBinding)bind(component, view, R.layout.fragment_license);
    }
}
