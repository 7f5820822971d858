/*
 * Declares the public side of the extras page binding: the two views callers can reach, the
 * bindable extras view model property, and static helpers that inflate or attach the
 * enhanced_details_extras_page layout and return the binding. A concrete subclass supplies
 * setExtrasPageViewModel and performs the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableExtrasPageViewModel;

public abstract class EnhancedDetailsExtrasPageBinding extends ViewDataBinding {

    @Bindable
    protected BindableExtrasPageViewModel mExtrasPageViewModel;
    @NonNull
    public final RecyclerView extrasPageItems;
    @NonNull
    public final PaladinSpinnerOverlay progressOverlay;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the two views come
     * from the subclass's array of mapped views.
     */
    protected EnhancedDetailsExtrasPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView extrasPageItems, PaladinSpinnerOverlay progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extrasPageItems = extrasPageItems;
        this.progressOverlay = progressOverlay;
    }
    public BindableExtrasPageViewModel getExtrasPageViewModel() {
        return mExtrasPageViewModel;
    }

    public abstract void setExtrasPageViewModel(@Nullable BindableExtrasPageViewModel ExtrasPageViewModel);
    @NonNull
    public static EnhancedDetailsExtrasPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default DataBindingComponent held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnhancedDetailsExtrasPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnhancedDetailsExtrasPageBinding>inflateInternal(inflater, R.layout.enhanced_details_extras_page, root, attachToRoot, component);
    }
    @NonNull
    public static EnhancedDetailsExtrasPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated with a null root and never attached, so no
        // parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnhancedDetailsExtrasPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnhancedDetailsExtrasPageBinding>inflateInternal(inflater, R.layout.enhanced_details_extras_page, null, false, component);
    }
    @NonNull
    public static EnhancedDetailsExtrasPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnhancedDetailsExtrasPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds because the layout id
        // selects this binding type.
        return (EnhancedDetailsExtrasPageBinding)bind(component, view, R.layout.enhanced_details_extras_page);
    }
}
