/*
 * Holds the view references and the bound view model for the SKU details item layout with arrow,
 * price and title, and gives static ways to inflate that layout or attach to a view already
 * inflated from it. Each overload that takes no binding component supplies DataBindingUtil's
 * default one and forwards to the overload naming the layout resource, so every path uses the same
 * layout id. The concrete subclass supplies setViewModel, and getViewModel only returns what was
 * last stored.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.subscription.commons.R;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel;

@SuppressWarnings("unchecked")
public abstract class SubscriptionCommonsSkuDetailsItemBinding extends ViewDataBinding {

    /**
     * The three view fields are set once in the constructor and keep pointing at the same views
     * for the binding's life.
     */
    public final ImageView arrow;

    public final TextView price;

    public final TextView title;

    /**
     * Null until setViewModel stores a model; changes are announced under BR.viewModel.
     */
    @Bindable
    protected SkuDetailsItemViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the subclass passes 0 because it
     * observes no model fields.
     */
    protected SubscriptionCommonsSkuDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, TextView price, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.price = price;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable SkuDetailsItemViewModel viewModel);

    @Nullable
    public SkuDetailsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubscriptionCommonsSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; a null root means no parent
        // layout params are applied.
        return ViewDataBinding.<SubscriptionCommonsSkuDetailsItemBinding>inflateInternal(inflater, R.layout.subscription_commons_sku_details_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubscriptionCommonsSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, leaving the caller to place the returned root
        // view.
        return ViewDataBinding.<SubscriptionCommonsSkuDetailsItemBinding>inflateInternal(inflater, R.layout.subscription_commons_sku_details_item, null, false, bindingComponent);
    }

    @NonNull
    public static SubscriptionCommonsSkuDetailsItemBinding bind(@NonNull View view) {
        // Uses the default binding component, as the parameterless inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSkuDetailsItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from subscription_commons_sku_details_item.
        return (SubscriptionCommonsSkuDetailsItemBinding)bind(bindingComponent, view, R.layout.subscription_commons_sku_details_item);
    }
}
