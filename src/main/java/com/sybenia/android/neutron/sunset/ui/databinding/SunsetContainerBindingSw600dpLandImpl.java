package com.sybenia.android.neutron.sunset.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tablet variant of the sunset_container layout, which holds the same views.
 */
public class SunsetContainerBindingSw600dpLandImpl extends SunsetContainerBindingImpl {
    public SunsetContainerBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
