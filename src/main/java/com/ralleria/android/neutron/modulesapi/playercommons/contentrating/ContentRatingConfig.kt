/*
 * Two flags: whether to show the content rating, and whether on the overlay.
 */
package com.ralleria.android.neutron.modulesapi.playercommons.contentrating

interface ContentRatingConfig {
    val showContentRating: Boolean
    val showContentRatingOnOverlay: Boolean
}
