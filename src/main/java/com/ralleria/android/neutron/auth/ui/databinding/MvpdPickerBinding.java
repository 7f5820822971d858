/*
 * Gives typed access to the single RecyclerView of the mvpd_picker layout and to its one variable,
 * an AuthPickerViewModel. The setter is abstract so the subclass can mark the binding dirty and
 * rebind, while getViewModel only reads the field and returns null until a model is set. The
 * static factories resolve R.layout.mvpd_picker, and the overloads without a component use the
 * default component.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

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
 * Holds the views and variables of the mvpd_picker layout; the Impl subclass binds them.
 */
public abstract class MvpdPickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mvpdList;


    @Bindable
    protected com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel mViewModel;


    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel viewModel);


    /**
     * mvpdList is final and set only here, so it keeps pointing at the view that was found when
     * the binding was created.
     */
    protected MvpdPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mvpdList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mvpdList = mvpdList;
    }

    @Nullable
    public com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvpdPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvpdPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MvpdPickerBinding>inflateInternal(inflater, R.layout.mvpd_picker, root, attachToRoot, component);
    }

    @NonNull
    public static MvpdPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvpdPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // caller adds it to a container later.
        return ViewDataBinding.<MvpdPickerBinding>inflateInternal(inflater, R.layout.mvpd_picker, null, false, component);
    }

    public static MvpdPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MvpdPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MvpdPickerBinding) bind(component, view, R.layout.mvpd_picker);
    }
}
