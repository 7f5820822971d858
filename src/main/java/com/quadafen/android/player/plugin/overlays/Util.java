/*
 * Static helpers that turn player model objects into PresenterOverlay values and answer timing
 * questions about them. The two rating builders read the same VMNRating, one for the rating image
 * and one for its descriptor image. Both overlays start at the given content start time, last the
 * rating's duration multiplied by 1000, are marked dynamic and carry the rating's size percentage.
 * Stream overlays are converted as static overlays with a size percentage of 0. positionToMs and
 * isOverlayActiveAtTime let callers compare a playhead, in milliseconds, against an overlay's
 * half-open time window.
 */
package com.quadafen.android.player.plugin.overlays;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNRating;
import com.quadafen.android.player.model.VMNStreamOverlay;
import com.quadafen.functional.Optional;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static com.quadafen.functional.Optional.ofNullable;
import static com.quadafen.util.Generics.forEach;

class Util {

    /**
     * Both the zero position and the given position are made absolute against the same item before
     * the distance between them is measured.
     */
    static long positionToMs(PlayheadPosition position, VMNContentItem contentItem) {
        return PlayheadPosition.ZERO.asAbsolute(contentItem).distance(position.asAbsolute(contentItem), TimeUnit.MILLISECONDS);
    }

    static Optional<PresenterOverlay> buildRatingsOverlay(VMNRating rating, long contentStartTimeMillis) {
        return ofNullable(rating)
                .filter(r -> r.getImageUrl() != null)
                .transform(r -> {
                    URI uri;
                    try {
                        // A malformed image URL makes the transform return null instead of
                        // throwing.
                        uri = new URI(r.getImageUrl());
                    } catch (URISyntaxException e) {
                        return null;
                    }
                    VMNStreamOverlay.ImageFormat format = getImageFormat(r.getImageTitle());
                    long startTimeMs = contentStartTimeMillis;
                    // The duration is multiplied by 1000: a start of 5000 ms with a duration of 10
                    // gives an end of 15000 ms.
                    long endTimeMs = startTimeMs + (r.getDuration() * 1000L);
                    int width = r.getImageWidth();
                    int height = r.getImageHeight();
                    // Percentages become 0 to 1 factors for the presenter: 80 becomes 0.8, which
                    // anchors the image's trailing edge at 80% of the container width.
                    float x = r.getPositionPercentageX() / 100f;
                    float y = r.getPositionPercentageY() / 100f;
                    // Marked dynamic, so the presenter sizes it from the size percentage and the
                    // screen width rather than from width and height.
                    return new PresenterOverlay(format, uri, toUri(r.getClickUrl()), startTimeMs, endTimeMs, width, height, x, y, true, r.getSizePercentage());
                });
    }

    static Optional<PresenterOverlay> buildDescriptorOverlay(VMNRating rating, long contentStartTimeMillis) {
        return ofNullable(rating)
                .filter(r -> r.getDescriptorImageUrl() != null)
                .transform(r -> {
                    URI uri;
                    try {
                        uri = new URI(r.getDescriptorImageUrl());
                    } catch (URISyntaxException e) {
                        return null;
                    }
                    // The format comes from the main image title, not from any descriptor title.
                    VMNStreamOverlay.ImageFormat format = getImageFormat(r.getImageTitle());
                    long startTimeMs = contentStartTimeMillis;
                    long endTimeMs = startTimeMs + (r.getDuration() * 1000L);
                    int width = r.getDescriptorImageWidth();
                    int height = r.getDescriptorImageHeight();
                    // Shifted 10 percentage points to the right of the rating image: an X of 5
                    // gives 0.15 here against 0.05 for the rating.
                    float x = (10 + r.getPositionPercentageX()) / 100f;
                    float y = r.getPositionPercentageY() / 100f;
                    return new PresenterOverlay(format, uri, toUri(r.getClickUrl()), startTimeMs, endTimeMs, width, height, x, y, true, r.getSizePercentage());
                });
    }

    static Set<PresenterOverlay> toPresenterOverlays(Set<VMNStreamOverlay> overlays) {
        Set<PresenterOverlay> presenterOverlays = new HashSet<>();
        // Collected into a HashSet, so overlays that PresenterOverlay's equals treats as equal end
        // up as a single entry.
        forEach(overlays, (overlay) -> presenterOverlays.add(toPresenterOverlay(overlay, false)));
        return presenterOverlays;
    }

    /**
     * The size percentage is passed as 0; the presenter reads it only for dynamic overlays.
     */
    static PresenterOverlay toPresenterOverlay(VMNStreamOverlay overlay, boolean isDynamic) {
        return new PresenterOverlay(
                overlay.getFormat(), overlay.getSource(), overlay.getClickURI(),
                overlay.getStartTimeMillis(), overlay.getEndTimeMillis(),
                overlay.getWidth(), overlay.getHeight(),
                overlay.getXFactor(), overlay.getYFactor(),
                isDynamic, 0);
    }

    static boolean showRatingOverlay(PreparedContentItem contentItem) {
        return contentItem.getSession().getVideoItem().getShowRatingOverlay();
    }

    static boolean isOverlayActiveAtTime(PresenterOverlay overlay, long time) {
        long start = overlay.getStartTimeMillis();
        long end = overlay.getEndTimeMillis();
        // The window is half-open: a start of 1000 and an end of 2000 is active from 1000 through
        // 1999, so an overlay ending at 2000 and one starting at 2000 are never both active.
        return time >= start && time < end;
    }

    private static VMNStreamOverlay.ImageFormat getImageFormat(String imageTitle) {
        return ofNullable(imageTitle)
                .transform(title -> {
                    // Without a dot, the whole title is taken as the suffix. A null title gives
                    // UNKNOWN, as does a suffix naming no constant.
                    int startIndex = title.lastIndexOf('.');
                    // A title ending in ".png" gives the suffix "png", which is uppercased before
                    // the enum lookup.
                    String suffix = title.substring(startIndex + 1);
                    try {
                        return VMNStreamOverlay.ImageFormat.valueOf(suffix.toUpperCase());
                    } catch (IllegalArgumentException e) {
                        return VMNStreamOverlay.ImageFormat.UNKNOWN;
                    }
                })
                .orElse(VMNStreamOverlay.ImageFormat.UNKNOWN);
    }

    private static URI toUri(String string) {
        // A null string stays null, but URI.create throws IllegalArgumentException on a malformed
        // string instead of returning null.
        return ofNullable(string).transform(URI::create).orNull();
    }
}
