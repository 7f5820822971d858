/*
 * Implements each VMNPlayerDelegate method it declares with an empty body, so an instance reacts
 * to none of the player, content, chapter, ad or error notifications it receives. A subclass can
 * extend it and override only the callbacks it needs, leaving the rest as no-ops.
 */
package com.quadafen.android.player.plugin.overlays;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.video.event.AdEvent;
import com.quadafen.android.player.api.video.event.AdPodEvent;
import com.quadafen.android.player.api.video.event.ChapterEvent;
import com.quadafen.android.player.api.video.event.ContentEvent;
import com.quadafen.android.player.api.video.event.ErrorEvent;
import com.quadafen.android.player.api.video.event.PlayerEvent;
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent;
import com.quadafen.android.player.api.video.event.UserEvent;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.StreamSession;
import com.quadafen.util.PlayerException;

/**
 * Not abstract, so it can be instantiated as is, for example as a delegate that discards every
 * event routed to it.
 */
public class OverlayPlayerDelegateBase implements VMNPlayerDelegate {

    /**
     * The content-item lifecycle callbacks, from willLoadContentItem through didEndContentItem,
     * keep no state, so a caller cannot tell from this class whether an item is loaded or playing.
     */
    @Override
    public void willLoadContentItem() {

    }

    @Override
    public void didStartStreamSession(StreamSession streamSession) {

    }

    @Override
    public void didLoadContentItem(PreparedContentItem.Data contentItem, PlayheadPosition startPosition) {

    }

    @Override
    public void didStartContentItem(PreparedContentItem.Data contentItem) {

    }

    @Override
    public void didUnloadContentItem(PreparedContentItem.Data contentItem, PlayheadPosition endPosition) {

    }

    @Override
    public void didPlay(PreparedContentItem.Data contentItem, PlayheadPosition position) {

    }

    @Override
    public void didRenderFirstFrame(PreparedContentItem.Data contentItem) {

    }

    /**
     * The isStall flag and the playhead interval are ignored, like every other argument in this
     * class.
     */
    @Override
    public void didProgress(PreparedContentItem.Data contentItem, PlayheadInterval interval, boolean isStall) {

    }

    @Override
    public void didStall(PreparedContentItem.Data contentItem, PlayheadPosition position) {

    }

    @Override
    public void didEndStall(PreparedContentItem.Data contentItem, PlayheadPosition position) {

    }

    @Override
    public void willSeek(PreparedContentItem.Data contentItem, PlayheadInterval interval) {

    }

    @Override
    public void didSeek(PreparedContentItem.Data contentItem, PlayheadInterval interval) {

    }

    @Override
    public void didStop(PreparedContentItem.Data contentItem, PlayheadPosition position) {

    }

    @Override
    public void didEndContentItem(PreparedContentItem.Data contentItem, boolean isCompletedNaturally) {

    }

    /**
     * The chapter load, unload, start and end callbacks do nothing; an overlay tied to chapters
     * must override them.
     */
    @Override
    public void didLoadChapter(PreparedContentItem.Data contentItem, Chapter chapter) {

    }

    @Override
    public void didUnloadChapter(PreparedContentItem.Data contentItem, Chapter chapter) {

    }

    @Override
    public void didStartChapter(PreparedContentItem.Data contentItem, Chapter chapter, PlayheadPosition position) {

    }

    @Override
    public void didEndChapter(PreparedContentItem.Data contentItem, Chapter chapter, boolean endedCorrectly, PlayheadPosition position) {

    }

    @Override
    public void didEndStallAd() {

    }

    /**
     * Any PlayerException passed in is dropped here; it is neither logged nor rethrown.
     */
    @Override
    public void didEncounterError(PlayerException exception) {

    }

    /**
     * The raw tag bytes and tag id are ignored, so timed metadata in the stream has no effect
     * unless a subclass overrides this method.
     */
    @Override
    public void didSeeTemporalTag(PreparedContentItem.Data contentItem, PlayheadPosition position, String tagId, byte[] tagData) {

    }

    /**
     * Each ad pod and ad instance callback, including the ones with wasSkipped flags, ends here
     * without effect.
     */
    @Override
    public void willBeginAds() {

    }

    @Override
    public void didBeginAds(PreparedContentItem.Data contentItem, AdPod adPod) {

    }

    @Override
    public void didBeginAdInstance(PreparedContentItem.Data contentItem, AdPod adPod, Ad ad) {

    }

    @Override
    public void didEndAdInstance(PreparedContentItem.Data contentItem, AdPod adPod, Ad ad, boolean wasSkipped) {

    }

    @Override
    public void didEndAds(PreparedContentItem.Data contentItem, AdPod adPod, boolean wasSkipped) {

    }

    @Override
    public void willReturnToContent() {

    }

    /**
     * These typed-event callbacks are separate from the did and will methods above, so a subclass
     * that overrides one group still gets empty handling for the other.
     */
    @Override
    public void onContentEvent(ContentEvent contentEvent) {

    }

    @Override
    public void onPlayerLifecycleEvent(PlayerLifecycleEvent playerLifecycleEvent) {

    }

    @Override
    public void onErrorEvent(ErrorEvent errorEvent) {

    }

    @Override
    public void onPlayerEvent(PlayerEvent playerEvent) {

    }

    @Override
    public void onChapterEvent(ChapterEvent chapterEvent) {

    }

    @Override
    public void onUserEvent(UserEvent userEvent) {

    }

    @Override
    public void onAdPodEvent(AdPodEvent adPodEvent) {

    }

    @Override
    public void onAdEvent(AdEvent adEvent) {

    }

    @Override
    public void didClickAd(long adId) {

    }

    @Override
    public void didStallAd() {

    }

    @Override
    public void didPlayAd(long adId) {

    }

    @Override
    public void didStopAd(long adId) {

    }

    /**
     * The playhead and maximum times arrive in milliseconds and are discarded.
     */
    @Override
    public void didProgressAd(long playheadTimeMS, long maxTimeMs) {

    }

    /**
     * MediagenOverlayPresenter calls this method on its delegate when an overlay with a click URI
     * is tapped. Here the URL is dropped unless a subclass overrides the method.
     */
    @Override
    public void instanceClickthroughTriggered(String clickUrl) {

    }
}
