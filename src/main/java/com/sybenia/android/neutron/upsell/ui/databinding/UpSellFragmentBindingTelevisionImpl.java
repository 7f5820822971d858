package com.sybenia.android.neutron.upsell.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the television variant of the up_sell_fragment layout, which holds the same views.
 */
public class UpSellFragmentBindingTelevisionImpl extends UpSellFragmentBindingImpl {
    public UpSellFragmentBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
