package com.sybenia.android.neutron.iphub.header

/**
 * What the hub header shows; a null or empty text hides its part.
 */
data class HeaderModel(
    val title: String?,
    val subHeader: String?,
    val textDescription: String?,
    val logo: String?,
    val image: String?,
) {
    companion object {
        val EMPTY = HeaderModel(title = null, subHeader = null, textDescription = null, logo = null, image = null)
    }
}
