/*
 * Declares the binding for one selectable subscription option: three text views and a view-model
 * variable, with static factories that inflate the choose_subscription_sku_item layout or attach
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind call, each with
 * the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.R;
import android.widget.TextView;
import com.sybenia.android.neutron.choose.subscription.SelectableSkuItemViewModel;

/**
 * Holds the views and variables of the choose_subscription_sku_item layout; the Impl subclass binds them.
 */
public abstract class ChooseSubscriptionSkuItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView bestValue;


    /**
     * Read back through getViewModel; the concrete subclass writes it in setViewModel before it
     * requests a rebind.
     */
    @Bindable
    protected SelectableSkuItemViewModel mViewModel;


    public abstract void setViewModel(@Nullable SelectableSkuItemViewModel viewModel);


    /**
     * The local field count goes to the base class, which sizes its tracking of observed fields by
     * it. The three views arrive already looked up from the inflated layout.
     */
    protected ChooseSubscriptionSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView description, TextView bestValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.description = description;
        this.bestValue = bestValue;
    }

    @Nullable
    public SelectableSkuItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A non-null root with attachToRoot false lends its layout parameters to the inflated view
     * without adding the view to the root.
     */
    @NonNull
    public static ChooseSubscriptionSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseSubscriptionSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseSubscriptionSkuItemBinding>inflateInternal(inflater, R.layout.choose_subscription_sku_item, root, attachToRoot, component);
    }

    /**
     * With no root, LayoutInflater has no parent to build parameters from, so the layout's own
     * root layout attributes are not applied.
     */
    @NonNull
    public static ChooseSubscriptionSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseSubscriptionSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChooseSubscriptionSkuItemBinding>inflateInternal(inflater, R.layout.choose_subscription_sku_item, null, false, component);
    }

    public static ChooseSubscriptionSkuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseSubscriptionSkuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseSubscriptionSkuItemBinding) bind(component, view, R.layout.choose_subscription_sku_item);
    }
}
