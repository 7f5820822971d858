/*
 * Keeps a bit set of dirty inputs and rebinds the single ImageView from the view model's two
 * LiveData values. Setting the model marks everything dirty and asks for a rebind. A change in
 * either observed LiveData sets that input's bit through onFieldChange. executeBindings clears the
 * flags, re-registers both LiveData under slots 0 and 1, and pushes the URL and visibility to the
 * view.
 */
package com.quadafen.android.player.poster.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.quadafen.android.player.poster.PosterViewModel;
import com.quadafen.android.player.poster.impl.BR;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;

/**
 * Loads the view model's poster URL into the image and shows it while posterVisible is true; both
 * are LiveData, so the view follows them once a lifecycle owner is set.
 */
public class VideoPosterBindingImpl extends VideoPosterBinding {
    /**
     * Local field slot ids, used both as LiveData registration slots and as bit positions in
     * mDirtyFlags: slot 0 sets bit value 1 and slot 1 sets bit value 2.
     */
    private static final int POSTER_URL = 0;
    private static final int POSTER_VISIBLE = 1;

    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public VideoPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root, so bindings[0] is the poster image itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VideoPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the two LiveData registration slots.
        super(bindingComponent, root, 2, (ImageView) bindings[0]);
        this.videoPoster.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.posterViewModel == variableId) {
            setPosterViewModel((PosterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPosterViewModel(@Nullable PosterViewModel posterViewModel) {
        this.mPosterViewModel = posterViewModel;
        synchronized (this) {
            mDirtyFlags = -1;
        }
        notifyPropertyChanged(BR.posterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == POSTER_URL || localFieldId == POSTER_VISIBLE) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PosterViewModel viewModel = mPosterViewModel;
        String posterUrl = null;
        Boolean posterVisible = null;
        // With no model both values stay null: the image is bound with a null URL and hidden,
        // because safeUnbox turns a null Boolean into false.
        if (viewModel != null) {
            LiveData<String> url = viewModel.getPosterUrl();
            // Registering before reading means a later change to this LiveData calls onFieldChange
            // with slot POSTER_URL and triggers a rebind.
            updateLiveDataRegistration(POSTER_URL, url);
            posterUrl = url.getValue();
            LiveData<Boolean> visible = viewModel.getPosterVisible();
            updateLiveDataRegistration(POSTER_VISIBLE, visible);
            posterVisible = visible.getValue();
        }
        ImageViewBindingAdaptersKt._bindImageWithoutEffects(videoPoster, posterUrl);
        videoPoster.setVisibility(safeUnbox(posterVisible) ? View.VISIBLE : View.GONE);
    }
}
