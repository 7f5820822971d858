/*
 * Converts a gateway content item's chapter metadata into player-event ChapterData values. Only
 * the first entry of mica.content is read. Each chapter and each of its beacons is mapped
 * one-to-one, in order. Offset and duration strings go through parseTimeFrom, and the results are
 * wrapped in the millisecond value types; other fields are wrapped as they are.
 */
@file:JvmName("ChapterDataMapperKt")

package com.melvezo.android.player.mapper

import com.melvezo.android.player.loader.parseTimeFrom
import com.quadafen.android.player.events.data.content.Beacon
import com.quadafen.android.player.events.data.content.BeaconContentOffsetInMillis
import com.quadafen.android.player.events.data.content.BeaconElapse
import com.quadafen.android.player.events.data.content.BeaconMethod
import com.quadafen.android.player.events.data.content.BeaconStreamOffsetInMillis
import com.quadafen.android.player.events.data.content.BeaconType
import com.quadafen.android.player.events.data.content.BeaconUrl
import com.quadafen.android.player.events.data.content.ChapterContentOffsetInMillis
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ChapterDurationInMillis
import com.quadafen.android.player.events.data.content.ChapterMGID
import com.quadafen.android.player.events.data.content.ChapterSequence
import com.quadafen.android.player.events.data.content.ChapterStreamOffsetInMillis

import tech.priralin.videogateway.common.ContentItem
import tech.priralin.videogateway.common.mica.Chapter
import tech.priralin.videogateway.common.mica.Beacon as TypeBeacon

/**
 * Returns null, not an empty list, when content is null or empty, or when the first item has null
 * chapters. An empty chapter list gives an empty result.
 */
fun ContentItem.toPlayerEventsMicaData(): List<ChapterData>? {
    return mica.content
        ?.firstOrNull()
        ?.chapters
        ?.toChapterDataList()
}

private fun List<Chapter>.toChapterDataList() = map { it.toChapterData() }

private fun Chapter.toChapterData(): ChapterData {
    return ChapterData(
        mgid = ChapterMGID(id),
        sequence = ChapterSequence(sequence),
        contentOffsetInMillis = ChapterContentOffsetInMillis(parseTimeFrom(contentOffset)),
        streamOffsetInMillis = ChapterStreamOffsetInMillis(parseTimeFrom(streamOffset)),
        durationInMillis = ChapterDurationInMillis(parseTimeFrom(duration)),
        beacons = beacons.toPlayerEventBeacons()
    )
}

/**
 * A chapter with no beacons gets an empty beacon list.
 */
private fun List<TypeBeacon>.toPlayerEventBeacons(): List<Beacon> {
    return map {
        it.toPlayerEventBeacon()
    }
}

private fun TypeBeacon.toPlayerEventBeacon(): Beacon {
    return Beacon(
        url = BeaconUrl(url),
        contentOffset = BeaconContentOffsetInMillis(parseTimeFrom(contentOffset)),
        streamOffset = BeaconStreamOffsetInMillis(parseTimeFrom(streamOffset)),
        method = BeaconMethod(method),
        elapsed = elapsed?.let { BeaconElapse(it) },
        type = type?.let { BeaconType(it) }
    )
}
