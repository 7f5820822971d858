/*
 * Declares the typed binding for the about-screen layout. It exposes the app bar, toolbar, two
 * text items for the app and OS versions, and a separator as final fields, and holds a page title
 * and a PremiumAboutViewModel as bindable variables. Callers get an instance from one of the
 * static inflate or bind methods, each of which resolves to fragment_premium_about. They then pass
 * the title and view model through the abstract setters that the concrete subclass implements. The
 * getters return the last values stored, which stay null until a setter runs.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsSeparator;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinTextSettingsItem;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.settings.premium.internal.about.PremiumAboutViewModel;
import com.ralleria.android.neutron.settings.premium.ui.R;

public abstract class FragmentPremiumAboutBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final PaladinToolbar paladinToolbar;
    public final PaladinTextSettingsItem premiumSettingsAboutAppVersion;
    public final PaladinTextSettingsItem premiumSettingsAboutOsVersion;
    public final PaladinSettingsSeparator premiumSettingsAboutTopSeparator;
    /**
     * Written only by the subclass setter, so it reads null until setPageTitle is called.
     */
    @Bindable
    protected String mPageTitle;
    @Bindable
    protected PremiumAboutViewModel mViewModel;

    /**
     * Receives views the subclass has already found in the inflated tree; the subclass passes 0 as
     * the field count because it observes no fields.
     */
    protected FragmentPremiumAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, PaladinToolbar paladinToolbar,
            PaladinTextSettingsItem premiumSettingsAboutAppVersion,
            PaladinTextSettingsItem premiumSettingsAboutOsVersion,
            PaladinSettingsSeparator premiumSettingsAboutTopSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.paladinToolbar = paladinToolbar;
        this.premiumSettingsAboutAppVersion = premiumSettingsAboutAppVersion;
        this.premiumSettingsAboutOsVersion = premiumSettingsAboutOsVersion;
        this.premiumSettingsAboutTopSeparator = premiumSettingsAboutTopSeparator;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned view is left
     * unattached, as LayoutInflater does.
     */
    public static FragmentPremiumAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (FragmentPremiumAboutBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_premium_about, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    public static FragmentPremiumAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumAboutBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentPremiumAboutBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_premium_about, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_premium_about instead of inflating a new one.
     */
    public static FragmentPremiumAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumAboutBinding bind(View view, Object component) {
        return (FragmentPremiumAboutBinding) bind(component, view, R.layout.fragment_premium_about);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * the toolbar at once.
     */
    public abstract void setPageTitle(String pageTitle);

    public abstract void setViewModel(PremiumAboutViewModel viewModel);

    public String getPageTitle() {
        return this.mPageTitle;
    }

    public PremiumAboutViewModel getViewModel() {
        return this.mViewModel;
    }
}
