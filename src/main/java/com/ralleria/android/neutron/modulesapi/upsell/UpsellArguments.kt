/*
 * Parcelable upsell screen arguments; building them with no argument selects the
 * MASSIVE_UPSELL_EXIT template zone.
 */
package com.ralleria.android.neutron.modulesapi.upsell

import android.os.Parcelable
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpsellArguments(
    val templateZoneType: TemplateZoneType = TemplateZoneType.MASSIVE_UPSELL_EXIT
) : Parcelable
