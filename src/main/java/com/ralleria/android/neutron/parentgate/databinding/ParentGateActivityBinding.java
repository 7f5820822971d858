/*
 * Gives typed access to the parent_gate_activity layout. Its four views are fixed in the
 * constructor, and the enhancedNavigationEnabled and viewModel variables are read here but written
 * by the subclass's setters. The static inflate and bind methods all end in ViewDataBinding, using
 * the default binding component unless one is passed. They reach a mapper such as
 * DataBinderMapperImpl, which builds ParentGateActivityBindingImpl for this layout.
 */
package com.ralleria.android.neutron.parentgate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

/**
 * Holds the views and variables of the parent_gate_activity layout; ParentGateActivityBindingImpl binds them.
 */
public abstract class ParentGateActivityBinding extends ViewDataBinding {
    /**
     * Views of the layout, assigned once in the constructor and marked never null.
     */
    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

    @NonNull
    public final android.widget.Button signInButton;

    @NonNull
    public final android.widget.TextView title;

    /**
     * False until a setter stores a value.
     */
    @Bindable
    protected boolean mEnhancedNavigationEnabled;

    /**
     * Null until setViewModel stores a view model, which getViewModel then returns.
     */
    @Bindable
    protected com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and tells it how many observed fields to
     * track.
     */
    protected ParentGateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar, android.widget.Button signInButton, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.paladinToolbar = paladinToolbar;
        this.signInButton = signInButton;
        this.title = title;
    }

    public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

    public boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel viewModel);

    @Nullable 
    public com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ParentGateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentGateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ParentGateActivityBinding>inflateInternal(inflater, R.layout.parent_gate_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ParentGateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentGateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<ParentGateActivityBinding>inflateInternal(inflater, R.layout.parent_gate_activity, null, false, component);
    }

    public static ParentGateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentGateActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view's tag matches this layout. DataBinderMapperImpl throws for
        // a missing or different tag.
        return (ParentGateActivityBinding) bind(component, view, R.layout.parent_gate_activity);
    }
}
