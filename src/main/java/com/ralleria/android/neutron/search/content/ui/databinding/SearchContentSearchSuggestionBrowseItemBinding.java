/*
 * Gives typed access to the search_content_search_suggestion_browse_item layout. It holds a title
 * text view, a RecyclerView grid of browse suggestions, and the browse view model bound to them.
 * Callers either inflate the layout resource through the inflate overloads, or attach to a root
 * that was already inflated through bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass receives both views in its constructor and
 * stores the view model through its setViewModel; because the field is @Bindable, it can be
 * announced under BR.viewModel.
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
 * Holds the views and variables of the search_content_search_suggestion_browse_item layout; SearchContentSearchSuggestionBrowseItemBindingImpl binds them.
 */
public abstract class SearchContentSearchSuggestionBrowseItemBinding extends ViewDataBinding {
    /**
     * The grid is final and non-null for the binding's whole life; nothing here sets its adapter
     * or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionsBrowseGrid;

    @NonNull
    public final android.widget.TextView title;

    /**
     * May be null; getViewModel returns it as stored, and only a subclass's setViewModel writes
     * it.
     */
    @Bindable
    protected com.ralleria.android.neutron.search.content.ui.internal.BindableSearchBrowseViewModel mViewModel;

    /**
     * The parameter order is grid, then title, and the subclass must pass the views in this same
     * order or the typed fields end up holding the wrong views.
     */
    protected SearchContentSearchSuggestionBrowseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView suggestionsBrowseGrid, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionsBrowseGrid = suggestionsBrowseGrid;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.search.content.ui.internal.BindableSearchBrowseViewModel viewModel);

    @Nullable 
    public com.ralleria.android.neutron.search.content.ui.internal.BindableSearchBrowseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchContentSearchSuggestionBrowseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentSearchSuggestionBrowseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, and the result is still
        // the binding for the layout's own root.
        return ViewDataBinding.<SearchContentSearchSuggestionBrowseItemBinding>inflateInternal(inflater, R.layout.search_content_search_suggestion_browse_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchContentSearchSuggestionBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentSearchSuggestionBrowseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ params on the layout's root element are ignored until a
        // parent adds the view.
        return ViewDataBinding.<SearchContentSearchSuggestionBrowseItemBinding>inflateInternal(inflater, R.layout.search_content_search_suggestion_browse_item, null, false, component);
    }

    public static SearchContentSearchSuggestionBrowseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchContentSearchSuggestionBrowseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this layout id, and the base result is cast to
        // this type.
        return (SearchContentSearchSuggestionBrowseItemBinding) bind(component, view, R.layout.search_content_search_suggestion_browse_item);
    }
}
