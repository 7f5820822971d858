package com.ralleria.android.neutron.modulesapi.chromecast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page that a cast button click is reported from.
 */
@Parcelize
data class CastPageViewReportingConfig(
    val funnel: String,
    val targetEntity: String?,
    val template: String,
) : Parcelable
