/*
 * Turns each kind of played content into a flat map of tracking parameters keyed by AviaParamKey
 * strings, with the JvmName annotation fixing the Java-visible class name of these top-level
 * functions. generateContentMap dispatches on the concrete type, and one private extension per
 * type builds that type's map, while PlutoTv yields an empty map. Every non-empty map carries the
 * media id and an episode flag that is true only for Episode. All types except LiveSimulcast add a
 * duration converted by valueInSeconds, and title entries can hold null values.
 */
@file:JvmName("GenerateAviaContentItemParamsUseCaseKt")

package com.quadafen.android.player.tracker.avia.generator

import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.GamePreroll
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.tracker.avia.model.AviaParamKey
import com.quadafen.android.player.tracker.avia.utils.valueInSeconds

internal fun generateContentMap(data: ContentData): Map<String, Any?> {
    // The when has no else branch, so it compiles only while every ContentData subtype is listed;
    // adding a subtype forces a new branch here.
    return when (data) {
        is Clip -> data.generateContentMap()
        is Episode -> data.generateContentMap()
        is Movie -> data.generateContentMap()
        is LiveSimulcast -> data.generateContentMap()
        is GamePreroll -> data.generateContentMap()
        is Other -> data.generateContentMap()
        is PlutoTv -> mapOf()
    }
}

private fun Clip.generateContentMap(): Map<String, Any?> {
    return mapOf(
        AviaParamKey.MEDIA_ID.key to mgid.value,
        AviaParamKey.IS_EPISODE.key to false,
        AviaParamKey.MEDIA_DURATION.key to duration.value.valueInSeconds(),
        AviaParamKey.VIDEO_EPISODE_TITLE.key to title?.value
    )
}

/**
 * Unlike the others, also sends the series title, and stringifies the episode title with toString;
 * when the title is absent the null-safe chain skips the call and the value stays null.
 */
private fun Episode.generateContentMap(): Map<String, Any?> {
    return mapOf(
        AviaParamKey.MEDIA_ID.key to mgid.value,
        AviaParamKey.IS_EPISODE.key to true,
        AviaParamKey.MEDIA_DURATION.key to duration.value.valueInSeconds(),
        AviaParamKey.SERIES_TITLE.key to seriesTitle?.value,
        AviaParamKey.VIDEO_EPISODE_TITLE.key to episodeTitle?.value?.toString(),
    )
}

private fun Movie.generateContentMap(): Map<String, Any?> {
    return mapOf(
        AviaParamKey.MEDIA_ID.key to mgid.value,
        AviaParamKey.IS_EPISODE.key to false,
        AviaParamKey.MEDIA_DURATION.key to duration.value.valueInSeconds(),
        AviaParamKey.VIDEO_EPISODE_TITLE.key to title?.value
    )
}

/**
 * Omits the duration key entirely, so live content has no duration entry rather than a null one.
 */
private fun LiveSimulcast.generateContentMap(): Map<String, Any?> {
    return mapOf(
        AviaParamKey.MEDIA_ID.key to mgid.value,
        AviaParamKey.IS_EPISODE.key to false,
        AviaParamKey.VIDEO_EPISODE_TITLE.key to title?.value
    )
}

private fun GamePreroll.generateContentMap(): Map<String, Any?> {
    return mapOf(
        AviaParamKey.MEDIA_ID.key to mgid.value,
        AviaParamKey.IS_EPISODE.key to false,
        AviaParamKey.MEDIA_DURATION.key to duration.value.valueInSeconds(),
        AviaParamKey.VIDEO_EPISODE_TITLE.key to title?.value
    )
}

private fun Other.generateContentMap(): Map<String, Any?> {
    return mapOf(
        AviaParamKey.MEDIA_ID.key to mgid.value,
        AviaParamKey.IS_EPISODE.key to false,
        AviaParamKey.MEDIA_DURATION.key to duration.value.valueInSeconds(),
        AviaParamKey.VIDEO_EPISODE_TITLE.key to title?.value
    )
}
