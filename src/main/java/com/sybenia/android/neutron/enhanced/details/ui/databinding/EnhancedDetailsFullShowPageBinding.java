package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableFullShowPageViewModel;

/**
 * Holds the two views of the full show page layout and the page view model bound to it. The setter
 * is left to subclasses.
 */
public abstract class EnhancedDetailsFullShowPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView fullShowPageItems;

    @NonNull
    public final PaladinSpinnerOverlay progressOverlay;


    /**
     * Written by the subclass setter. The getter returns it as last set, which may be null.
     */
    @Bindable
    protected BindableFullShowPageViewModel mFullShowPageViewModel;

    /**
     * _localFieldCount is handed unchanged to the base class, which sizes its table of observed
     * fields from it.
     */
    protected EnhancedDetailsFullShowPageBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView fullShowPageItems, @NonNull PaladinSpinnerOverlay progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullShowPageItems = fullShowPageItems;
        this.progressOverlay = progressOverlay;
    }

    public abstract void setFullShowPageViewModel(@Nullable BindableFullShowPageViewModel fullShowPageViewModel);

    @Nullable
    public BindableFullShowPageViewModel getFullShowPageViewModel() {
        return mFullShowPageViewModel;
    }

    @NonNull
    public static EnhancedDetailsFullShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} in
     * Application and library components.
     */
    @Deprecated
    @NonNull
    public static EnhancedDetailsFullShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnhancedDetailsFullShowPageBinding>inflateInternal(inflater, R.layout.enhanced_details_full_show_page, root, attachToRoot, component);
    }
    @NonNull
    public static EnhancedDetailsFullShowPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the other version {@link #inflate(LayoutInflater)} in Application and library components.
     */
    @Deprecated
    @NonNull
    public static EnhancedDetailsFullShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned detached and its layout
        // params are not taken from any parent.
        return ViewDataBinding.<EnhancedDetailsFullShowPageBinding>inflateInternal(inflater, R.layout.enhanced_details_full_show_page, null, false, component);
    }
    public static EnhancedDetailsFullShowPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the other version {@link #bind(View)} in Application and library components.
     */
    @Deprecated
    public static EnhancedDetailsFullShowPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from the full show page layout. The cast assumes that
        // layout produced it.
        return (EnhancedDetailsFullShowPageBinding)bind(component, view, R.layout.enhanced_details_full_show_page);
    }
}
