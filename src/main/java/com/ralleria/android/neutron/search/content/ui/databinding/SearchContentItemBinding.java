/*
 * Abstract binding of the search_content_item layout: it holds the title TextView and the
 * SearchItemViewModel variable. Its static inflate and bind methods create instances through
 * ViewDataBinding with the layout's resource id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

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
 * Holds the views and variables of the search_content_item layout; the Impl subclass binds them.
 */
public abstract class SearchContentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchContentTitle;


    @Bindable
    protected com.ralleria.android.neutron.search.content.ui.internal.SearchItemViewModel mViewModel;


    /**
     * The subclass implements this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.search.content.ui.internal.SearchItemViewModel viewModel);


    protected SearchContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView searchContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchContentTitle = searchContentTitle;
    }

    @Nullable
    public com.ralleria.android.neutron.search.content.ui.internal.SearchItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot mean what they mean for LayoutInflater.inflate: root supplies the
     * layout parameters, and attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static SearchContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchContentItemBinding>inflateInternal(inflater, R.layout.search_content_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, as the null and false passed below show.
     */
    @NonNull
    public static SearchContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchContentItemBinding>inflateInternal(inflater, R.layout.search_content_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static SearchContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The runtime resolves the binding for search_content_item through its mappers, and the result
     * is cast to this type.
     */
    @Deprecated
    public static SearchContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchContentItemBinding) bind(component, view, R.layout.search_content_item);
    }
}
