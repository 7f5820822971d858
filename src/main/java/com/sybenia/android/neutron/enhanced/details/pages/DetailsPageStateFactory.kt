/*
 * Builds the details page state from a core model and an optional person list. Description and
 * genres are read only when the model implements the matching interface, and guidance comes from
 * content-rating notes. A section's flag is true only when its text, or genre list, is non-empty.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.ItemWithFullDescription
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.getContentRating
import com.quadafen.playplex.main.model.CoreModel

/**
 * With no person list, as in isDataValid, the cast text stays empty, so castVisible is false.
 */
fun createDetailsPageState(
    coreModel: CoreModel,
    personalContext: List<PersonContext>? = null
): DetailsPageState {
    val genres = coreModel.genres()
    val castText = personalContext?.toCastNames().orEmpty()
    val guidance = coreModel.getGuidance()
    val aboutText = (coreModel as? ItemWithFullDescription)?.description.orEmpty()

    return DetailsPageState(
        aboutVisible = aboutText.isNotNullOrEmpty(),
        aboutText = Text.of(aboutText),
        genresVisible = !genres.isNullOrEmpty(),
        genresText = genres.toText(),
        guidanceVisible = guidance.isNotNullOrEmpty(),
        guidanceText = Text.of(guidance),
        castVisible = castText.isNotNullOrEmpty(),
        castText = Text.of(castText)
    )
}

private fun CoreModel.genres(): List<String>? = (this as? ItemWithTertiaryData)?.genres

private fun CoreModel.getGuidance(): String {
    val notes = getContentRating().notes
    // Adds a trailing period to non-empty notes, e.g. "Violence" becomes "Violence.". Null or
    // empty notes give an empty string, which hides guidance.
    return notes?.takeIf { it.isNotEmpty() }?.let { "$it." } ?: ""
}

private fun List<PersonContext>.toCastNames(): String = joinToString("\n") { it.personName }

/**
 * A null list yields empty text, while ["Drama", "Comedy"] gives "Drama, Comedy".
 */
private fun List<String>?.toText(): IText = Text.of(this?.joinToString(separator = ", ").orEmpty())
