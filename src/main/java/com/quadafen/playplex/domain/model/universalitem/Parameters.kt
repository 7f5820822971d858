/*
 * Feed parameters; only the optional massiveUpsellExit flag is carried.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Parameters(val massiveUpsellExit: Boolean? = null) : Parcelable
