/*
 * Holds the poster ImageView and the bound PosterViewModel. Subclasses implement
 * setPosterViewModel, which must store the model in mPosterViewModel because getPosterViewModel
 * returns that field.
 */
package com.quadafen.android.player.poster.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.android.player.poster.PosterViewModel;

/**
 * Binding of the video_poster layout: the still shown over the player until playback shows
 * progress.
 */
public abstract class VideoPosterBinding extends ViewDataBinding {
    @NonNull public final ImageView videoPoster;

    @Bindable protected PosterViewModel mPosterViewModel;

    protected VideoPosterBinding(Object bindingComponent, View root, int localFieldCount, ImageView videoPoster) {
        super(bindingComponent, root, localFieldCount);
        this.videoPoster = videoPoster;
    }

    public abstract void setPosterViewModel(@Nullable PosterViewModel posterViewModel);

    @Nullable public PosterViewModel getPosterViewModel() {
        return mPosterViewModel;
    }
}
