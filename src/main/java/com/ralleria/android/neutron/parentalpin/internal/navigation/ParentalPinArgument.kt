package com.ralleria.android.neutron.parentalpin.internal.navigation

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.quadafen.playplex.domain.model.ContentRating
import kotlinx.parcelize.Parcelize

/**
 * What the parental PIN activity shows: the PIN flow, the devices list or the roadblock.
 */
sealed class ParentalPinArgument : Parcelable

@Parcelize
data class ParentalPinFlowArgument(val flowType: ParentalPinFlowType) : ParentalPinArgument()

@Parcelize
object ManageDevicesArgument : ParentalPinArgument()

@Parcelize
data class RoadblockArgument(
    val isPinDisabledOnCurrentDevice: Boolean,
    val contentRating: ContentRating?,
) : ParentalPinArgument()
