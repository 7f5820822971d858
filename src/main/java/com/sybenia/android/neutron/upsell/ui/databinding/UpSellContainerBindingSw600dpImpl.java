package com.sybenia.android.neutron.upsell.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tablet variant of the up_sell_container layout, which holds the same views.
 */
public class UpSellContainerBindingSw600dpImpl extends UpSellContainerBindingImpl {
    public UpSellContainerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
