/*
 * Drives rating and content-descriptor overlays from player events for the current content item
 * and reports them through a MediagenOverlayListener. Loading an item decides whether ratings are
 * shown and marks the overlays PENDING. The next qualifying chapter start or progress tick then
 * builds them at the current playhead and marks them READY. Each progress tick announces the
 * overlays active at that time and removes the others. Seeks, chapter unloads and a delayed hide
 * task posted on stop clear them, and all callbacks share the overlay set and the state field.
 */
package com.quadafen.android.player.plugin.overlays;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNRating;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.mgmt.SafeCloseable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class MediagenOverlayClipBinding extends OverlayPlayerDelegateBase implements SafeCloseable {

    private final MediagenOverlayListener overlayListener;
    private final Scheduler scheduler;

    private final Set<PresenterOverlay> overlays = new HashSet<>();
    /**
     * PENDING means the next chapter start or progress tick rebuilds the overlays; READY means
     * they have been built for the current position.
     */
    private OverlaysState overlaysState = OverlaysState.DISABLE;
    boolean showRatingOverlay = false;
    /**
     * A single instance is kept so the scheduler can repost or remove the same callback. It refers
     * to this binding only weakly.
     */
    private final Runnable hideOverlay = new HideOverlayRunnable(this);

    MediagenOverlayClipBinding(MediagenOverlayListener overlayListener, Scheduler scheduler) {
        this.overlayListener = overlayListener;
        this.scheduler = scheduler;
    }

    @Override public void willLoadContentItem() {
        overlayListener.onVisibilityChange(false);
    }

    @Override public void didLoadContentItem(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
        showRatingOverlay = Util.showRatingOverlay(data.getPreparedContentItem());
        overlaysState = OverlaysState.PENDING;
    }

    @Override public void didUnloadContentItem(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
        overlayListener.onClose();
    }

    @Override public void didStop(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
        overlaysState = OverlaysState.PENDING;
        // After this delay the hide task clears the overlays, unless a chapter start or progress
        // tick removes the task first.
        long delay = getReamingTimeToHideOverlay(data, playheadPosition);
        // With no scheduler, nothing is posted, and the overlays stay until another event clears
        // them.
        if (scheduler != null)
            scheduler.repostDelayed(hideOverlay, delay);
    }

    @Override public void didEndAds(PreparedContentItem.Data data, AdPod adPod, boolean b) {
        // Marking PENDING means the overlays are rebuilt from the playhead where content resumes.
        overlaysState = OverlaysState.PENDING;
    }

    @Override public void didStartChapter(PreparedContentItem.Data data, Chapter chapter, PlayheadPosition playheadPosition) {
        // The previous chapter's overlays are cleared first, even when ratings are not shown.
        clearOverlays();
        if (!showRatingOverlay)
            return;
        // Within 500 ms of the end the overlay is hidden instead of being rebuilt.
        if (isCloseToEnd(data, playheadPosition)) {
            overlayListener.onVisibilityChange(false);
        } else {
            // A rebuild happens only while PENDING or at the first chapter (sequence index 0). Any
            // other chapter returns with the set just cleared and left empty.
            if (overlaysState != OverlaysState.PENDING && chapter.getSequenceIndex() != 0)
                return;
            // Cancels a pending hide so it cannot clear the overlays about to be built.
            if (scheduler != null)
                scheduler.removeCallbacks(hideOverlay);
            long currTime = Util.positionToMs(playheadPosition, data.getContentItem());
            VMNRating rating = data.getPreparedContentItem().getSession().getVideoItem().getRating();
            // Each builder yields an optional, and only the overlays that are present join the
            // set.
            Util.buildRatingsOverlay(rating, currTime).with(overlays::add);
            Util.buildDescriptorOverlay(rating, currTime).with(overlays::add);
            overlaysState = OverlaysState.READY;
        }
    }

    @Override public void didEndContentItem(PreparedContentItem.Data data, boolean b) {
        overlayListener.onEnd();
    }

    @Override public void didUnloadChapter(PreparedContentItem.Data data, Chapter chapter) {
        clearOverlays();
    }

    @Override public void willSeek(PreparedContentItem.Data data, PlayheadInterval playheadInterval) {
        // Hides the overlay right away whether or not ratings are shown; the set is cleared only
        // when they are.
        overlayListener.onVisibilityChange(false);
        if (showRatingOverlay) {
            clearOverlays();
        }
    }

    @Override public void didProgress(PreparedContentItem.Data data, PlayheadInterval playhead, boolean contentHasProgressed) {
        if (!showRatingOverlay)
            return;
        // Stopped and Unstalled ticks are ignored, so they neither build overlays nor change what
        // is shown.
        if (playhead.getType() == PlayheadChangeType.Stopped ||
                playhead.getType() == PlayheadChangeType.Unstalled) {
            return;
        }
        VMNContentItem contentItem = data.getContentItem();
        // Uses the start of the interval as the time both for building and for the active check.
        long time = Util.positionToMs(playhead.getFrom(), contentItem);
        if (overlaysState == OverlaysState.PENDING) {
            if (scheduler != null)
                scheduler.removeCallbacks(hideOverlay);
            VMNRating rating = data.getPreparedContentItem().getSession().getVideoItem().getRating();
            Util.buildRatingsOverlay(rating, time).with(overlays::add);
            Util.buildDescriptorOverlay(rating, time).with(overlays::add);
            overlaysState = OverlaysState.READY;
        }
        // Runs on every tick that qualifies, so overlays that stay active receive onAdd again each
        // time.
        update(time);
    }

    @Override public void didProgressAd(long pos, long duration) {
        overlayListener.onVisibilityChange(false);
    }

    private void clearOverlays() {
        overlayListener.onClearOverlays();
        overlays.clear();
    }

    /**
     * Default 15 s, or the rating's duration in seconds when a rating exists. If any overlay is
     * held, the delay is instead the first iterated overlay's end time minus the playhead: an end
     * of 20000 ms at playhead 12000 ms gives 8000 ms, and a playhead past the end gives a negative
     * value.
     */
    private Long getReamingTimeToHideOverlay(PreparedContentItem.Data contentData, PlayheadPosition currentPlayhead) {
        VMNContentItem contentItem= contentData.getContentItem();
        VMNRating rating = contentData.getPreparedContentItem().getSession().getVideoItem().getRating();
        long delayInMillis = TimeUnit.SECONDS.toMillis(15);
        if (rating != null)
            delayInMillis = TimeUnit.SECONDS.toMillis(rating.getDuration());
        Iterator<PresenterOverlay> iterator = overlays.iterator();
        // HashSet order is unspecified, so with several overlays it is not fixed which end time is
        // used.
        if (iterator.hasNext()) {
            PresenterOverlay want = iterator.next();
            if (want != null) {
                delayInMillis = want.getEndTimeMillis() - Util.positionToMs(currentPlayhead, contentItem);
            }
        }
        return delayInMillis;
    }

    /**
     * Overlays active at currTime turn visibility on and are announced. Inactive ones are removed
     * from the listener, and dynamic ones also leave the set, while static ones stay and can be
     * announced again later.
     */
    private void update(long currTime) {
        Iterator<PresenterOverlay> iterator = overlays.iterator();
        while (iterator.hasNext()) {
            PresenterOverlay overlay = iterator.next();
            if (Util.isOverlayActiveAtTime(overlay, currTime)) {
                overlayListener.onVisibilityChange(true);
                overlayListener.onAdd(overlay);
            } else {
                overlayListener.onRemove(overlay);
                if (overlay.isDynamic())
                    iterator.remove();
            }
        }
    }

    /**
     * With an expected duration of 600 s (600000 ms), a playhead at 599600 ms leaves 400 ms, which
     * is inside the 500 ms margin. get() assumes the item has an expected duration.
     */
    private static boolean isCloseToEnd(PreparedContentItem.Data contentData, PlayheadPosition playheadPosition) {
        long currTime = Util.positionToMs(playheadPosition, contentData.getContentItem());
        float duration = contentData.getContentItem().getExpectedDurationInSeconds().get() * 1000;
        return (long)duration - currTime <= 500;
    }

    @Override
    public void close() { }

    private static class HideOverlayRunnable extends ClipBindingRunnable {

        HideOverlayRunnable(MediagenOverlayClipBinding binding) {
            super(binding);
        }

        @Override
        void safeRun(MediagenOverlayClipBinding binding) {
            binding.clearOverlays();
        }
    }

    /**
     * The weak reference means a pending scheduler callback does not keep the binding alive; once
     * it has been collected, run does nothing.
     */
    private static abstract class ClipBindingRunnable implements Runnable {

        private final WeakReference<MediagenOverlayClipBinding> bindingRef;

        private ClipBindingRunnable(MediagenOverlayClipBinding clipBinding) {
            this.bindingRef = new WeakReference<>(clipBinding);
        }

        @Override
        public void run() {
            MediagenOverlayClipBinding binding = bindingRef.get();
            if (binding != null) {
                safeRun(binding);
            }
        }

        abstract void safeRun(MediagenOverlayClipBinding binding);
    }

    private enum OverlaysState {
        ENABLE,
        DISABLE,
        PENDING,
        READY,
        PRESENTED,
    }
}
