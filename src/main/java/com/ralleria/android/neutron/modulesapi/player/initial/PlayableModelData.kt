package com.ralleria.android.neutron.modulesapi.player.initial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the player needs of each item of a collection it is opened with.
 */
@Parcelize
data class PlayableModelData(
    val mgid: String,
    val isKidsContent: Boolean,
) : Parcelable
