/*
 * Holds the view references and the bound view model for the selectable SKU details item layout,
 * and gives static ways to inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload that takes no binding component supplies DataBindingUtil's default one
 * and forwards to the overload that names the layout resource, so every path reaches
 * ViewDataBinding with the same layout id. The concrete subclass supplies setViewModel, which
 * stores the model in mViewModel and schedules a rebind; getViewModel only reads that field back.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel;
import com.ralleria.android.neutron.subscription.commons.R;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel;

@SuppressWarnings("unchecked")
public abstract class SubscriptionCommonsSelectableSkuDetailsItemBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from a view found in the inflated
     * layout, and it keeps pointing at that view for the life of the binding.
     */
    public final Barrier barrier;

    public final PaladinLabel discountLabel;

    public final TextView fullPrice;

    public final TextView info;

    public final TextView planLabel;

    public final TextView priceInfo;

    public final RadioButton selection;

    public final TextView title;

    /**
     * Holds the model from the last setViewModel call and stays null until one is set; observers
     * are told of a change under BR.viewModel.
     */
    @Bindable
    protected SelectableSKUDetailsItemViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields inside the model;
     * the views arrive already cast from the mapped layout.
     */
    protected SubscriptionCommonsSelectableSkuDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, PaladinLabel discountLabel, TextView fullPrice, TextView info, TextView planLabel, TextView priceInfo, RadioButton selection, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.discountLabel = discountLabel;
        this.fullPrice = fullPrice;
        this.info = info;
        this.planLabel = planLabel;
        this.priceInfo = priceInfo;
        this.selection = selection;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable SelectableSKUDetailsItemViewModel viewModel);

    @Nullable
    public SelectableSKUDetailsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, the same one the other parameterless
        // overloads use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows LayoutInflater rules: with attachToRoot true the new layout is added to root,
        // and with root null no parent layout params are applied.
        return ViewDataBinding.<SubscriptionCommonsSelectableSkuDetailsItemBinding>inflateInternal(inflater, R.layout.subscription_commons_selectable_sku_details_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<SubscriptionCommonsSelectableSkuDetailsItemBinding>inflateInternal(inflater, R.layout.subscription_commons_selectable_sku_details_item, null, false, bindingComponent);
    }

    @NonNull
    public static SubscriptionCommonsSelectableSkuDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSelectableSkuDetailsItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from
        // subscription_commons_selectable_sku_details_item, whose layout id is the one passed
        // here.
        return (SubscriptionCommonsSelectableSkuDetailsItemBinding)bind(bindingComponent, view, R.layout.subscription_commons_selectable_sku_details_item);
    }
}
