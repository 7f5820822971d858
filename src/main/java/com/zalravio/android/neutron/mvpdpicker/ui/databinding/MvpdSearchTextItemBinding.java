/*
 * Base binding of the mvpd_search_text_item layout. It holds the item view model and offers static
 * inflate and bind entry points. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads funnel into ViewDataBinding.bind with it; the short
 * forms pass the default binding component.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalravio.android.neutron.mvpdpicker.ui.R;
import com.zalravio.android.neutron.mvpdpicker.ui.search.MvpdSearchTextItemViewModel;

/**
 * Holds the views and variables of the mvpd_search_text_item layout; the Impl subclass binds them.
 */
public abstract class MvpdSearchTextItemBinding extends ViewDataBinding {

    @Bindable
    protected MvpdSearchTextItemViewModel mViewModel;


    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable MvpdSearchTextItemViewModel viewModel);


    /**
     * The last argument is the count of observed local fields, which the subclass passes as 0.
     */
    protected MvpdSearchTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public MvpdSearchTextItemViewModel getViewModel() {
        // Returns the model last given to setViewModel, or null if none was set.
        return mViewModel;
    }

    @NonNull
    public static MvpdSearchTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root gives the inflated view its layout params; attachToRoot decides whether the
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvpdSearchTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mvpd_search_text_item and returns its binding, cast to this type.
        return ViewDataBinding.<MvpdSearchTextItemBinding>inflateInternal(inflater, R.layout.mvpd_search_text_item, root, attachToRoot, component);
    }

    @NonNull
    public static MvpdSearchTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvpdSearchTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the caller must add the returned root view itself.
        return ViewDataBinding.<MvpdSearchTextItemBinding>inflateInternal(inflater, R.layout.mvpd_search_text_item, null, false, component);
    }

    public static MvpdSearchTextItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from mvpd_search_text_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MvpdSearchTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id and casts the result to this type.
        return (MvpdSearchTextItemBinding) bind(component, view, R.layout.mvpd_search_text_item);
    }
}
