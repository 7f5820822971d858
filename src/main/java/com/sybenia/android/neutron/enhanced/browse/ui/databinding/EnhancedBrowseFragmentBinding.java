/*
 * Base type of the binding for the enhanced_browse_fragment layout. It exposes the four views the
 * screen works with (item list, progress overlay, error text and category filter) and holds the
 * BindableEnhancedBrowseViewModel variable, leaving it to the subclass to move values into those
 * views. The inflate overloads without a component fill in DataBindingUtil's default component and
 * end in inflateInternal with this layout id. bind wraps a view that was already inflated from the
 * layout.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.R;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem;
import com.sybenia.shared.android.util.text.IText;

/**
 * Holds the views and variables of the enhanced_browse_fragment layout; the Impl subclass binds them.
 */
public abstract class EnhancedBrowseFragmentBinding extends ViewDataBinding {
    /**
     * The views are final and set once in the constructor, from the views the subclass finds in
     * the layout.
     */
    @NonNull
    public final RecyclerView browseItems;

    @NonNull
    public final ProgressBar progressOverlay;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final PaladinFilter filterItems;


    /**
     * Changed only by setViewModel in the subclass, which also triggers a rebind; a null view
     * model binds empty or hidden values.
     */
    @Bindable
    protected BindableEnhancedBrowseViewModel mViewModel;


    public abstract void setViewModel(@Nullable BindableEnhancedBrowseViewModel viewModel);


    /**
     * _localFieldCount is how many observable slots the subclass registers. The four views arrive
     * already found, so this class never looks them up.
     */
    protected EnhancedBrowseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView browseItems, ProgressBar progressOverlay, TextView errorMessage, PaladinFilter filterItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseItems = browseItems;
        this.progressOverlay = progressOverlay;
        this.errorMessage = errorMessage;
        this.filterItems = filterItems;
    }

    @Nullable
    public BindableEnhancedBrowseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the caller adds the view.
     */
    @NonNull
    public static EnhancedBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnhancedBrowseFragmentBinding>inflateInternal(inflater, R.layout.enhanced_browse_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnhancedBrowseFragmentBinding>inflateInternal(inflater, R.layout.enhanced_browse_fragment, null, false, component);
    }

    public static EnhancedBrowseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedBrowseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (EnhancedBrowseFragmentBinding) bind(component, view, R.layout.enhanced_browse_fragment);
    }
}
