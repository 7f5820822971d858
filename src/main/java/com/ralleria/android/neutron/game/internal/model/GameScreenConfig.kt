package com.ralleria.android.neutron.game.internal.model

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import kotlinx.parcelize.Parcelize

/**
 * The argument of the game screen: the game it shows.
 */
@Parcelize
data class GameScreenConfig(
    val gameItem: GameItem
) : Parcelable
