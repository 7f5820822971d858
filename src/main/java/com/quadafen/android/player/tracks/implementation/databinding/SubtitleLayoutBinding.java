/*
 * Exposes the caption FrameLayout and keeps the TrackSelectionViewModel in mViewModel, which
 * getViewModel returns. What setting the model does is left to subclasses.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.android.player.tracks.viewmodel.TrackSelectionViewModel;

/**
 * Binding of the subtitle_layout layout: the view the player renders captions into.
 */
public abstract class SubtitleLayoutBinding extends ViewDataBinding {
    @Bindable protected TrackSelectionViewModel mViewModel;
    /**
     * Non-null: the subclass passes the mapped subtitle view in at construction.
     */
    @NonNull public final FrameLayout subtitleView;

    protected SubtitleLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable TrackSelectionViewModel viewModel);

    @Nullable public TrackSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
