package com.quadafen.android.player.tracks.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The television layout has the same views and bindings as the phone one.
 */
public class TrackMenuBindingTelevisionImpl extends TrackMenuBindingImpl {
    public TrackMenuBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
