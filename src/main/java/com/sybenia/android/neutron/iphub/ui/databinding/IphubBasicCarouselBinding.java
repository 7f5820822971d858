/*
 * Typed binding base for the carousel row layout. The static inflate and bind methods create it or
 * attach it to a view, and subclasses implement setViewModel to store the CarouselViewModel that
 * getViewModel reads back.
 */
package com.sybenia.android.neutron.iphub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.ui.R;

/**
 * One carousel row of the hub (layout iphub_basic_carousel); the Impl subclass binds the carousel view model.
 */
public abstract class IphubBasicCarouselBinding extends ViewDataBinding {

    @Bindable
    protected com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel mViewModel;


    public abstract void setViewModel(@Nullable com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel viewModel);


    protected IphubBasicCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IphubBasicCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, as the other overloads without a component
        // do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IphubBasicCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root. When root is null, no
        // layout params are generated from it.
        return ViewDataBinding.<IphubBasicCarouselBinding>inflateInternal(inflater, R.layout.iphub_basic_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static IphubBasicCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IphubBasicCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and gets no layout params until a
        // caller adds it somewhere.
        return ViewDataBinding.<IphubBasicCarouselBinding>inflateInternal(inflater, R.layout.iphub_basic_carousel, null, false, component);
    }

    public static IphubBasicCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IphubBasicCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated iphub_basic_carousel layout for the returned
        // binding to match this type.
        return (IphubBasicCarouselBinding) bind(component, view, R.layout.iphub_basic_carousel);
    }
}
