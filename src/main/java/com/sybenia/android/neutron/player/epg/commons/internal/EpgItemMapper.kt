/*
 * Turns domain guide entries into adapter items, each carrying an EpgItemViewModelImpl plus the
 * layout and binding ids injected by name. mapToAdapterItem derives every display field through
 * the private helpers and treats list position 0 as the show on now. getAdapterPlaceholder instead
 * returns a row built from the placeholder pair.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import android.content.Context
import android.graphics.drawable.Drawable
import com.sybenia.android.neutron.player.epg.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.orIfEmpty
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModelItemInfo
import com.quadafen.playplex.domain.model.EpgItem
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class EpgItemMapper @Inject constructor(
    @Named("RealEpgItemInfo")
    private val epgViewModelItemInfo: EpgViewModelItemInfo,
    @Named("PlaceholderEpgItemInfo")
    private val placeholderViewModelItemInfo: EpgViewModelItemInfo,
    private val context: Context
) {

    /**
     * Formats air times as 24-hour hours and minutes, for example 21:05, in the default locale
     * captured when the mapper is built.
     */
    private val epgItemAirTimeFormat = SimpleDateFormat(
        "HH:mm",
        Locale.getDefault()
    )

    internal fun getAdapterPlaceholder() =
        EpgAdapterItem(
            EpgItemViewModel.PLACEHOLDER,
            placeholderViewModelItemInfo.layoutId,
            placeholderViewModelItemInfo.bindingId
        )

    /**
     * itemPosition is expected to be the entry's index in the list, because 0 switches both the
     * air time label and onNow. Callers may swap itemInfo, and may supply a logo URL and a
     * drawable for entries that have no image of their own.
     */
    internal fun mapToAdapterItem(
        itemPosition: Int,
        epgItem: EpgItem,
        itemInfo: EpgViewModelItemInfo = epgViewModelItemInfo,
        channelLogoUrl: String? = null,
        fallbackImage: Drawable? = null
    ): EpgAdapterItem {

        val epgItemViewModel = EpgItemViewModelImpl(
            airTimeLabel = getAirTimeLabelText(itemPosition, epgItem),
            title = epgItem.seriesTitle.orEmpty(),
            description = getEpisodeDescription(epgItem),
            contentDescription = getEpisodeContentDescription(itemPosition, epgItem),
            imageUrl = getImageUrl(epgItem, channelLogoUrl),
            imagePadding = getImagePadding(epgItem),
            centerCropImage = getMainImageExists(epgItem),
            fallbackImage = fallbackImage,
            onNow = itemPosition == 0
        )

        return EpgAdapterItem(
            epgItemViewModel,
            itemInfo.layoutId,
            itemInfo.bindingId
        )
    }

    /**
     * Null fields become empty text. Season 3, episode 7 and title Pilot give S3 E7 Pilot, while a
     * missing season gives S E7 Pilot.
     */
    private fun getEpisodeDescription(epgItem: EpgItem) =
        "S${epgItem.seasonNumber ?: ""} E${epgItem.episodeNumber.orEmpty()} ${epgItem.episodeTitle.orEmpty()}"

    // Spelled-out form of the air time and episode info for accessibility
    private fun getEpisodeContentDescription(itemPosition: Int, epgItem: EpgItem): IText =
        Text.of(
            listOf(
                Text.of(getAirTimeLabelText(itemPosition, epgItem)),
                Text.of(com.ralleria.android.neutron.strings.R.string.season),
                Text.of(epgItem.seasonNumber?.toString().orEmpty()),
                Text.of(com.ralleria.android.neutron.strings.R.string.episode),
                Text.of(epgItem.episodeNumber.orEmpty()),
                Text.of(epgItem.episodeTitle.orEmpty())
            ),
            " "
        )

    /**
     * Position 0 shows the on-now string instead of a clock time.
     */
    private fun getAirTimeLabelText(itemPosition: Int, epgItem: EpgItem): IText =
        if (itemPosition == 0) {
            Text.of(R.string.epg_item_on_now)
        } else {
            Text.of(epgItemAirTimeFormat.format(epgItem.airTime.toDate()))
        }

    /**
     * The URL is chosen in this order: the entry's first image URL, then the channel logo, then an
     * empty string.
     */
    private fun getImageUrl(
        epgItem: EpgItem,
        channelLogoUrl: String?
    ) = getEpgImageUrl(epgItem).orIfEmpty(channelLogoUrl.orEmpty())

    private fun getEpgImageUrl(epgItem: EpgItem) = epgItem.images.firstOrNull()?.url.orEmpty()

    /**
     * This is true only when the entry has its own image, and it also drives center cropping and
     * the choice of padding below.
     */
    private fun getMainImageExists(epgItem: EpgItem) = getEpgImageUrl(epgItem).isNotEmpty()

    private fun getImagePadding(epgItem: EpgItem) =
        context.resources.getDimension(
            if (getMainImageExists(epgItem)) R.dimen.epg_item_image_padding
            else R.dimen.epg_item_fallback_image_padding
        )
}
