/*
 * Builds the small pieces of tertiary card data, icons and short texts, from a universal item,
 * with one independent method per piece. Each method returns null when its source field is absent,
 * false, empty or out of range, so callers can skip pieces that are missing. Dates and durations
 * go through the injected formatters.
 */
package com.sybenia.android.neutron.enhancedcards.tertiarydata

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhancedcards.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.commons.utils.DateFormatter
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class TertiaryDataFactory @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val durationFormatter: DurationFormatter
) {
    /**
     * Only an explicit true shows the icon; null or false gives null. The subtitle method below
     * follows the same rule.
     */
    fun createAudioDescription(item: UniversalItem) =
        if (item.hasAudioDescription == true) {
            TertiaryData.LocalIcon(R.drawable.tertiary_data_ic_audio_description)
        } else {
            null
        }

    fun createSubtitleInfo(item: UniversalItem) =
        if (item.hasSubtitles == true) {
            TertiaryData.LocalIcon(R.drawable.tertiary_data_ic_subtitles)
        } else {
            null
        }

    /**
     * Formats the publish timestamp with the fixed month/day/year pattern declared in the
     * companion object.
     */
    fun createPublishDate(item: UniversalItem) =
        item.publishDate?.timestamp?.let {
            TertiaryData.Text(Text.of(dateFormatter.format(it, shortDateFormat)))
        }

    fun createProductionYear(item: UniversalItem) =
        item.productionYear?.takeIf { it.isNotEmpty() }?.let {
            TertiaryData.Text(Text.of(it))
        }

    /**
     * A zero or negative duration gives null. The formatter supplies both the displayed text and a
     * separate text for accessibility.
     */
    fun createDuration(item: UniversalItem) =
        item.duration?.milliseconds?.takeIf { it > 0 }?.let {
            durationFormatter.formatToHoursWithRoundedMinutes(it).run {
                TertiaryData.Text(
                    value = displayedDuration,
                    optionalContentDescription = accessibilityDuration
                )
            }
        }

    /**
     * Only the first rating is used, and a rating with an empty type name is dropped.
     */
    fun createContentRating(item: UniversalItem) =
        item.contentRating?.firstOrNull()?.typeName?.takeIf { it.isNotEmpty() }?.let {
            TertiaryData.Text(Text.of(it))
        }

    /**
     * Only the first genre is used. It is trimmed first, so a genre made only of whitespace
     * becomes empty and is dropped.
     */
    fun createGenre(item: UniversalItem) =
        item.genres?.firstOrNull()?.trim()?.takeIf { it.isNotEmpty() }?.let {
            TertiaryData.Text(Text.of(it))
        }

    /**
     * The count is put into the string resource through its counter placeholder. A count of zero
     * is still shown, since only null is filtered out.
     */
    fun createItemsCount(item: UniversalItem) =
        item.count?.let {
            TertiaryData.Text(
                Text.of(
                    Text.of(R.string.tertiary_data_collection_items_count),
                    mapOf("counter" to Text.of(it.toString()))
                )
            )
        }

    /**
     * Editorial collection is matched by a type check, so all its subtypes count, while the other
     * cases need an exact match. Any other entity type gives null, so no type name is shown.
     */
    fun createTypeName(item: UniversalItem) =
        when {
            item.entityType == EntityType.Series -> {
                Text.of(R.string.tertiary_data_series)
            }
            item.entityType is EntityType.EditorialCollection -> {
                Text.of(R.string.tertiary_data_collection)
            }
            item.entityType == EntityType.Movie -> {
                Text.of(R.string.tertiary_data_movie)
            }
            item.entityType == EntityType.Event.OneOffSpecial -> {
                Text.of(R.string.tertiary_data_special)
            }
            item.entityType == EntityType.ShowVideo.Clip -> {
                // we map type name for Clips
                if (item.videoDescriptor?.lowercase() == "trailer") {
                    // Shows the item's own descriptor with its original casing instead of a string
                    // resource. checkNotNull cannot throw here, because the comparison above
                    // already matched a non-null value.
                    Text.of(checkNotNull(item.videoDescriptor))
                } else {
                    Text.of(R.string.tertiary_data_clip)
                }
            }
            else -> {
                // no type name for other content types
                null
            }
        }?.let {
            TertiaryData.Text(it)
        }

    private companion object {
        const val shortDateFormat = "MM/dd/yyyy"
    }
}
