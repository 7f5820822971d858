/*
 * Holds the arrow and title views of the text-only SKU details item layout and the
 * SkuDetailsItemViewModel bound to it under the name textOnlyViewModel, and gives static ways to
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * binding component supplies DataBindingUtil's default one and forwards to the overload naming the
 * layout resource. The concrete subclass supplies setTextOnlyViewModel, and the getter only reads
 * the stored field.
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
public abstract class SubscriptionCommonsSkuDetailsTextOnlyItemBinding extends ViewDataBinding {

    /**
     * Both view fields are set once in the constructor and keep pointing at the same views.
     */
    public final ImageView arrow;

    public final TextView title;

    /**
     * Takes the same model type as the full SKU item but under the variable name
     * textOnlyViewModel, so code setting it by id must use that name's id rather than viewModel's.
     */
    @Bindable
    protected SkuDetailsItemViewModel mTextOnlyViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected SubscriptionCommonsSkuDetailsTextOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.title = title;
    }

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setTextOnlyViewModel(@Nullable SkuDetailsItemViewModel textOnlyViewModel);

    @Nullable
    public SkuDetailsItemViewModel getTextOnlyViewModel() {
        return mTextOnlyViewModel;
    }

    @NonNull
    public static SubscriptionCommonsSkuDetailsTextOnlyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSkuDetailsTextOnlyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; a null root means no parent
        // layout params are applied.
        return ViewDataBinding.<SubscriptionCommonsSkuDetailsTextOnlyItemBinding>inflateInternal(inflater, R.layout.subscription_commons_sku_details_text_only_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubscriptionCommonsSkuDetailsTextOnlyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSkuDetailsTextOnlyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, leaving the caller to add the returned root
        // view.
        return ViewDataBinding.<SubscriptionCommonsSkuDetailsTextOnlyItemBinding>inflateInternal(inflater, R.layout.subscription_commons_sku_details_text_only_item, null, false, bindingComponent);
    }

    @NonNull
    public static SubscriptionCommonsSkuDetailsTextOnlyItemBinding bind(@NonNull View view) {
        // Uses the default binding component, as the parameterless inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCommonsSkuDetailsTextOnlyItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from
        // subscription_commons_sku_details_text_only_item.
        return (SubscriptionCommonsSkuDetailsTextOnlyItemBinding)bind(bindingComponent, view, R.layout.subscription_commons_sku_details_text_only_item);
    }
}
