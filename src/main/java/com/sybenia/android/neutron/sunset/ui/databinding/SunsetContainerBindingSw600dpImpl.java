package com.sybenia.android.neutron.sunset.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tablet variant of the sunset_container layout, which holds the same views.
 */
public class SunsetContainerBindingSw600dpImpl extends SunsetContainerBindingImpl {
    public SunsetContainerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
