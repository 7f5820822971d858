/*
 * Extension helpers that convert player wrapper data (VideoAd, CuePointData, UVPAPIWrapper,
 * component and content types) into model types such as Ad, AdPod, UvpAdPod and TimeInterval. Most
 * time helpers reduce positions to milliseconds from zero through toLongValue. findStreamPosition
 * maps a content position onto the stream by adding the intervals before it. The remaining helpers
 * open a URL in a browser and build a MuxPlayer from the player context.
 */
package com.melvezo.android.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.galsavio.android.uvp.player.dao.CustomData
import com.galsavio.android.uvp.player.dao.ExternalComponentType
import com.galsavio.android.uvp.player.dao.VideoAd
import com.melvezo.android.player.ads.UvpAdPod
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.content.UvpContentItem
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.components.core.PlayerComponentConfig
import com.quadafen.android.player.components.core.PlayerComponentParameters
import com.quadafen.android.player.components.core.UvpComponent
import com.quadafen.android.player.events.data.advertisement.CuePointData
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.mux.MuxPlayer
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * Wrapper ad type codes read by toAdPodType; any other value maps to TYPE_UNSET.
 */
private const val UVP_PREROLL_AD_TYPE = 101
private const val UVP_MIDROLL_AD_TYPE = 102
private const val UVP_POSTROLL_AD_TYPE = 103

/**
 * Resolves the playhead against the content item, then counts milliseconds from zero.
 */
fun PlayheadPosition.toMilliseconds(contentItem: UvpContentItem): Long {
    return PlayheadPosition.toTimePosition(this, contentItem).toLongValue
}

// Runs the block when the receiver is null and returns Unit in that case
fun <T> T.runIfNull(block: () -> Unit): Any = this ?: block()

/**
 * The default start position is read as an absolute playhead in milliseconds.
 */
fun UvpContentItem.firstPosition(): PlayheadPosition =
    PlayheadPosition.absolutePosition(defaultStartPosition(), TimeUnit.MILLISECONDS)

fun UvpContentItem.chapterAt(chapterTime: TimePosition): Chapter? =
    chapterContaining(chapterTime).orNull()

// -1 marks a missing value and is mapped to null so it isn't shown
fun Int?.toOptString(): String? = this?.takeIf { it != -1 }?.toString()

/**
 * True when fewer than threshold milliseconds separate currentPosition from this playhead, e.g.
 * threshold 2000 with 1500 ms between them gives true.
 */
fun PlayheadPosition.reachedEndThreshold(
    currentPosition: TimePosition,
    contentItem: UvpContentItem,
    threshold: Int,
) = TimePosition.timeBetween(
    currentPosition,
    PlayheadPosition.toTimePosition(this, contentItem),
    TimeUnit.MILLISECONDS
) < threshold

// Ad type convert
fun Int.toAdPodType(): AdPod.Type {
    return when (this) {
        UVP_PREROLL_AD_TYPE -> AdPod.Type.PRE_ROLL
        UVP_MIDROLL_AD_TYPE -> AdPod.Type.MID_ROLL
        UVP_POSTROLL_AD_TYPE -> AdPod.Type.POST_ROLL
        else -> AdPod.Type.TYPE_UNSET
    }
}

/**
 * The milliseconds parameter is the unit for both startTime and duration; vmnAd passes
 * TimeUnit.MILLISECONDS.
 */
fun VideoAd.getInterval(milliseconds: TimeUnit): TimeInterval = TimeInterval.make(
    TimePosition.make(startTime, milliseconds),
    duration, milliseconds
)

/**
 * Same as the VideoAd version, but the start and duration are unwrapped from their value fields.
 */
fun CuePointData.getInterval(milliseconds: TimeUnit): TimeInterval = TimeInterval.make(
    TimePosition.make(startTime.value, milliseconds),
    duration.value, milliseconds
)

/**
 * The interval is built in milliseconds from the ad's start time and duration.
 */
fun VideoAd.vmnAd(): Ad = Ad.Builder()
    .id(adId)
    .creativeId(creativeId)
    .interval(getInterval(TimeUnit.MILLISECONDS))
    .build()

/**
 * Walks the intervals in list order and adds each one whose start the position reaches. Example:
 * intervals 10000-15000 and 30000-35000 with position 20000 give 15000 + 10000 = 25000.
 */
