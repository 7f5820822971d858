/*
 * Fills a track list, preparing the RecyclerView on first use. A missing layout manager is
 * replaced by a vertical LinearLayoutManager. A missing or different adapter is replaced by a new
 * TrackRecyclerViewAdapter, and the items then go to that adapter.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadafen.android.player.tracks.view.TrackRecyclerViewAdapter;
import com.quadafen.android.player.tracks.viewmodel.overlay.OverlayItem;

import java.util.List;

/**
 * Puts a list of overlay items into a RecyclerView of the track menus.
 */
final class TrackLists {
    private TrackLists() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void show(RecyclerView list, List<? extends OverlayItem> items) {
        // A null list is ignored, so a caller may pass a view its layout lacks.
        if (list == null) return;
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
        TrackRecyclerViewAdapter adapter = list.getAdapter() instanceof TrackRecyclerViewAdapter
                ? (TrackRecyclerViewAdapter) list.getAdapter() : null;
        if (adapter == null) {
            adapter = new TrackRecyclerViewAdapter();
            list.setAdapter(adapter);
        }
        // The raw cast lets a list of any OverlayItem subtype reach updateItems.
        adapter.updateItems((List) items);
    }
}
