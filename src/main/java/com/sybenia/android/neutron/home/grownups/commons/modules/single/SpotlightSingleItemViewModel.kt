/*
 * Backs one spotlight card. It builds the card's display data from an optional universal item and
 * turns primary-button clicks into go-to-details actions handed to the supplied callback. With a
 * null item the data is null and clicks do nothing. One metadata flag shows or hides title, header
 * and description together.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.primaryButton
import com.quadafen.playplex.domain.model.universalitem.extensions.secondaryButton
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel

open class SpotlightSingleItemViewModel(
    private val universalItem: UniversalItem?,
    private val onCardAction: (SpotlightSingleCardAction) -> Unit,
    metadataVisible: Boolean = true
) {

    /**
     * Holds the card data built at construction with the constructor's metadata flag.
     */
    val data = MutableLiveData(createCardData(metadataVisible))

    /**
     * Yields null for a null item. A missing title or subtitle becomes an empty string. The
     * description shows only when metadata is visible and it has text. Each image is the first one
     * of its usage type, else null. A primary button without copy falls back to the default string
     * resource.
     */
    fun createCardData(metadataVisible: Boolean): SpotlightSingleCardData? = universalItem?.run {
        val primaryBtn = primaryButton
        val secoBtn = secondaryButton
        SpotlightSingleCardData(
            title = title ?: "",
            titleVisible = metadataVisible,
            header = subTitle ?: "",
            headerVisible = metadataVisible,
            description = description,
            descriptionVisible = metadataVisible && description.isNotNullOrEmpty(),
            keyArtImage = images.firstOrNull { it.imageUsageType == ImageUsageType.SpotlightHeroLogo }?.url,
            backgroundImage = images.firstOrNull { it.imageUsageType == ImageUsageType.Background }?.url,
            primaryButtonText = primaryBtn?.copy?.let { Text.of(it) } ?: Text.of(R.string.default_spotlight_button_text),
            secondaryButtonText = secoBtn?.copy?.let { Text.of(it) },
            secondaryButtonVisible = secondaryButton?.copy.isNotNullOrEmpty()
        )
    }

    /**
     * Does nothing for a null item; otherwise wraps the item's converted core model with the given
     * position and button text.
     */
    fun onPrimaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        universalItem?.let {
            onCardAction(SpotlightSingleCardAction.PrimaryAction.GoToDetailsAction(positionInfo, it.toOldCoreModel(), buttonText))
        }
    }

    fun onSecondaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        // The secondary button has no action.
    }

    /**
     * Compares only the current card data, so two view models built from null items also match.
     */
    fun hasTheSameContentAs(other: SpotlightSingleItemViewModel) = other.data.value == data.value
}
