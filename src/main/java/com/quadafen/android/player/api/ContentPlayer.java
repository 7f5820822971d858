/*
 * Declares the content-level playback contract. A player takes an optional PreparedContentItem and
 * plays its clips to a VideoPlaybackTarget. It exposes position, duration, buffered position and
 * the last error, and reports what happens to Delegate listeners. Delegate lists its callbacks in
 * lifecycle order, from before-content through loaded, started, ended and unloaded to
 * after-content, for content items, streams, chapters and ad breaks. DelegateBase gives each
 * callback an empty body so listeners override only what they need.
 */
package com.quadafen.android.player.api;

import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.VideoPlaybackTarget;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.tracks.TrackId;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.PlayerException;
import com.quadafen.util.time.TimePosition;

import java.util.concurrent.TimeUnit;

public interface ContentPlayer extends Delegator<ContentPlayer.Delegate>, SafeCloseable {
    /**
     * Optional because there may be no content item set.
     */
    Optional<VMNContentItem> getContent();

    Optional<PlayableClip> getCurrentClipPlayer();

    Optional<PreparedContentItem> getPreparedContent();

    /**
     * Uses PlayheadPosition, the same type the delegate callbacks report, so a position received
     * in a callback can be passed back to setPosition.
     */
    PlayheadPosition getPosition();

    void setPosition(PlayheadPosition at);

    /**
     * Paired with willPlayWhenReady, which reads back the flag.
     */
    void setPlayWhenReady(boolean autoPlay);

    boolean willPlayWhenReady();

    void skipAd();
    void learnMoreClicked();
    void mute(boolean muted);
    void setTarget(VideoPlaybackTarget target);
    /**
     * Optional because a duration may not be available; the caller chooses the unit of the
     * returned value.
     */
    Optional<Long> getDuration(TimeUnit units);

    PlayheadPosition getBufferedPosition();
    /**
     * Takes an Optional, so the current content can be replaced by none as well as by another
     * prepared item.
     */
    void setContent(Optional<PreparedContentItem> preparedItem);
    void changeTrack(TrackId id);
    /**
     * Optional, so the absence of an error is expressed without null.
     */
    Optional<PlayerException> getException();

    /**
     * Each callback except instanceClickthroughTriggered and error carries the
     * PreparedContentItem.Data of the item involved, so a listener can tell which item an event
     * belongs to.
     */
    interface Delegate {
        void beforeContentItem(PreparedContentItem.Data readyState);

        void contentItemLoaded(PreparedContentItem.Data readyState, PlayheadPosition playhead);

        void streamLoaded(PreparedContentItem.Data readyState, Stream stream);

        void chapterLoaded(PreparedContentItem.Data readyState, Chapter chapter);

        void contentItemStarted(PreparedContentItem.Data readyState, PlayheadPosition at);

        void streamStarted(PreparedContentItem.Data readyState, Stream stream, PlayheadPosition at);

        /**
         * beforeChapter and afterChapter pass the PlayableClipController involved, whereas
         * chapterStarted and chapterEnded pass the Chapter model.
         */
        void beforeChapter(PreparedContentItem.Data readyState, PlayableClipController newPlayer, PlayheadPosition playhead);

        void chapterStarted(PreparedContentItem.Data readyState, Chapter chapter, PlayheadPosition at);

        void playheadChanged(PreparedContentItem.Data readyState, PlayheadInterval interval);

        void instanceClickthroughTriggered(String clickthroughURL);

        void adBreakStarted(PreparedContentItem.Data readyState, AdPod adPod);

        /**
         * Ad progress arrives as TimePositions for the ad and for the content offset, with a
         * PlayheadChangeType describing the kind of change.
         */
        void adPlayheadChanged(PreparedContentItem.Data readyState, TimePosition progress,
                               TimePosition contentOffset, PlayheadChangeType type);

        void adInstanceStarted(PreparedContentItem.Data readyState, AdPod adPod, Ad ad);

        void adInstanceEnded(PreparedContentItem.Data readyState, AdPod adPod, Ad ad, boolean completed);

        void adBreakEnded(PreparedContentItem.Data readyState, AdPod adPod, boolean completed);

