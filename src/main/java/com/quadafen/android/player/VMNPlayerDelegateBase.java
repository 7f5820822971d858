/*
 * Supplies an adapter for the VMNPlayerDelegate callback interface in which each callback has an
 * empty body. A listener can subclass it and override only the notifications it cares about. The
 * callbacks cover typed event hooks, content-item and chapter lifecycle hooks, playback-state
 * hooks, ad hooks and error reporting. None of them returns a value or keeps state, so the order
 * in which a player calls them puts no requirement on this class.
 */
package com.quadafen.android.player;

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
 * Concrete rather than abstract, so it can also be used directly as a listener that ignores
 * everything; an override need not call super because each base body is empty.
 */
public class VMNPlayerDelegateBase implements VMNPlayerDelegate {
    /**
     * Typed event callbacks, one per event category, each taking the event object as its only
     * argument.
     */
    @Override public void onPlayerLifecycleEvent(PlayerLifecycleEvent event) {

    }

    @Override public void onPlayerEvent(PlayerEvent event) {

    }

    @Override public void onContentEvent(ContentEvent event) {

    }

    @Override public void onAdPodEvent(AdPodEvent event) {

    }

    @Override public void onAdEvent(AdEvent event) {

    }

    @Override public void onChapterEvent(ChapterEvent event) {

    }

    @Override public void onErrorEvent(ErrorEvent event) {

    }

    @Override public void onUserEvent(UserEvent event) {

    }

    /**
     * Nothing is kept here, so a subclass that needs the session later must store it itself.
     */
    @Override public void didStartStreamSession(StreamSession session) {

    }

    @Override public void willLoadContentItem() {

    }

    /**
     * readyState is the item's PreparedContentItem.Data, which gives access to the content item;
     * startAt is the playhead position passed along with the load notification.
     */
    @Override public void didLoadContentItem(PreparedContentItem.Data readyState, PlayheadPosition startAt) {

    }

    @Override public void didStartContentItem(PreparedContentItem.Data readyState) {

    }

    @Override public void didRenderFirstFrame(PreparedContentItem.Data readyState) {

    }

    @Override public void didPlay(PreparedContentItem.Data readyState, PlayheadPosition at) {

    }

    @Override public void didStall(PreparedContentItem.Data readyState, PlayheadPosition at) {

    }

    @Override public void didEndStall(PreparedContentItem.Data readyState, PlayheadPosition at) {

    }

    /**
     * Progress arrives as an interval of audio time rather than a single position, together with a
     * flag for rebuffering.
     */
    @Override
    public void didProgress(PreparedContentItem.Data readyState, PlayheadInterval audioTime, boolean isRebuffering) {

    }

    @Override public void didStop(PreparedContentItem.Data readyState, PlayheadPosition at) {

    }

    /**
     * willSeek and didSeek take the same PlayheadInterval type, so an override can relate the
     * notification before a seek to the one after it.
     */
    @Override public void willSeek(PreparedContentItem.Data readyState, PlayheadInterval to) {

    }

    @Override public void didSeek(PreparedContentItem.Data readyState, PlayheadInterval to) {

    }

    @Override public void didLoadChapter(PreparedContentItem.Data readyState, Chapter chapter) {

    }

    @Override
    public void didStartChapter(PreparedContentItem.Data readyState, Chapter chapter, PlayheadPosition at) {

    }

    /**
     * Takes both a completion flag and the ending playhead, so an override can tell where an
     * uncompleted chapter stopped.
     */
    @Override public void didEndChapter(PreparedContentItem.Data readyState, Chapter chapter, boolean completed,
                                        PlayheadPosition at) {

    }

    @Override public void didUnloadChapter(PreparedContentItem.Data readyState, Chapter chapter) {

    }

    @Override public void didEndContentItem(PreparedContentItem.Data readyState, boolean completed) {

    }

    @Override public void didUnloadContentItem(PreparedContentItem.Data readyState, PlayheadPosition atTime) {

    }

    @Override public void willBeginAds() {

    }

    @Override public void didBeginAds(PreparedContentItem.Data readyState, AdPod adPod) {

    }

    @Override
    public void didBeginAdInstance(PreparedContentItem.Data readyState, AdPod adPod, Ad ad) {

    }

    /**
     * Ad progress, click, play and stop callbacks take raw long times instead of PlayheadPosition,
     * and the signatures carry no unit.
     */
    @Override
    public void didProgressAd(long playheadTime, long contentTime) {

    }

    @Override
    public void didClickAd(long playheadTime) {

    }

    @Override
    public void didPlayAd(long playheadTime) {

    }

    @Override public void didStallAd() {

    }

    @Override public void didEndStallAd() {

    }

    @Override public void didStopAd(long playheadTime) {

    }

    @Override
    public void didEndAdInstance(PreparedContentItem.Data readyState, AdPod adPod, Ad ad, boolean completed) {

    }

    @Override public void didEndAds(PreparedContentItem.Data readyState, AdPod adPod, boolean completed) {

    }

    @Override public void willReturnToContent() {

    }

    @Override public void instanceClickthroughTriggered(String clickthroughUrl) {

    }

    /**
     * The tag's type string and raw payload bytes arrive unparsed; interpreting them is left to
     * the override.
     */
    @Override
    public void didSeeTemporalTag(PreparedContentItem.Data readyState, PlayheadPosition time, String type,
                                  byte[] payload) {

    }

    /**
     * With the empty body, an error reaching an instance that does not override this method is
     * dropped.
     */
    @Override public void didEncounterError(PlayerException error) {

    }
}
