/*
 * Value record: authtoken and freewheelParameters are non-null, and omitting freewheelUrl leaves
 * it null.
 */
package com.quadafen.android.player.utils.adapters

data class Ima(
    val cmsid: String?,

    val vid: String?,

    val assetKey: String?,

    val authtoken: String,

    val freewheelParameters: Map<String, String>,

    val freewheelUrl: String? = null
)
