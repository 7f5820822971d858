/*
 * Declares the typed binding for the episode item layout, with static inflate and bind factories,
 * one @Bindable view model field with a getter, and an abstract setter. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which resolve the layout id.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.R;

public abstract class EnhancedDetailsPageEpisodeItemBinding extends ViewDataBinding {

    /**
     * Holds the last item view model set; the setter writes it and the binding logic reads it.
     */
    @Bindable
    protected EnhancedPageItemViewModel mEnhancedDetailsPageItemViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields need observer slots.
     */
    protected EnhancedDetailsPageEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EnhancedDetailsPageEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnhancedDetailsPageEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal inflates the episode item layout and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<EnhancedDetailsPageEpisodeItemBinding>inflateInternal(inflater, R.layout.enhanced_details_page_episode_item, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedDetailsPageEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnhancedDetailsPageEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached.
        return ViewDataBinding.<EnhancedDetailsPageEpisodeItemBinding>inflateInternal(inflater, R.layout.enhanced_details_page_episode_item, null, false, component);
    }

    @NonNull
    public static EnhancedDetailsPageEpisodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedDetailsPageEpisodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up or creates the binding for this layout id, and the result is cast
        // to this type.
        return (EnhancedDetailsPageEpisodeItemBinding)bind(component, view, R.layout.enhanced_details_page_episode_item);
    }

    public EnhancedPageItemViewModel getEnhancedDetailsPageItemViewModel() {
        return mEnhancedDetailsPageItemViewModel;
    }

    /**
     * The concrete binding implements this and also marks itself dirty and requests a rebind.
     */
    public abstract void setEnhancedDetailsPageItemViewModel(@Nullable EnhancedPageItemViewModel EnhancedDetailsPageItemViewModel);
}
