/*
 * Declares the typed views and the view model variable of the sunset_container layout, with static
 * factories that inflate that layout or bind a view already inflated from it. Callers inflate or
 * bind, then call setViewModel and give the binding a lifecycle owner, so that the subclass can
 * observe the screen state and fill the views. The view fields are set once in the constructor and
 * keep those views for the binding's life.
 */
package com.sybenia.android.neutron.sunset.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.sunset.ui.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.sunset.ui.internal.BindableSunsetViewModel;
import com.sybenia.android.neutron.sunset.SunsetScreenViewState;
import com.sybenia.android.neutron.sunset.SunsetData;

/**
 * Holds the views and variables of the sunset_container layout; the Impl subclass binds them.
 */
public abstract class SunsetContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView callToAction;

    @NonNull
    public final PaladinButton promoButton;

    @NonNull
    public final PaladinButton dismissButton;

    @NonNull
    public final ImageView dismiss;


    /**
     * The last model passed to setViewModel, or null before that; the subclass reads it at the
     * start of each binding pass.
     */
    @Bindable
    protected BindableSunsetViewModel mViewModel;


    /**
     * The Impl stores the model, marks everything dirty and schedules a pass; passing null empties
     * the texts and removes the click listeners.
     */
    public abstract void setViewModel(@Nullable BindableSunsetViewModel viewModel);


    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * in the order the subclass found them in the inflated layout.
     */
    protected SunsetContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, ImageView logo, TextView title, TextView description, TextView callToAction, PaladinButton promoButton, PaladinButton dismissButton, ImageView dismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.logo = logo;
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.promoButton = promoButton;
        this.dismissButton = dismissButton;
        this.dismiss = dismiss;
    }

    @Nullable
    public BindableSunsetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SunsetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunsetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return ViewDataBinding.<SunsetContainerBinding>inflateInternal(inflater, R.layout.sunset_container, root, attachToRoot, component);
    }

    @NonNull
    public static SunsetContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunsetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view takes no layout parameters from a container.
        return ViewDataBinding.<SunsetContainerBinding>inflateInternal(inflater, R.layout.sunset_container, null, false, component);
    }

    public static SunsetContainerBinding bind(@NonNull View view) {
        // For a view that was already inflated from sunset_container, for example one found inside
        // a larger hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SunsetContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding returned for R.layout.sunset_container is a
        // SunsetContainerBinding subclass.
        return (SunsetContainerBinding) bind(component, view, R.layout.sunset_container);
    }
}
