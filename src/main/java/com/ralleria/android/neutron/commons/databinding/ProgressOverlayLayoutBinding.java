/*
 * Declares the binding type for the progress overlay layout: it exposes the progress bar view and
 * a nullable Boolean visible variable, and leaves the setter to the subclass. The static inflate
 * and bind methods all go through ViewDataBinding with R.layout.progress_overlay_layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.R;

public abstract class ProgressOverlayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the value last given to the subclass's setVisible; getVisible returns null until that
     * setter is called.
     */
    @Bindable
    protected Boolean mVisible;

    /**
     * The local field count goes straight to ViewDataBinding.
     */
    protected ProgressOverlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static ProgressOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new layout is added to root only when attachToRoot is true.
        return ViewDataBinding.<ProgressOverlayLayoutBinding>inflateInternal(inflater, R.layout.progress_overlay_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ProgressOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.<ProgressOverlayLayoutBinding>inflateInternal(inflater, R.layout.progress_overlay_layout, null, false, component);
    }
    @NonNull
    public static ProgressOverlayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressOverlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, and the cast fails if the lookup yields a binding of
        // another type.
        return (ProgressOverlayLayoutBinding)bind(component, view, R.layout.progress_overlay_layout);
    }
}
