/*
 * Builds an image URL string from gradient options and also exposes originalImageUrl.
 */
package com.sybenia.android.neutron.ds20.ui.model

interface ImageUrl {
    fun get(gradient: Boolean = false, gradientOffset: Float? = null): String
    val originalImageUrl: String
}
