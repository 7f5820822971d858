/*
 * Parcelable wrapper of a ribbon type, NONE by default.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ribbon(val ribbonType: RibbonType = RibbonType.NONE) : Parcelable
