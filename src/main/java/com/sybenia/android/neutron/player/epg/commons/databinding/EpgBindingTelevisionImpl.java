package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the television variant of the epg layout, which holds the same list.
 */
public class EpgBindingTelevisionImpl extends EpgBindingImpl {
    public EpgBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
