/*
 * Content for one spotlight card: header, title and description text, two image strings and button
 * labels. Header, title, description and secondary button each have a visibility flag; the primary
 * button has none and its text is required.
 */
package com.sybenia.android.neutron.ds20.ui.model.spotlight

import com.sybenia.shared.android.util.text.IText

data class SpotlightSingleCardData(
    val title: String,
    val titleVisible: Boolean,
    val header: String,
    val headerVisible: Boolean,
    val description: String?,
    val descriptionVisible: Boolean,
    val keyArtImage: String?,
    val backgroundImage: String?,
    val primaryButtonText: IText,
    val secondaryButtonText: IText?,
    val secondaryButtonVisible: Boolean,
)