        /**
         * The ended callbacks carry a completed flag; the matching unloaded callbacks do not.
         */
        void chapterEnded(PreparedContentItem.Data readyState, Chapter chapter,
                          boolean completed, PlayheadPosition at);

        void streamEnded(PreparedContentItem.Data readyState, Stream stream, boolean completed);

        void afterChapter(PreparedContentItem.Data readyState, PlayableClipController oldPlayer, boolean completed);

        void contentItemEnded(PreparedContentItem.Data readyState, boolean completed);

        void streamUnloaded(PreparedContentItem.Data readyState, Stream stream);

        void chapterUnloaded(PreparedContentItem.Data readyState, Chapter chapter);

        void afterContent(PreparedContentItem.Data readyState, boolean completed);

        void contentItemUnloaded(PreparedContentItem.Data readyState);

        void beforeSeek(PreparedContentItem.Data readyState, PlayheadInterval seekInterval);

        void error(PlayerException error);

    }

    /**
     * Empty bodies for each Delegate method, so a listener can extend this class and override only
     * the callbacks it needs; calling super from an override has no effect.
     */
    class DelegateBase implements Delegate {
        @Override
        public void beforeContentItem(PreparedContentItem.Data readyState) {
        }
        @Override
        public void contentItemLoaded(PreparedContentItem.Data readyState, PlayheadPosition playhead) {
        }
        @Override
        public void streamLoaded(PreparedContentItem.Data readyState, Stream stream) {
        }
        @Override
        public void chapterLoaded(PreparedContentItem.Data readyState, Chapter chapter) {
        }
        @Override
        public void contentItemStarted(PreparedContentItem.Data readyState, PlayheadPosition at) {
        }
        @Override
        public void streamStarted(PreparedContentItem.Data readyState, Stream stream, PlayheadPosition at) {
        }
        @Override
        public void beforeChapter(PreparedContentItem.Data readyState, PlayableClipController newPlayer, PlayheadPosition playhead) {
        }
        @Override
        public void chapterStarted(PreparedContentItem.Data readyState, Chapter chapter, PlayheadPosition at) {
        }
        @Override
        public void playheadChanged(PreparedContentItem.Data readyState, PlayheadInterval interval) {
        }
        @Override
        public void instanceClickthroughTriggered(String clickthroughURL) {
        }
        @Override
        public void adBreakStarted(PreparedContentItem.Data readyState, AdPod adPod) {
        }
        @Override
        public void adPlayheadChanged(PreparedContentItem.Data readyState, TimePosition progress,
                                      TimePosition contentOffset, PlayheadChangeType type) {
        }
        @Override
        public void adInstanceStarted(PreparedContentItem.Data readyState, AdPod adPod, Ad ad) {
        }
        @Override
        public void adInstanceEnded(PreparedContentItem.Data readyState, AdPod adPod, Ad ad, boolean completed) {
        }
        @Override
        public void adBreakEnded(PreparedContentItem.Data readyState, AdPod adPod, boolean completed) {
        }
        @Override
        public void chapterEnded(PreparedContentItem.Data readyState, Chapter chapter,
                                 boolean completed, PlayheadPosition at) {
        }
        @Override
        public void streamEnded(PreparedContentItem.Data readyState, Stream stream, boolean completed) {
        }
        @Override
        public void afterChapter(PreparedContentItem.Data readyState, PlayableClipController oldPlayer, boolean completed) {
        }
        @Override
        public void contentItemEnded(PreparedContentItem.Data readyState, boolean completed) {
        }
        @Override
        public void streamUnloaded(PreparedContentItem.Data readyState, Stream stream) {
        }
        @Override
        public void chapterUnloaded(PreparedContentItem.Data readyState, Chapter chapter) {
        }
        @Override
        public void afterContent(PreparedContentItem.Data readyState, boolean completed) {
        }
        @Override
        public void contentItemUnloaded(PreparedContentItem.Data readyState) {
        }
        @Override
        public void beforeSeek(PreparedContentItem.Data readyState, PlayheadInterval seekInterval) {
        }
        /**
         * An error reaching a DelegateBase that does not override this method is ignored.
         */
        @Override
        public void error(PlayerException error) {
        }
    }
}
