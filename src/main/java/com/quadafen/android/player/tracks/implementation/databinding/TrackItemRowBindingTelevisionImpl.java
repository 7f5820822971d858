package com.quadafen.android.player.tracks.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The television layout of the row has the same views and bindings as the phone one.
 */
public class TrackItemRowBindingTelevisionImpl extends TrackItemRowBindingImpl {
    public TrackItemRowBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
