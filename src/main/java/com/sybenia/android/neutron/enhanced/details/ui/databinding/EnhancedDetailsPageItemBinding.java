/*
 * Typed binding for the page item layout. It has the same factory and view model members as the
 * episode item binding but uses a different layout id. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which resolve
 * the layout resource and cast the result to this type. A subclass implements the abstract setter
 * for the @Bindable field.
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

public abstract class EnhancedDetailsPageItemBinding extends ViewDataBinding {

    /**
     * The item view model last set through the setter, returned by the getter.
     */
    @Bindable
    protected EnhancedPageItemViewModel mEnhancedDetailsPageItemViewModel;

    /**
     * _localFieldCount sets how many observer slots the base class reserves.
     */
    protected EnhancedDetailsPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EnhancedDetailsPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnhancedDetailsPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflates enhanced_details_page_item; attachToRoot decides whether the new view is added
        // to root.
        return ViewDataBinding.<EnhancedDetailsPageItemBinding>inflateInternal(inflater, R.layout.enhanced_details_page_item, root, attachToRoot, component);
    }

    @NonNull
    public static EnhancedDetailsPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EnhancedDetailsPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached.
        return ViewDataBinding.<EnhancedDetailsPageItemBinding>inflateInternal(inflater, R.layout.enhanced_details_page_item, null, false, component);
    }

    @NonNull
    public static EnhancedDetailsPageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnhancedDetailsPageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view of this layout, then casts it to this type.
        return (EnhancedDetailsPageItemBinding)bind(component, view, R.layout.enhanced_details_page_item);
    }

    public EnhancedPageItemViewModel getEnhancedDetailsPageItemViewModel() {
        return mEnhancedDetailsPageItemViewModel;
    }

    /**
     * Each subclass stores the view model and schedules the views to update.
     */
    public abstract void setEnhancedDetailsPageItemViewModel(@Nullable EnhancedPageItemViewModel EnhancedDetailsPageItemViewModel);
}
