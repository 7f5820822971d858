/*
 * Has the same shape as the track menu binding, for the popup layout: two track lists, a close
 * button that may be absent, and the bound TrackSelectionViewModel kept in mViewModel for
 * getViewModel. Subclasses implement setViewModel and must store the model there.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadafen.android.player.tracks.viewmodel.TrackSelectionViewModel;

/**
 * Binding of the track_menu_popup layout: the audio and caption track lists and the close button.
 */
public abstract class TrackMenuPopupBinding extends ViewDataBinding {
    @Bindable protected TrackSelectionViewModel mViewModel;
    @NonNull public final RecyclerView audioTracksList;
    @NonNull public final RecyclerView captionsList;
    /**
     * Nullable while both lists are non-null, so code using it must check for null first.
     */
    @Nullable public final View trackSelectionDismissBtn;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register.
     */
    protected TrackMenuPopupBinding(Object bindingComponent, View root, int localFieldCount,
                             RecyclerView audioTracksList, RecyclerView captionsList, View trackSelectionDismissBtn) {
        super(bindingComponent, root, localFieldCount);
        this.audioTracksList = audioTracksList;
        this.captionsList = captionsList;
        this.trackSelectionDismissBtn = trackSelectionDismissBtn;
    }

    public abstract void setViewModel(@Nullable TrackSelectionViewModel viewModel);

    @Nullable public TrackSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