fun List<TimeInterval>.findStreamPosition(position: TimePosition): Long {
    var remainingPosition = position.toLongValue

    // Position 0 returns 0 at once, even when an interval starts at 0.
    if (remainingPosition == 0L) {
        return 0
    }

    // Skipping unwanted intervals indicated by given position
    var previousOriginalEnd = 0L
    forEach {
        // Subtracts the content gap between the previous interval's end and this start; a result
        // of exactly 0 counts as reached, so position 10000 above maps to 15000.
        val timeLeft = remainingPosition - (it.startTimePosition() - previousOriginalEnd)
        // The loop does not stop here, so later intervals are still tested against the same
        // remainder.
        if (timeLeft < 0) {
            // Interval not reached yet, keep searching
            return@forEach
        } else {
            // Interval found
            previousOriginalEnd = it.endTimePosition()
            remainingPosition = timeLeft
        }
    }

    // Calculating offset and adding it to position will result the real position on stream
    return previousOriginalEnd + remainingPosition
}

// Position in milliseconds from zero
val TimePosition.toLongValue: Long
    get() = TimePosition.timeBetween(TimePosition.ZERO, this, TimeUnit.MILLISECONDS)

/**
 * Builds a one-ad pod from the wrapper's current ad; the locals read each wrapper property once.
 */
val UVPAPIWrapper.currentAdPod: UvpAdPod?
    get() {
        val currentAd = currentAd
        val adPodDuration = adPodDuration
        // No pod while the pod duration is zero or less, there is no current ad, or the ad reports
        // zero ads in its pod.
        if (adPodDuration <= 0 || currentAd == null || currentAd.totalAds == 0) {
            return null
        }

        // ads holds only the current ad, and an empty click-through becomes null.
        return UvpAdPod(
            id = currentAd.adId,
            ads = listOf(currentAd.vmnAd()),
            adPodDuration,
            currentAd = currentAd.vmnAd(),
            currentAdPosition = currentAd.podPos,
            totalAdsInAdPod = currentAd.totalAds,
            clickthroughUrl = currentAd.clickThrough?.takeIf { it.isNotEmpty() },
            adType = currentAd.adPodType.toAdPodType()
        )
    }

fun TimeInterval.startTimePosition() = start.toLongValue

fun TimeInterval.endTimePosition() = end.toLongValue

/**
 * Each when below lists a single case: DOPPLER, EMPTY parameters as null, NONE configuration as
 * null.
 */
val UvpComponent.externalType
    get() = when (type) {
        UvpComponent.Type.DOPPLER -> ExternalComponentType.DOPPLER
    }
val UvpComponent.params: Map<String, CustomData<*>>?
    get() = when (parameters) {
        PlayerComponentParameters.EMPTY -> null
    }
val UvpComponent.config: Any?
    get() = when (configuration) {
        PlayerComponentConfig.NONE -> null
    }

/**
 * Integer division truncates, so 1999 ms gives 1 second.
 */
val ContentItemData.contentPositionInSeconds: Int get() = (contentPosition / 1000).toInt()

/**
 * Moves back by the interval's length in milliseconds.
 */
operator fun TimePosition.minus(interval: TimeInterval): TimePosition =
    minus(interval.durationIn(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS)

operator fun TimePosition.minus(offset: Long): TimePosition =
    minus(offset, TimeUnit.MILLISECONDS)

// Absolute position in milliseconds, or 0 when there is none or the block matches it
fun VMNContentSession.positionDefaultToZeroWhen(block: (Long) -> Boolean): Long =
    (position as? PlayheadPosition.Absolute)
        ?.getPosition(TimeUnit.MILLISECONDS)
        ?.takeUnless(block)
        ?: 0L

/**
 * FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
 */
fun startBrowserActivity(context: Context, url: String) {
    ContextCompat.startActivity(
        context,
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        null
    )
}

//region  PlayerContext

fun UvpPlayerContext.getMuxData(version: String): MuxPlayer {
    // The player name is fixed, and the app instance user id is passed as a string.
    return MuxPlayer(
        configuration.muxEnvKey,
        configuration.muxAppName,
        "Playplex-UVPNPlayer",
        version,
        configuration.appInstanceUserId.toString()
    )
}

//endregion
