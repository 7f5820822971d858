/*
 * Holds a track row's name text and check view plus the bound OverlayItem. Subclasses implement
 * setItem and must store the item in mItem for getItem to return it.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.android.player.tracks.viewmodel.overlay.OverlayItem;

/**
 * Binding of the track_item_row layout: one track of the selection overlay.
 */
public abstract class TrackItemRowBinding extends ViewDataBinding {
    @Bindable protected OverlayItem mItem;
    @NonNull public final TextView trackName;
    /**
     * Typed as a plain View, so only View members such as selection and visibility are applied to
     * it.
     */
    @NonNull public final View trackItemRowCheck;

    protected TrackItemRowBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView trackName, View trackItemRowCheck) {
        super(bindingComponent, root, localFieldCount);
        this.trackName = trackName;
        this.trackItemRowCheck = trackItemRowCheck;
    }

    public abstract void setItem(@Nullable OverlayItem item);

    @Nullable public OverlayItem getItem() {
        return mItem;
    }
}
