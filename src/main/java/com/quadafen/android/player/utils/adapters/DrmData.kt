/*
 * Groups a type, license URL and license JWT as value-compared strings.
 */
package com.quadafen.android.player.utils.adapters

data class DrmData(
    val type: String,
    val licenseUrl: String,
    val licenseJwt: String
)
