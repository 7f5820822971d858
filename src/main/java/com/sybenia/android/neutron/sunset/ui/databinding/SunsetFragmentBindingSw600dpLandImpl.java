package com.sybenia.android.neutron.sunset.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the tablet landscape variant of the sunset_fragment layout, which holds the same views.
 */
public class SunsetFragmentBindingSw600dpLandImpl extends SunsetFragmentBindingImpl {
    public SunsetFragmentBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
