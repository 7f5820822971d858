/*
 * Collects tertiary row entries, icons and text, into one list through chained add calls that each
 * return the builder. Each add call checks its own input and appends at most one entry. Callers
 * therefore set the display order by call order, and empty inputs simply drop out.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.commons.utils.BestDateFormatter
import com.quadafen.playplex.date.DateModel

class TertiaryDataRowBuilder {
    /**
     * Returned as is by build, so add calls made after build also change the list already handed
     * out.
     */
    private val result = mutableListOf<TertiaryData>()
    private val dateFormatter = BestDateFormatter()

    fun build(): List<TertiaryData> {
        return result
    }

    /**
     * Adds nothing when imageUrl is null. The description is attached to the icon.
     */
    fun addContentRatingIcon(imageUrl: String?, contentRatingDescription: String): TertiaryDataRowBuilder {
        if (imageUrl != null) {
            result.add(TertiaryData.ExternalIcon(imageUrl, contentRatingDescription))
        }
        return this
    }

    fun addAudioDescriptionInfo(hasAudioDescription: Boolean): TertiaryDataRowBuilder {
        if (hasAudioDescription) {
            result += TertiaryData.LocalIcon(R.drawable.enhanced_details_ic_audio_description)
        }

        return this
    }

    fun addSubtitlesInfo(hasSubtitles: Boolean): TertiaryDataRowBuilder {
        if (hasSubtitles) {
            result += TertiaryData.LocalIcon(R.drawable.enhanced_details_ic_subtitles)
        }

        return this
    }

    /**
     * Genres become one text entry, e.g. Drama and Comedy give "Drama, Comedy". An empty list adds
     * nothing.
     */
    fun addGenres(genres: List<String>): TertiaryDataRowBuilder {
        if (genres.isEmpty()) {
            return this
        }

        result += TertiaryData.Text(Text.of(genres.joinToString(separator = ", ")))

        return this
    }

    /**
     * The duration is formatted twice: a short label for display and a readable one as content
     * description. Zero or negative adds nothing.
     */
    fun addDuration(duration: Long): TertiaryDataRowBuilder {
        if (duration > 0) {
            result += TertiaryData.Text(
                value = DurationFormatter.formatToLabel(duration),
                optionalContentDescription = DurationFormatter.formatToReadableLabel(duration)
            )
        }
        return this
    }

    /**
     * A null date adds nothing. Otherwise the date is formatted with the month/day/year pattern.
     */
    fun addDate(date: DateModel?): TertiaryDataRowBuilder {
        date?.let {
            val formattedDate = dateFormatter.format(it, "MM/dd/yyyy")
            result += TertiaryData.Text(Text.of(formattedDate))
        }
        return this
    }

    fun addYearOfPremiere(productionYear: String): TertiaryDataRowBuilder {
        if (productionYear.isNotEmpty()) {
            result += TertiaryData.Text(Text.of(productionYear))
        }
        return this
    }

    /**
     * The count both selects the plural form and fills its seasonNumber placeholder, e.g. 1 picks
     * the singular form with "1". Zero or less adds nothing.
     */
    fun addNumberOfSeasons(numberOfSeasons: Int): TertiaryDataRowBuilder {
        if (numberOfSeasons > 0) {
            result += TertiaryData.Text(
                Text.of(
                    Text.of(R.plurals.enhanced_details_paladin_card_seasons, numberOfSeasons, "seasonNumber" to numberOfSeasons.toString()),
                    mapOf("seasonNumber" to Text.of(numberOfSeasons.toString()))
                )
            )
        }
        return this
    }

    /**
     * Null adds nothing. Up to 7 days shows the day count. From 8 to 31 days it shows whole weeks
     * by integer division, e.g. 10 gives 1 week and 31 gives 4. Zero or less, and more than 31,
     * add nothing.
     */
    fun addAvailabilityInfo(daysLeft: Int?): TertiaryDataRowBuilder {
        if (daysLeft != null) {
            val availabilityText = when {
                daysLeft <= 0 -> null
                daysLeft <= 7 -> {
                    val daysLeftText = daysLeft.toString()
                    Text.of(
                        Text.of(R.plurals.enhanced_details_paladin_card_expiring_in_days, daysLeft, "number" to daysLeftText),
                        mapOf("number" to Text.of(daysLeftText))
                    )
                }
                daysLeft <= 31 -> {
                    val weeksLeft = daysLeft / 7
                    val weeksLeftText = weeksLeft.toString()
                    Text.of(
                        Text.of(R.plurals.enhanced_details_paladin_card_expiring_in_weeks, weeksLeft, "number" to weeksLeftText),
                        mapOf("number" to Text.of(weeksLeftText))
                    )
                }
                else -> null
            }

            availabilityText?.let { result += TertiaryData.Text(it) }
        }

        return this
    }

    /**
     * Always appends the collection label; there is no input to check.
     */
    fun addCollectionTypeName(): TertiaryDataRowBuilder {
        result += TertiaryData.Text(Text.of(R.string.enhanced_details_tertiary_data_collection))
        return this
    }

    /**
     * Uses one string resource for every count, with the count filling its counter placeholder.
     * Zero or less adds nothing.
     */
    fun addNumberOfItems(numberOfItems: Int): TertiaryDataRowBuilder {
        if (numberOfItems > 0) {
            result += TertiaryData.Text(
                Text.of(
                    Text.of(R.string.enhanced_details_tertiary_data_collection_items_count),
                    mapOf("counter" to Text.of(numberOfItems.toString()))
                )
            )
        }
        return this
    }
}
