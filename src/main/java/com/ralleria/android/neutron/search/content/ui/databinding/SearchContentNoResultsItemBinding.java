/*
 * Gives typed access to the search_content_no_results_item layout: its one text view and the view
 * model it renders. The inflate overloads build the hierarchy from the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root that was already inflated from
 * that layout. Both paths return a concrete subclass that has already filled searchNoResultsText.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The view model lives
 * in mViewModel, and subclasses write it only through the abstract setViewModel.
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
 * Holds the views and variables of the search_content_no_results_item layout; the Impl subclass binds them.
 */
public abstract class SearchContentNoResultsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchNoResultsText;


    @Bindable
    protected com.ralleria.android.neutron.search.content.ui.internal.SearchNoResultsViewModel mViewModel;


    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.search.content.ui.internal.SearchNoResultsViewModel viewModel);


    /**
     * The text view arrives already found in the inflated hierarchy, and _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected SearchContentNoResultsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView searchNoResultsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchNoResultsText = searchNoResultsText;
    }

    @Nullable
    public com.ralleria.android.neutron.search.content.ui.internal.SearchNoResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchContentNoResultsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentNoResultsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchContentNoResultsItemBinding>inflateInternal(inflater, R.layout.search_content_no_results_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchContentNoResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentNoResultsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root has no parent and its
        // layout params stay unapplied until a caller adds it to a hierarchy.
        return ViewDataBinding.<SearchContentNoResultsItemBinding>inflateInternal(inflater, R.layout.search_content_no_results_item, null, false, component);
    }

    /**
     * The view must be the root inflated from this layout id, and the result of the base bind is
     * cast to this type.
     */
    public static SearchContentNoResultsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchContentNoResultsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchContentNoResultsItemBinding) bind(component, view, R.layout.search_content_no_results_item);
    }
}
