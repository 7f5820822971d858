/*
 * Binds the menu to the view model's overlay model, which offers three StateFlows: audio items,
 * caption items and the overlay's visibility. Setting the model, or an emission from any observed
 * flow, sets the single dirty bit and leads to executeBindings. That method re-registers all three
 * flows, hands each list's current value to TrackLists and shows or hides the root. The close
 * button, when present, calls onDismiss on whichever model is bound at click time.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.quadafen.android.player.tracks.implementation.BR;
import com.quadafen.android.player.tracks.implementation.R;
import com.quadafen.android.player.tracks.viewmodel.TrackSelectionViewModel;
import com.quadafen.android.player.tracks.viewmodel.overlay.AudioTrackOverlayItem;
import com.quadafen.android.player.tracks.viewmodel.overlay.SubtitleTrackOverlayItem;
import com.quadafen.android.player.tracks.viewmodel.overlay.TrackSelectionOverlayModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Fills the two lists from the overlay model's audio and caption items
 * and dismisses the overlay on the close button. Slot 0 observes the audio items, slot 1 the
 * caption items, slot 2 the visibility.
 */
public class TrackMenuBindingImpl extends TrackMenuBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the two lists and the close button; the root is slot 0, so four slots
        // are mapped.
        sViewsWithIds.put(R.id.audio_tracks_list, 1);
        sViewsWithIds.put(R.id.captions_list, 2);
        sViewsWithIds.put(R.id.track_selection_dismiss_btn, 3);
    }

    private long mDirtyFlags = -1L;

    public TrackMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TrackMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, one per observed flow.
        super(bindingComponent, root, 3, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The button is optional, so the listener is attached only when the layout has it.
        if (trackSelectionDismissBtn != null) {
            trackSelectionDismissBtn.setOnClickListener(view -> {
                final TrackSelectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDismiss();
                }
            });
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TrackSelectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TrackSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported with BR._all marks the binding dirty; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Each link in the chain of model, overlay and flow is null whenever the link before it is
        // null.
        final TrackSelectionViewModel viewModel = mViewModel;
        final TrackSelectionOverlayModel overlay = viewModel == null ? null : viewModel.getTrackSelectionOverlayModel();
        final StateFlow<List<AudioTrackOverlayItem>> audio = overlay == null ? null : overlay.getAudioTrackOverlayItem();
        final StateFlow<List<SubtitleTrackOverlayItem>> captions = overlay == null ? null : overlay.getSubtitleTrackOverlayItem();
        final StateFlow<Boolean> visible = overlay == null ? null : overlay.getVisible();
        // Registering a null flow unregisters that slot, so clearing the model also stops
        // observing the old flows.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, audio);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, captions);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, visible);
        // When the model or overlay is null, the lists and visibility are left as they were rather
        // than cleared.
        if (audio != null) TrackLists.show(audioTracksList, audio.getValue());
        if (captions != null) TrackLists.show(captionsList, captions.getValue());
        // A null visibility value counts as hidden, and GONE also removes the menu from layout.
        if (visible != null) getRoot().setVisibility(Boolean.TRUE.equals(visible.getValue()) ? View.VISIBLE : View.GONE);

    }
}
