/*
 * Declares the live TV screen's binding: the content list, progress overlay and error text as
 * public views, the view model variable, and the inflate and bind entry points. The inflate
 * overloads create the layout with its binding, and bind wraps an existing view. The subclass
 * receives the views from mapBindings and does the updates once setViewModel is called.
 */
package com.sybenia.android.neutron.enhanced.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.live.ui.R;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.sybenia.android.neutron.enhanced.live.internal.BindableEnhancedLiveTvViewModel;
import com.sybenia.android.neutron.enhanced.live.internal.items.EnhancedLiveTvAdapterItem;
import com.sybenia.shared.android.util.text.IText;

/**
 * Holds the views and variables of the enhanced_live_tv_fragment layout; the Impl subclass binds them.
 */
public abstract class EnhancedLiveTvFragmentBinding extends ViewDataBinding {
    /**
     * Final and non-null, assigned once in the constructor from the views the subclass maps.
     */
    @NonNull
    public final RecyclerView content;

    @NonNull
    public final ProgressBar progressOverlay;

    @NonNull
    public final TextView errorMessage;


    @Bindable
    protected BindableEnhancedLiveTvViewModel mViewModel;


    public abstract void setViewModel(@Nullable BindableEnhancedLiveTvViewModel viewModel);


    /**
     * _localFieldCount is the number of LiveData slots the subclass observes, separate from the
     * three views.
     */
    protected EnhancedLiveTvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView content, ProgressBar progressOverlay, TextView errorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.progressOverlay = progressOverlay;
        this.errorMessage = errorMessage;
    }

    @Nullable
    public BindableEnhancedLiveTvViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EnhancedLiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedLiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates enhanced_live_tv_fragment and returns the binding that the data
        // binding mapper builds for it, typed as this class.
        return ViewDataBinding.<EnhancedLiveTvFragmentBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedLiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedLiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnhancedLiveTvFragmentBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_fragment, null, false, component);
    }

    public static EnhancedLiveTvFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from enhanced_live_tv_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedLiveTvFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (EnhancedLiveTvFragmentBinding) bind(component, view, R.layout.enhanced_live_tv_fragment);
    }
}
