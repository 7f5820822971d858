/*
 * Ad policy that treats each stream of a content item as one unbroken piece for ad scheduling. Ad
 * break positions come straight from the module's valid cuepoints for a stream, and each clip's ad
 * context future is kept in adContexts. buildAdRequest fills the shared adRequestConfiguration
 * with the video asset, a playlist key when the item has several streams, and one temporal slot
 * per cuepoint. buildCuepointSet turns the same sorted positions into playhead-crossing triggers
 * that mark the clip ended and ask the player binding to play the slot at that position.
 */
package com.quadafen.android.freewheel.impl;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.Generics;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.Map;
import java.util.NavigableSet;
import java.util.WeakHashMap;

import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.KeyValueConfiguration;

public class UnsegmentedAdPolicy extends AdPolicyBase {

    /**
     * Weak keys let an entry go once nothing else holds the clip; 5 is only the initial capacity.
     */
    private final Map<PlayableClip, SignallingFuture<FWAdContext>> adContexts = new WeakHashMap<>(5);

    UnsegmentedAdPolicy(FreewheelModule module, AdConfig config, AdRequestConfiguration adRequestConfiguration, PreparedContentItem.Data data) {
        super(module, config, adRequestConfiguration, data);
    }

    @Override
    public SignallingFuture<FWAdContext> obtainContextFor(PreparedContentItem.Data data, PlayableClip clip, String pathToStream) {
        // Looks the clip up in adContexts through Generics.getOrAdd, handing it a supplier that
        // asks the module for a context for this clip and stream path.
        return Generics.getOrAdd(adContexts, clip, () -> module.obtainAdContext(config, data, clip, pathToStream));
    }

    @Override
    public String getAssetId(Stream stream) {
        // A monolithic episode reports the item's mgid for every stream, so all its streams share
        // one asset id; other types use each stream's own mgid. Both go through transformAssetId
        // with the policy's config.
        return FreewheelPlugin.transformAssetId(config,

                item.getContentType() == VMNContentItem.Type.MONOLITHIC_EPISODE ? item.getMgid() : stream.getMgid()
        );
    }

    private boolean isPlaylist(VMNContentItem contentItem) {
        // Zero or one stream counts as not a playlist.
        return contentItem.getStreams().size() > 1;
    }

    @Override
    public void buildAdRequest(IConstants iConstants, AdConfig config, Stream stream) {
        // The base request is built first; the steps below add to the same adRequestConfiguration.
        super.buildAdRequest(iConstants, config, stream);
        final String assetId = getAssetId(stream);
        if (isPlaylist(item)) {
            // Transforms the item's mgid with the field this.config, not the config parameter.
            adRequestConfiguration.addKeyValueConfiguration(new KeyValueConfiguration("playlist", FreewheelPlugin.transformAssetId(this.config, item.getMgid())));
        }
        // Duration is truncated to whole seconds, e.g. 1799.6 gives 1799, and 0 is sent when the
        // stream has no expected duration.
        FreewheelModule.setVideoAsset(adRequestConfiguration,
                getAssetId(stream),
                stream.getExpectedDurationInSeconds()
                        .transform(Float::longValue)
                        .orElse(0L));

        // Slot indexes run 0, 1, 2 and on in the iteration order of the cuepoint set.
        int index = 0;
        for (TimePosition position : module.getValidAdCuepoints(stream)) {
            // A cuepoint at zero passes an empty string in place of the asset id; every other
            // position passes assetId.
            FreewheelModule.addTemporalSlot(adRequestConfiguration, iConstants, position.equals(TimePosition.ZERO) ? "" : assetId, item, index++, position);
        }
    }

    @Override
    public TimePosition getLatestEarlierSlotPositionFor(Stream stream, TimePosition position) {
        // NavigableSet.floor gives the greatest cuepoint not after position, or null if none: with
        // cuepoints {0, 600, 1200}, position 900 yields 600.
        return module.getValidAdCuepoints(stream).floor(position);
    }

    @Override
    public CuepointSet buildCuepointSet(NavigableSet<TimePosition> sortedSequence, FreewheelPlayerBinding vmnPlayerBinding) {
        CuepointSet.Builder cuepointSetBuilder = new CuepointSet.Builder();
        // No break positions means no triggers.
        if (sortedSequence.isEmpty()) {
            return cuepointSetBuilder.build();
        }
        TimePosition start = sortedSequence.first();
        for (int i = 0; i < sortedSequence.size(); i++) {
            // Each interval runs from one position to the next higher one, or to TimePosition.MAX
            // for the last: {0, 300, 900} gives 0 to 300, 300 to 900 and 900 to MAX.
            TimeInterval interval = TimeInterval.make(start, Utils.withDefault(sortedSequence.higher(start), TimePosition.MAX));
            cuepointSetBuilder.addCuePoint(
                    (PlayheadInterval pi) -> {
                        TimePosition playheadStart = PlayheadPosition.toTimePosition(pi.getFrom(), item);
                        TimePosition playheadEnd = PlayheadPosition.toTimePosition(pi.getTo(), item);
                        // Fires when a playhead step starts outside the interval and ends inside
                        // it, that is when the playhead has just entered it.
                        return !interval.contains(playheadStart) && interval.contains(playheadEnd);
                    },
                    (pi) -> {
                        // Marks ClipEnded on the content item's instrumentation session, when one
                        // is found, before asking the binding to queue the slot at the interval's
                        // start.
                        module.getParent().getInstrumentationSessionFinder().sessionFor(data)
                                .with(session -> session.milestoneReached(InstrumentationSession.ClipEnded));
                        vmnPlayerBinding.maybeQueueAndPlayAdSlot(interval.start);
                    }
            );
            // The next interval starts where this one ended; after the last one start is MAX and
            // the loop has run once per position.
            start = interval.end;
        }
        return cuepointSetBuilder.build();
    }

    @Override
    public void maybeEmitSlotsLoaded(FreewheelPluginController.Delegate delegate, PlayableClip stream, String pathToStream) {
        // Once the clip's context future resolves, the delegate receives its ad slots; the stored
        // data field is used for the lookup.
        FreewheelModule.notifyFuture(obtainContextFor(data, stream, pathToStream), fwAdContext ->
                delegate.slotsLoaded(fwAdContext.getAdSlots()));
    }

    @Override
    public NavigableSet<TimePosition> getAdPositions(Stream stream) {
        // The same set that buildAdRequest turns into temporal slots.
        return module.getValidAdCuepoints(stream);
    }

    @Override
    public Stream getReferenceClipForInterstitialAds(Stream stream) {
        // An unsegmented stream is its own reference clip.
        return stream;
    }
}
