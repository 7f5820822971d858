/*
 * Declares the two views and three bindable variables of the fragment_home_see_all layout, and the
 * static entry points that create its binding. inflate builds the layout's views, while bind wraps
 * a view that was already inflated from that layout. The short forms of both pass
 * DataBindingUtil's default component to the longer forms, which are deprecated but still do the
 * work. The list and the toolbar are fixed when the binding is built. The layout manager, the
 * branding view model and the see-all view model are set later through the abstract setters, which
 * FragmentHomeSeeAllBindingImpl implements to record what must be rebound.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.seeall.SeeAllViewModel;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

/**
 * Holds the views and variables of the fragment_home_see_all layout; the Impl subclass binds them.
 */
public abstract class FragmentHomeSeeAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView items;

    @NonNull
    public final PaladinToolbar paladinToolbar;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected MvpdBrandingViewModel mMvpdBrandingViewModel;

    @Bindable
    protected SeeAllViewModel mViewModel;

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel);

    public abstract void setViewModel(@Nullable SeeAllViewModel viewModel);

    /**
     * _localFieldCount is how many observable values the subclass watches. The two views come from
     * the subclass's mapping of the inflated layout and are not looked up here.
     */
    protected FragmentHomeSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView items, PaladinToolbar paladinToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.items = items;
        this.paladinToolbar = paladinToolbar;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        // Each getter returns the last value given to its setter, or null until one is set.
        // Nothing is read back from the views.
        return mLayoutManager;
    }

    @Nullable
    public MvpdBrandingViewModel getMvpdBrandingViewModel() {
        return mMvpdBrandingViewModel;
    }

    @Nullable
    public SeeAllViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home_see_all and returns the binding created
        // for its root view.
        return ViewDataBinding.<FragmentHomeSeeAllBinding>inflateInternal(inflater, R.layout.fragment_home_see_all, root, attachToRoot, component);
    }

    public static FragmentHomeSeeAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made for R.layout.fragment_home_see_all, so the
        // binding found is this layout's class.
        return (FragmentHomeSeeAllBinding) bind(component, view, R.layout.fragment_home_see_all);
    }
}
