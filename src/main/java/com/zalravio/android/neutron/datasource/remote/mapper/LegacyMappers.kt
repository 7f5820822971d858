/*
 * Helpers for dates, durations, playhead, availability, content rating and paging. Each takes a
 * nullable feed block and returns null, a NONE or EMPTY value, or zeroed fields instead of
 * failing. The playhead and availability helpers build on the date helper.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.AvailabilityInfoAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.ContentRatingAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.DurationAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.MetadataAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.PlayheadAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalDateAPI
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.AvailabilityInfo
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.Playhead
import java.util.Locale
import java.util.concurrent.TimeUnit

/*
 * Field mappings that the core-model mappers share.
 */

internal fun toDateModel(date: UniversalDateAPI?): DateModel? = date?.timestamp?.let { DateModel.fromMilliSecondsTimestamp(it) }

/**
 * JvmName keeps this extension from clashing with the top-level toDateModel, since both compile to
 * a static method taking a UniversalDateAPI.
 */
@JvmName("toDateModelOf")
internal fun UniversalDateAPI?.toDateModel(): DateModel? = toDateModel(this)

internal fun mapDurationMillis(duration: DurationAPI?): Long = duration?.milliseconds ?: 0

/**
 * The feed's timecode when it has one, otherwise the duration as "h:mm:ss" or "m:ss".
 */
internal fun mapDurationString(duration: DurationAPI?): String {
    duration?.timecode?.takeIf { it.isNotEmpty() }?.let { return it }
    val millis = duration?.milliseconds ?: return ""
    // Example: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so
    // "1:02:05". 125,000 ms gives 0 hours and "2:05".
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    // Locale.ROOT keeps the digits ASCII whatever the device locale. Minutes are unpadded when
    // there are no hours, so 545,000 ms reads "9:05".
    return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
}

internal fun mapPlayhead(playhead: PlayheadAPI?): Playhead? =
    playhead?.let { Playhead(it.seconds ?: 0, toDateModel(it.lastUpdate)) }

internal fun mapAvailabilityInfo(availabilityInfo: AvailabilityInfoAPI?): AvailabilityInfo? =
    availabilityInfo?.let { AvailabilityInfo(toDateModel(it.date), it.daysLeft) }

/**
 * Only the first rating is used; none, or one without a type name, gives ContentRating.NONE.
 */
internal fun map(contentRatings: List<ContentRatingAPI>?): ContentRating {
    // takeIf checks only the first entry, so a list whose first rating lacks a type name gives
    // NONE even when a later one has it.
    val rating = contentRatings?.firstOrNull()?.takeIf { it.typeName != null } ?: return ContentRating.NONE
    val image = rating.images?.firstOrNull()
    // type is 16 for G and 18 for G+, matched case-insensitively, and null for other names. Only
    // the first image of the rating and of each descriptor is used, with missing sizes as 0.
    return ContentRating(
        typeName = rating.typeName.orEmpty(),
        type = when (rating.typeName?.uppercase(Locale.ROOT)) {
            "G" -> 16
            "G+" -> 18
            else -> null
        },
        description = rating.description.orEmpty(),
        notes = rating.notes,
        imageUrl = image?.url,
        imageTitle = image?.title,
        imageWidth = image?.width ?: 0,
        imageHeight = image?.height ?: 0,
        descriptorsImages = rating.descriptors?.map { descriptor ->
            val descriptorImage = descriptor.images?.firstOrNull()
            DescriptorImage(descriptorImage?.url, descriptorImage?.width ?: 0, descriptorImage?.height ?: 0, descriptor.description)
        } ?: emptyList()
    )
}

/**
 * A feed without metadata gives PaginationMetadata.EMPTY.
 */
internal fun MetadataAPI?.toPaginationMetadata(itemsCount: Int): PaginationMetadata = this?.pagination?.let {
    // itemsCount is the caller's count of mapped items, not a feed value. A missing page or size
    // becomes 0 and a missing hasMore false.
    PaginationMetadata(
        pageNumber = it.page ?: 0,
        pageSize = it.pageSize ?: 0,
        itemsCount = itemsCount,
        hasNextPage = it.hasMore ?: false,
        next = it.next
    )
} ?: PaginationMetadata.EMPTY
