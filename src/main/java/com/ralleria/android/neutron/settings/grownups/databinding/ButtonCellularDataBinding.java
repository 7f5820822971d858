/*
 * Gives typed access to the button_cellular_data layout's title text view. The layout declares no
 * variables, so there is no view model field or setter. The inflate overloads create the hierarchy
 * from the layout resource, either under a given parent or detached. The bind overloads wrap a
 * root already inflated from it. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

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
 * Holds the views and variables of the button_cellular_data layout; the Impl subclass binds them.
 */
public abstract class ButtonCellularDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cellularDataTitle;




    /**
     * Receives the title already found in the hierarchy; the subclass chooses the observable field
     * count it passes on.
     */
    protected ButtonCellularDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cellularDataTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellularDataTitle = cellularDataTitle;
    }

    @NonNull
    public static ButtonCellularDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonCellularDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated root; when
        // it is true, the layout is also added to it.
        return ViewDataBinding.<ButtonCellularDataBinding>inflateInternal(inflater, R.layout.button_cellular_data, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonCellularDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonCellularDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ params of the root element are ignored until a parent adds
        // the view.
        return ViewDataBinding.<ButtonCellularDataBinding>inflateInternal(inflater, R.layout.button_cellular_data, null, false, component);
    }

    public static ButtonCellularDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonCellularDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this layout id, and the base result is cast to
        // this type.
        return (ButtonCellularDataBinding) bind(component, view, R.layout.button_cellular_data);
    }
}
