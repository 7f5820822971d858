/*
 * Ad policy for items split into several streams. It requests one temporal slot at the start of
 * each stream, using the whole item's asset id and expected duration for the video asset. Ad
 * positions, the latest earlier slot and the interstitial reference all come from the item's
 * stream bounds or its first stream, and the cuepoint set is built empty.
 */
package com.quadafen.android.freewheel.impl;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.util.time.TimePosition;

import java.util.NavigableSet;
import java.util.TreeSet;

import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public class SegmentedAdPolicy extends AdPolicyBase {
    SegmentedAdPolicy(final FreewheelModule module, final AdConfig config, final AdRequestConfiguration adRequestConfiguration, final PreparedContentItem.Data data) {
        super(module, config, adRequestConfiguration, data);
    }

    @Override public String getAssetId(final Stream stream) {
        return FreewheelPlugin.transformAssetId(config, item.getMgid());
    }

    /**
     * Slot indices follow stream order. For example, streams starting at 0, 300 and 600 seconds
     * give slots 0, 1 and 2 at those positions. A missing expected duration is sent as 0.
     */
    @Override public void buildAdRequest(final IConstants constants, final AdConfig config, final Stream stream) {
        super.buildAdRequest(constants, config, stream);
        FreewheelModule.setVideoAsset(
                adRequestConfiguration,
                getAssetId(stream),
                item.getExpectedDurationInSeconds().orElse(0.0f));

        int index = 0;
        for (final Stream segment : item.getStreams()) {
            final float slotPosition = TimePosition.secondsBetween(TimePosition.ZERO, item.boundsFor(segment).start);
            FreewheelModule.addTemporalSlot(adRequestConfiguration, constants, FreewheelPlugin.transformAssetId(this.config, segment.getMgid()), item, index, TimePosition.make(slotPosition));
            index++;
        }
    }

    /**
     * Ignores the playhead: the result is the start of the given stream's own bounds.
     */
    @Override public TimePosition getLatestEarlierSlotPositionFor(final Stream stream, final TimePosition playhead) {
        return item.boundsFor(stream).start;
    }

    @Override public CuepointSet buildCuepointSet(NavigableSet<TimePosition> timePositions, FreewheelPlayerBinding playerBinding) {
        return new CuepointSet.Builder().build();
    }

    @Override public void maybeEmitSlotsLoaded(final FreewheelPluginController.Delegate delegate, final PlayableClip clip, final String lastAssetId) {
        // Only the first stream's clip, matched by mgid, triggers slotsLoaded.
        if (clip.getStream().getMgid().compareTo(item.getStreams().get(0).getMgid()) == 0) {
            FreewheelModule.notifyFuture(
                    obtainContextFor(data, clip, lastAssetId),
                    context -> delegate.slotsLoaded(context.getAdSlots()));
        }
    }

    @Override public Stream getReferenceClipForInterstitialAds(final Stream stream) {
        return item.getStreams().get(0);
    }

    @Override public NavigableSet<TimePosition> getAdPositions(final Stream stream) {
        // TreeSet keeps the positions sorted and drops duplicate stream starts.
        final NavigableSet<TimePosition> positions = new TreeSet<>();
        for (final Stream s : item.getStreams()) {
            positions.add(item.boundsFor(s).start);
        }
        return positions;
    }
}
